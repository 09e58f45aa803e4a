/*
 * Maps a reply that lists stores with the goods to confirm in each. result holds a total count and
 * a list of rows. Each row describes one store by its msto fields and holds its own GoodsEntity
 * list. It also has a mark string, set and read through getMark and setMark. Prices, dates and
 * flags are all strings, so any arithmetic or comparison needs parsing first.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseAndroidToConfirmStoreGoodsList extends TempResponse  {

    /**
     * Null until set; check it before reaching the rows.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * An int kept apart from rows and never derived from them, so it can differ from
         * rows.size(); it reads 0 when never set.
         */
        private int total;
        /**
         * Null when never set, so callers that loop over it must guard against null as well as an
         * empty list.
         */
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One store with its goods.
         */
        public static class RowsEntity {
            /**
             * Begin and invalidate dates stay as raw strings; ordering or comparing them needs
             * parsing first.
             */
            private String mstoBeginDate;
            private String mstoEpurse;
            private String mstoId;
            private String mstoImage;
            private String mstoInvalidateDate;
            /**
             * An invalidation flag kept as text, separate from the date, and never checked against
             * it here.
             */
            private String mstoIsInvalidate;
            private String mstoName;
            private String mstoStoreDescribe;
            /**
             * The store's goods are nested here, so a store with no goods gives null or an empty
             * list.
             */
            private List<GoodsEntity> goods;
            /**
             * Its accessors are named getMark and setMark, not after the field, so a mapper that
             * binds by field name and one that binds by property name would use different keys.
             */
            private String mMark;

            /**
             * Returns whatever was last given to setMark, or null.
             */
            public String getMark() {
                return mMark;
            }

            public void setMark(String mark) {
                mMark = mark;
            }

            public String getMstoBeginDate() {
                return mstoBeginDate;
            }

            public void setMstoBeginDate(String mstoBeginDate) {
                this.mstoBeginDate = mstoBeginDate;
            }

            public String getMstoEpurse() {
                return mstoEpurse;
            }

            public void setMstoEpurse(String mstoEpurse) {
                this.mstoEpurse = mstoEpurse;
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

            public String getMstoInvalidateDate() {
                return mstoInvalidateDate;
            }

            public void setMstoInvalidateDate(String mstoInvalidateDate) {
                this.mstoInvalidateDate = mstoInvalidateDate;
            }

            public String getMstoIsInvalidate() {
                return mstoIsInvalidate;
            }

            public void setMstoIsInvalidate(String mstoIsInvalidate) {
                this.mstoIsInvalidate = mstoIsInvalidate;
            }

            public String getMstoName() {
                return mstoName;
            }

            public void setMstoName(String mstoName) {
                this.mstoName = mstoName;
            }

            public String getMstoStoreDescribe() {
                return mstoStoreDescribe;
            }

            public void setMstoStoreDescribe(String mstoStoreDescribe) {
                this.mstoStoreDescribe = mstoStoreDescribe;
            }

            public List<GoodsEntity> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsEntity> goods) {
                this.goods = goods;
            }

            /**
             * One item under a store. Price, original price and service charge are separate
             * strings, and nothing here combines them.
             */
            public static class GoodsEntity {
                private String mgooServiceCharge;
                private String mgooId;
                private String mgooImage;
                private String mgooName;
                private String mgooPrice;
                private String mgooOrigPrice;
                /**
                 * mgooSpecify and mgooSpecifyLabel come as a pair of independent strings; neither
                 * is checked against the other.
                 */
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

                /**
                 * Returns null when the item had no service charge; parse it before adding it to a
                 * price.
                 */
                public String getMgooServiceCharge() {
                    return mgooServiceCharge;
                }

                public void setMgooServiceCharge(String mgooServiceCharge) {
                    this.mgooServiceCharge = mgooServiceCharge;
                }
            }
        }
    }
}
