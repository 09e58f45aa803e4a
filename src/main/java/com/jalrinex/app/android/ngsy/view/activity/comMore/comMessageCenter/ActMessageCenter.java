/*
 * Message-center screen that lists the logged-in user's messages in a pull-to-refresh recycler
 * view, requesting ten rows per page. setListeners creates a TempPullablePresenterImpl whose
 * createObservable builds the queryMallMessageCenter request from the stored login values and the
 * page number. bindValues starts the first refresh and wires the list. The presenter calls back
 * onRefresh to replace the rows and onLoadmore to append them. Pull-down, the adapter's load-more
 * listener and onRestart each trigger a new request, and tapping a row opens ActWeb with that
 * message's detail.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMessageCenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.comWebs.ActWeb;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallMessageCenter;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

import java.util.ArrayList;

import rx.Observable;

public class ActMessageCenter extends TempActivity implements TempPullableViewI<ResponseQueryMallMessageCenter> {

    /**
     * Filled by ActMessageCenter$$ViewBinder from the layout id of the same name, and set back to
     * null on unbind.
     */
    @Bind(R.id.act_home_index_message_center_rlv)
    TempRefreshRecyclerView act_home_index_message_center_rlv;

    /**
     * Created in setListeners. onRestart, bindValues and both list listeners call it, so it must
     * exist before any of them runs.
     */
    private TempPullablePresenterImpl<ResponseQueryMallMessageCenter> mPrestener;
    /**
     * Created in init(). onRefresh and onLoadmore write into it.
     */
    private TempRVCommonAdapter<ResponseQueryMallMessageCenter.ResultEntity.RowsEntity> mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_mine_message_center_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (null != mToolbar) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (null != mTitle) {
                mTitle.setText("消息中心");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list when the user returns to this activity, for example from the ActWeb
        // detail screen.
        mPrestener.requestRefresh();
    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMallMessageCenter>(this) {
            @Override
            public Observable<ResponseQueryMallMessageCenter> createObservable(int queryPage, int querysize, int currentPage) {
                // The page number is sent as text, and the page size is fixed at "10" whatever
                // querysize is. Login values are read fresh on each request.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMallMessageCenter(
                        TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), queryPage + "", "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // onRefresh and onLoadmore use mAdapter, which init() creates right after this call.
        mPrestener.requestRefresh();
        init();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void init() {
        act_home_index_message_center_rlv.setLayoutManager(new LinearLayoutManager(this.getTempContext()));
        act_home_index_message_center_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseQueryMallMessageCenter.ResultEntity.RowsEntity>(this.getTempContext(),
                R.layout.item_act_home_mine_message_center_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMallMessageCenter.ResultEntity.RowsEntity rowsEntity) {
                holder.setText(R.id.item_act_msg_center_time, rowsEntity.getMmesCreateTime());
                holder.setText(R.id.item_act_msg_center_content, rowsEntity.getMmesContent());
                // A read flag of "2" shows the new-message marker and any other value hides it.
                // Both branches are needed because recycled holders keep the visibility set for a
                // previous row.
                if (rowsEntity.getMmIsReaded().equals("2")) {
                    holder.getView(R.id.item_act_msg_center_new).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_act_msg_center_new).setVisibility(View.GONE);
                }
                // Every row gets the same fixed title.
                holder.setText(R.id.item_act_msg_center_title, "系统消息");
            }
        };
        act_home_index_message_center_rlv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMallMessageCenter.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMallMessageCenter.ResultEntity.RowsEntity o, int position) {
                // Opens ActWeb with a title, a fixed detail URL and a form-encoded post string.
                // The post string is built from the stored login values plus this row's mmesId and
                // mmTypeTwo.
                Intent i = new Intent(ActMessageCenter.this.getTempContext(), ActWeb.class);
                i.putExtra("title", "消息详情");
                i.putExtra("url", "http://203.0.113.10:8087/farming/app" +
                        "/private/mall/queryMallMessageDetail.do");
                i.putExtra("post", "museId=" + TempLoginConfig.sf_getSueid() +
                        "&musePwd=" + TempLoginConfig.sf_getPassWord() +
                        "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey() +
                        "&mmesId=" + o.getMmesId() +
                        "&mmTypeTwo=" + o.getMmTypeTwo());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMallMessageCenter.ResultEntity.RowsEntity o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // When the adapter reaches its load-more point, the presenter requests the next page, and
        // those rows arrive in onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
    }

    /**
     * Left empty; rows are only applied in onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseQueryMallMessageCenter responseQueryMallMessageCenter) {

    }

    @Override
    public void onRefresh(ResponseQueryMallMessageCenter responseQueryMallMessageCenter) {
        if (null != responseQueryMallMessageCenter.getResult() &&
                null != responseQueryMallMessageCenter.getResult().getRows()) {
            act_home_index_message_center_rlv.setAdapter(mAdapter);
            mAdapter.updateRefresh(responseQueryMallMessageCenter.getResult().getRows());
        } else {
            // A missing result or row list clears the list instead of keeping stale rows.
            mAdapter.updateRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMallMessageCenter responseQueryMallMessageCenter) {
        if (null != responseQueryMallMessageCenter.getResult() &&
                null != responseQueryMallMessageCenter.getResult().getRows()) {
            mAdapter.updateLoadMore(responseQueryMallMessageCenter.getResult().getRows());
        } else {
            // When rows are missing, an empty list is appended, so updateLoadMore is still called.
            mAdapter.updateLoadMore(new ArrayList<>());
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

    /**
     * Progress and toast requests from the presenter are routed to TempActivity's dialog and toast
     * helpers.
     */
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
}
