/*
 * Maps the reply to an add-shipping-address call. Besides what TempResponse holds, it carries one
 * ResultEntity describing a single address, not a list. Every field in that record is a String,
 * including ids, coordinates and flags, and no accessor validates or converts anything.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseAddMallShippingAddress extends TempResponse {

    /**
     * Stays null until set, so read it only after the base response shows success.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * One saved address. The province, city and area each come as an id paired with a display
     * name.
     */
    public static class ResultEntity {
        private String msadAddr;
        private String msadAddrName;
        private String msadAreaId;
        private String msadAreaName;
        private String msadCityId;
        private String msadCityName;
        private String msadId;
        /**
         * A flag kept as text; compare it as a string, since it is never parsed to a boolean.
         */
        private String msadIsDefault;
        private String msadIsDelete;
        /**
         * Latitude and longitude arrive as strings and must be parsed before any numeric use; a
         * null or blank value would then fail to parse.
         */
        private String msadLat;
        private String msadLng;
        private String msadMemberId;
        /**
         * The mobile number is stored as text as received, with no format check.
         */
        private String msadMobileNo;
        private String msadProvinceId;
        private String msadProvinceName;
        /**
         * The receiver's name is kept apart from msadAddrName and msadAddr, which hold the address
         * text.
         */
        private String msadReceiverName;

        public String getMsadAddr() {
            return msadAddr;
        }

        public void setMsadAddr(String msadAddr) {
            this.msadAddr = msadAddr;
        }

        public String getMsadAddrName() {
            return msadAddrName;
        }

        public void setMsadAddrName(String msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadAreaId() {
            return msadAreaId;
        }

        public void setMsadAreaId(String msadAreaId) {
            this.msadAreaId = msadAreaId;
        }

        public String getMsadAreaName() {
            return msadAreaName;
        }

        public void setMsadAreaName(String msadAreaName) {
            this.msadAreaName = msadAreaName;
        }

        public String getMsadCityId() {
            return msadCityId;
        }

        public void setMsadCityId(String msadCityId) {
            this.msadCityId = msadCityId;
        }

        public String getMsadCityName() {
            return msadCityName;
        }

        public void setMsadCityName(String msadCityName) {
            this.msadCityName = msadCityName;
        }

        public String getMsadId() {
            return msadId;
        }

        public void setMsadId(String msadId) {
            this.msadId = msadId;
        }

        public String getMsadIsDefault() {
            return msadIsDefault;
        }

        public void setMsadIsDefault(String msadIsDefault) {
            this.msadIsDefault = msadIsDefault;
        }

        public String getMsadIsDelete() {
            return msadIsDelete;
        }

        public void setMsadIsDelete(String msadIsDelete) {
            this.msadIsDelete = msadIsDelete;
        }

        public String getMsadLat() {
            return msadLat;
        }

        public void setMsadLat(String msadLat) {
            this.msadLat = msadLat;
        }

        public String getMsadLng() {
            return msadLng;
        }

        public void setMsadLng(String msadLng) {
            this.msadLng = msadLng;
        }

        public String getMsadMemberId() {
            return msadMemberId;
        }

        public void setMsadMemberId(String msadMemberId) {
            this.msadMemberId = msadMemberId;
        }

        public String getMsadMobileNo() {
            return msadMobileNo;
        }

        public void setMsadMobileNo(String msadMobileNo) {
            this.msadMobileNo = msadMobileNo;
        }

        public String getMsadProvinceId() {
            return msadProvinceId;
        }

        public void setMsadProvinceId(String msadProvinceId) {
            this.msadProvinceId = msadProvinceId;
        }

        public String getMsadProvinceName() {
            return msadProvinceName;
        }

        public void setMsadProvinceName(String msadProvinceName) {
            this.msadProvinceName = msadProvinceName;
        }

        /**
         * Returns null if the reply had no receiver name, as with every getter here.
         */
        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public void setMsadReceiverName(String msadReceiverName) {
            this.msadReceiverName = msadReceiverName;
        }
    }
}
