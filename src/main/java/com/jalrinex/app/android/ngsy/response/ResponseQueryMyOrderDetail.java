/*
 * Holds one order's details: result is a single object, not a page of rows, carrying the
 * order-level Strings (mord, msad and mstoName fields) directly plus a mallOrderDetail list. Each
 * list entry pairs modeNum with a nested MallGoodsEntity. No field is assigned in code here, so
 * keys missing from the reply stay null. No order id or line ids are carried, unlike the order
 * list reply.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMyOrderDetail extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * May be null when the reply omits it; iterate only after a null check.
         */
        private List<MallOrderDetailEntity> mallOrderDetail;
        private String mordCreateTime;
        private String mordNo;
        private String mordPrice;
        private String mordRemark;
        private String msadAddr;
        private String msadMobileNo;
        private String msadReceiverName;
        private String mstoName;

        public List<MallOrderDetailEntity> getMallOrderDetail() {
            return mallOrderDetail;
        }

        public String getMordCreateTime() {
            return mordCreateTime;
        }

        public String getMordNo() {
            return mordNo;
        }

        public String getMordPrice() {
            return mordPrice;
        }

        public String getMordRemark() {
            return mordRemark;
        }

        public String getMsadAddr() {
            return msadAddr;
        }

        public String getMsadMobileNo() {
            return msadMobileNo;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public String getMstoName() {
            return mstoName;
        }

        public static class MallOrderDetailEntity {

            private MallGoodsEntity mallGoods;
            /**
             * modeNum is a String, so arithmetic on it needs parsing first; it is null if the key
             * is missing.
             */
            private String modeNum;

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public String getModeNum() {
                return modeNum;
            }

            /**
             * Same seven goods fields as the order list's goods type, but a separate class, so the
             * two cannot be passed for one another.
             */
            public static class MallGoodsEntity {

                private String mgooImage;
                private String mgooName;
                private String mgooOrigPrice;
                private String mgooPrice;
                private String mgooServiceCharge;
                private String mgooSpecify;
                private String mgooSpecifyLabel;

                public String getMgooImage() {
                    return mgooImage;
                }

                public String getMgooName() {
                    return mgooName;
                }

                public String getMgooOrigPrice() {
                    return mgooOrigPrice;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public String getMgooServiceCharge() {
                    return mgooServiceCharge;
                }

                public String getMgooSpecify() {
                    return mgooSpecify;
                }

                public String getMgooSpecifyLabel() {
                    return mgooSpecifyLabel;
                }
            }
        }
    }
}
