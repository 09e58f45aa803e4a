/*
 * Binds the ActHomeWaitGoods confirm button from the layout and clears it on unbind; no click
 * listener is attached, so clicks never reach OnViewClicked through this binder.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitGoods;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeWaitGoods$$ViewBinder<T extends ActHomeWaitGoods> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.goods_btn_sure, "field 'goods_btn_sure'");
    target.goods_btn_sure = finder.castView(view, R.id.goods_btn_sure, "field 'goods_btn_sure'");
  }

  @Override public void unbind(T target) {
    target.goods_btn_sure = null;
  }
}
