/*
 * Links the activity's act_home_pager_comment_rcv field to the source view with that id when
 * bound, and sets the field to null again on unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.town;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHomeVegetables$$ViewBinder<T extends ActHomeVegetables> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
    target.act_home_pager_comment_rcv = finder.castView(view, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
  }

  @Override public void unbind(T target) {
    target.act_home_pager_comment_rcv = null;
  }
}
