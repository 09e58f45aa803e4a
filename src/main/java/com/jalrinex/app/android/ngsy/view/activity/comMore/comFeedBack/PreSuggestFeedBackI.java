/*
 * Presenter contract for sending one feedback entry to the server.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack;

public interface PreSuggestFeedBackI {
    void userFeedbackinfo(String content, String phone, String member,String devicetype);
}
