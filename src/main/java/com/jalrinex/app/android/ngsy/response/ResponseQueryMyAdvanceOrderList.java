/*
 * Paged order list reply. result has an int total and rows. Each row gives the order id, number,
 * price and store name, with a list of detail lines. Each detail line carries its own ids,
 * quantity and price, and nests the goods data under mallGoods.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMyAdvanceOrderList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * total is an int here, unlike the string total of ResponseComment, and a missing total
         * reads as 0. Example: with total 23 and a page size of 10, (23 + 10 - 1) / 10 = 3 pages
         * exist.
         */
        private int total;
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {

            /**
             * A row with several goods has several detail lines. The list is null when the reply
             * leaves it out, so check it before iterating.
             */
            private List<MallOrderDetailEntity> mallOrderDetail;
            private String mordId;
            private String mordNo;
            /**
             * mordPrice is a string; parse it before any comparison or sum.
             */
            private String mordPrice;
            private String mstoName;

            public List<MallOrderDetailEntity> getMallOrderDetail() {
                return mallOrderDetail;
            }

            public String getMordId() {
                return mordId;
            }

            public String getMordNo() {
                return mordNo;
            }

            public String getMordPrice() {
                return mordPrice;
            }

            public String getMstoName() {
                return mstoName;
            }

            public static class MallOrderDetailEntity {

                private MallGoodsEntity mallGoods;
                /**
                 * modeGoodsId and modeId are the line's goods id and its own id; this list carries
                 * them and the detail reply does not.
                 */
                private String modeGoodsId;
                private String modeId;
                /**
                 * The quantity and price are strings. For modeNum "2" and modePrice "9.50", parse
                 * both before any arithmetic.
                 */
                private String modeNum;
                private String modePrice;

                public MallGoodsEntity getMallGoods() {
                    return mallGoods;
                }

                public String getModeGoodsId() {
                    return modeGoodsId;
                }

                public String getModeId() {
                    return modeId;
                }

                public String getModeNum() {
                    return modeNum;
                }

                public String getModePrice() {
                    return modePrice;
                }

                /**
                 * This goods entry adds mgooIsCanSchedule and mgooLocationType, which the detail
                 * reply's goods entry lacks.
                 */
                public static class MallGoodsEntity {

                    private String mgooImage;
                    private String mgooIsCanSchedule;
                    private String mgooLocationType;
                    private String mgooName;
                    private String mgooOrigPrice;
                    private String mgooPrice;
                    private String mgooServiceCharge;
                    private String mgooSpecify;
                    private String mgooSpecifyLabel;

                    public String getMgooImage() {
                        return mgooImage;
                    }

                    /**
                     * The schedule flag and location type are strings; compare them with equals,
                     * since == on strings compares references.
                     */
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

                    /**
                     * To show a saving, parse both prices: an original price "20.00" and a price
                     * "15.50" give 4.50.
                     */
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
}
