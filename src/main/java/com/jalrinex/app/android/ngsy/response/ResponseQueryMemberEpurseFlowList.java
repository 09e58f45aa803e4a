/*
 * Paged reply whose rows each give an amount, creation time, direction and remark, all as strings.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMemberEpurseFlowList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private List<RowsEntity> rows;

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {

            /**
             * Parse the amount before summing, for example with new BigDecimal("8.00"). Adding the
             * strings instead would give "8.008.00".
             */
            private String meflAmount;
            private String meflCreateTime;
            private String meflDirection;
            private String meflRemark;

            public String getMeflAmount() {
                return meflAmount;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }

            public String getMeflDirection() {
                return meflDirection;
            }

            public String getMeflRemark() {
                return meflRemark;
            }
        }
    }
}
