/*
 * Connects ActShop's views once its layout is set. bind looks up the store list and the title view
 * by id and assigns them to the target's fields, and sends taps on the toolbar search icon to
 * OnViewClicked; unbind clears the two fields.
 */
package com.jalrinex.app.android.ngsy.comAllGoodsShop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActShop$$ViewBinder<T extends ActShop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_index_goods_comment_rcv, "field 'act_home_index_goods_comment_rcv1'");
    target.act_home_index_goods_comment_rcv1 = finder.castView(view, R.id.act_home_index_goods_comment_rcv, "field 'act_home_index_goods_comment_rcv1'");
    view = finder.findRequiredView(source, R.id.frag_home_title_view, "field 'frag_home_title_view'");
    target.frag_home_title_view = view;
    // The menu icon only gets a click listener and is not stored on the target, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_menu_iv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.act_home_index_goods_comment_rcv1 = null;
    target.frag_home_title_view = null;
  }
}
