/*
 * Maps a reply that lists goods, with a total and rows under result. Each row holds the item's id,
 * names, prices, image, spec pair, store id and flags as strings. Unlike ResponseNewGoodsTuijian,
 * rows have no store name, stock count or creation date, so code needing those values needs
 * another source.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseOnIndexPageLikeQuery extends TempResponse {

    /**
     * Null until set; check it before going deeper.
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
         * Stands on its own and is not derived from rows, so it may differ from rows.size(); it is
         * 0 when unset.
         */
        private int total;
        /**
         * Null when never set; guard before looping.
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
         * One listed item; every value stays exactly as received.
         */
        public static class RowsEntity {
            private String mgooId;
            private String mgooName;
            private String mgooSubTitle;
            /**
             * Original and current prices are separate strings; parse both before comparing them.
             */
            private String mgooOrigPrice;
            private String mgooPrice;
            private String mgooImage;
            /**
             * The spec value and its label are independent strings with no link enforced.
             */
            private String mgooSpecify;
            private String mgooSpecifyLabel;
            private String mgooIsCanSchedule;
            /**
             * Store id only; unlike ResponseNewGoodsTuijian, no storeName travels with it.
             */
            private String mgooStorId;
            private String mgooServiceCharge;
            /**
             * Kept as text; nothing here interprets it.
             */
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

            /**
             * Returns null when the reply had no location type.
             */
            public String getMgooLocationType() {
                return mgooLocationType;
            }

            public void setMgooLocationType(String mgooLocationType) {
                this.mgooLocationType = mgooLocationType;
            }
        }
    }
}
