/*
 * Looks up the fragment's list, empty-state image and swipe-refresh layout in the inflated view by
 * their ids and stores each one in the matching field of the target; unbind clears those same
 * three fields. ButterKnife's findRequiredView throws when an id is absent, so the layout must
 * contain all three views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class ActMyAllorderGoods$$ViewBinder<T extends ActMyAllorderGoods> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frag_home_order_goods_1_list, "field 'frag_home_order_goods_1_list'");
        target.frag_home_order_goods_1_list = finder.castView(view, R.id.frag_home_order_goods_1_list, "field 'frag_home_order_goods_1_list'");
        view = finder.findRequiredView(source, R.id.act_home_index_none_4, "field 'act_home_index_none_4'");
        target.act_home_index_none_4 = finder.castView(view, R.id.act_home_index_none_4, "field 'act_home_index_none_4'");
        view = finder.findRequiredView(source, R.id.frag_home_goods_1, "field 'frag_home_goods_1'");
        target.frag_home_goods_1 = finder.castView(view, R.id.frag_home_goods_1, "field 'frag_home_goods_1'");
    }

    /**
     * Nulling the fields drops the fragment's references to the released views, so any use of
     * these fields after this point throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.frag_home_order_goods_1_list = null;
        target.act_home_index_none_4 = null;
        target.frag_home_goods_1 = null;
    }
}
