/*
 * Declares the presenter calls for the settings screen: contact number, version configuration and
 * logout.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

public interface PreActMoreSettingsI {
    void contactInformation();

    void queryVerConfiguration(String type);

    void exitLogin(String suid);
}
