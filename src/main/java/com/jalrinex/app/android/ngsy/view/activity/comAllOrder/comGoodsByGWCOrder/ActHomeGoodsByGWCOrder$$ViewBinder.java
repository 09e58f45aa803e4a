/*
 * Binds the cart order screen's views for ButterKnife. bind looks up thirteen required views by id
 * in source, casts each one and stores it in a field of the target activity. It also gives four of
 * those views (the address row, the address icon, the settle button and the send icon) debouncing
 * click listeners that all call the same target.OnViewClicked, which then branches on the view id.
 * unbind sets the same thirteen fields back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.rey.material.widget.Button;

/**
 * T is limited to the activity type so the assignments below can reach its package-private fields
 * directly.
 */
public class ActHomeGoodsByGWCOrder$$ViewBinder<T extends ActHomeGoodsByGWCOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and each following listener is attached to the view it
    // holds at that moment.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a layout change that drops any of these ids breaks binding.
    view = finder.findRequiredView(source, R.id.act_home_wait_pay_gwc_address, "field 'act_home_wait_pay_gwc_address' and method 'OnViewClicked'");
    target.act_home_wait_pay_gwc_address = finder.castView(view, R.id.act_home_wait_pay_gwc_address, "field 'act_home_wait_pay_gwc_address'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // released, so a fast double tap reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_pay_gwc_address_icon, "field 'act_home_pay_gwc_address_icon' and method 'OnViewClicked'");
    target.act_home_pay_gwc_address_icon = finder.castView(view, R.id.act_home_pay_gwc_address_icon, "field 'act_home_pay_gwc_address_icon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_wait_pay_goods_by_gwc_list, "field 'act_home_wait_pay_goods_by_gwc_list'");
    target.act_home_wait_pay_goods_by_gwc_list = finder.castView(view, R.id.act_home_wait_pay_goods_by_gwc_list, "field 'act_home_wait_pay_goods_by_gwc_list'");
    view = finder.findRequiredView(source, R.id.act_mine_adress_name, "field 'act_mine_adress_name'");
    target.act_mine_adress_name = finder.castView(view, R.id.act_mine_adress_name, "field 'act_mine_adress_name'");
    view = finder.findRequiredView(source, R.id.act_mine_adress_tellnumber1, "field 'act_mine_adress_tellnumber1'");
    target.act_mine_adress_tellnumber1 = finder.castView(view, R.id.act_mine_adress_tellnumber1, "field 'act_mine_adress_tellnumber1'");
    view = finder.findRequiredView(source, R.id.act_mine_adress1, "field 'act_mine_adress1'");
    target.act_mine_adress1 = finder.castView(view, R.id.act_mine_adress1, "field 'act_mine_adress1'");
    view = finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
    target.tvCountMoney = finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
    // The field name goods_btn_sure differs from the id btnSettle, so OnViewClicked must branch on
    // R.id.btnSettle.
    view = finder.findRequiredView(source, R.id.btnSettle, "field 'goods_btn_sure' and method 'OnViewClicked'");
    target.goods_btn_sure = finder.castView(view, R.id.btnSettle, "field 'goods_btn_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The views from here to mScrollView are plain field bindings with no listener.
    view = finder.findRequiredView(source, R.id.act_home_pay_gwc_address_ly, "field 'mly'");
    target.mly = finder.castView(view, R.id.act_home_pay_gwc_address_ly, "field 'mly'");
    view = finder.findRequiredView(source, R.id.circleEt, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.circleEt, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.editTextBodyLl, "field 'mEditTextly'");
    target.mEditTextly = finder.castView(view, R.id.editTextBodyLl, "field 'mEditTextly'");
    view = finder.findRequiredView(source, R.id.act_home_wait_pay_gwc_scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.act_home_wait_pay_gwc_scrollview, "field 'mScrollView'");
    // The last of the four views that forward clicks to OnViewClicked.
    view = finder.findRequiredView(source, R.id.sendIv, "field 'msendIv' and method 'OnViewClicked'");
    target.msendIv = finder.castView(view, R.id.sendIv, "field 'msendIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views and still refer
    // to target.
    target.act_home_wait_pay_gwc_address = null;
    target.act_home_pay_gwc_address_icon = null;
    target.act_home_wait_pay_goods_by_gwc_list = null;
    target.act_mine_adress_name = null;
    target.act_mine_adress_tellnumber1 = null;
    target.act_mine_adress1 = null;
    target.tvCountMoney = null;
    target.goods_btn_sure = null;
    target.mly = null;
    target.mEditText = null;
    target.mEditTextly = null;
    target.mScrollView = null;
    target.msendIv = null;
  }
}
