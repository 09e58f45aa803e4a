/*
 * Generated ButterKnife binder that wires the address list view into the activity's field and
 * routes debounced clicks on the toolbar menu text to OnViewClicked, clearing the field again on
 * unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActManageAdress$$ViewBinder<T extends ActManageAdress> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so the list
    // field is never left null after bind.
    view = finder.findRequiredView(source, R.id.act_mine_address_rcv, "field 'act_mine_address_rcv'");
    target.act_mine_address_rcv = finder.castView(view, R.id.act_mine_address_rcv, "field 'act_mine_address_rcv'");
    // The menu view is not stored; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the list field is cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.act_mine_address_rcv = null;
  }
}
