/*
 * Lets a logged-in user register a bank card: the holder name and card number are typed in, the
 * bank is picked from a list fetched from the server, and submit sends the card, split into a
 * front part and its last four digits, with the stored login credentials. The pull presenter built
 * in findViews loads the bank list from setListeners and passes results to onRefresh, which fills
 * the adapter set up by init. Picking a row stores the bank id and hides the list. OnViewClicked
 * checks the inputs and then toggles the list, sends the user to login, or calls
 * saveAddMenberBank, which closes the screen once the server replies.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQuerySysBankList;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

import java.util.ArrayList;

import rx.Observable;

public class ActAddBank extends TempActivity implements TempPullableViewI<ResponseQuerySysBankList> {
    @Bind(R.id.act_person_wallet_withdrawals_choose_bank)
    TextView act_person_wallet_withdrawals_choose_bank;
    @Bind(R.id.act_person_wallet_withdrawals_bank_num)
    TextView act_person_wallet_withdrawals_bank_num;
    @Bind(R.id.act_person_wallet_withdrawals_bank_name)
    TextView act_person_wallet_withdrawals_bank_name;
    @Bind(R.id.act_person_wallet_withdrawals_btn)
    Button act_person_wallet_withdrawals_btn;
    @Bind(R.id.act_bank_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_bank_TempRefreshRecyclerView;
    /**
     * Holds the bank rows shown in the dropdown list; created in init and filled by onRefresh and
     * onLoadmore, so those callbacks rely on init having run.
     */
    private TempRVCommonAdapter<ResponseQuerySysBankList.ResultEntity> madapter;
    private TempPullablePresenterImpl<ResponseQuerySysBankList> mPrestener;
    /**
     * Tracks whether the bank list is showing so the chooser tap can toggle it; every place that
     * shows or hides the list also updates this flag to keep the two in step.
     */
    private boolean lvIsVisible = true;
    String userbanknum, username;
    String mbanCardFront;
    String mbanCardBack;
    /**
     * Id of the bank picked from the list; it stays null until a row is clicked, and submit
     * refuses to send while it is empty.
     */
    String sbanId;

    String mbanName;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_add_bank_layout);
        this.setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        // The paging arguments are ignored: every request, whether refresh or load more, asks for
        // the whole bank list.
        mPrestener = new TempPullablePresenterImpl<ResponseQuerySysBankList>(this) {
            @Override
            public Observable<ResponseQuerySysBankList> createObservable(int queryPage, int querysize, int currentPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).querySysBankList();
            }
        };
    }

    @Override
    protected void setListeners() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null) {
                mTitle.setText("添加银行卡");
            }
        }
        // Starts the bank list request; it uses mPrestener, so findViews must have run before
        // this.
        mPrestener.requestRefresh();

    }

    @Override
    protected void bindValues() {
        init();
        // The list starts hidden and only opens when the chooser is tapped.
        act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
        lvIsVisible = false;
    }

    @Override
    @OnClick({R.id.act_person_wallet_withdrawals_choose_bank, R.id.act_person_wallet_withdrawals_btn})
    protected void OnViewClicked(View v) {
        // Both clicks read the fields first, and any card number shorter than 16 characters stops
        // here with a toast, including a tap on the bank chooser.
        username = act_person_wallet_withdrawals_bank_name.getText().toString();
        userbanknum = act_person_wallet_withdrawals_bank_num.getText().toString();
        if (!TextUtils.isEmpty(userbanknum) && userbanknum.length() >= 16) {
            // The card number is sent split into its leading digits and its last four digits
            mbanCardFront = userbanknum.substring(0, userbanknum.length() - 4);
            // For a 16-digit entry 1234567812345678, mbanCardFront becomes 123456781234 and
            // mbanCardBack 5678; the length check above guarantees both parts are non-empty.
            mbanCardBack = userbanknum.substring(userbanknum.length() - 4, userbanknum.length());
            switch (v.getId()) {
                case R.id.act_person_wallet_withdrawals_choose_bank:
                    if (lvIsVisible) {
                        lvIsVisible = false;
                        act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
                    } else {
                        lvIsVisible = true;
                        act_bank_TempRefreshRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.act_person_wallet_withdrawals_btn:
                    // Without a login the user goes to the login screen and nothing is saved; with
                    // one, the holder name and then the bank choice are checked before sending.
                    if (TempLoginConfig.sf_getLoginState()) {
                        if (username.equals("")) {
                            showToast("持卡人姓名不能为空");
                            return;
                        } else if (userbanknum.length() < 15) {
                            showToast("银行卡位数不足16位");
                            return;
                        } else if (!TextUtils.isEmpty(sbanId)) {
                            saveAddMenberBank(username, mbanCardFront, mbanCardBack, sbanId);
                        }else{
                            showToast("请选择银行卡类型");
                        }

                    } else {
                        Intent i = new Intent(getTempContext(), ActLogin.class);
                        startActivity(i);
                        return;
                    }
                    break;
            }
        } else {
            showToast("请输入正确的银行卡号");
        }


    }


    private void init() {
        act_bank_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Each row shows only the bank name, but the whole entity reaches the click handler so it
        // can read the id.
        madapter = new TempRVCommonAdapter<ResponseQuerySysBankList.ResultEntity>(getTempContext(), R.layout.item_act_choose_bank_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQuerySysBankList.ResultEntity resultEntity) {
                holder.setText(R.id.item_act_bank_name, resultEntity.getSbanName());
            }
        };
        act_bank_TempRefreshRecyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQuerySysBankList.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQuerySysBankList.ResultEntity o, int position) {
                // A selection updates the chooser label, the stored id and name, then closes the
                // list and resets the flag so the next chooser tap reopens it.
                act_person_wallet_withdrawals_choose_bank.setText(o.getSbanName());
                sbanId = o.getSbanId();
                mbanName = o.getSbanName();
                act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
                lvIsVisible = false;
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQuerySysBankList.ResultEntity o, int position) {
                return false;
            }
        });

    }

    @Override
    public void onInit(ResponseQuerySysBankList responseQuerySysBankList) {

    }

    @Override
    public void onRefresh(ResponseQuerySysBankList responseQuerySysBankList) {
        // A null result is replaced by an empty list so the adapter is still refreshed and old
        // rows are cleared instead of failing.
        if (responseQuerySysBankList.getResult() != null) {
            madapter.updateRefresh(responseQuerySysBankList.getResult());
        } else {
            madapter.updateRefresh(new ArrayList<ResponseQuerySysBankList.ResultEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseQuerySysBankList responseQuerySysBankList) {
        // Same null handling as onRefresh, but rows are appended rather than replaced.
        if (responseQuerySysBankList.getResult() != null) {
            madapter.updateLoadMore(responseQuerySysBankList.getResult());
        } else {
            madapter.updateLoadMore(new ArrayList<ResponseQuerySysBankList.ResultEntity>());
        }
    }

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
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }

    /**
     * The parameter names shadow the fields: mbanName here carries the typed holder name, not the
     * picked bank name, and mbanBankId is the selected sbanId.
     */
    private void saveAddMenberBank(String mbanName, String mbanCardFront, String mbanCardBack, String mbanBankId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).saveAddMenberBank(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        mbanName, mbanCardFront, mbanCardBack, mbanBankId
                ), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Whatever the flag, the server's message is shown and the screen closes.
                        if (data.getFlag() == 1) {
                            showToast(data.getMsg());
                            finish();
                        } else {
                            showToast(data.getMsg());
                            finish();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        // The progress dialog opened above is closed on completion and on error;
                        // onError shows no message, so the user stays on the screen with the
                        // inputs intact.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


}
