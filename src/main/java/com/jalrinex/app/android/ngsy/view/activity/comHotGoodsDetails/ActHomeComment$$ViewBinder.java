/*
 * Binds the comment list of ActHomeComment: bind finds the required view by its id, casts it to
 * TempRefreshRecyclerView and stores it in the target field, and unbind clears that field again.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHomeComment$$ViewBinder<T extends ActHomeComment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_home_index_goods_comment_rcv1, "field 'act_home_index_goods_comment_rcv'");
        target.act_home_index_goods_comment_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_index_goods_comment_rcv1, "field 'act_home_index_goods_comment_rcv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the activity let go of the view once it is unbound.
        target.act_home_index_goods_comment_rcv = null;
    }
}
