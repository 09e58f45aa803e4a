/*
 * Holds a reply whose result is directly a list of entries, each with sbanId and sbanName Strings;
 * result is null if the reply omits it.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQuerySysBankList extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {

        private String sbanId;
        private String sbanName;

        public String getSbanId() {
            return sbanId;
        }

        public String getSbanName() {
            return sbanName;
        }
    }
}
