/*
 * View contract for the address screen, adding a success callback for the set-default request.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress;

import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActManageAdressI extends TempViewI {

    void setDefaultMallShippingAddressSuccess(TempResponse tempResponse);
}
