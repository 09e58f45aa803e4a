/*
 * Binds the recycler view with id act_home_pager_comment_rcv from the given source into the target
 * activity's field on bind. findRequiredView fails with an error naming the field when the layout
 * lacks that id, and unbind sets the field back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.town;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHomeFruit$$ViewBinder<T extends ActHomeFruit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
    target.act_home_pager_comment_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
  }

  @Override public void unbind(T target) {
    target.act_home_pager_comment_rcv = null;
  }
}
