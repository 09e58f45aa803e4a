/*
 * Holds a reply whose result carries one carSize value as a String; callers parse it before any
 * numeric use.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryUserCartCount extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String carSize;

        public String getCarSize() {
            return carSize;
        }
    }
}
