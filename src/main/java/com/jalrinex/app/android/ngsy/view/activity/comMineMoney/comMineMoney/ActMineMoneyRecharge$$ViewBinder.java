/*
 * Binds the recharge screen's amount field and submit button into the target activity, routing
 * button clicks through a debouncing listener to OnViewClicked; unbind clears both fields. The
 * amount field gets no listener and is only read when the button is pressed.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActMineMoneyRecharge$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActMineMoneyRecharge> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feag_home_mine_chongzhi_btn, "field 'feagHomeMineChongzhiBtn' and method 'OnViewClicked'");
    target.feagHomeMineChongzhiBtn = finder.castView(view, R.id.feag_home_mine_chongzhi_btn, "field 'feagHomeMineChongzhiBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_home_index_pay_money_edit, "field 'act_home_index_pay_money_edit'");
    target.act_home_index_pay_money_edit = finder.castView(view, R.id.act_home_index_pay_money_edit, "field 'act_home_index_pay_money_edit'");
  }

  /**
   * Nulls the same two fields bind filled, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.feagHomeMineChongzhiBtn = null;
    target.act_home_index_pay_money_edit = null;
  }
}
