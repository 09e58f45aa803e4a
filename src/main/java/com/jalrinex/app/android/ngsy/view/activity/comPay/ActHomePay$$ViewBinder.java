/*
 * Connects ActHomePay's annotated fields to views in the inflated layout, and routes taps on the
 * three payment rows and the pay button to OnViewClicked. bind looks up each id in the source,
 * casts the view to the field's declared type and stores it on the target. unbind nulls the same
 * nine fields, so the views are no longer reachable through the target afterwards.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomePay$$ViewBinder<T extends ActHomePay> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, so every id here must exist in
    // the bound layout; the description string only feeds that error message.
    view = finder.findRequiredView(source, R.id.act_home_pay_check_yue, "field 'act_home_pay_check_yue'");
    target.act_home_pay_check_yue = (CheckBox) finder.castView(view, R.id.act_home_pay_check_yue, "field 'act_home_pay_check_yue'");
    view = finder.findRequiredView(source, R.id.act_home_pay_check_yue_ll, "field 'act_home_pay_check_yue_ll' and method 'OnViewClicked'");
    target.act_home_pay_check_yue_ll = (LinearLayout) finder.castView(view, R.id.act_home_pay_check_yue_ll, "field 'act_home_pay_check_yue_ll'");
    // Each clickable row and the pay button get the same kind of debounced listener, so rapid
    // repeat taps are dropped. The listener forwards the tapped view to OnViewClicked, which tells
    // the views apart by id; the CheckBox fields get no listener of their own.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_pay_check_zfb, "field 'act_home_pay_check_zfb'");
    target.act_home_pay_check_zfb = (CheckBox) finder.castView(view, R.id.act_home_pay_check_zfb, "field 'act_home_pay_check_zfb'");
    view = finder.findRequiredView(source, R.id.act_home_pay_check_zfb_ll, "field 'act_home_pay_check_zfb_ll' and method 'OnViewClicked'");
    target.act_home_pay_check_zfb_ll = (LinearLayout) finder.castView(view, R.id.act_home_pay_check_zfb_ll, "field 'act_home_pay_check_zfb_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_pay_check_weixin, "field 'act_home_pay_check_weixin'");
    target.act_home_pay_check_weixin = (CheckBox) finder.castView(view, R.id.act_home_pay_check_weixin, "field 'act_home_pay_check_weixin'");
    view = finder.findRequiredView(source, R.id.act_home_pay_check_weixin_ll, "field 'act_home_pay_check_weixin_ll' and method 'OnViewClicked'");
    target.act_home_pay_check_weixin_ll = (LinearLayout) finder.castView(view, R.id.act_home_pay_check_weixin_ll, "field 'act_home_pay_check_weixin_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_index_pay_yue_text, "field 'act_home_index_pay_yue_text'");
    target.act_home_index_pay_yue_text = (TextView) finder.castView(view, R.id.act_home_index_pay_yue_text, "field 'act_home_index_pay_yue_text'");
    view = finder.findRequiredView(source, R.id.act_home_pay_btn, "field 'act_home_pay_btn' and method 'OnViewClicked'");
    target.act_home_pay_btn = (Button) finder.castView(view, R.id.act_home_pay_btn, "field 'act_home_pay_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // Bound as a plain View with no cast and no listener; the activity only toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.act_home_pay_check_zfb_ll_1, "field 'act_home_pay_check_zfb_ll_1'");
    target.act_home_pay_check_zfb_ll_1 = view;
  }

  /**
   * Clears exactly the nine fields that bind sets, so any field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.act_home_pay_check_yue = null;
    target.act_home_pay_check_yue_ll = null;
    target.act_home_pay_check_zfb = null;
    target.act_home_pay_check_zfb_ll = null;
    target.act_home_pay_check_weixin = null;
    target.act_home_pay_check_weixin_ll = null;
    target.act_home_index_pay_yue_text = null;
    target.act_home_pay_btn = null;
    target.act_home_pay_check_zfb_ll_1 = null;
  }
}
