/*
 * Binds the fields of ActHomeAllOrder to views by resource id: five tab titles, five indicator
 * views and the view pager. Each view is fetched with findRequiredView, so the layout must contain
 * every id. Each title is cast to its field type and given a debounced click listener that
 * forwards to the activity's OnViewClicked. unbind clears all eleven fields so the activity no
 * longer holds the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActHomeAllOrder$$ViewBinder<T extends ActHomeAllOrder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in ButterKnife's error when the id is absent, naming both the
    // field and the click method tied to it.
    view = finder.findRequiredView(source, R.id.act_home_my_order_payment_title, "field 'act_home_my_order_payment_title' and method 'OnViewClicked'");
    // castView checks the view against the field's declared type, which is TextView here, and
    // reports the field name on a mismatch.
    target.act_home_my_order_payment_title = finder.castView(view, R.id.act_home_my_order_payment_title, "field 'act_home_my_order_payment_title'");
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap calls OnViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    // Indicators are plain View fields, so they need no cast and get no listener; the id and field
    // keep the spelling "rder", and both must change together.
    view = finder.findRequiredView(source, R.id.act_home_my_rder_payment_view, "field 'act_home_my_rder_payment_view'");
    target.act_home_my_rder_payment_view = view;
    // Same title pattern as above; all five titles share the single OnViewClicked handler, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.act_home_my_order_delivery_title, "field 'act_home_my_order_delivery_title' and method 'OnViewClicked'");
    target.act_home_my_order_delivery_title = finder.castView(view, R.id.act_home_my_order_delivery_title, "field 'act_home_my_order_delivery_title'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_order_delivery_view, "field 'act_home_my_order_delivery_view'");
    target.act_home_my_order_delivery_view = view;
    view = finder.findRequiredView(source, R.id.act_home_my_order_goods_title, "field 'act_home_my_order_goods_title' and method 'OnViewClicked'");
    target.act_home_my_order_goods_title = finder.castView(view, R.id.act_home_my_order_goods_title, "field 'act_home_my_order_goods_title'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_order_goods_view, "field 'act_home_my_order_goods_view'");
    target.act_home_my_order_goods_view = view;
    view = finder.findRequiredView(source, R.id.act_home_my_order_commnet_title, "field 'act_home_my_order_commnet_title' and method 'OnViewClicked'");
    target.act_home_my_order_commnet_title = finder.castView(view, R.id.act_home_my_order_commnet_title, "field 'act_home_my_order_commnet_title'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_order_commnet_view, "field 'act_home_my_order_commnet_view'");
    target.act_home_my_order_commnet_view = view;
    view = finder.findRequiredView(source, R.id.act_home_my_order_after_title, "field 'act_home_my_order_after_title' and method 'OnViewClicked'");
    target.act_home_my_order_after_title = finder.castView(view, R.id.act_home_my_order_after_title, "field 'act_home_my_order_after_title'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_order_after_view, "field 'act_home_my_order_after_view'");
    target.act_home_my_order_after_view = view;
    // The pager is cast to the field's type, TempSideSlipViewPager, so the layout must use that
    // class for this id.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.act_home_my_order_payment_title = null;
    target.act_home_my_rder_payment_view = null;
    target.act_home_my_order_delivery_title = null;
    target.act_home_my_order_delivery_view = null;
    target.act_home_my_order_goods_title = null;
    target.act_home_my_order_goods_view = null;
    target.act_home_my_order_commnet_title = null;
    target.act_home_my_order_commnet_view = null;
    target.act_home_my_order_after_title = null;
    target.act_home_my_order_after_view = null;
    target.mViewPager = null;
  }
}
