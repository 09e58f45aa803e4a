/*
 * Connects FragIntegrate to its layout: bind looks up the points label, the rules label and the
 * refreshable goods list by id, casts each and stores it in the matching field. It also routes
 * clicks on the rules label to OnViewClicked. unbind clears the same three fields.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragIntegrate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class FragIntegrate$$ViewBinder<T extends FragIntegrate> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null when the id is
    // absent from the inflated layout, so all three views must exist.
    view = finder.findRequiredView(source, R.id.act_integrate_jifen, "field 'act_integrate_jifen'");
    target.act_integrate_jifen = finder.castView(view, R.id.act_integrate_jifen, "field 'act_integrate_jifen'");
    view = finder.findRequiredView(source, R.id.act_integrate_rule, "field 'act_integrate_rule' and method 'OnViewClicked'");
    target.act_integrate_rule = finder.castView(view, R.id.act_integrate_rule, "field 'act_integrate_rule'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a double tap opens the rules page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index_rcv, "field 'frag_home_index_rcv'");
    target.frag_home_index_rcv = finder.castView(view, R.id.frag_home_index_rcv, "field 'frag_home_index_rcv'");
  }

  @Override
  public void unbind(T target) {
    // The click listener stays on the view itself; only the fragment's references to the views are
    // dropped.
    target.act_integrate_jifen = null;
    target.act_integrate_rule = null;
    target.frag_home_index_rcv = null;
  }
}
