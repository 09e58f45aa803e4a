/*
 * Holds a list of goods types as the direct result, with no total or paging wrapper; each entry
 * has four mgty-prefixed String fields and a boolean flag.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMallGoodsType extends TempResponse {

    /**
     * Null until setResult is called, and the getter returns this list reference directly.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String mgtyId;
        private String mgtyName;
        private String mgtyTypeImg;
        private String mgtyIsCityorfarm;

        /**
         * Starts false and changes only through setSellot; nothing here ensures that just one
         * entry in the list has it set.
         */
        private boolean isSellot;

        public boolean isSellot() {
            return isSellot;
        }

        public void setSellot(boolean sellot) {
            isSellot = sellot;
        }

        public String getMgtyId() {
            return mgtyId;
        }

        public void setMgtyId(String mgtyId) {
            this.mgtyId = mgtyId;
        }

        public String getMgtyName() {
            return mgtyName;
        }

        public void setMgtyName(String mgtyName) {
            this.mgtyName = mgtyName;
        }

        public String getMgtyTypeImg() {
            return mgtyTypeImg;
        }

        public void setMgtyTypeImg(String mgtyTypeImg) {
            this.mgtyTypeImg = mgtyTypeImg;
        }

        public String getMgtyIsCityorfarm() {
            return mgtyIsCityorfarm;
        }

        public void setMgtyIsCityorfarm(String mgtyIsCityorfarm) {
            this.mgtyIsCityorfarm = mgtyIsCityorfarm;
        }
    }
}
