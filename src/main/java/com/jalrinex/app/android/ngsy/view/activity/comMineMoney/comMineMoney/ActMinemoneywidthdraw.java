/*
 * Shows the user's bank cards, an amount input and a phone input, then submits a withdraw request
 * to the chosen card. The pullable presenter built in setListeners fetches the card list, and its
 * onRefresh and onLoadmore callbacks fill the adapter built in init. Tapping a row checks it and
 * stores its id in mewiBankId. bindValues also starts a balance query whose reply fills money
 * asynchronously. OnViewClicked checks the picked card, balance, amount and phone in turn before
 * calling applyMemberEpurseWithdraw. Deleting a card goes through a confirm dialog and reloads the
 * list, and the list is also reloaded when the user returns to the screen.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberBankList;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.lf.tempcore.tempModule.tempUtils.TempCharacterUtils;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;

import rx.Observable;

/**
 * Acts as the view for the list presenter. Only the data callbacks onRefresh and onLoadmore do any
 * work.
 */
public class ActMinemoneywidthdraw extends TempActivity implements TempPullableViewI<ResponseQueryMemberBankList>  {
    @Bind(R.id.act_add_bank)
    LinearLayout act_add_bank;
    @Bind(R.id.act_wallet_withdrawals_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_wallet_withdrawals_TempRefreshRecyclerView;
    @Bind(R.id.act_person_wallet_withdrawals_et)
    EditText act_person_wallet_withdrawals_et;
    @Bind(R.id.act_person_wallet_withdrawals_phone_num)
    EditText act_person_wallet_withdrawals_phone_num;
    @Bind(R.id.act_person_wallet_withdrawals_btn)
    Button act_person_wallet_withdrawals_btn;
    private TempRVCommonAdapter<ResponseQueryMemberBankList.ResultEntity> mAdapter;
    String[] mStrings;
    /**
     * Holds the id of the card picked by tapping its row, as a string; the withdraw goes to it.
     */
    private String mewiBankId;
    /**
     * Account balance as text, set by queryMemberMuseEpurseInfoById only when the server flag is
     * 1. It stays null until that reply arrives, so a submit made earlier is refused with the
     * balance-fetch toast.
     */
    private String money;
    private InputFiltor mInputFiltor;
    /**
     * The amount typed into the input at the latest submit. This is separate from money, which
     * holds the balance.
     */
    private String Money;
    private TempRegexUtil mTempRegexUtil;
    /**
     * Created in setListeners. bindValues, pull-to-refresh, onRestart and a successful delete all
     * call requestRefresh on it.
     */
    private TempPullablePresenterImpl<ResponseQueryMemberBankList> mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_mine_tixian_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        //设置标题
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // Both lookups are null-checked, so a layout without the toolbar or its title view simply
        // leaves the title unset.
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle!=null){
                mTitle.setText("申请提现");
            }
        }
    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMemberBankList>(this) {
            @Override
            public Observable<ResponseQueryMemberBankList> createObservable(int queryPage, int querysize, int currentPage) {
                return TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .queryMemberBankList(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey()
                        );
            }

        };
    }


    @Override
    protected void bindValues() {
        // Relies on setListeners having already created mPrestener.
        mPrestener.requestRefresh();
        //列表加载
        init();
        //输入框输入金额大小限制
        mInputFiltor = new InputFiltor(getTempContext(), "5000", "0");
        // setFilters replaces any filters the layout declared on this field with this single
        // amount filter. The submit path still checks the amount against 0.01 and the balance.
        act_person_wallet_withdrawals_et.setFilters(new InputFilter[]{mInputFiltor});

        mTempRegexUtil = new TempRegexUtil();
        //查询个人金额
        queryMemberMuseEpurseInfoById();
    }

    @Override
    @OnClick({R.id.act_add_bank, R.id.act_person_wallet_withdrawals_btn})
    protected void OnViewClicked(View v) {
        // Only the two ids wired in the ViewBinder reach this switch.
        switch (v.getId()) {
            case R.id.act_person_wallet_withdrawals_btn://提现按钮

                // The checks run in order; the first one that fails shows its toast and stops the
                // submit. TextUtils.isEmpty is true for null, so this branch fires only while
                // mewiBankId is null: before any row tap, or after the chosen card was deleted.
                if (mewiBankId == null && TextUtils.isEmpty(mewiBankId)) {
                    showToast("请选择银行卡");
                } else if (money == null || TextUtils.isEmpty(money)) {
                    showToast("余额获取失败");
                } else if (Double.valueOf(money) < 0.001) {
                    showToast("余额不足无法提现");
                } else {
                    Money = act_person_wallet_withdrawals_et.getText().toString();
                    String phone = act_person_wallet_withdrawals_phone_num.getText().toString();
                    if (Money == null || TextUtils.isEmpty(Money)) {
                        showToast("输入金额不正确");
                    } else if (Double.valueOf(Money) < 0.01) {
                        showToast("输入金额不正确");
                    } else if (Double.valueOf(Money) > Double.valueOf(money)) {
                        showToast("提现金额不能大于账户余额");
                    }
                    //验证手机号
                    else if (TempCharacterUtils.isNullOrEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                        showToast("请输入正确的手机号码");
                    } else {
                        // Sends the stored card id, the amount text exactly as typed, and the
                        // phone.
                        applyMemberEpurseWithdraw(mewiBankId, Money, phone);
                    }
                }


                break;
            case R.id.act_add_bank://添加银行卡按钮
                // No result is awaited here; onRestart reloads the card list when the user comes
                // back.
                Intent i = new Intent(getTempContext(), ActAddBank.class);
                startActivity(i);
                break;
        }
    }

    /**
     * Left empty; the list is filled through onRefresh and onLoadmore instead.
     */
    @Override
    public void onInit(ResponseQueryMemberBankList responseQueryMemberBankList) {

    }

    /**
     * Sets up the card list once. It installs a vertical layout manager, an adapter that draws
     * each card row, a pull-to-refresh hook that asks the presenter again, and a row tap handler
     * that tracks the single chosen card.
     */
    private void init() {
        act_wallet_withdrawals_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mAdapter = new TempRVCommonAdapter<ResponseQueryMemberBankList.ResultEntity>(getTempContext(), R.layout.item_act_home_mine_tixian_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseQueryMemberBankList.ResultEntity resultEntity) {
                holder.setText(R.id.item_act_person_wallet_bank_name, resultEntity.getMbanName());//银行名称
                holder.setText(R.id.item_act_person_wallet_bank_number_1, resultEntity.getMbanCardBack());//银行卡尾号
                CheckBox checkBox = holder.getView(R.id.item_act_person_wallet_bank_cb);
                // The checkbox only mirrors the entity's checked flag, which the row tap handler
                // sets. Because every bind redraws from that flag, recycled rows show the right
                // state.
                checkBox.setChecked(resultEntity.isChecked());
                holder.getView(R.id.bank_card_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card id is turned into a string in the same way as mewiBankId, so
                        // deleteMemberBank can compare the two with equals.
                        dialog(resultEntity.getMbanId() + "");
                    }
                });
            }
        };
        act_wallet_withdrawals_TempRefreshRecyclerView.setAdapter(mAdapter);
        act_wallet_withdrawals_TempRefreshRecyclerView.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMemberBankList.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMemberBankList.ResultEntity o, int position) {
                // Unchecks every row before checking the tapped one, so only the tapped entity
                // stays checked.
                for (ResponseQueryMemberBankList.ResultEntity entity : mAdapter.getData()) {
                    entity.setChecked(false);
                }
                o.setChecked(true);
                // For a card id of 12, this stores "12". mewiBankId survives list refreshes and is
                // cleared only when that same card is deleted.
                mewiBankId = o.getMbanId() + "";
                // Redraws all rows so the box that was checked before is cleared as well.
                mAdapter.notifyDataSetChanged();
                Debug.error("--------------------------" + mewiBankId + "----------------------" + position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMemberBankList.ResultEntity o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onRefresh(ResponseQueryMemberBankList responseQueryMemberBankList) {
        // A null result is replaced with an empty list rather than skipped, so updateRefresh is
        // called in both cases. The adapter is attached again before the update.
        if (responseQueryMemberBankList.getResult() != null) {
            act_wallet_withdrawals_TempRefreshRecyclerView.setAdapter(mAdapter);
            mAdapter.updateRefresh(responseQueryMemberBankList.getResult());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseQueryMemberBankList.ResultEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMemberBankList responseQueryMemberBankList) {
        // Uses the same null handling as onRefresh, but passes the list to updateLoadMore.
        if (responseQueryMemberBankList.getResult() != null) {
            mAdapter.updateLoadMore(responseQueryMemberBankList.getResult());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseQueryMemberBankList.ResultEntity>());
        }
    }

    /**
     * This and the callbacks below are empty, so the presenter's status, progress, message and
     * connection-error signals show nothing on this screen.
     */
    @Override
    public void refreshStatus(boolean succeed) {
    }

    @Override
    public void loadMoreStatus(boolean succeed) {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showPro() {
    }

    @Override
    public void dismissPro() {
    }

    @Override
    public void toast(String message) {
    }

    @Override
    public void showConntectError() {
    }

    //返回刷新
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity restarts after being stopped, for example on return from
        // ActAddBank, so newly added cards appear.
        mPrestener.requestRefresh();
    }

    /**
     * Deletion happens only on the positive button, for the card whose delete control was pressed.
     */
    protected void dialog(final String mbanId) {
        // The negative button only closes the dialog; only the positive button leads to
        // deleteMemberBank.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除银行卡？");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // String concatenation never yields null, so when called from the row's delete
                // control this branch always deletes.
                if (mbanId != null) {
                    deleteMemberBank(mbanId);
                } else {
                    showToast("银行卡id有误");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /*========================================网络请求============================================*/

    /*
     * 删除银行卡
     */
    private void deleteMemberBank(final String mbanId) {
        // Each request here shows a progress dialog first and closes it in onCompleted or onError.
        showProgressDialog(false);
        TempRemoteApiFactory
                .executeMethod(
                        TempRemoteApiFactory.createRemoteApi(
                                TempAction.class)
                                .deleteMemberBank(
                                        TempLoginConfig.sf_getSueid(),
                                        TempLoginConfig.sf_getPassWord(),
                                        TempLoginConfig.sf_getOnLineKey(),
                                        mbanId

                                ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // Flag 1 means success. The server message is shown in both cases.
                                if (data.getFlag() == 1) {
                                    showToast(data.getMsg());
                                    // If the deleted card was the chosen one, the choice is
                                    // cleared. A later submit then asks for a card again instead
                                    // of sending the removed id.
                                    if (mbanId.equals(mewiBankId)) {
                                        mewiBankId = null;
                                    }
                                    // Reloads the list from the server. Until that reply arrives,
                                    // notifyDataSetChanged only redraws the rows already shown.
                                    mPrestener.requestRefresh();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    showToast(data.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed delete only closes the progress dialog; the user sees
                                // no message.
                                dismissProgressDialog();
                            }
                        }
                );
    }

    /*
    * 申请提现
    * mewiBankId	银行卡ID
mewiAmount	提现金额
mewiPhone	手机号
    * */
    private void applyMemberEpurseWithdraw(String mewiBankId, String mewiAmount, String mewiPhone) {
        showProgressDialog(false);
        TempRemoteApiFactory
                .executeMethod(
                        TempRemoteApiFactory.createRemoteApi(
                                TempAction.class)
                                .applyMemberEpurseWithdraw(
                                        TempLoginConfig.sf_getSueid(),
                                        TempLoginConfig.sf_getPassWord(),
                                        TempLoginConfig.sf_getOnLineKey(),
                                        mewiBankId, mewiAmount, mewiPhone

                                ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                            @Override
                            public void onSucceed(TempResponse data) {
                                // On success the screen closes. On a server refusal it stays open
                                // and shows the message, so the user can change the inputs and try
                                // again.
                                if (data.getFlag() == 1) {
                                    showToast(data.getMsg());
                                    finish();
                                } else {
                                    showToast(data.getMsg());
                                }
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Unlike the other two requests, this one reports a network error
                                // to the user with a toast.
                                dismissProgressDialog();
                                showToast("提现申请失败，请检查网络");
                            }
                        }
                );
    }

    /*-----------------------查询余额---------------------------*/
    private void queryMemberMuseEpurseInfoById() {
        showProgressDialog(false);
        TempRemoteApiFactory
                .executeMethod(
                        TempRemoteApiFactory.createRemoteApi(
                                TempAction.class)
                                .queryMemberMuseEpurseInfoById(
                                        TempLoginConfig.sf_getSueid(),
                                        TempLoginConfig.sf_getPassWord(),
                                        TempLoginConfig.sf_getOnLineKey()

                                ), new TempRemoteApiFactory.OnCallBack<ResponseMuseEpures>() {
                            @Override
                            public void onSucceed(ResponseMuseEpures data) {
                                if (data.getFlag() == 1) {
                                    // The balance is turned into text by concatenation, so 120.5
                                    // becomes "120.5" for Double.valueOf in OnViewClicked. A flag
                                    // other than 1 leaves money unchanged.
                                    money = data.getResult().getMuseEpurse() + "";
                                }
                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error money keeps its previous value, which is null on the
                                // first call, so a submit reports that the balance could not be
                                // fetched.
                                dismissProgressDialog();
                            }
                        }
                );
    }



}
