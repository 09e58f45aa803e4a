/*
 * Generated view binder that finds the required web view by id, casts it into the activity's
 * act_web field on bind, and sets that field back to null on unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comAboutUs;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActAboutUs$$ViewBinder<T extends ActAboutUs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
    target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
  }

  @Override public void unbind(T target) {
    target.act_web = null;
  }
}
