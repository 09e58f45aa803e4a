/*
 * Shows the list of common questions in a pull-to-refresh list. findViews builds a presenter whose
 * every request goes to the faqList remote call. setListeners titles the toolbar, asks for the
 * first refresh, and then builds the adapter and pull listener in initrvc. Replies come in through
 * onRefresh, which replaces the rows, and onLoadmore, which appends them, and both treat a null
 * result as an empty list. The first request goes out before initrvc creates madapter, so the
 * callbacks rely on the reply arriving after setListeners returns.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponsefaqList;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

import java.util.ArrayList;

import rx.Observable;

public class ActHomeProblem extends TempActivity implements TempPullableViewI<ResponsefaqList> {



    /**
     * Built in findViews with this activity as its view; both the first load and each
     * pull-to-refresh go through requestRefresh.
     */
    private TempPullablePresenterImpl<ResponsefaqList> mPrestener;
    @Bind(R.id.act_home_problem_rcv)
    TempRefreshRecyclerView act_home_problem_rcv;

    /**
     * Created in initrvc; onRefresh and onLoadmore feed it ResultEntity rows.
     */
    private TempRVCommonAdapter<ResponsefaqList.ResultEntity> madapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_problom_layout);
    }

    @Override
    protected void findViews() {

        mPrestener = new TempPullablePresenterImpl<ResponsefaqList>(this) {
            @Override
            public Observable<ResponsefaqList> createObservable(int queryPage, int querysize, int currentPage) {

                return TempRemoteApiFactory.createRemoteApi(TempAction.class).faqList();
            }
        };
    }

    @Override
    protected void setListeners() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("常见问题");
            }
        }
        // Issues the first load when the screen is set up, before the list has an adapter.
        mPrestener.requestRefresh();

        initrvc();

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void initrvc() {
        act_home_problem_rcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Each row puts the entry's faqTitle and faqContent into the two text views of
        // item_act_problem_layout.
        madapter = new TempRVCommonAdapter<ResponsefaqList.ResultEntity>(getTempContext(), R.layout.item_act_problem_layout) {
            @Override
            public void bindItemValues(final TempRVHolder holder, final ResponsefaqList.ResultEntity resultEntity) {
                holder.setText(R.id.item_act_goods_order_booking_details_time_context, resultEntity.getFaqTitle());
                holder.setText(R.id.item_act_goods_order_booking_details_num_context, resultEntity.getFaqContent());
            }

        };

        act_home_problem_rcv.setAdapter(madapter);
        // Pulling down repeats the same request as the initial load.
        act_home_problem_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();

            }

        });


    }


    @Override
    public void onInit(ResponsefaqList responsefaqList) {

    }

    @Override
    public void onRefresh(ResponsefaqList responsefaqList) {
        // A null result becomes an empty list, so stale rows are cleared rather than kept.
        if (responsefaqList.getResult() != null) {
            act_home_problem_rcv.setAdapter(madapter);
            madapter.updateRefresh(responsefaqList.getResult());
        } else {
            madapter.updateRefresh(new ArrayList<ResponsefaqList.ResultEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponsefaqList responsefaqList) {
        // A null result on load-more appends nothing.
        if (responsefaqList.getResult() != null) {
            madapter.updateLoadMore(responsefaqList.getResult());
        } else {
            madapter.updateLoadMore(new ArrayList());
        }
    }

    /**
     * This status callback and the progress, toast and connection-error callbacks below are empty,
     * so a failed request leaves the list as it was with no message.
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
}
