/*
 * Binds the two annotated views of ActMyCollectGoods from the inflated layout. bind looks each one
 * up by resource id, casts it to the field's type and assigns it, and unbind sets both fields back
 * to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActMyCollectGoods$$ViewBinder<T extends ActMyCollectGoods> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error that ButterKnife raises when the id is missing
    // from the layout, so a layout without this view fails at bind time.
    view = finder.findRequiredView(source, R.id.act_collect_goods_delect, "field 'act_collect_goods_delect'");
    target.act_collect_goods_delect = finder.castView(view, R.id.act_collect_goods_delect, "field 'act_collect_goods_delect'");
    view = finder.findRequiredView(source, R.id.act_home_my_collect_goods_rcv, "field 'act_home_my_collect_rcv'");
    target.act_home_my_collect_rcv = finder.castView(view, R.id.act_home_my_collect_goods_rcv, "field 'act_home_my_collect_rcv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields stops the fragment from holding views after unbinding.
    target.act_collect_goods_delect = null;
    target.act_home_my_collect_rcv = null;
  }
}
