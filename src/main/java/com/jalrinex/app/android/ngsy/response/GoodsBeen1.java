/*
 * Builds the order request by setters only, in three nested levels: one result, a list of stores
 * and, for each store, a list of goods. The serializer reads the private fields directly, so field
 * names are the JSON keys.
 */
package com.jalrinex.app.android.ngsy.response;

import java.util.List;

/**
 * Order request body, turned into JSON with Gson: {"result":{"store":[{"mstoId","remark","goods":[{"mgooId"}]}]}}.
 */
public class GoodsBeen1 {

    /**
     * Gson leaves out null fields by default, so a store without setRemark sends no remark key.
     */
    private ResultEntity result;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private List<StoreEntity> store;

        public void setStore(List<StoreEntity> store) {
            this.store = store;
        }

        public static class StoreEntity {

            /**
             * Renaming any field here changes the key sent to the server.
             */
            private String mstoId;
            private String remark;
            private List<GoodsEntity> goods;

            public void setMstoId(String mstoId) {
                this.mstoId = mstoId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setGoods(List<GoodsEntity> goods) {
                this.goods = goods;
            }

            public static class GoodsEntity {

                /**
                 * Each goods entry carries only its id. This body has no quantity field.
                 */
                private String mgooId;

                public void setMgooId(String mgooId) {
                    this.mgooId = mgooId;
                }
            }
        }
    }
}
