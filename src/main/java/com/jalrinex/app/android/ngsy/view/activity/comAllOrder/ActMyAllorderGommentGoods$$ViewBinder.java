/*
 * Binds the three views the order fragment uses, looking each up by resource id and casting it to
 * its field's type; unbind clears the same three fields. The three field names must match the
 * annotated fields in the fragment.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class ActMyAllorderGommentGoods$$ViewBinder<T extends ActMyAllorderGommentGoods> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so binding fails with an exception when the inflated layout
   * lacks any of the three ids rather than leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_home_order_goods_list_4, "field 'frag_home_order_goods_list_4'");
    target.frag_home_order_goods_list_4 = finder.castView(view, R.id.frag_home_order_goods_list_4, "field 'frag_home_order_goods_list_4'");
    view = finder.findRequiredView(source, R.id.act_home_index_none_3, "field 'act_home_index_none_3'");
    target.act_home_index_none_3 = finder.castView(view, R.id.act_home_index_none_3, "field 'act_home_index_none_3'");
    view = finder.findRequiredView(source, R.id.frag_home_goods_4, "field 'frag_home_goods_4'");
    target.frag_home_goods_4 = finder.castView(view, R.id.frag_home_goods_4, "field 'frag_home_goods_4'");
  }

  /**
   * Clears the fields so the target no longer holds the views once they are torn down.
   */
  @Override
  public void unbind(T target) {
    target.frag_home_order_goods_list_4 = null;
    target.act_home_index_none_3 = null;
    target.frag_home_goods_4 = null;
  }
}
