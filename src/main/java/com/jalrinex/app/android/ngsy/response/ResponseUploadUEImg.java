package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Upload reply {state, title, url} with no result: title is the relative key kept by the server,
 * url the full address of the stored image.
 */
public class ResponseUploadUEImg extends TempResponse {

    private String state;
    private String title;
    private String url;

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
