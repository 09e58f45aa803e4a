/*
 * Binds the ActHomeWaitSendGoods right-hand title text and confirm button, reusing one local view
 * variable for both lookups, and nulls both fields on unbind; castView is generic, so each result
 * takes the field's declared type.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitSendGoods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeWaitSendGoods$$ViewBinder<T extends ActHomeWaitSendGoods> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted field description if the id is missing.
    view = (View) finder.findRequiredView(source, R.id.item_act_home_title_right, "field 'item_act_home_title_right'");
    target.item_act_home_title_right = finder.castView(view, R.id.item_act_home_title_right, "field 'item_act_home_title_right'");
    view = (View) finder.findRequiredView(source, R.id.goods_btn_sure, "field 'goods_btn_sure'");
    target.goods_btn_sure = finder.castView(view, R.id.goods_btn_sure, "field 'goods_btn_sure'");
  }

  @Override public void unbind(T target) {
    target.item_act_home_title_right = null;
    target.goods_btn_sure = null;
  }
}
