/*
 * Binds the one annotated view of ActMyCollectShop by resource id in bind, and clears it again in
 * unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActMyCollectShop$$ViewBinder<T extends ActMyCollectShop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.act_home_my_collect_shop_rcv, "field 'act_home_my_collect_shop_rcv'");
    target.act_home_my_collect_shop_rcv = finder.castView(view, R.id.act_home_my_collect_shop_rcv, "field 'act_home_my_collect_shop_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.act_home_my_collect_shop_rcv = null;
  }
}
