/*
 * Maps a reply that lists goods, with a total and rows under result. Each row is one item with its
 * price fields, stock, store reference and the store's name. Every row value is a String, so
 * counts, prices and dates need parsing before use. Nothing here checks or links the values.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseNewGoodsTuijian extends TempResponse {

    /**
     * Null until set; check it before reading total or rows.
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
         * Read on its own and not computed from rows, so it can differ from rows.size(); an unset
         * value reads 0.
         */
        private int total;
        /**
         * Stays null when never set, so guard before looping.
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
         * One item. Along with its store id, it carries storeName, so the store can be named
         * without a second lookup.
         */
        public static class RowsEntity {
            /**
             * The creation date stays a raw string; sorting by it needs parsing first.
             */
            private String mgooCreationDate;
            private String mgooId;
            private String mgooImage;
            /**
             * Scheduling flag kept as text; compare it as a string.
             */
            private String mgooIsCanSchedule;
            private String mgooLocationType;
            private String mgooName;
            /**
             * The original and current prices are separate strings, and nothing here computes a
             * difference between them.
             */
            private String mgooOrigPrice;
            private String mgooPrice;
            private String mgooServiceCharge;
            private String mgooSpecify;
            private String mgooSpecifyLabel;
            /**
             * Stock count as text; a null or non-numeric value fails if parsed with
             * Integer.parseInt.
             */
            private String mgooStockCount;
            /**
             * Store id as sent; storeName beside it is a separate field and is never checked
             * against it.
             */
            private String mgooStorId;
            /**
             * Held as text only; nothing here interprets it.
             */
            private String mgooStorageMeans;
            private String mgooSubTitle;
            private String storeName;

            public String getMgooCreationDate() {
                return mgooCreationDate;
            }

            public void setMgooCreationDate(String mgooCreationDate) {
                this.mgooCreationDate = mgooCreationDate;
            }

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooImage() {
                return mgooImage;
            }

            public void setMgooImage(String mgooImage) {
                this.mgooImage = mgooImage;
            }

            public String getMgooIsCanSchedule() {
                return mgooIsCanSchedule;
            }

            public void setMgooIsCanSchedule(String mgooIsCanSchedule) {
                this.mgooIsCanSchedule = mgooIsCanSchedule;
            }

            public String getMgooLocationType() {
                return mgooLocationType;
            }

            public void setMgooLocationType(String mgooLocationType) {
                this.mgooLocationType = mgooLocationType;
            }

            public String getMgooName() {
                return mgooName;
            }

            public void setMgooName(String mgooName) {
                this.mgooName = mgooName;
            }

            public String getMgooOrigPrice() {
                return mgooOrigPrice;
            }

            public void setMgooOrigPrice(String mgooOrigPrice) {
                this.mgooOrigPrice = mgooOrigPrice;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }

            /**
             * Returns null when no service charge was sent.
             */
            public String getMgooServiceCharge() {
                return mgooServiceCharge;
            }

            public void setMgooServiceCharge(String mgooServiceCharge) {
                this.mgooServiceCharge = mgooServiceCharge;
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

            public String getMgooStockCount() {
                return mgooStockCount;
            }

            public void setMgooStockCount(String mgooStockCount) {
                this.mgooStockCount = mgooStockCount;
            }

            public String getMgooStorId() {
                return mgooStorId;
            }

            public void setMgooStorId(String mgooStorId) {
                this.mgooStorId = mgooStorId;
            }

            public String getMgooStorageMeans() {
                return mgooStorageMeans;
            }

            public void setMgooStorageMeans(String mgooStorageMeans) {
                this.mgooStorageMeans = mgooStorageMeans;
            }

            public String getMgooSubTitle() {
                return mgooSubTitle;
            }

            public void setMgooSubTitle(String mgooSubTitle) {
                this.mgooSubTitle = mgooSubTitle;
            }

            /**
             * Returns the store's display name, or null if the reply had none.
             */
            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
