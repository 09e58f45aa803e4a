package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import java.util.List;

/**
 * 购物车去结算时提交的商品：{"result":{"store":[{"mstoId","remark","goods":[{"mgooId"}]}]}}
 */
public class GoodsBeen {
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
                private String mgooId;

                public void setMgooId(String mgooId) {
                    this.mgooId = mgooId;
                }
            }
        }
    }
}
