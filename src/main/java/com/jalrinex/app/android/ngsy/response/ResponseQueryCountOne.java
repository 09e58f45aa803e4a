/*
 * Holds a paged goods listing: a result with an int total and a list of rows, each row a flat set
 * of mgoo-prefixed String fields. Setters store the passed value and getters return it unchanged,
 * so the rows list is handed back as the same reference that was set.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryCountOne extends TempResponse {

    /**
     * Null until setResult is called, so callers must check it before reaching total or rows.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * total and rows are set independently; nothing here checks that total matches rows.size(),
     * and an unset total reads 0.
     */
    public static class ResultEntity {

        private int total;
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, or null if setRows was never called.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One goods record; all twelve fields are Strings that start null, so prices, service
         * charge and the store id need parsing and null checks by callers.
         */
        public static class RowsEntity {

            private String mgooId;
            private String mgooName;
            private String mgooSubTitle;
            private String mgooOrigPrice;
            private String mgooPrice;
            private String mgooImage;
            private String mgooSpecify;
            private String mgooSpecifyLabel;
            /**
             * Held as a String rather than a boolean, so callers compare its text instead of
             * testing it directly.
             */
            private String mgooIsCanSchedule;
            private String mgooStorId;
            private String mgooServiceCharge;
            private String mgooLocationType;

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

            public String getMgooSubTitle() {
                return mgooSubTitle;
            }

            public void setMgooSubTitle(String mgooSubTitle) {
                this.mgooSubTitle = mgooSubTitle;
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

            public String getMgooIsCanSchedule() {
                return mgooIsCanSchedule;
            }

            public void setMgooIsCanSchedule(String mgooIsCanSchedule) {
                this.mgooIsCanSchedule = mgooIsCanSchedule;
            }

            public String getMgooStorId() {
                return mgooStorId;
            }

            public void setMgooStorId(String mgooStorId) {
                this.mgooStorId = mgooStorId;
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
