/*
 * Binds ActNewProduct's one list view. bind finds the required recycler view by id, failing with
 * the quoted description if it is absent, and casts it into the field; unbind sets the field back
 * to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comNewProduct;

import android.view.View;

import com.jalrinex.app.android.ngsy.R;

public class ActNewProduct$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comNewProduct.ActNewProduct> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_product_rcv, "field 'act_home_product_rcv'");
    target.act_home_product_rcv = finder.castView(view, R.id.act_home_product_rcv, "field 'act_home_product_rcv'");
  }

  @Override public void unbind(T target) {
    target.act_home_product_rcv = null;
  }
}
