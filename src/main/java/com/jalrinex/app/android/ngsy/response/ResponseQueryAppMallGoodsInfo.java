/*
 * Goods list reply. result.rows gives one entry per item: id, image, name and price, plus original
 * price, service charge, spec and spec label, a schedule flag and a location type, all as strings.
 * Unlike the order list reply, it carries no total.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryAppMallGoodsInfo extends TempResponse {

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
             * These entries use goodsId, goodsImg, goodsName and goodsPrice, while
             * ResponseQueryInStoreGoods uses mgooId, mgooImage, mgooName and mgooPrice. One
             * adapter cannot read both types without mapping between them.
             */
            private String goodsId;
            private String goodsImg;
            private String goodsName;
            /**
             * The prices and service charge are strings. Parse them before adding, for example new
             * BigDecimal("12.50"), because + on strings joins them: "12.50" + "1.00" gives
             * "12.501.00".
             */
            private String goodsPrice;
            private String mgooIsCanSchedule;
            private String mgooLocationType;
            private String mgooOrigPrice;
            private String mgooServiceCharge;
            private String mgooSpecify;
            private String mgooSpecifyLabel;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getMgooIsCanSchedule() {
                return mgooIsCanSchedule;
            }

            public String getMgooLocationType() {
                return mgooLocationType;
            }

            public String getMgooOrigPrice() {
                return mgooOrigPrice;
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
