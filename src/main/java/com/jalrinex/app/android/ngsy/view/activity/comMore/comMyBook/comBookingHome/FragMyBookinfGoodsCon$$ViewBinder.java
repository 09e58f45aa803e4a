/*
 * Binds the fragment's three layout views into its fields by resource id and nulls them again on
 * unbind, so the fragment only touches them between those two calls.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class FragMyBookinfGoodsCon$$ViewBinder<T extends FragMyBookinfGoodsCon> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a field null. The lookup result is then cast to the declared field type.
    View view;
    view = finder.findRequiredView(source, R.id.act_home_my_booking_payment_goods_list1, "field 'act_home_my_booking_payment_goods_list1'");
    target.act_home_my_booking_payment_goods_list1 = finder.castView(view, R.id.act_home_my_booking_payment_goods_list1, "field 'act_home_my_booking_payment_goods_list1'");
    view = finder.findRequiredView(source, R.id.act_home_index_none_1, "field 'act_home_index_none_1'");
    target.act_home_index_none_1 = finder.castView(view, R.id.act_home_index_none_1, "field 'act_home_index_none_1'");
    view = finder.findRequiredView(source, R.id.act_home_book_con, "field 'act_home_book_con'");
    target.act_home_book_con = finder.castView(view, R.id.act_home_book_con, "field 'act_home_book_con'");
  }

  /**
   * Clearing the references lets the views be collected once the fragment's view is torn down.
   */
  @Override
  public void unbind(T target) {
    target.act_home_my_booking_payment_goods_list1 = null;
    target.act_home_index_none_1 = null;
    target.act_home_book_con = null;
  }
}
