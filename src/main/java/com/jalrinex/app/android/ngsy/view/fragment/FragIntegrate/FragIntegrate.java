/*
 * Shows the logged-in user's points balance above a list of goods that can be bought with points.
 * It shows "0" when logged out. The balance comes from srcor, and the list comes from a pullable
 * presenter whose refresh and load-more results replace or extend the adapter's rows. Each row's
 * button calls exchangeMallIntegrationGoods for logged-in users or opens the login screen for
 * everyone else. A successful exchange reloads both the balance and the list. bundleValues and
 * onResume both call requestRefresh on mPrestener, so setListeners must have created it. init must
 * create mAdapter before onRefresh or onLoadmore is delivered.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragIntegrate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.comWebs.ActWeb;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallIntegrationGoods;
import com.jalrinex.app.android.ngsy.response.Responsesrcor;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

public class FragIntegrate extends TempFragment implements TempPullableViewI<ResponseQueryMallIntegrationGoods>{
    @Bind(R.id.act_integrate_jifen)
    TextView act_integrate_jifen;
    @Bind(R.id.act_integrate_rule)
    TextView act_integrate_rule;
    @Bind(R.id.frag_home_index_rcv)
    TempRefreshRecyclerView frag_home_index_rcv;
    /**
     * The presenter that issues list requests and reports back through onRefresh and onLoadmore.
     */
    private TempPullablePresenterImpl<ResponseQueryMallIntegrationGoods> mPrestener;
    /**
     * Holds the goods rows; it is null until init runs, and both result callbacks dereference it.
     */
    private TempRVCommonAdapter<ResponseQueryMallIntegrationGoods.ResultEntity.RowsEntity> mAdapter;


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the base fragment returns this view rather than the
        // container adding it.
        View mview = inflater.inflate(R.layout.act_integrate_index_layout, container, false);
        return mview;
    }

    @Override
    protected void setListeners() {
        // createObservable ignores queryPage, querysize and currentPage, so refresh and load-more
        // both fetch the same unpaged goods list.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMallIntegrationGoods>(this) {
            @Override
            public Observable<ResponseQueryMallIntegrationGoods> createObservable(int queryPage, int querysize, int
                    currentPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMallIntegrationGoods();
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a switch to visible reloads the balance; a switch to hidden is just logged.
        if (isVisibleToUser) {
            if (TempLoginConfig.sf_getLoginState()) {
                srcor();
            } else if (act_integrate_jifen != null) {// 直接点开积分页时视图还没建好，由 bundleValues 填
                act_integrate_jifen.setText("0");
            }
        } else {
            Debug.error("------------isVisibleToUserTrue--------" + isVisibleToUser);
        }
    }

    @Override
    protected void bundleValues() {
        // Fills the balance the same way setUserVisibleHint does, but here the label is used
        // without a null check.
        if (TempLoginConfig.sf_getLoginState()) {
            srcor();
        } else {
            act_integrate_jifen.setText("0");
        }
        // The list request goes out before init installs the adapter, so the result callbacks
        // depend on it arriving after init has returned.
        mPrestener.requestRefresh();
        init();

    }

    @Override
    @OnClick(R.id.act_integrate_rule)
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.act_integrate_rule:
                Intent intent = new Intent(getContext(), ActWeb.class);
                intent.putExtra("title", "积分规则");
                intent.putExtra("url", "http://203.0.113.10:8087/farming/app/public/mallIntegration/integrationRule.do");
                startActivity(intent);
                break;
        }

    }
    /**
     * Wires the list: vertical layout, a row adapter and a pull-to-refresh hook back to the
     * presenter.
     */
    private void init() {
        frag_home_index_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TempRVCommonAdapter<ResponseQueryMallIntegrationGoods.ResultEntity.RowsEntity>(getContext(), R.layout.item_frag_score_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseQueryMallIntegrationGoods.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.act_integrate_image);
                // The row's image field goes through BaseUriConfig.makeImageUrl before ImageLoader
                // loads it into the row's image view.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getMigoImage()), imageView);
                holder.setText(R.id.act_integrate_image_text, rowsEntity.getMigoName());
                holder.setText(R.id.act_integrate_money, rowsEntity.getMigoNeedIntegration());

                // rowsEntity is final and captured per binding, so each button exchanges the id of
                // the row it was bound with. The login state is checked at click time, not at bind
                // time.
                holder.getView(R.id.act_integrate_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TempLoginConfig.sf_getLoginState()) {
                            exchangeMallIntegrationGoods(rowsEntity.getMigoId());
                        } else {
                            Intent i = new Intent(getContext(), ActLogin.class);
                            startActivity(i);
                        }

                    }
                });

            }
        };
        frag_home_index_rcv.setAdapter(mAdapter);
        // A pull gesture re-runs the same full-list request as the first load.
        frag_home_index_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
    }

    /**
     * Left empty, so any data delivered here is not shown; rows reach the screen only through
     * onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseQueryMallIntegrationGoods data) {

    }

    @Override
    public void onRefresh(ResponseQueryMallIntegrationGoods data) {
        // When the result or its rows are missing, an empty list is passed instead of null, so the
        // adapter is never handed null.
        if (data.getResult() != null && data.getResult().getRows() != null) {
            mAdapter.updateRefresh(data.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseQueryMallIntegrationGoods.ResultEntity.RowsEntity>());

        }
    }

    @Override
    public void onLoadmore(ResponseQueryMallIntegrationGoods data) {
        // The same null guard as onRefresh, applied to load-more results.
        if (data.getResult() != null && data.getResult().getRows() != null) {
            mAdapter.updateLoadMore(data.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseQueryMallIntegrationGoods.ResultEntity.RowsEntity>());

        }
    }

    @Override
    public void refreshStatus(boolean isSargeAvailable) {

    }

    @Override
    public void loadMoreStatus(boolean isMoreAvailable) {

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
    public void toast(String msg) {
        super.showToast(msg);

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the login screen, so the balance and the
        // list reflect the current login state.
        if (TempLoginConfig.sf_getLoginState()) {
            srcor();
        } else {
            act_integrate_jifen.setText("0");
        }
        mPrestener.requestRefresh();
    }

    /**
     * Fetches the balance using the stored user id, password and online key, then writes it into
     * the points label. The progress dialog opened here is closed in onCompleted or onError.
     */
    public void srcor() {

        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .srcor(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<Responsesrcor>() {
            @Override
            public void onSucceed(Responsesrcor response) {
                // A flag other than 1 leaves the label unchanged. The null check skips the update
                // if the views were unbound before the response arrived.
                if (response.getFlag() == 1 && act_integrate_jifen != null) {
                    if (response.getResult().getMuseSore() != null) {
                        act_integrate_jifen.setText(response.getResult().getMuseSore());
                    } else {
                        // A successful response with no score shows "0.00", unlike the "0" shown
                        // when logged out.
                        act_integrate_jifen.setText("0.00");
                    }
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the exchange request for one goods id with the same stored credentials as srcor.
     */
    private void exchangeMallIntegrationGoods(String id) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .exchangeMallIntegrationGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), id), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // On flag 1 the server's message is shown, and then the balance and list are
                // reloaded so the spent points and any stock change appear. Any other flag only
                // shows the message.
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    srcor();
                    mPrestener.requestRefresh();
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
                dismissProgressDialog();
                // A network failure leaves the exchange outcome unknown, so the toast asks the
                // user to refresh and check, and nothing is reloaded.
                showToast("网络异常，兑换结果未知，请刷新后查看");
            }
        });
    }
}
