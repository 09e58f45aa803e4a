/*
 * Holds one shipping address record: the result is a single entity, not a list, and its sixteen
 * msad-prefixed fields are all Strings. Setters store the value as given and getters return it,
 * with no validation or conversion.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryDefaultMallShippingAddress extends TempResponse {

    /**
     * Null until setResult is called, so callers must check it before reading any address field.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String msadAddrName;
        private String msadAddr;
        /**
         * Region ids and their display names for province, city and area are separate fields;
         * nothing here keeps a name in step with its id, so setting msadCityId alone leaves
         * msadCityName unchanged.
         */
        private String msadAreaId;
        private String msadCityId;
        private String msadId;
        /**
         * Flag-like fields stored as Strings, so callers compare the text rather than test a
         * boolean, and an unset flag reads null.
         */
        private String msadIsDefault;
        private String msadIsDelete;
        private String msadMemberId;
        /**
         * The phone number is stored exactly as passed; the setter does no format check.
         */
        private String msadMobileNo;
        private String msadReceiverName;
        private String msadProvinceId;
        private String msadCityName;
        private String msadProvinceName;
        private String msadAreaName;
        /**
         * Coordinates are kept as Strings, so any distance or map use requires parsing each to a
         * number first and handling null or malformed text.
         */
        private String msadLat;
        private String msadLng;

        public String getMsadAddrName() {
            return msadAddrName;
        }

        public void setMsadAddrName(String msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadAddr() {
            return msadAddr;
        }

        public void setMsadAddr(String msadAddr) {
            this.msadAddr = msadAddr;
        }

        public String getMsadAreaId() {
            return msadAreaId;
        }

        public void setMsadAreaId(String msadAreaId) {
            this.msadAreaId = msadAreaId;
        }

        public String getMsadCityId() {
            return msadCityId;
        }

        public void setMsadCityId(String msadCityId) {
            this.msadCityId = msadCityId;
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

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public void setMsadReceiverName(String msadReceiverName) {
            this.msadReceiverName = msadReceiverName;
        }

        public String getMsadProvinceId() {
            return msadProvinceId;
        }

        public void setMsadProvinceId(String msadProvinceId) {
            this.msadProvinceId = msadProvinceId;
        }

        public String getMsadCityName() {
            return msadCityName;
        }

        public void setMsadCityName(String msadCityName) {
            this.msadCityName = msadCityName;
        }

        public String getMsadProvinceName() {
            return msadProvinceName;
        }

        public void setMsadProvinceName(String msadProvinceName) {
            this.msadProvinceName = msadProvinceName;
        }

        public String getMsadAreaName() {
            return msadAreaName;
        }

        public void setMsadAreaName(String msadAreaName) {
            this.msadAreaName = msadAreaName;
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
    }
}
