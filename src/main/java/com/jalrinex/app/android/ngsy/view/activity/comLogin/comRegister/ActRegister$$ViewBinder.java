/*
 * Wires the registration screen's views into an ActRegister. bind looks up each of the six views
 * by id in the given source and casts it into the matching field. It also attaches click listeners
 * to the get-code text and the register button, and both forward to the target's single onClick,
 * which tells them apart by view id. unbind nulls the same six fields so the target stops holding
 * view references. bind must run before any of these fields is read.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActRegister$$ViewBinder<T extends ActRegister> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // missing view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.act_register_phone, "field 'mActRegisterPhone'");
    target.mActRegisterPhone = finder.castView(view, R.id.act_register_phone, "field 'mActRegisterPhone'");
    view = finder.findRequiredView(source, R.id.act_register_code, "field 'mActRegisterCode'");
    target.mActRegisterCode = finder.castView(view, R.id.act_register_code, "field 'mActRegisterCode'");
    view = finder.findRequiredView(source, R.id.act_register_get_code, "field 'mActRegisterGetCode' and method 'onClick'");
    target.mActRegisterGetCode = finder.castView(view, R.id.act_register_get_code, "field 'mActRegisterGetCode'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActRegisterPw1'");
    target.mActRegisterPw1 = finder.castView(view, R.id.act_register_pw_1, "field 'mActRegisterPw1'");
    view = finder.findRequiredView(source, R.id.act_register_pw_2, "field 'mActRegisterPw2'");
    target.mActRegisterPw2 = finder.castView(view, R.id.act_register_pw_2, "field 'mActRegisterPw2'");
    view = finder.findRequiredView(source, R.id.act_register_btn, "field 'mActRegisterBtn' and method 'onClick'");
    target.mActRegisterBtn = finder.castView(view, R.id.act_register_btn, "field 'mActRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mActRegisterPhone = null;
    target.mActRegisterCode = null;
    target.mActRegisterGetCode = null;
    target.mActRegisterPw1 = null;
    target.mActRegisterPw2 = null;
    target.mActRegisterBtn = null;
  }
}
