/*
 * Message list reply. Each row gives a message id, content, creation time, read flag and a second
 * type field, all as strings.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMallMessageCenter extends TempResponse {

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
             * The read flag is a string and stays null if it is absent. Call equals on the
             * constant side, as in "1".equals(row.getMmIsReaded()), so a null flag gives false
             * instead of throwing.
             */
            private String mmIsReaded;
            private String mmTypeTwo;
            private String mmesContent;
            private String mmesCreateTime;
            private String mmesId;

            public String getMmIsReaded() {
                return mmIsReaded;
            }

            public String getMmTypeTwo() {
                return mmTypeTwo;
            }

            public String getMmesContent() {
                return mmesContent;
            }

            public String getMmesCreateTime() {
                return mmesCreateTime;
            }

            public String getMmesId() {
                return mmesId;
            }
        }
    }
}
