/*
 * Shows the member's wallet balance and a paged list of wallet flow records that the user can
 * filter by recharge, consumption or all. The balance comes from one remote call, made when views
 * are set up and again on restart, and it is written only into the amount label. The list is
 * driven by a TempPullablePresenterImpl. Its createObservable reads the shared meflDirection field
 * on every request, so a tab click changes that field first and then asks for a refresh. The
 * presenter returns results through this activity's TempPullableViewI callbacks, which pass the
 * rows to mAdapter. mPrestener is created in setListeners, and bindValues, the tab clicks and both
 * list listeners depend on it.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberEpurseFlowList;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActMineMoneyRecharge;
import com.jalrinex.app.android.ngsy.view.activity.comMineMoney.comMineMoney.ActMinemoneywidthdraw;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

import java.util.ArrayList;

import rx.Observable;

/**
 * Implements TempPullableViewI so that the presenter built in setListeners can report pages,
 * progress and messages back to this screen.
 */
public class ActMineMoney extends TempActivity implements TempPullableViewI<ResponseQueryMemberEpurseFlowList> {
    @Bind(R.id.act_home_mine_chongzhi)
    LinearLayout actHomeMineChongzhi;
    @Bind(R.id.act_home_mine_tixian)
    LinearLayout actHomeMineTixian;
    @Bind(R.id.actionbar_back)
    ImageView actionbar_back;
    @Bind(R.id.act_mine_money_number)
    TextView act_mine_money_number;
    @Bind(R.id.act_home_index0_image)
    ImageView act_home_index0_image;
    @Bind(R.id.act_home_index0_text)
    TextView act_home_index0_text;
    @Bind(R.id.act_home_index1_image)
    ImageView act_home_index1_image;
    @Bind(R.id.act_home_index1_text)
    TextView act_home_index1_text;
    @Bind(R.id.act_home_mine_money_recharge_detail)
    TextView act_home_mine_money_recharge_detail;
    @Bind(R.id.act_home_mine_money_consume_detail)
    TextView act_home_mine_money_consume_detail;
    @Bind(R.id.act_home_index_crowd_besness_rlv)
    TempRefreshRecyclerView act_home_index_crowd_besness_rlv;
    @Bind(R.id.act_home_mine_money_ji_detail)
    TextView act_home_mine_money_ji_detail;
    @Bind(R.id.act_home_mine_money_ji_detail_1)
    View act_home_mine_money_ji_detail_1;
    @Bind(R.id.act_home_mine_money_recharge_detail_1)
    View act_home_mine_money_recharge_detail_1;
    @Bind(R.id.act_home_mine_money_consume_detail_1)
    View act_home_mine_money_consume_detail_1;

