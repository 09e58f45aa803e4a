/*
 * Reply whose result holds a single string, museEpurse. It stays null when the parser does not
 * fill it.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseMuseEpures extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String museEpurse;

        public String getMuseEpurse() {
            return museEpurse;
        }
    }
}
