/*
 * View contract for the order-details presenter: besides the base TempViewI calls, it receives
 * advance-order and standard-order detail responses, only when their flag is 1.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderDetail;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface ViewActHomeOrderDetailsI extends TempViewI {

    void queryMyAdvanceOrderDetailSuccess(ResponseQueryMyAdvanceOrderDetail data);

    void queryMyOrderDetailSuccess(ResponseQueryMyOrderDetail data);
}
