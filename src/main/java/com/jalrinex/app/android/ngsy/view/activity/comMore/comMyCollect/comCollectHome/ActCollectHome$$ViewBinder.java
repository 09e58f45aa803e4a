/*
 * Binds ActCollectHome's views from its layout. bind looks up each required id in source and casts
 * it into the matching field on target. It also hooks both tab labels to target.OnViewClicked
 * through debouncing click listeners, which drop rapid repeat taps, so swiping and tapping share
 * one handler. The two underline views are stored as plain View with no cast. unbind clears the
 * same five fields.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.comCollectHome;

import android.view.View;

import com.jalrinex.app.android.ngsy.R;

public class ActCollectHome$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect.comCollectHome.ActCollectHome> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.act_home_my_collect_left, "field 'act_home_my_collect_left' and method 'OnViewClicked'");
    target.act_home_my_collect_left = finder.castView(view, R.id.act_home_my_collect_left, "field 'act_home_my_collect_left'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_my_collect_left1, "field 'act_home_my_collect_left1'");
    target.act_home_my_collect_left1 = view;
    view = finder.findRequiredView(source, R.id.act_home_my_collect_right, "field 'act_home_my_collect_right' and method 'OnViewClicked'");
    target.act_home_my_collect_right = finder.castView(view, R.id.act_home_my_collect_right, "field 'act_home_my_collect_right'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_my_collect_right1, "field 'act_home_my_collect_right1'");
    target.act_home_my_collect_right1 = view;
  }

  /**
   * Only the fields are released here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.act_home_my_collect_left = null;
    target.act_home_my_collect_left1 = null;
    target.act_home_my_collect_right = null;
    target.act_home_my_collect_right1 = null;
  }
}
