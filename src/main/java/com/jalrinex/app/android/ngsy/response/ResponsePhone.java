package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * The result is a plain string: the customer-service phone number.
 */
public class ResponsePhone extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
