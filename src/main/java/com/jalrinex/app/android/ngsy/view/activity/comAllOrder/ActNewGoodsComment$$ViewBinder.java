/*
 * Connects the comment screen's list and submit button to its fields and sends button clicks to
 * OnViewClicked. bind must run before those fields are used, and unbind clears them so the views
 * are not held afterward.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.utils.MyListView;
import com.rey.material.widget.Button;

public class ActNewGoodsComment$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActNewGoodsComment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_assess_list, "field 'mAssessList'");
    target.mAssessList = (MyListView) finder.castView(view, R.id.m_assess_list, "field 'mAssessList'");
    // The lookup fails when the view is absent, because both the field and the click method need
    // it.
    view = finder.findRequiredView(source, R.id.act_home_goods_comment_btn, "field 'act_home_goods_comment_btn' and method 'OnViewClicked'");
    target.act_home_goods_comment_btn = (Button) finder.castView(view, R.id.act_home_goods_comment_btn, "field 'act_home_goods_comment_btn'");
    // The debouncing listener drops clicks that arrive too quickly after one already handled,
    // which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAssessList = null;
    target.act_home_goods_comment_btn = null;
  }
}
