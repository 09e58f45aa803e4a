/*
 * Connects ActLogin's annotated fields to views in the inflated layout for Butter Knife. bind
 * looks up each id with findRequiredView, whose description string names the field in the error
 * raised when the view is absent. It then casts the view into the matching field, and for the four
 * clickable ids it installs a DebouncingOnClickListener that forwards to target.OnViewClicked. The
 * two text inputs get no listener. unbind sets all six fields back to null, so the activity holds
 * no view references afterwards.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

// Generated code from Butter Knife. Do not modify!
public class ActLogin$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused. Each lookup result must be cast and given its listener before the
   * next findRequiredView overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_login_register, "field 'act_login_register' and method 'OnViewClicked'");
    target.act_login_register = finder.castView(view, R.id.act_login_register, "field 'act_login_register'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicking, which filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_forget_pw, "field 'act_login_forget_pw' and method 'OnViewClicked'");
    target.act_login_forget_pw = finder.castView(view, R.id.act_login_forget_pw, "field 'act_login_forget_pw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_hot_shop_detail_back, "field 'act_home_index_hot_shop_detail_back' and method 'OnViewClicked'");
    target.act_home_index_hot_shop_detail_back = finder.castView(view, R.id.act_home_index_hot_shop_detail_back, "field 'act_home_index_hot_shop_detail_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_login_btn, "field 'act_login_btn' and method 'OnViewClicked'");
    target.act_login_btn = finder.castView(view, R.id.act_login_btn, "field 'act_login_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // mActLoginPhone takes the view with id act_register_pw_1. Neither input gets click handling.
    view = finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActLoginPhone'");
    target.mActLoginPhone = finder.castView(view, R.id.act_register_pw_1, "field 'mActLoginPhone'");
    view = finder.findRequiredView(source, R.id.act_login_pw, "field 'mActLoginPw'");
    target.mActLoginPw = finder.castView(view, R.id.act_login_pw, "field 'mActLoginPw'");
  }

  /**
   * Clears the same six fields that bind set. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.act_login_register = null;
    target.act_login_forget_pw = null;
    target.act_home_index_hot_shop_detail_back = null;
    target.act_login_btn = null;
    target.mActLoginPhone = null;
    target.mActLoginPw = null;
  }
}
