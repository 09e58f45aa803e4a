/*
 * Holds a reply shaped result, then rows, then mallStore, where each row carries only one
 * MallStoreEntity of four String fields. Fields are only read through getters and never assigned
 * in code here, so missing keys leave them null; callers check result, rows and mallStore before
 * use.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMyCollectStoreList extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private List<RowsEntity> rows;

        public List<RowsEntity> getRows() {
            return rows;
        }

        public static class RowsEntity {

            /**
             * Unlike the goods collect reply, a row here has no id of its own beside the nested
             * object.
             */
            private MallStoreEntity mallStore;

            public MallStoreEntity getMallStore() {
                return mallStore;
            }

            public static class MallStoreEntity {

                private String mstoId;
                private String mstoImage;
                private String mstoName;
                private String mstoStoreDescribe;

                public String getMstoId() {
                    return mstoId;
                }

                public String getMstoImage() {
                    return mstoImage;
                }

                public String getMstoName() {
                    return mstoName;
                }

                public String getMstoStoreDescribe() {
                    return mstoStoreDescribe;
                }
            }
        }
    }
}
