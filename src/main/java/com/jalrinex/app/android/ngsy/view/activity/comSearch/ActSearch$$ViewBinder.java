/*
 * Binds ActSearch's views to its fields and routes clicks on three of them to OnViewClicked. bind
 * must run before the activity touches those fields, and unbind sets all five back to null, so
 * reading them afterwards yields null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comSearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActSearch$$ViewBinder<T extends ActSearch> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the id is absent, so all five views must
   * exist in the layout that source holds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_home_index_search_edit1, "field 'frag_home_index_search_edit1'");
    target.frag_home_index_search_edit1 = finder.castView(view, R.id.frag_home_index_search_edit1, "field 'frag_home_index_search_edit1'");
    view = finder.findRequiredView(source, R.id.frag_home_index_chaxun, "field 'frag_home_index_chaxun' and method 'OnViewClicked'");
    target.frag_home_index_chaxun = finder.castView(view, R.id.frag_home_index_chaxun, "field 'frag_home_index_chaxun'");
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_search_rlv, "field 'mActHomeIndexSearchRlv'");
    target.mActHomeIndexSearchRlv = finder.castView(view, R.id.act_home_index_search_rlv, "field 'mActHomeIndexSearchRlv'");
    view = finder.findRequiredView(source, R.id.frag_home_index_back1, "field 'frag_home_index_back1' and method 'OnViewClicked'");
    target.frag_home_index_back1 = finder.castView(view, R.id.frag_home_index_back1, "field 'frag_home_index_back1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The view with id frag_home_index_search_pop is stored in the field frag_home_index_sumbit;
    // ActSearch runs its search from this view, not from frag_home_index_chaxun.
    view = finder.findRequiredView(source, R.id.frag_home_index_search_pop, "field 'frag_home_index_sumbit' and method 'OnViewClicked'");
    target.frag_home_index_sumbit = finder.castView(view, R.id.frag_home_index_search_pop, "field 'frag_home_index_sumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.frag_home_index_search_edit1 = null;
    target.frag_home_index_chaxun = null;
    target.mActHomeIndexSearchRlv = null;
    target.frag_home_index_back1 = null;
    target.frag_home_index_sumbit = null;
  }
}
