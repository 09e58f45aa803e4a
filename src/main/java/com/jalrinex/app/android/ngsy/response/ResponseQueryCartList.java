/*
 * Holds a cart listing as a three-level tree: a result carrying a total and a list of rows, each
 * row holding store fields and a list of cart entries, and each entry holding one goods record.
 * Every level is a plain holder whose setters store the passed value and whose getters return it
 * unchanged, so lists come back as the same references that were set, not copies. Besides the
 * String fields, rows and entries carry boolean flags that start false and change only through
 * their setters.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryCartList extends TempResponse {

    /**
     * Stays null until setResult is called, so callers reading getResult().getRows() must handle
     * both a null result and a null rows list.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Page of cart rows; total is kept separately from rows, and nothing here keeps total equal to
     * rows.size(), so a total of 12 with 5 rows set is accepted as is.
     */
    public static class ResultEntity {

        /**
         * An int field starts at 0, so an unset total reads 0 rather than null and cannot be told
         * apart from an explicit 0.
         */
        private int total;
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes what later
         * getRows calls see.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One row per store grouping: the msto-prefixed String fields describe the row and
         * mallCartDetail lists its cart entries.
         */
        public static class RowsEntity {

            /**
             * Freight is kept as a String, so any arithmetic on it needs parsing by the caller,
             * which must allow for null or non-numeric text.
             */
            private String mstoFreight;
            private String mstoId;
            private String mstoImage;
            private String mstoIsRecommedn;
            private String mstoName;
            /**
             * Starts false, and no code here derives it from the entries in mallCartDetail, so
             * setting every entry's child flag leaves this flag unchanged until setIsGroupSelected
             * is called.
             */
            private boolean isGroupSelected;
            private List<MallCartDetailEntity> mallCartDetail;

            public boolean isGroupSelected() {
                return isGroupSelected;
            }

            /**
             * The setter carries the Is prefix while the getter is isGroupSelected(), so code that
             * looks the property up by method name must use these exact names.
             */
            public void setIsGroupSelected(boolean isGroupSelected) {
                this.isGroupSelected = isGroupSelected;
            }

            public String getMstoFreight() {
                return mstoFreight;
            }

            public void setMstoFreight(String mstoFreight) {
                this.mstoFreight = mstoFreight;
            }

            public String getMstoId() {
                return mstoId;
            }

            public void setMstoId(String mstoId) {
                this.mstoId = mstoId;
            }

            public String getMstoImage() {
                return mstoImage;
            }

            public void setMstoImage(String mstoImage) {
                this.mstoImage = mstoImage;
            }

            public String getMstoIsRecommedn() {
                return mstoIsRecommedn;
            }

            public void setMstoIsRecommedn(String mstoIsRecommedn) {
                this.mstoIsRecommedn = mstoIsRecommedn;
            }

            public String getMstoName() {
                return mstoName;
            }

            public void setMstoName(String mstoName) {
                this.mstoName = mstoName;
            }

            /**
             * Returns the stored list reference, which is null until setMallCartDetail is called.
             */
            public List<MallCartDetailEntity> getMallCartDetail() {
                return mallCartDetail;
            }

            public void setMallCartDetail(List<MallCartDetailEntity> mallCartDetail) {
                this.mallCartDetail = mallCartDetail;
            }

            /**
             * One cart entry; count and price are Strings, so a line total such as count 3 at
             * price 2.50 giving 7.50 has to be computed by callers after parsing both.
             */
            public static class MallCartDetailEntity{

                private String mcdeCount;
                private String mcdeId;
                private String mcdeInPrice;
                private MallGoodsEntity mallGoods;
                /**
                 * Three independent flags, each false until its own setter runs; nothing here
                 * links one to another or to the row's group flag.
                 */
                private boolean isChildSelected;
                private boolean isSellectGoods;
                private boolean isService;

                public boolean isService() {
                    return isService;
                }

                /**
                 * Takes a boolean named service and writes the isService field, which the getter
                 * isService() returns.
                 */
                public void setService(boolean service) {
                    isService = service;
                }

                public boolean isSellectGoods() {
                    return isSellectGoods;
                }

                public void setSellectGoods(boolean sellectGoods) {
                    isSellectGoods = sellectGoods;
                }

                public boolean isChildSelected() {
                    return isChildSelected;
                }

                public void setIsChildSelected(boolean isChildSelected) {
                    this.isChildSelected = isChildSelected;
                }

                /**
                 * Null until setMallGoods is called, so reading goods fields through an entry
                 * needs a null check first.
                 */
                public MallGoodsEntity getMallGoods() {
                    return mallGoods;
                }

                public void setMallGoods(MallGoodsEntity mallGoods) {
                    this.mallGoods = mallGoods;
                }

                public String getMcdeCount() {
                    return mcdeCount;
                }

                public void setMcdeCount(String mcdeCount) {
                    this.mcdeCount = mcdeCount;
                }

                public String getMcdeId() {
                    return mcdeId;
                }

                public void setMcdeId(String mcdeId) {
                    this.mcdeId = mcdeId;
                }

                public String getMcdeInPrice() {
                    return mcdeInPrice;
                }

                public void setMcdeInPrice(String mcdeInPrice) {
                    this.mcdeInPrice = mcdeInPrice;
                }

                /**
                 * Goods record attached to one cart entry; every field is a String, including the
                 * two prices and the service charge.
                 */
                public static class MallGoodsEntity {

                    private String mgooId;
                    private String mgooImage;
                    private String mgooLocationType;
                    private String mgooName;
                    /**
                     * Original and current price are stored side by side as Strings, with no check
                     * that one is greater than the other.
                     */
                    private String mgooOrigPrice;
                    private String mgooPrice;
                    private String mgooServiceCharge;
                    private String mgooSpecify;
                    private String mgooSpecifyLabel;

                    public String getMgooOrigPrice() {
                        return mgooOrigPrice;
                    }

                    public void setMgooOrigPrice(String mgooOrigPrice) {
                        this.mgooOrigPrice = mgooOrigPrice;
                    }

                    public String getMgooId() {
                        return mgooId;
                    }

                    public void setMgooId(String mgooId) {
                        this.mgooId = mgooId;
                    }

                    public String getMgooName() {
                        return mgooName;
                    }

                    public void setMgooName(String mgooName) {
                        this.mgooName = mgooName;
                    }

                    public String getMgooPrice() {
                        return mgooPrice;
                    }

                    public void setMgooPrice(String mgooPrice) {
                        this.mgooPrice = mgooPrice;
                    }

                    public String getMgooImage() {
                        return mgooImage;
                    }

                    public void setMgooImage(String mgooImage) {
                        this.mgooImage = mgooImage;
                    }

                    public String getMgooSpecify() {
                        return mgooSpecify;
                    }

                    public void setMgooSpecify(String mgooSpecify) {
                        this.mgooSpecify = mgooSpecify;
                    }

                    public String getMgooSpecifyLabel() {
                        return mgooSpecifyLabel;
                    }

                    public void setMgooSpecifyLabel(String mgooSpecifyLabel) {
                        this.mgooSpecifyLabel = mgooSpecifyLabel;
                    }

                    public String getMgooServiceCharge() {
                        return mgooServiceCharge;
                    }

                    public void setMgooServiceCharge(String mgooServiceCharge) {
                        this.mgooServiceCharge = mgooServiceCharge;
                    }

                    public String getMgooLocationType() {
                        return mgooLocationType;
                    }

                    public void setMgooLocationType(String mgooLocationType) {
                        this.mgooLocationType = mgooLocationType;
                    }

                }
            }
        }
    }
}
