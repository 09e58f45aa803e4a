/*
 * Reply for one shipping address. result holds the receiver name, phone, address text and default
 * flag, plus province, city and area, each given as an id and a name.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryMallShippingAddressById extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String msadAddr;
        /**
         * Each level (province, city and area) comes with both its id and its name, so no separate
         * region lookup is needed to fill both.
         */
        private String msadAreaId;
        private String msadAreaName;
        private String msadCityId;
        private String msadCityName;
        /**
         * Unlike the list reply, the default flag is a String here and is null when absent, so
         * compare it with equals on the constant side.
         */
        private String msadIsDefault;
        private String msadMobileNo;
        private String msadProvinceId;
        private String msadProvinceName;
        private String msadReceiverName;

        public String getMsadAddr() {
            return msadAddr;
        }

        public String getMsadAreaId() {
            return msadAreaId;
        }

        public String getMsadAreaName() {
            return msadAreaName;
        }

        public String getMsadCityId() {
            return msadCityId;
        }

        public String getMsadCityName() {
            return msadCityName;
        }

        public String getMsadIsDefault() {
            return msadIsDefault;
        }

        public String getMsadMobileNo() {
            return msadMobileNo;
        }

        public String getMsadProvinceId() {
            return msadProvinceId;
        }

        public String getMsadProvinceName() {
            return msadProvinceName;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }
    }
}
