/*
 * Connects an ActHomeWaitGoodsComment to its layout: finds the confirm button by id, stores it in
 * the activity's field, sends its clicks through a debouncing listener to OnViewClicked, and
 * clears the field on unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comWaitComment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeWaitGoodsComment$$ViewBinder<T extends ActHomeWaitGoodsComment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the source has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.goods_btn_sure, "field 'goods_btn_sure' and method 'OnViewClicked'");
    target.goods_btn_sure = (Button) finder.castView(view, R.id.goods_btn_sure, "field 'goods_btn_sure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.goods_btn_sure = null;
  }
}
