/*
 * Reply to placing an order: result gives the new order number and its price. Both are strings, so
 * parse the price before any arithmetic.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class ResponseGWCOrder extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {

        private String orderNo;
        private String orderPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }
    }
}
