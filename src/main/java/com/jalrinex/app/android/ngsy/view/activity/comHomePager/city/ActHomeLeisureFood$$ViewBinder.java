/*
 * Binds the act_home_pager_comment_rcv grid of an ActHomeLeisureFood to its field, and clears that
 * field again on unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.city;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHomeLeisureFood$$ViewBinder<T extends ActHomeLeisureFood> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// ButterKnife's findRequiredView fails, naming this field, when the layout has no view
		// with this id.
		view = finder.findRequiredView(source, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
		target.act_home_pager_comment_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_pager_comment_rcv, "field 'act_home_pager_comment_rcv'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the field drops the activity's reference to the old view.
		target.act_home_pager_comment_rcv = null;
	}
}
