/*
 * Holds a paged listing: a result with an int total and a list of rows, each row seven
 * migo-prefixed String fields. Setters store values as given and getters return them unchanged,
 * including the rows list reference.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMallIntegrationGoods extends TempResponse {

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
     * total is independent of rows; an unset total reads 0, and nothing checks it against
     * rows.size().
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

        public static class RowsEntity {

            /**
             * All fields are Strings that start null, so the price and required-amount fields need
             * parsing by callers, and the exchange flag is compared as text.
             */
            private String migoId;
            private String migoOrginalPrice;
            private String migoNeedIntegration;
            private String migoImage;
            private String migoSubtitle;
            private String migoName;
            private String migoIsExchangeOver;

            public String getMigoId() {
                return migoId;
            }

            public void setMigoId(String migoId) {
                this.migoId = migoId;
            }

            public String getMigoOrginalPrice() {
                return migoOrginalPrice;
            }

            public void setMigoOrginalPrice(String migoOrginalPrice) {
                this.migoOrginalPrice = migoOrginalPrice;
            }

            public String getMigoNeedIntegration() {
                return migoNeedIntegration;
            }

            public void setMigoNeedIntegration(String migoNeedIntegration) {
                this.migoNeedIntegration = migoNeedIntegration;
            }

            public String getMigoName() {
                return migoName;
            }

            public void setMigoName(String migoName) {
                this.migoName = migoName;
            }

            public String getMigoSubtitle() {
                return migoSubtitle;
            }

            public void setMigoSubtitle(String migoSubtitle) {
                this.migoSubtitle = migoSubtitle;
            }

            public String getMigoIsExchangeOver() {
                return migoIsExchangeOver;
            }

            public void setMigoIsExchangeOver(String migoIsExchangeOver) {
                this.migoIsExchangeOver = migoIsExchangeOver;
            }

            public String getMigoImage() {
                return migoImage;
            }

            public void setMigoImage(String migoImage) {
                this.migoImage = migoImage;
            }
        }
    }
}
