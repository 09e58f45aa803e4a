/*
 * Callbacks the address presenter makes on its screen, added to the progress and toast methods
 * inherited from TempViewI. Each one is reached only when the reply's flag is 1.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress;

import com.jalrinex.app.android.ngsy.response.ResponseAddMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;
import com.lf.tempcore.tempResponse.TempResponse;

public interface ViewActAddressI extends TempViewI {

    void addMallShippingAddressSuc(ResponseAddMallShippingAddress data);

    /**
     * Update, delete and set-default hand over the base TempResponse rather than a typed subclass.
     */
    void updateMallShippingAddressSuccess(TempResponse data);

    void queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data);

    void deleteMallShippingAddressSuccess(TempResponse data);

    void setDefaultMallShippingAddressSuccess(TempResponse data);

}
