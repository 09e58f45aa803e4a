/*
 * Profile reply. result holds nickname, image, sex, birthday and user type, plus province, city
 * and area each as an id and name pair. Every field is a string.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryMemberInfoById extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String areaId;
        private String areaName;
        /**
         * The birthday arrives as an unparsed string, so any date arithmetic needs a parse in the
         * server's format first.
         */
        private String birthday;
        private String cityId;
        private String cityName;
        /**
         * museImage can go through BaseUriConfig.makeImageUrl, which accepts a bare key or a full
         * address and turns null into an empty string.
         */
        private String museImage;
        private String museNickName;
        /**
         * museSex and museUserType are string codes; compare them with equals on the constant side
         * so a null value gives false.
         */
        private String museSex;
        private String museUserType;
        private String provinceId;
        private String provinceName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMuseSex() {
            return museSex;
        }

        public String getMuseUserType() {
            return museUserType;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }
}
