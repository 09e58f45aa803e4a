/*
 * Presenter contract that loads an advertisement by id for the welcome page.
 */
package com.jalrinex.app.android.ngsy.view.activity.comWelcome;

public interface PreWelcomeI {
    void queryAdvertismentById(String CateID);
}
