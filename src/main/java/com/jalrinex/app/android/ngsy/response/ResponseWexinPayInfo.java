/*
 * Holds a reply whose result carries four String settings: optyAppId, optyAppKey, optyMchId and
 * optyNotifyUrl. They are only read through getters and nothing here assigns them, so any key the
 * reply omits stays null and should be checked before use.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseWexinPayInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String optyAppId;
        private String optyAppKey;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }
    }
}
