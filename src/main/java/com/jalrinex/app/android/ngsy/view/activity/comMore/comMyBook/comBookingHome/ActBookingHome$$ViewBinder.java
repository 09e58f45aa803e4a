/*
 * Generated ButterKnife binder that finds the booking screen's pager, three tab labels and three
 * indicator views by id and stores them in the target's fields. Each label also gets a click
 * listener that forwards to the target's OnViewClicked, so all three tabs share one handler that
 * tells them apart by view id. unbind clears every field it set, so the target no longer holds the
 * views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActBookingHome$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActBookingHome> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so renaming or removing one of these views breaks binding immediately rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.act_home_my_collect_left, "field 'act_home_my_collect_left' and method 'OnViewClicked'");
    // The cast targets the field's declared type, so the label fields must stay
    // TextView-compatible with the views in the layout.
    target.act_home_my_collect_left = finder.castView(view, R.id.act_home_my_collect_left, "field 'act_home_my_collect_left'");
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs, so a quick
    // double tap reaches OnViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_collect_left1, "field 'act_home_my_collect_left1'");
    // The indicator fields are declared as plain View, so the found view is assigned with no cast
    // and no click listener.
    target.act_home_my_collect_left1 = view;
    view = finder.findRequiredView(source, R.id.act_home_my_collect_middle, "field 'act_home_my_collect_middle' and method 'OnViewClicked'");
    target.act_home_my_collect_middle = finder.castView(view, R.id.act_home_my_collect_middle, "field 'act_home_my_collect_middle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_collect_middle1, "field 'act_home_my_collect_middle1'");
    target.act_home_my_collect_middle1 = view;
    view = finder.findRequiredView(source, R.id.act_home_my_collect_right, "field 'act_home_my_collect_right' and method 'OnViewClicked'");
    target.act_home_my_collect_right = finder.castView(view, R.id.act_home_my_collect_right, "field 'act_home_my_collect_right'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_my_collect_right1, "field 'act_home_my_collect_right1'");
    target.act_home_my_collect_right1 = view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, including the indicators that have no listener.
    target.mViewPager = null;
    target.act_home_my_collect_left = null;
    target.act_home_my_collect_left1 = null;
    target.act_home_my_collect_middle = null;
    target.act_home_my_collect_middle1 = null;
    target.act_home_my_collect_right = null;
    target.act_home_my_collect_right1 = null;
  }
}
