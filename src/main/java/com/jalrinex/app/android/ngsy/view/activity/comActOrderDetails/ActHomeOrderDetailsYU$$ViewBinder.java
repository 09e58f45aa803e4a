/*
 * Attaches the views of an ActHomeOrderDetailsYU to its fields and wires its two order buttons,
 * then detaches them again. bind looks up each view in the given source by resource id, casts it
 * to the field's declared type and stores it on the target. The cancel and confirm buttons also
 * get click listeners that both call the target's OnViewClicked. unbind clears the same fields so
 * the activity stops holding the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comActOrderDetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

/**
 * Binder for ActHomeOrderDetailsYU and its subclasses; it reaches the target's package-private
 * fields directly, so it must stay in the same package.
 */
public class ActHomeOrderDetailsYU$$ViewBinder<T extends ActHomeOrderDetailsYU> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder lets the same lookups run against whichever source object is passed in. Every
   * lookup is required, so the layout used must contain every id below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view is not of the field's type. Both failures report the quoted description, which names
    // the field.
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
    // The description names both the field and OnViewClicked because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.goods_btn_order_details_cancel, "field 'mGoodsBtnOrderDetailsCancel' and method 'OnViewClicked'");
    target.mGoodsBtnOrderDetailsCancel = finder.castView(view, R.id.goods_btn_order_details_cancel, "field 'mGoodsBtnOrderDetailsCancel'");
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables
    // clicking, so a quick double tap does not cancel the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OnViewClicked can tell the two buttons apart by id.
        target.OnViewClicked(p0);
      }
    });
    // The confirm button goes to the same OnViewClicked as cancel; only the view id differs.
    view = finder.findRequiredView(source, R.id.goods_btn_order_details_sure, "field 'mGoodsBtnOrderDetailsSure' and method 'OnViewClicked'");
    target.mGoodsBtnOrderDetailsSure = finder.castView(view, R.id.goods_btn_order_details_sure, "field 'mGoodsBtnOrderDetailsSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_num, "field 'mActGoodsBookingOrderDetailsOrderNum'");
    target.mActGoodsBookingOrderDetailsOrderNum = finder.castView(view, R.id.act_goods_booking_order_details_order_num, "field 'mActGoodsBookingOrderDetailsOrderNum'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_time, "field 'mActGoodsBookingOrderDetailsOrderTime'");
    target.mActGoodsBookingOrderDetailsOrderTime = finder.castView(view, R.id.act_goods_booking_order_details_order_time, "field 'mActGoodsBookingOrderDetailsOrderTime'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_word, "field 'mActGoodsBookingOrderDetailsOrderWord'");
    target.mActGoodsBookingOrderDetailsOrderWord = finder.castView(view, R.id.act_goods_booking_order_details_order_word, "field 'mActGoodsBookingOrderDetailsOrderWord'");
    view = finder.findRequiredView(source, R.id.act_home_goods_price_total_1, "field 'mActHomeGoodsPriceTotal1'");
    target.mActHomeGoodsPriceTotal1 = finder.castView(view, R.id.act_home_goods_price_total_1, "field 'mActHomeGoodsPriceTotal1'");
    // Snake-case names here must match the target's field names exactly, because they are assigned
    // directly.
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_send_num, "field 'act_goods_booking_order_details_order_send_num'");
    target.act_goods_booking_order_details_order_send_num = finder.castView(view, R.id.act_goods_booking_order_details_order_send_num, "field 'act_goods_booking_order_details_order_send_num'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_rcv1_ll, "field 'act_goods_booking_order_details_order_rcv1_ll'");
    target.act_goods_booking_order_details_order_rcv1_ll = finder.castView(view, R.id.act_goods_booking_order_details_order_rcv1_ll, "field 'act_goods_booking_order_details_order_rcv1_ll'");
    view = finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_rcv1, "field 'act_goods_booking_order_details_order_rcv1'");
    target.act_goods_booking_order_details_order_rcv1 = finder.castView(view, R.id.act_goods_booking_order_details_order_rcv1, "field 'act_goods_booking_order_details_order_rcv1'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views. Any
   * access to these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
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
    target.mActGoodsBookingOrderDetailsOrderNum = null;
    target.mActGoodsBookingOrderDetailsOrderTime = null;
    target.mActGoodsBookingOrderDetailsOrderWord = null;
    target.mActHomeGoodsPriceTotal1 = null;
    target.act_goods_booking_order_details_order_send_num = null;
    target.act_goods_booking_order_details_order_rcv1_ll = null;
    target.act_goods_booking_order_details_order_rcv1 = null;
  }
}
