/*
 * Connects the withdraw screen's fields to the views of its inflated layout and routes taps to its
 * click handler. bind looks up five views by id, casts each one to its field's type and stores it
 * on the target. The add-card row and the submit button also get a debouncing click listener that
 * calls OnViewClicked with the tapped view. unbind clears all five fields so the target no longer
 * holds view references.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.rey.material.widget.Button;

public class ActMinemoneywidthdraw$$ViewBinder<T extends ActMinemoneywidthdraw> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception when the id is absent, and the description string
        // names the field and method in that error. A layout missing any of these views therefore
        // stops binding here.
        view = finder.findRequiredView(source, R.id.act_add_bank, "field 'act_add_bank' and method 'OnViewClicked'");
        target.act_add_bank = finder.castView(view, R.id.act_add_bank, "field 'act_add_bank'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a rapid double tap reaches OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });

        // The list and both text fields are bound with no listener; the activity reads their
        // content later.
        view = finder.findRequiredView(source, R.id.act_wallet_withdrawals_TempRefreshRecyclerView, "field 'act_wallet_withdrawals_TempRefreshRecyclerView'");
        target.act_wallet_withdrawals_TempRefreshRecyclerView = finder.castView(view, R.id.act_wallet_withdrawals_TempRefreshRecyclerView, "field 'act_wallet_withdrawals_TempRefreshRecyclerView'");

        view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_et, "field 'act_person_wallet_withdrawals_et'");
        target.act_person_wallet_withdrawals_et = finder.castView(view, R.id.act_person_wallet_withdrawals_et, "field 'act_person_wallet_withdrawals_et'");

        view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_phone_num, "field 'act_person_wallet_withdrawals_phone_num'");
        target.act_person_wallet_withdrawals_phone_num = finder.castView(view, R.id.act_person_wallet_withdrawals_phone_num, "field 'act_person_wallet_withdrawals_phone_num'");

        view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn' and method 'OnViewClicked'");
        target.act_person_wallet_withdrawals_btn = finder.castView(view, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views.
        target.act_add_bank = null;
        target.act_wallet_withdrawals_TempRefreshRecyclerView = null;
        target.act_person_wallet_withdrawals_et = null;
        target.act_person_wallet_withdrawals_phone_num = null;
        target.act_person_wallet_withdrawals_btn = null;
    }
}
