/*
 * Presenter contract the refund screen uses to upload picked photos.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund;

public interface PreActHomeOrderRefundI {
    void uploadUEImg(String[] paths);
}
