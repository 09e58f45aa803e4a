/*
 * ButterKnife binder for ActForgetPw. bind finds the phone, code and two password inputs plus the
 * get-code and submit controls, casts them into the target's fields, and attaches a debouncing
 * listener to each of the two controls. Both listeners call target.onClick. unbind nulls all six
 * fields.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActForgetPw$$ViewBinder<T extends ActForgetPw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a missing id in the layout fails binding with a message naming
    // the field.
    view = finder.findRequiredView(source, R.id.act_forget_pw_phone, "field 'actForgetPwPhone'");
    target.actForgetPwPhone = finder.castView(view, R.id.act_forget_pw_phone, "field 'actForgetPwPhone'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_code, "field 'actForgetPwCode'");
    target.actForgetPwCode = finder.castView(view, R.id.act_forget_pw_code, "field 'actForgetPwCode'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'actForgetPwGetCode' and method 'onClick'");
    target.actForgetPwGetCode = finder.castView(view, R.id.act_forget_pw_get_code, "field 'actForgetPwGetCode'");
    // Both listeners forward to the same onClick, which tells the two controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_forget_pw_1, "field 'actForgetPw1'");
    target.actForgetPw1 = finder.castView(view, R.id.act_forget_pw_1, "field 'actForgetPw1'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_2, "field 'actForgetPw2'");
    target.actForgetPw2 = finder.castView(view, R.id.act_forget_pw_2, "field 'actForgetPw2'");
    view = finder.findRequiredView(source, R.id.act_forget_pw_btn, "field 'actForgetPwBtn' and method 'onClick'");
    target.actForgetPwBtn = finder.castView(view, R.id.act_forget_pw_btn, "field 'actForgetPwBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this, the fields that onClick reads are null, so clicks must not be delivered past
    // unbind.
    target.actForgetPwPhone = null;
    target.actForgetPwCode = null;
    target.actForgetPwGetCode = null;
    target.actForgetPw1 = null;
    target.actForgetPw2 = null;
    target.actForgetPwBtn = null;
  }
}
