/*
 * Holds the detail of one goods item: a single result entity with String fields for ids, prices,
 * stock, sales and status, an int collection flag, and a list of image entries. Setters store
 * values as given and getters return them, so the image list comes back as the same reference that
 * was set. Every field except isCollectGoods starts null; that one starts at 0.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMallGoods extends TempResponse {

    /**
     * Null until setResult is called, so callers must check it before reading any goods field.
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
         * The only scalar here that is an int rather than a String; an unset value reads 0, which
         * cannot be told apart from an explicit 0.
         */
        private int isCollectGoods;
        private String mgooId;
        private String mgooImage;
        /**
         * Flag-like fields held as Strings, so callers compare their text and must allow for null.
         */
        private String mgooIsCanSchedule;
        private String mgooIsSpecial;
        private String mgooLocationType;
        private String mgooName;
        /**
         * Original, current and sale prices are three separate Strings with no check that they
         * agree; turning an original of 20.00 and a price of 15.00 into a 5.00 difference needs
         * both parsed by the caller.
         */
        private String mgooOrigPrice;
        private String mgooPrice;
        private String mgooRecommend;
        /**
         * Sale count and stock count are Strings, so comparing stock with a requested quantity
         * means parsing first, and a null or non-numeric value must be handled by the caller.
         */
        private String mgooSaleNum;
        private String mgooSalePrice;
        private String mgooService;
        /**
         * The service charge is a String stored next to mgooService; nothing here links the two.
         */
        private String mgooServiceCharge;
        private String mgooSpecify;
        private String mgooSpecifyLabel;
        private String mgooStatus;
        private String mgooStockCount;
        /**
         * Store id and storeName are stored independently; neither is derived from the other.
         */
        private String mgooStorId;
        private String mgooSubTitle;
        private String mgooTsQrcode;
        private String storeName;
        /**
         * Null until setListGoodsImage is called.
         */
        private List<ListGoodsImageEntity> listGoodsImage;

        public int getIsCollectGoods() {
            return isCollectGoods;
        }

        public void setIsCollectGoods(int isCollectGoods) {
            this.isCollectGoods = isCollectGoods;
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

        public String getMgooIsSpecial() {
            return mgooIsSpecial;
        }

        public void setMgooIsSpecial(String mgooIsSpecial) {
            this.mgooIsSpecial = mgooIsSpecial;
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

        public String getMgooRecommend() {
            return mgooRecommend;
        }

        public void setMgooRecommend(String mgooRecommend) {
            this.mgooRecommend = mgooRecommend;
        }

        public String getMgooSaleNum() {
            return mgooSaleNum;
        }

        public void setMgooSaleNum(String mgooSaleNum) {
            this.mgooSaleNum = mgooSaleNum;
        }

        public String getMgooSalePrice() {
            return mgooSalePrice;
        }

        public void setMgooSalePrice(String mgooSalePrice) {
            this.mgooSalePrice = mgooSalePrice;
        }

        public String getMgooService() {
            return mgooService;
        }

        public void setMgooService(String mgooService) {
            this.mgooService = mgooService;
        }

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

        public String getMgooStatus() {
            return mgooStatus;
        }

        public void setMgooStatus(String mgooStatus) {
            this.mgooStatus = mgooStatus;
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

        public String getMgooSubTitle() {
            return mgooSubTitle;
        }

        public void setMgooSubTitle(String mgooSubTitle) {
            this.mgooSubTitle = mgooSubTitle;
        }

        public String getMgooTsQrcode() {
            return mgooTsQrcode;
        }

        public void setMgooTsQrcode(String mgooTsQrcode) {
            this.mgooTsQrcode = mgooTsQrcode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in later
         * calls.
         */
        public List<ListGoodsImageEntity> getListGoodsImage() {
            return listGoodsImage;
        }

        public void setListGoodsImage(List<ListGoodsImageEntity> listGoodsImage) {
            this.listGoodsImage = listGoodsImage;
        }

        /**
         * One image entry whose three fields are Strings that start null; its mgimGoodsId is not
         * checked against the enclosing mgooId.
         */
        public static class ListGoodsImageEntity {

            private String id;
            private String mgimGoodsId;
            private String mgimGoodsUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMgimGoodsId() {
                return mgimGoodsId;
            }

            public void setMgimGoodsId(String mgimGoodsId) {
                this.mgimGoodsId = mgimGoodsId;
            }

            public String getMgimGoodsUrl() {
                return mgimGoodsUrl;
            }

            public void setMgimGoodsUrl(String mgimGoodsUrl) {
                this.mgimGoodsUrl = mgimGoodsUrl;
            }
        }

    }
}
