/*
 * Wires the three annotated view fields of the pending-payment fragment to views found by resource
 * id in the inflated layout, and later clears them. bind looks up each view as required, so a
 * layout that lacks any of these ids fails at bind time with an error naming the field, and then
 * casts the view to the field's type. unbind sets the same three fields to null so the fragment no
 * longer holds the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class FragMyBookingForPaymentGoods$$ViewBinder<T extends FragMyBookingForPaymentGoods> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_my_booking_payment_goods_list, "field 'act_home_my_booking_payment_goods_list'");
    target.act_home_my_booking_payment_goods_list = finder.castView(view, R.id.act_home_my_booking_payment_goods_list, "field 'act_home_my_booking_payment_goods_list'");
    view = finder.findRequiredView(source, R.id.act_home_index_none_2, "field 'act_home_index_none_2'");
    target.act_home_index_none_2 = finder.castView(view, R.id.act_home_index_none_2, "field 'act_home_index_none_2'");
    view = finder.findRequiredView(source, R.id.act_home_booking_payment, "field 'act_home_booking_payment'");
    target.act_home_booking_payment = finder.castView(view, R.id.act_home_booking_payment, "field 'act_home_booking_payment'");
  }

  @Override public void unbind(T target) {
    target.act_home_my_booking_payment_goods_list = null;
    target.act_home_index_none_2 = null;
    target.act_home_booking_payment = null;
  }
}
