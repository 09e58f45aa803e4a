/*
 * Wires the add-card screen to its layout: bind looks up five views by id from the source, casts
 * each into the matching field of the target, and attaches click handlers to the submit button and
 * the bank chooser, while unbind clears the same fields. Both click handlers forward to the
 * target's single OnViewClicked, which tells them apart by view id, so the ids here must match the
 * cases there. findRequiredView fails during bind when a view is absent from the layout, rather
 * than leaving a field null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActAddBank$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActAddBank> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_bank_TempRefreshRecyclerView, "field 'act_bank_TempRefreshRecyclerView'");
    target.act_bank_TempRefreshRecyclerView = finder.castView(view, R.id.act_bank_TempRefreshRecyclerView, "field 'act_bank_TempRefreshRecyclerView'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_bank_name, "field 'act_person_wallet_withdrawals_bank_name'");
    target.act_person_wallet_withdrawals_bank_name = finder.castView(view, R.id.act_person_wallet_withdrawals_bank_name, "field 'act_person_wallet_withdrawals_bank_name'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_bank_num, "field 'act_person_wallet_withdrawals_bank_num'");
    target.act_person_wallet_withdrawals_bank_num = finder.castView(view, R.id.act_person_wallet_withdrawals_bank_num, "field 'act_person_wallet_withdrawals_bank_num'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn' and method 'OnViewClicked'");
    target.act_person_wallet_withdrawals_btn = finder.castView(view, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn'");
    // The debouncing listener drops rapid repeat clicks, so a fast double tap on submit does not
    // reach OnViewClicked twice and start two save requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    // The chooser shares the same handler as the submit button; OnViewClicked separates them by
    // the view id it receives.
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_choose_bank, "field 'act_person_wallet_withdrawals_choose_bank' and method 'OnViewClicked'");
    target.act_person_wallet_withdrawals_choose_bank = finder.castView(view, R.id.act_person_wallet_withdrawals_choose_bank, "field 'act_person_wallet_withdrawals_choose_bank'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the fields bind set, so the activity holds no view references after teardown.
   */
  @Override public void unbind(T target) {
    target.act_bank_TempRefreshRecyclerView = null;
    target.act_person_wallet_withdrawals_bank_name = null;
    target.act_person_wallet_withdrawals_bank_num = null;
    target.act_person_wallet_withdrawals_btn = null;
    target.act_person_wallet_withdrawals_choose_bank = null;
  }
}
