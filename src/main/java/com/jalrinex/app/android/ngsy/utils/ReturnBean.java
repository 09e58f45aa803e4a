/*
 * Wraps one nested ResultEntity, whose four string fields hold a goods id, a mode id, mgcoContent
 * and mgcoImage, each with a getter and setter. The wrapper's toString nests the entity's own
 * toString.
 */
package com.jalrinex.app.android.ngsy.utils;

public class ReturnBean {

    private ResultEntity result;

    @Override
    public String toString() {
        // A null result prints through string concatenation rather than throwing, giving
        // ReturnBean{result=null}.
        return "ReturnBean{" +
                "result=" + result +
                '}';
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static, so an entity can be built and filled without any ReturnBean around it.
     */
    public static class ResultEntity {
        @Override
        public String toString() {
            return "ResultEntity{" +
                    "goodsId='" + goodsId + '\'' +
                    ", modeId='" + modeId + '\'' +
                    ", mgcoContent='" + mgcoContent + '\'' +
                    ", mgcoImage='" + mgcoImage + '\'' +
                    '}';
        }

        /**
         * These fields are package-private, so classes in this package can read and write them
         * without the accessors.
         */
        String goodsId;
        String modeId;
        String mgcoContent;
        String mgcoImage;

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

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

    }
}
