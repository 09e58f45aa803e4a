/*
 * Holds one store record directly in result, not in a list: seven String fields plus an int
 * isCollectStore. Nothing here assigns the fields, so a key missing from the reply gives null for
 * the Strings and 0 for the int.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseQueryStoreById extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String mstoAddress;
        private String mstoId;
        private String mstoImages;
        private String mstoName;
        private String mstoOpenTime;
        private String mstoPhone;
        private String mstoStoreDescribe;
        /**
         * An int, so an absent key reads as 0 and cannot be told apart from a sent 0.
         */
        private int isCollectStore;

        public String getMstoAddress() {
            return mstoAddress;
        }

        public String getMstoId() {
            return mstoId;
        }

        public String getMstoImages() {
            return mstoImages;
        }

        public String getMstoName() {
            return mstoName;
        }

        public String getMstoOpenTime() {
            return mstoOpenTime;
        }

        public String getMstoPhone() {
            return mstoPhone;
        }

        public String getMstoStoreDescribe() {
            return mstoStoreDescribe;
        }

        public int getIsCollectStore() {
            return isCollectStore;
        }
    }
}
