/*
 * Connects the fragment to its inflated layout. bind looks up four required views in source,
 * stores them in the target's fields and attaches a click handler to the toolbar menu icon. unbind
 * clears the same four fields. The fragment may touch these fields only between the two calls.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragClassify;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class FragClassify$$ViewBinder<T extends FragClassify> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the view id is missing from
    // source, so a missing view fails at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_menu_iv, "field 'toolbar_menu_iv' and method 'OnViewClicked'");
    target.toolbar_menu_iv = finder.castView(view, R.id.toolbar_menu_iv, "field 'toolbar_menu_iv'");
    // The debouncing wrapper drops rapid repeat clicks before forwarding the click to
    // OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.act_classity_rcv_left, "field 'act_classity_rcv_left'");
    target.act_classity_rcv_left = finder.castView(view, R.id.act_classity_rcv_left, "field 'act_classity_rcv_left'");
    view = finder.findRequiredView(source, R.id.act_classity_rcv_right, "field 'act_classity_rcv_right'");
    target.act_classity_rcv_right = finder.castView(view, R.id.act_classity_rcv_right, "field 'act_classity_rcv_right'");
    // No cast is needed here because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.frag_home_title_view, "field 'frag_home_title_view'");
    target.frag_home_title_view = view;
  }

  @Override public void unbind(T target) {
    target.toolbar_menu_iv = null;
    target.act_classity_rcv_left = null;
    target.act_classity_rcv_right = null;
    target.frag_home_title_view = null;
  }
}
