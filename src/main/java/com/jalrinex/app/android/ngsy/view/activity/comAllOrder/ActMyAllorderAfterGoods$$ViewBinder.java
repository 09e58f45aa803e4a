/*
 * Connects the views of ActMyAllorderAfterGoods to its three fields: bind finds each view by id in
 * the source and casts it to the field's type, and unbind clears the same three fields so the
 * fragment stops holding those views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class ActMyAllorderAfterGoods$$ViewBinder<T extends ActMyAllorderAfterGoods> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field; the quoted text names the field in that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.frag_home_index_goods_list, "field 'frag_home_index_goods_list'");
    target.frag_home_index_goods_list = (TempNestingListView) finder.castView(view, R.id.frag_home_index_goods_list, "field 'frag_home_index_goods_list'");
    view = (View) finder.findRequiredView(source, R.id.act_home_index_none_1, "field 'act_home_index_none_1'");
    target.act_home_index_none_1 = (ImageView) finder.castView(view, R.id.act_home_index_none_1, "field 'act_home_index_none_1'");
    view = (View) finder.findRequiredView(source, R.id.frag_home_goods_5, "field 'frag_home_goods_5'");
    target.frag_home_goods_5 = (SwipeRefreshLayout) finder.castView(view, R.id.frag_home_goods_5, "field 'frag_home_goods_5'");
  }

  /**
   * After this the fields are null, which is why the fragment's network callbacks test the refresh
   * layout for null before using any view.
   */
  @Override public void unbind(T target) {
    target.frag_home_index_goods_list = null;
    target.act_home_index_none_1 = null;
    target.frag_home_goods_5 = null;
  }
}