    /**
     * Built in initrcv and fed only by onRefresh (replace rows) and onLoadmore (append rows).
     */
    private TempRVCommonAdapter<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity> mAdapter;
    /**
     * The presenter is created in setListeners and used by bindValues, the tab clicks and the
     * pull-to-refresh and load-more listeners, so those paths need setListeners to have run.
     */
    private TempPullablePresenterImpl<ResponseQueryMemberEpurseFlowList> mPrestener;
    /**
     * Balance string taken from the launching intent and forwarded unchanged to the withdraw
     * screen; the balance query never updates it.
     */
    private String mymoney;
    /**
     * Direction filter sent with each page request: "1" for the recharge tab (the default), "2"
     * for the consume tab, null for the all tab.
     */
    private String meflDirection = "1";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_mine_money_layout);
        // getStringExtra returns null when the "MYMONEY" extra is absent, and that null is what
        // the withdraw screen then receives.
        mymoney = getIntent().getStringExtra("MYMONEY");
        Debug.error("-------可用余额---------------" + mymoney);
    }

    @Override
    protected void findViews() {
        // Starts the balance request here; onRestart repeats it.
        queryMemberMuseEpurseInfoById();
    }

    @Override
    protected void setListeners() {
        // The presenter calls createObservable once per requested page, both on refresh and on
        // load more.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMemberEpurseFlowList>(this) {
            @Override
            public Observable<ResponseQueryMemberEpurseFlowList> createObservable(int queryPage, int querysize,
                                                                                  int currentPage) {
                // Credentials come from TempLoginConfig at request time. meflDirection is read at
                // this moment, so the latest tab choice applies. The page number is sent as a
                // decimal string (page 2 becomes "2"), and the page size is fixed at "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberEpurseFlowList(
                        TempLoginConfig.sf_getSueid(),//用户id
                        TempLoginConfig.sf_getPassWord(),//密码
                        TempLoginConfig.sf_getOnLineKey(),//上线凭证
                        meflDirection,//流入否
                        "" + queryPage,
                        "10"
                );
            }
        };
    }

    @OnClick({R.id.actionbar_back,//返回
            R.id.act_home_mine_chongzhi,
            R.id.act_home_mine_tixian,
            R.id.act_home_mine_money_recharge_detail,//充值明细
            R.id.act_home_mine_money_consume_detail,//消费明细
            R.id.act_home_mine_money_ji_detail})//全部
    @Override
    protected void OnViewClicked(View v) {
        // Each id in the @OnClick list has its own case; any other id falls through to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.actionbar_back:
                onBackPressed();
                break;
            case R.id.act_home_mine_chongzhi://充值
                Intent i = new Intent(getTempContext(), ActMineMoneyRecharge.class);
                startActivity(i);
                break;
            case R.id.act_home_mine_tixian://提现
                Intent i_getMoNey = new Intent(getTempContext(), ActMinemoneywidthdraw.class);
                // Passes along the balance received from the intent, not the value shown in the
                // amount label.
                i_getMoNey.putExtra("MYMONEY", mymoney);
                startActivity(i_getMoNey);
                break;
            case R.id.act_home_mine_money_recharge_detail://充值明细
                // The direction must be set before requestRefresh, because createObservable reads
                // it when the request is built.
                meflDirection = "1";
                mPrestener.requestRefresh();
                // The selected tab gets color_9d5923 on its underline view and its text; the other
                // two tabs get a color_ffffff underline and color_616161 text. The two cases below
                // apply the same pattern to their own tab.
                act_home_mine_money_ji_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_home_mine_money_recharge_detail_1.setBackgroundColor(getResources().getColor(R.color.color_9d5923));
                act_home_mine_money_consume_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

                act_home_mine_money_recharge_detail.setTextColor(getResources().getColor(R.color.color_9d5923));
                act_home_mine_money_consume_detail.setTextColor(getResources().getColor(R.color.color_616161));
                act_home_mine_money_ji_detail.setTextColor(getResources().getColor(R.color.color_616161));
                break;
            case R.id.act_home_mine_money_consume_detail://消费明细
                meflDirection = "2";
                mPrestener.requestRefresh();
                act_home_mine_money_ji_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_home_mine_money_recharge_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_home_mine_money_consume_detail_1.setBackgroundColor(getResources().getColor(R.color.color_9d5923));

                act_home_mine_money_recharge_detail.setTextColor(getResources().getColor(R.color.color_616161));
                act_home_mine_money_consume_detail.setTextColor(getResources().getColor(R.color.color_9d5923));
                act_home_mine_money_ji_detail.setTextColor(getResources().getColor(R.color.color_616161));
                break;
            case R.id.act_home_mine_money_ji_detail://全部明细
                // For the all tab, null is passed straight through as the direction argument of
                // the request.
                meflDirection = null;
                mPrestener.requestRefresh();
                act_home_mine_money_ji_detail_1.setBackgroundColor(getResources().getColor(R.color.color_9d5923));
                act_home_mine_money_recharge_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                act_home_mine_money_consume_detail_1.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

                act_home_mine_money_recharge_detail.setTextColor(getResources().getColor(R.color.color_616161));
                act_home_mine_money_consume_detail.setTextColor(getResources().getColor(R.color.color_616161));
                act_home_mine_money_ji_detail.setTextColor(getResources().getColor(R.color.color_9d5923));
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindValues() {
        // Asks for the first page using the current meflDirection ("1" unless a tab was already
        // clicked), then builds the list and adapter.
        mPrestener.requestRefresh();
        initrcv();
    }


//--------------明细列表----------------

    private void initrcv() {
        // A default LinearLayoutManager lays the flow rows out in one vertical column.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        act_home_index_crowd_besness_rlv.setLayoutManager(layout);

        //初始化 设置适配器
        mAdapter = new TempRVCommonAdapter<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity>(
                getTempContext(), R.layout.item_act_home_money_layout) {


            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity pageRecordEntity) {

                // Remark and creation time are copied straight from the row entity.
                holder.setText(R.id.act_home_mine_news_detail, pageRecordEntity.getMeflRemark());//消息
                holder.setText(R.id.act_home_mine_money_time, pageRecordEntity.getMeflCreateTime());//时间

                //控制 加减
                TextView moneyView = (TextView) holder.getView(R.id.act_home_mine_money);
                // Direction "1" shows the add icon with color_9d5c23 amount text, and "2" shows
                // the reduce icon with color_262626. For any other value the icon, colour and
                // amount are not set, so the recycled row keeps whatever it showed last.
                if (pageRecordEntity.getMeflDirection().equals("1")) {
                    ((ImageView) holder.getView(R.id.act_home_monet_add)).setImageResource(R.mipmap.act_home_monet_add);
                    moneyView.setTextColor(getResources().getColor(R.color.color_9d5c23));
                    holder.setText(R.id.act_home_mine_money,pageRecordEntity.getMeflAmount());
                } else if (pageRecordEntity.getMeflDirection().equals("2")) {
                    ((ImageView) holder.getView(R.id.act_home_monet_add)).setImageResource(R.mipmap.act_home_monet_reduce);
                    moneyView.setTextColor(getResources().getColor(R.color.color_262626));
                    holder.setText(R.id.act_home_mine_money,pageRecordEntity.getMeflAmount());
                }

            }
        };


        // Attaches the empty adapter now; rows arrive later through onRefresh and onLoadmore.
        act_home_index_crowd_besness_rlv.setAdapter(mAdapter);

        //刷新监听
        act_home_index_crowd_besness_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the first page with the current direction filter.
                mPrestener.requestRefresh();
            }
        });

        //加载更多监听
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks the presenter for the next page; its rows come back through onLoadmore.
                mPrestener.requestLoadmore();
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInit(ResponseQueryMemberEpurseFlowList responseQueryMemberEpurseFlowList) {
    }

    @Override
    public void onRefresh(ResponseQueryMemberEpurseFlowList responseQueryMemberEpurseFlowList) {

        // A null result still calls updateRefresh, with an empty list, so the list is cleared
        // instead of keeping rows from an earlier filter.
        if (responseQueryMemberEpurseFlowList.getResult()!=null) {
            if (responseQueryMemberEpurseFlowList.getResult() != null) {
                //设置适配器
                act_home_index_crowd_besness_rlv.setAdapter(mAdapter);

                mAdapter.updateRefresh(responseQueryMemberEpurseFlowList.getResult().getRows());
            } else {
                mAdapter.updateRefresh(new ArrayList<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity>());
            }
        }else {
            mAdapter.updateRefresh(new ArrayList<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMemberEpurseFlowList responseQueryMemberEpurseFlowList) {
        // A null result is passed to updateLoadMore as an empty list, never as null.
        if (responseQueryMemberEpurseFlowList.getResult()!=null){
            if (responseQueryMemberEpurseFlowList.getResult()!=null) {
                mAdapter.updateLoadMore(responseQueryMemberEpurseFlowList.getResult().getRows());
            }else {
                mAdapter.updateLoadMore(new ArrayList<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity>());
            }
        }else {
            mAdapter.updateLoadMore(new ArrayList<ResponseQueryMemberEpurseFlowList.ResultEntity.RowsEntity>());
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
        // The presenter's progress callbacks are forwarded to the base class's dialog.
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
     * Fetches the balance again when the activity returns to the foreground, for example after the
     * recharge or withdraw screen closes, so the label reflects changes made there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        queryMemberMuseEpurseInfoById();
    }


//    ----------获取金额数量-------------

    private void queryMemberMuseEpurseInfoById() {
        // The dialog is shown before the request and dismissed in both onCompleted and onError, so
        // it closes on either outcome.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey()
                ),
                new TempRemoteApiFactory.OnCallBack<ResponseMuseEpures>() {
                    @Override
                    public void onSucceed(ResponseMuseEpures data) {

                        // The label is updated only when flag is 1; any other flag leaves the
                        // previous text. For example, a museEpurse of 12.50 shows as "12.50元".
                        if (data.getFlag() == 1) {

                            act_mine_money_number.setText(data.getResult().getMuseEpurse() + "元");//可用余额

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


}
