/*
 * Fills the activity's act_home_pager_comment_rcv field with the layout view of the same id when
 * binding, and sets the field back to null when unbinding.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.city;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHomeChildrenToys$$ViewBinder<T extends ActHomeChildrenToys> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the source has no view with this id, so the layout must contain
    // it.
    view = finder.findRequiredView(source, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
    target.act_home_pager_comment_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
  }

  /**
   * Clears the field so the activity stops pointing at the old view.
   */
  @Override public void unbind(T target) {
    target.act_home_pager_comment_rcv = null;
  }
}
