/*
 * Connects ActHomeOrderDetails to its layout. bind looks up each view by resource id in source,
 * casts it to the field's type and stores it in the matching field. The cancel and sure buttons
 * also get click listeners that forward to OnViewClicked. unbind clears the same sixteen fields
 * that bind sets, so adding a bound field means adding a lookup here and a matching reset in
 * unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

/**
 * T is bounded by ActHomeOrderDetails so the binder, which sits in the same package, can assign
 * the activity's package-private fields directly.
 */
public class ActHomeOrderDetails$$ViewBinder<T extends ActHomeOrderDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through the same two steps. findRequiredView fails with the quoted description
   * if the id is absent from the layout, and castView fails the same way if the view is not of the
   * field's declared type. A layout mismatch therefore shows up at bind time rather than as a null
   * later on.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_people, "field 'mActGoodsBookingOrderDetailsPeople'");
    target.mActGoodsBookingOrderDetailsPeople = finder.castView(view, R.id.act_goods_booking_order_details_people, "field 'mActGoodsBookingOrderDetailsPeople'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_people_phone, "field 'mActGoodsBookingOrderDetailsPeoplePhone'");
    target.mActGoodsBookingOrderDetailsPeoplePhone = finder.castView(view, R.id.act_goods_booking_order_details_people_phone, "field 'mActGoodsBookingOrderDetailsPeoplePhone'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_people_address, "field 'mActGoodsBookingOrderDetailsPeopleAddress'");
    target.mActGoodsBookingOrderDetailsPeopleAddress = finder.castView(view, R.id.act_goods_booking_order_details_people_address, "field 'mActGoodsBookingOrderDetailsPeopleAddress'");
    view = finder.findRequiredView(source, R.id.act_home_wait_pay_goods_title, "field 'mActHomeWaitPayGoodsTitle'");
    target.mActHomeWaitPayGoodsTitle = finder.castView(view, R.id.act_home_wait_pay_goods_title, "field 'mActHomeWaitPayGoodsTitle'");
    view = finder.findRequiredView(source, R.id.item_act_home_title_right, "field 'mItemActHomeTitleRight'");
    target.mItemActHomeTitleRight = finder.castView(view, R.id.item_act_home_title_right, "field 'mItemActHomeTitleRight'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_rcv, "field 'mActGoodsBookingOrderDetailsOrderRcv'");
    target.mActGoodsBookingOrderDetailsOrderRcv = finder.castView(view, R.id.act_goods_booking_order_details_order_rcv, "field 'mActGoodsBookingOrderDetailsOrderRcv'");
    view = finder.findRequiredView(source, R.id.act_home_goods_price_total, "field 'mActHomeGoodsPriceTotal'");
    target.mActHomeGoodsPriceTotal = finder.castView(view, R.id.act_home_goods_price_total, "field 'mActHomeGoodsPriceTotal'");
    view = finder.findRequiredView(source, R.id.goods_btn_order_details_num, "field 'mGoodsBtnOrderDetailsNum'");
    target.mGoodsBtnOrderDetailsNum = finder.castView(view, R.id.goods_btn_order_details_num, "field 'mGoodsBtnOrderDetailsNum'");
    // The description also names OnViewClicked because this view gets a listener as well as a
    // field.
    view = finder.findRequiredView(source, R.id.goods_btn_order_details_cancel, "field 'mGoodsBtnOrderDetailsCancel' and method 'OnViewClicked'");
    target.mGoodsBtnOrderDetailsCancel = finder.castView(view, R.id.goods_btn_order_details_cancel, "field 'mGoodsBtnOrderDetailsCancel'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled and
    // the main thread has moved on, so a quick double tap does not start the same action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          // Passing the clicked view lets OnViewClicked tell cancel from sure by its id.
          target.OnViewClicked(view);
        }
      });
    // Sure shares OnViewClicked with cancel; the activity picks the action from the view id and
    // the order state.
    view = finder.findRequiredView(source, R.id.goods_btn_order_details_sure, "field 'mGoodsBtnOrderDetailsSure' and method 'OnViewClicked'");
    target.mGoodsBtnOrderDetailsSure = finder.castView(view, R.id.goods_btn_order_details_sure, "field 'mGoodsBtnOrderDetailsSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.OnViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_goods_price_total_1, "field 'act_home_goods_price_total_1'");
    target.act_home_goods_price_total_1 = finder.castView(view, R.id.act_home_goods_price_total_1, "field 'act_home_goods_price_total_1'");
    view = finder.findRequiredView(source, R.id.view_id_title, "field 'view_id_title'");
    // No cast is needed here because the field is a plain View.
    target.view_id_title = view;
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_num, "field 'mActGoodsBookingOrderDetailsOrderNum'");
    target.mActGoodsBookingOrderDetailsOrderNum = finder.castView(view, R.id.act_goods_booking_order_details_order_num, "field 'mActGoodsBookingOrderDetailsOrderNum'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_time, "field 'mActGoodsBookingOrderDetailsOrderTime'");
    target.mActGoodsBookingOrderDetailsOrderTime = finder.castView(view, R.id.act_goods_booking_order_details_order_time, "field 'mActGoodsBookingOrderDetailsOrderTime'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_word, "field 'mActGoodsBookingOrderDetailsOrderWord'");
    target.mActGoodsBookingOrderDetailsOrderWord = finder.castView(view, R.id.act_goods_booking_order_details_order_word, "field 'mActGoodsBookingOrderDetailsOrderWord'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_rcv1, "field 'act_goods_booking_order_details_order_rcv1'");
    target.act_goods_booking_order_details_order_rcv1 = finder.castView(view, R.id.act_goods_booking_order_details_order_rcv1, "field 'act_goods_booking_order_details_order_rcv1'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mActGoodsBookingOrderDetailsPeople = null;
    target.mActGoodsBookingOrderDetailsPeoplePhone = null;
    target.mActGoodsBookingOrderDetailsPeopleAddress = null;
    target.mActHomeWaitPayGoodsTitle = null;
    target.mItemActHomeTitleRight = null;
    target.mActGoodsBookingOrderDetailsOrderRcv = null;
    target.mActHomeGoodsPriceTotal = null;
    target.mGoodsBtnOrderDetailsNum = null;
    target.mGoodsBtnOrderDetailsCancel = null;
    target.mGoodsBtnOrderDetailsSure = null;
    target.act_home_goods_price_total_1 = null;
    target.view_id_title = null;
    target.mActGoodsBookingOrderDetailsOrderNum = null;
    target.mActGoodsBookingOrderDetailsOrderTime = null;
    target.mActGoodsBookingOrderDetailsOrderWord = null;
    target.act_goods_booking_order_details_order_rcv1 = null;
  }
}
