/*
 * Holds a reply whose result wraps a list of rows, each row pairing one nested MallGoodsEntity
 * with its own mcgoId. Objects only expose getters: no constructor or setter assigns a field, so
 * values come from whatever fills the fields reflectively, and any key absent from the reply
 * leaves its field null. A caller walks getResult, then getRows, then getMallGoods, and has to
 * null-check each level first.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMyCollectGoodList extends TempResponse {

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

            private MallGoodsEntity mallGoods;
            /**
             * mcgoId sits on the row, beside the goods object, and is separate from the mgooId
             * inside it.
             */
            private String mcgoId;

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public String getMcgoId() {
                return mcgoId;
            }

            /**
             * Every field is a String, the price ones included, so numeric use needs parsing, and
             * an empty or null value has to be handled first.
             */
            public static class MallGoodsEntity {

                private String mgooId;
                private String mgooImage;
                private String mgooIsCanSchedule;
                private String mgooLocationType;
                private String mgooName;
                private String mgooOrigPrice;
                private String mgooPrice;
                private String mgooServiceCharge;
                private String mgooSpecify;
                private String mgooSpecifyLabel;

                public String getMgooId() {
                    return mgooId;
                }

                public String getMgooImage() {
                    return mgooImage;
                }

                public String getMgooIsCanSchedule() {
                    return mgooIsCanSchedule;
                }

                public String getMgooLocationType() {
                    return mgooLocationType;
                }

                public String getMgooName() {
                    return mgooName;
                }

                public String getMgooOrigPrice() {
                    return mgooOrigPrice;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public String getMgooServiceCharge() {
                    return mgooServiceCharge;
                }

                public String getMgooSpecify() {
                    return mgooSpecify;
                }

                public String getMgooSpecifyLabel() {
                    return mgooSpecifyLabel;
                }
            }
        }
    }
}
