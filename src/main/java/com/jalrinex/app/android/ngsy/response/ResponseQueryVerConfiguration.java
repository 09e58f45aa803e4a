/*
 * Holds a reply whose result carries two Strings, path and versionCode; versionCode is text, so
 * comparing it with an int code needs parsing first.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryVerConfiguration extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String path;
        private String versionCode;

        public String getPath() {
            return path;
        }

        public String getVersionCode() {
            return versionCode;
        }
    }
}
