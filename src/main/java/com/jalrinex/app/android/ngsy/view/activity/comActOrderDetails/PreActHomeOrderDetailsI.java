/*
 * Presenter calls for fetching an order's details, each taking login values and an order key.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

public interface PreActHomeOrderDetailsI {
    void queryMyAdvanceOrderDetail(String mremId, String password, String onLineKey, String mordNo);

    void queryMyOrderDetail(String mremId, String password, String onLineKey, String mordNo);

}
