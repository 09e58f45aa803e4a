/*
 * Lets a logged-in user top up their wallet: the typed amount is sent with the stored login
 * credentials to create a recharge order, and on success the payment screen opens with that amount
 * and the returned order number. OnViewClicked checks only that the amount is non-blank before
 * calling saveMemberEpurseOrder, which shows a progress dialog until the call completes or fails.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMemberEpurseOrder;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.rey.material.widget.Button;

public class ActMineMoneyRecharge extends TempActivity {

    @Bind(R.id.act_home_index_pay_money_edit)
    EditText act_home_index_pay_money_edit;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_home_mine_chongzhi_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("充值");
            }
        }
    }

    @Bind(R.id.feag_home_mine_chongzhi_btn)
    Button feagHomeMineChongzhiBtn;
    /**
     * Order number from the latest successful order request, stored after the payment screen is
     * started.
     */
    private String orderNo;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.feag_home_mine_chongzhi_btn})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.feag_home_mine_chongzhi_btn:
                // Trimmed, so an amount of only spaces counts as empty; no numeric format is
                // checked here and the text is sent as typed.
                final String editmoney = act_home_index_pay_money_edit.getText().toString().trim();
                if (!TextUtils.isEmpty(editmoney)) {
                    saveMemberEpurseOrder(editmoney);
                } else {
                    showToast("请输入充值金额");
                }
                break;
        }
    }

    private void saveMemberEpurseOrder(final String editmoney) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMemberEpurseOrder(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), editmoney
                ), new TempRemoteApiFactory.OnCallBack<ResponseSaveMemberEpurseOrder>() {
                    @Override
                    public void onSucceed(ResponseSaveMemberEpurseOrder data) {
                        // Only a flag of 1 moves on; any other flag leaves the user on this screen
                        // with no message.
                        if (data.getFlag() == 1) {
                            Intent i = new Intent(getTempContext(), ActHomePay.class);
                            // The payment screen receives the marker 1 under goods_move, the
                            // amount exactly as entered, and the order number from the response.
                            i.putExtra("goods_move", "1");
                            i.putExtra("KEY_GOODS_PRICE", editmoney);
                            i.putExtra("KEY_GOODS_OREDER", data.getResult().getMeorNo());
                            startActivity(i);
                            orderNo = data.getResult().getMeorNo();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and a retry message shown; orderNo keeps
                        // its previous value.
                        dismissProgressDialog();
                        showToast("充值订单创建失败，请稍后重试");
                    }
                });
    }
}
