/*
 * Reply whose result is a plain list of bank cards. Each entry holds an id, a name and an
 * mbanCardBack value from the server, plus a local isChecked flag.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMemberBankList extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {

        private String mbanCardBack;
        private String mbanId;
        private String mbanName;
        /**
         * Not from the server: the card picked on the withdraw screen. False until setChecked.
         */
        private boolean isChecked;

        public String getMbanCardBack() {
            return mbanCardBack;
        }

        public String getMbanId() {
            return mbanId;
        }

        public String getMbanName() {
            return mbanName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Nothing here clears the other entries. Keeping a single card checked means the caller
         * must uncheck the rest.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
