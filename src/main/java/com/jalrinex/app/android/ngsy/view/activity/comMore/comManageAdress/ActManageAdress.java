/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh list and lets the user add,
 * edit or pick one. A pullable presenter fetches the whole list and hands it back through
 * onRefresh, which swaps the adapter's rows. The screen works in one of two modes, chosen by a
 * string extra read at creation. With value "1", tapping a row publishes that address id in
 * Constance.ADDRESSID and closes the screen. With any other value, tapping a row opens the
 * add/edit screen for that id. The list is reloaded on pull, on first load and on every restart.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddress;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress.ActAddadress;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;

import java.util.ArrayList;

import rx.Observable;

public class ActManageAdress extends TempActivity implements TempPullableViewI<ResponseQueryMallShippingAddress>, ViewActManageAdressI {

    /**
     * Filled by the generated binder; the other fields here are set in code.
     */
    @Bind(R.id.act_mine_address_rcv)
    TempRefreshRecyclerView act_mine_address_rcv;
    private TempRVCommonAdapter<ResponseQueryMallShippingAddress.ResultEntity> adapter;
    private TempPullablePresenterImpl<ResponseQueryMallShippingAddress> mPrestener;
    private String address;
    /**
     * Presenter for marking an address as default; its success path reaches
     * setDefaultMallShippingAddressSuccess.
     */
    private PreActManageAdressI mmPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_mine_address_layout);
        // Null when the extra is absent; onItemClick compares with "1".equals, so null selects the
        // edit mode without throwing.
        address = getIntent().getStringExtra("蒸汽消毒");
        Debug.error("-------address---上个页面的传来值-------" + address);

    }

    @Override
    protected void findViews() {
        // The paging arguments are ignored: every refresh requests the full list with the stored
        // user id, password and online key, so load-more would fetch the same rows again.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMallShippingAddress>(this) {
            @Override
            public Observable<ResponseQueryMallShippingAddress> createObservable(int queryPage, int querysize, int currentPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallShippingAddress(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                );
            }
        };
        mmPrestener=new PreActManageAdressImpl(this);
    }

    @Override
    protected void setListeners() {
        // Initial fetch; its result lands in onRefresh, which needs the adapter that initrcv
        // creates.
        mPrestener.requestRefresh();


    }

    @Override
    protected void bindValues() {
        // The toolbar and its children are looked up defensively, so a layout without them just
        // skips the title and menu setup.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("收货地址管理");
            }
        }


        if (mToolbar != null) {
            TextView mCon = (TextView) mToolbar.findViewById(R.id.toolbar_menu_tv);
            if (mCon != null) {
                mCon.setText("新增地址");
                mCon.setVisibility(View.VISIBLE);
            }
        }


        initrcv();

    }

    /**
     * Reached through the debounced listener the generated binder attaches, so rapid double taps
     * open the add screen only once.
     */
    @Override
    @OnClick({R.id.toolbar_menu_tv})
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu_tv:
                Intent i = new Intent(getTempContext(), ActAddadress.class);
                startActivity(i);

                break;
        }
    }

    private void initrcv() {

        act_mine_address_rcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pull-to-refresh reruns the same full-list request as the first load.
        act_mine_address_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mPrestener.requestRefresh();
            }
        });

        // Each row shows name, phone and address; only an isDefault value of exactly 1 gets the
        // highlighted icons and the visible label, and any other value gets the plain icons with
        // the label GONE, so recycled rows never keep a stale highlight.
        adapter = new TempRVCommonAdapter<ResponseQueryMallShippingAddress.ResultEntity>(getTempContext(), R.layout.item_act_mine_adress1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMallShippingAddress.ResultEntity resultEntity) {
                holder.setText(R.id.act_mine_adress_name, resultEntity.getMsadReceiverName());
                holder.setText(R.id.act_mine_adress_tellnumber1, resultEntity.getMsadMobileNo());
                holder.setText(R.id.act_mine_adress1, resultEntity.getMsadAddr());
                ImageView imageView = (ImageView) holder.getView(R.id.act_mine_write_name1);
                TextView textView = (TextView) holder.getView(R.id.act_mine_adress_name_1);
                ImageView imageView1= (ImageView) holder.getView(R.id.act_mine_adress_bg1_icon);
                // default address is highlighted
                if (resultEntity.getMsadIsDefault() == 1) {
                    imageView.setImageResource(R.mipmap.act_mine_adress_write1_icon);
                    textView.setVisibility(View.VISIBLE);
                    imageView1.setImageResource(R.mipmap.act_mine_adress_bg1_icon);
                } else {
                    imageView.setImageResource(R.mipmap.act_mine_adress_write2_icon);
                    textView.setVisibility(View.GONE);
                    imageView1.setImageResource(R.mipmap.act_mine_adress_bg2_icon);
                }
            }
        };
        act_mine_address_rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMallShippingAddress.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMallShippingAddress.ResultEntity o, int position) {

                // Example: opened with the extra "1", tapping the address with id 42 stores "42"
                // in Constance.ADDRESSID and returns; opened without it, the same tap starts the
                // add/edit screen with "42" under its extra key.
                if ("1".equals(address)){
                    Constance.ADDRESSID=o.getMsadId()+"";
                    finish();
                }else {
                    Intent i = new Intent(ActManageAdress.this.getTempContext(), ActAddadress.class);
                    i.putExtra("玻璃清洗", o.getMsadId() + "");
                    startActivity(i);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMallShippingAddress.ResultEntity o, int position) {
                return false;
            }
        });


    }

    /**
     * Coming back from the add/edit screen reloads the list so created or changed addresses
     * appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPrestener.requestRefresh();
    }

    @Override
    public void onInit(ResponseQueryMallShippingAddress responseQueryMallShippingAddress) {

    }

    @Override
    public void onRefresh(ResponseQueryMallShippingAddress mResponseQueryMallShippingAddress) {
        // A null result becomes an empty list, so the adapter clears old rows instead of keeping
        // them.
        if (mResponseQueryMallShippingAddress.getResult() != null) {
            adapter.updateRefresh(mResponseQueryMallShippingAddress.getResult());
        } else {
            adapter.updateRefresh(new ArrayList<ResponseQueryMallShippingAddress.ResultEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMallShippingAddress responseQueryMallShippingAddress) {
        // Appends rather than replaces; a null result appends nothing.
        if (responseQueryMallShippingAddress.getResult() != null) {
            adapter.updateLoadMore(responseQueryMallShippingAddress.getResult());
        } else {
            adapter.updateLoadMore(new ArrayList<ResponseQueryMallShippingAddress.ResultEntity>());
        }
    }

    @Override
    public void refreshStatus(boolean b) {

    }

    @Override
    public void loadMoreStatus(boolean b) {

    }

    @Override
    public void setTitle(String s) {

    }

    @Override
    public void showPro() {
        // Used by PreActManageAdressImpl around the set-default request.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String s) {
        super.showToast(s);
    }

    @Override
    public void showConntectError() {

    }

    /**
     * The presenter calls this only when the flag is 1, so the check repeats that rule; on success
     * the screen closes.
     */
    @Override
    public void setDefaultMallShippingAddressSuccess(TempResponse tempResponse) {
        if (tempResponse.getFlag()==1){
            finish();
        }
    }
}
