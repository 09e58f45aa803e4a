package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply whose result holds four payment settings as plain strings: app id, merchant id, notify
 * address and private key. Nothing in the class assigns them, so any field the parser does not
 * fill stays null.
 */
public class ResponseAlipayInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String optyAppId;
        private String optyMchId;
        private String optyNotifyUrl;
        private String optyPrivateKey;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }
    }
}
