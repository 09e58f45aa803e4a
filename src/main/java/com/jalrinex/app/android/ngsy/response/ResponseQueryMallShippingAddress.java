/*
 * Reply whose result is a plain list of shipping addresses. Each entry gives an id, receiver name,
 * phone, address text and a default flag.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseQueryMallShippingAddress extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {

        private String msadAddr;
        private String msadId;
        private String msadMobileNo;
        private String msadReceiverName;
        /**
         * The default flag is an int here but a String in ResponseQueryMallShippingAddressById, so
         * the two replies cannot share one default check. A value the parser does not fill reads
         * as 0, not null.
         */
        private int msadIsDefault;

        public String getMsadAddr() {
            return msadAddr;
        }

        public String getMsadId() {
            return msadId;
        }

        public String getMsadMobileNo() {
            return msadMobileNo;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public int getMsadIsDefault() {
            return msadIsDefault;
        }
    }
}
