/*
 * Wires ActHomeProblem's act_home_problem_rcv field to its layout view on bind and sets it back to
 * null on unbind.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActHomeProblem$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.ActHomeProblem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this field description if the layout has no view with that
        // id.
        view = finder.findRequiredView(source, R.id.act_home_problem_rcv, "field 'act_home_problem_rcv'");
        target.act_home_problem_rcv = finder.castView(view, R.id.act_home_problem_rcv, "field 'act_home_problem_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.act_home_problem_rcv = null;
    }
}
