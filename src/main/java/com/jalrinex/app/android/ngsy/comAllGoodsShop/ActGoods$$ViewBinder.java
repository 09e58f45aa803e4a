/*
 * Wires ActGoods to its layout through ButterKnife. bind looks up the recycler view and the title
 * view by id and fails if either is missing, then sends clicks on the toolbar menu icon to
 * OnViewClicked. unbind clears only the two fields; the click listener stays on the icon.
 */
package com.jalrinex.app.android.ngsy.comAllGoodsShop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActGoods$$ViewBinder<T extends ActGoods> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_index_goods_comment_rcv, "field 'act_home_index_goods_comment_rcv'");
    // castView checks that the view found is a TempRefreshRecyclerView before it is stored.
    target.act_home_index_goods_comment_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_index_goods_comment_rcv, "field 'act_home_index_goods_comment_rcv'");
    view = finder.findRequiredView(source, R.id.frag_home_title_view, "field 'frag_home_title_view'");
    target.frag_home_title_view = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled.
    view = finder.findRequiredView(source, R.id.toolbar_menu_iv, "method 'OnViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.act_home_index_goods_comment_rcv = null;
    target.frag_home_title_view = null;
  }
}
