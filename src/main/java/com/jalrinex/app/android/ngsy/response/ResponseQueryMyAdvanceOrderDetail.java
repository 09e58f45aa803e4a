/*
 * Detail reply for one order. result gives the order id, number, price, creation time and remark,
 * the store name, and the receiver's name, phone and address. It also has sendTimes and
 * surplusCount, a list of detail lines and a list of send records. Each detail line nests its
 * goods data under mallGoods and has its own quantity and price; each send record gives a count
 * and a time.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMyAdvanceOrderDetail extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        /**
         * The two lists share no key, so this data cannot match a send record to a particular
         * detail line.
         */
        private List<MallOrderDetailEntity> mallOrderDetail;
        private List<OrdersSendInfoEntity> ordersSendInfo;
        private String mordCreateTime;
        private String mordId;
        private String mordNo;
        /**
         * mordPrice is a string. Parse it before comparing it with the sum of the line prices.
         */
        private String mordPrice;
        private String mordRemark;
        private String msadAddr;
        private String msadMobileNo;
        private String msadReceiverName;
        private String mstoName;
        /**
         * sendTimes and surplusCount are strings. Parse them before any arithmetic: "10" and "3"
         * give 10 and 3.
         */
        private String sendTimes;
        private String surplusCount;

        public List<MallOrderDetailEntity> getMallOrderDetail() {
            return mallOrderDetail;
        }

        public List<OrdersSendInfoEntity> getOrdersSendInfo() {
            return ordersSendInfo;
        }

        public String getMordCreateTime() {
            return mordCreateTime;
        }

        public String getMordId() {
            return mordId;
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

        public String getSendTimes() {
            return sendTimes;
        }

        public String getSurplusCount() {
            return surplusCount;
        }

        /**
         * Detail lines here have no modeId or modeGoodsId, unlike the list reply's detail lines.
         */
        public static class MallOrderDetailEntity {

            /**
             * Nothing in the class assigns mallGoods, so it is null when the reply leaves it out;
             * check it before reading its fields.
             */
            private MallGoodsEntity mallGoods;
            /**
             * The quantity and price belong to the line and are separate from mallGoods.mgooPrice.
             * A line with modeNum "3" and modePrice "12.00" parses to 3 and 12.00.
             */
            private String modeNum;
            private String modePrice;

            public MallGoodsEntity getMallGoods() {
                return mallGoods;
            }

            public String getModeNum() {
                return modeNum;
            }

            public String getModePrice() {
                return modePrice;
            }

            /**
             * This goods entry has no schedule flag or location type, unlike the goods entry in
             * the order list reply.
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

        /**
         * Each send record pairs a count with a time, both strings. Parse the count before
         * summing: "2" and "5" give 7.
         */
        public static class OrdersSendInfoEntity {

            private String sendCount;
            private String sendTime;

            public String getSendCount() {
                return sendCount;
            }

            public String getSendTime() {
                return sendTime;
            }
        }
    }
}
