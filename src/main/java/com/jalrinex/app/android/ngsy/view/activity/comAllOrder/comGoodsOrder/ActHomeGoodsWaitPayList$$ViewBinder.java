/*
 * Binds the three @Bind views of ActHomeGoodsWaitPayList from the given source onto the target's
 * fields, and routes clicks on goods_btn_sure to the target's OnViewClicked. The unbind method
 * nulls the same three fields, so the target must not touch them after unbinding.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeGoodsWaitPayList$$ViewBinder<T extends ActHomeGoodsWaitPayList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the given description, when the id is missing from the
    // source. All three ids must therefore exist in the layout.
    view = finder.findRequiredView(source, R.id.goods_btn_sure, "field 'goods_btn_sure' and method 'OnViewClicked'");
    target.goods_btn_sure = finder.castView(view, R.id.goods_btn_sure, "field 'goods_btn_sure'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a double tap on the pay button
    // does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_btn_cancel, "field 'goods_btn_cancel'");
    target.goods_btn_cancel = finder.castView(view, R.id.goods_btn_cancel, "field 'goods_btn_cancel'");
    view = finder.findRequiredView(source, R.id.item_act_home_title_right, "field 'item_act_home_title_right'");
    target.item_act_home_title_right = finder.castView(view, R.id.item_act_home_title_right, "field 'item_act_home_title_right'");
  }

  @Override public void unbind(T target) {
    target.goods_btn_sure = null;
    target.goods_btn_cancel = null;
    target.item_act_home_title_right = null;
  }
}
