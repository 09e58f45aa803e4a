/*
 * ButterKnife binder for ActChangePw. bind looks up the three password inputs and the submit
 * button in the source view, casts each into the matching field of the target, and routes button
 * clicks to target.onClick through a debouncing listener. unbind nulls the same four fields so the
 * activity lets go of its view references.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActChangePw$$ViewBinder<T extends ActChangePw> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so each id here
    // must exist in the inflated layout; castView then assigns the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.act_register_pw, "field 'mActChangePhone'");
    target.mActChangePhone = finder.castView(view, R.id.act_register_pw, "field 'mActChangePhone'");
    view = finder.findRequiredView(source, R.id.act_register_pw_1, "field 'mActChangePw1'");
    target.mActChangePw1 = finder.castView(view, R.id.act_register_pw_1, "field 'mActChangePw1'");
    view = finder.findRequiredView(source, R.id.act_register_pw_2, "field 'mActChangePw2'");
    target.mActChangePw2 = finder.castView(view, R.id.act_register_pw_2, "field 'mActChangePw2'");
    view = finder.findRequiredView(source, R.id.act_register_btn, "field 'actRegisterBtn' and method 'onClick'");
    target.actRegisterBtn = finder.castView(view, R.id.act_register_btn, "field 'actRegisterBtn'");
    // The listener calls back into ActChangePw.onClick, which switches on the view id, so only
    // act_register_btn does any work there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are exactly the fields bind set, and onClick reads them, so no click may reach the
    // activity after unbind.
    target.mActChangePhone = null;
    target.mActChangePw1 = null;
    target.mActChangePw2 = null;
    target.actRegisterBtn = null;
  }
}
