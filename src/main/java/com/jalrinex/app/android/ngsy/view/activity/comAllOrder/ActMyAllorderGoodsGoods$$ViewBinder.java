/*
 * Wires the three views of ActMyAllorderGoodsGoods for ButterKnife: bind looks up each required
 * view by its resource id in source, casts it to the field's type and stores it on the target.
 * unbind clears the same three fields. A view missing from the layout makes findRequiredView
 * throw, with the quoted field name in the message.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class ActMyAllorderGoodsGoods$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActMyAllorderGoodsGoods>
  implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_home_order_goods_list_3, "field 'frag_home_order_goods_list_3'");
    target.frag_home_order_goods_list_3 = finder.castView(view, R.id.frag_home_order_goods_list_3, "field 'frag_home_order_goods_list_3'");
    view = finder.findRequiredView(source, R.id.act_home_index_none_5, "field 'act_home_index_none_5'");
    target.act_home_index_none_5 = finder.castView(view, R.id.act_home_index_none_5, "field 'act_home_index_none_5'");
    view = finder.findRequiredView(source, R.id.frag_home_goods_3, "field 'frag_home_goods_3'");
    target.frag_home_goods_3 = finder.castView(view, R.id.frag_home_goods_3, "field 'frag_home_goods_3'");
  }

  /**
   * After this runs, any use of these views before the next bind sees null.
   */
  @Override public void unbind(T target) {
    target.frag_home_order_goods_list_3 = null;
    target.act_home_index_none_5 = null;
    target.frag_home_goods_3 = null;
  }
}
