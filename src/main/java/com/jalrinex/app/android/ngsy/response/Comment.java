/*
 * Holds a list of StoreEntity records under result, each with a goods id, a mode id, content text
 * and an image string. Unlike the response classes beside it, it does not extend TempResponse, so
 * it carries no base response fields.
 */
package com.jalrinex.app.android.ngsy.response;

import java.util.List;

public class Comment {
    private List<StoreEntity> result;

    public List<StoreEntity> getResult() {
        return result;
    }

    public void setResult(List<StoreEntity> result) {
        this.result = result;
    }


    /**
     * Builds the text from the list's own toString, which calls StoreEntity.toString for each
     * element; a null list prints as null.
     */
    @Override
    public String toString() {
        return "{" +
                "result=" + result +
                '}';
    }

    /**
     * One record in the list; all four values are plain strings with no parsing or checks.
     */
    public static class StoreEntity {
        private String goodsId;
        private String modeId;
        private String mgcoContent;
        private String mgcoImage;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getModeId() {
            return modeId;
        }

        public void setModeId(String modeId) {
            this.modeId = modeId;
        }

        public String getMgcoContent() {
            return mgcoContent;
        }

        public void setMgcoContent(String mgcoContent) {
            this.mgcoContent = mgcoContent;
        }

        public String getMgcoImage() {
            return mgcoImage;
        }

        public void setMgcoImage(String mgcoImage) {
            this.mgcoImage = mgcoImage;
        }

        @Override
        public String toString() {
            return "{" +
                    "goodsId='" + goodsId + '\'' +
                    ", modeId='" + modeId + '\'' +
                    ", mgcoContent='" + mgcoContent + '\'' +
                    ", mgcoImage='" + mgcoImage + '\'' +
                    '}';
        }
    }
}
