/*
 * Generated view binder for the feedback screen. bind finds the content field, the contact field
 * and the commit button by id, assigns them to the activity's fields, and attaches a click
 * listener to the button that forwards to OnViewClicked. unbind sets the three fields to null but
 * leaves the listener attached to the button.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActSuggestFeedBack$$ViewBinder<T extends ActSuggestFeedBack> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_suggest_content, "field 'act_suggest_content'");
    target.act_suggest_content = finder.castView(view, R.id.act_suggest_content, "field 'act_suggest_content'");
    view = finder.findRequiredView(source, R.id.act_suggest_contract, "field 'act_suggest_contract'");
    target.act_suggest_contract = finder.castView(view, R.id.act_suggest_contract, "field 'act_suggest_contract'");
    view = finder.findRequiredView(source, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit' and method 'OnViewClicked'");
    target.act_suggest_btn_commit = finder.castView(view, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit'");
    // The debouncing listener drops rapid repeated clicks, which keeps a double tap from sending
    // the feedback twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.act_suggest_content = null;
    target.act_suggest_contract = null;
    target.act_suggest_btn_commit = null;
  }
}
