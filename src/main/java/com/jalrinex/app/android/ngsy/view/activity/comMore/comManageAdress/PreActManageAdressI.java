/*
 * Presenter contract for marking one shipping address as the default.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress;

public interface PreActManageAdressI {

    void setDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag, String msadId);
}
