/*
 * Lists one city's mall goods in a two-column pull-to-refresh grid, paged ten rows at a time
 * through queryAppMallGoodsInfo with the city id from the starting intent. The city name and id
 * are read in setContentView, and findViews shows the name in the toolbar. setListeners creates
 * the paging presenter, and bindValues, only when a city id exists, requests the first refresh and
 * builds the grid and its listeners in init. onRefresh and onLoadmore pass the returned rows to
 * madapter. A tap on a cell opens ActHotGoodsDetails with that goods id.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.city;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

public class ActHomeLeisureFood extends TempActivity implements TempPullableViewI<ResponseQueryAppMallGoodsInfo> {

    /**
     * Presenter created in setListeners. bindValues, pull-to-refresh and load-more all call it, so
     * setListeners has to run before bindValues.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;
    /**
     * City id from the "CITYID2" extra, passed to every page request. A null id stops bindValues
     * from loading or building anything.
     */
    private String cityid;
    /**
     * City name from the "NAME6" extra, put in the toolbar title only when not null.
     */
    private String cityNmae;
    /**
     * Filled in by ActHomeLeisureFood$$ViewBinder from the same id.
     */
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    /**
     * Created only inside init. onRefresh and onLoadmore write into it, so they depend on init
     * having run.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;
    private TempFormatUtil mTempFormatUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        cityNmae = getIntent().getStringExtra("NAME6");
        cityid = getIntent().getStringExtra("CITYID2");
        // Logs the received id through Debug.error before any check; a missing extra is logged as
        // "null" after the dashes.
        Debug.error("------------------" + cityid);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // Every lookup is null-checked, so a missing toolbar, title view or city name leaves the
        // title unchanged.
        if (toolbar != null) {
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (textView != null) {
                if (cityNmae != null) {
                    textView.setText(cityNmae);
                }
            }
        }
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        // Anonymous presenter subclass that only supplies the request for a page.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int queryPage, int querysize, int currentPage) {
                // The page number is sent as text with a fixed size of "10", so page 2 becomes
                // queryAppMallGoodsInfo(cityid, "2", "10"). querysize and currentPage play no
                // part.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(cityid, "" + queryPage, "10");
            }
        };
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void bindValues() {
        // With no city id, no request is made and init never runs, so the grid has no adapter or
        // listeners.
        if (cityid != null) {
            // onRefresh relies on madapter, which init creates right after this call.
            mPrestener.requestRefresh();
            init();
        }
    }

    private void init() {
        // Two cells per grid row.
        act_home_pager_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(), 2));
        // Pulling down runs the same requestRefresh as bindValues.
        act_home_pager_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });

        // Cells use item_frag_classity1_layout, and bindItemValues fills one from a single row.
        madapter = new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity resultEntity) {

                ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(resultEntity.getGoodsImg()), imageView);
                // The name line joins goodsName, a space, then the label and specification, with
                // null parts dropped. Name "Nuts", label "Net " and spec "200g" give "Nuts Net
                // 200g".
                holder.setText(R.id.item_frag_classity_weight, resultEntity.getGoodsName() + " " + (resultEntity.getMgooSpecifyLabel()==null?"":resultEntity.getMgooSpecifyLabel()) + (resultEntity.getMgooSpecify()==null?"":resultEntity.getMgooSpecify()));
                // The price is parsed with Double.valueOf, formatted by
                // TempFormatUtil.doubleToString with 2, and shown after a ￥ sign.
                double values = Double.valueOf(resultEntity.getGoodsPrice());
                String newValues = TempFormatUtil.doubleToString(values, 2);
                holder.setText(R.id.item_frag_classity_money, "￥" + newValues);

                TextView oldprice = (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                TextView button = (TextView) holder.getView(R.id.item_act_home_my_home);
                // The strike-through is removed first because holders are reused. The
                // service-charge branches never set the flag, so this reset keeps a struck price
                // from an earlier row off that text.
                oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // With an empty or null schedule flag both the button and the price text are
                // hidden.
                if (TextUtils.isEmpty(resultEntity.getMgooIsCanSchedule())) {
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                } else {
                    // "0" hides the button and any other non-empty value shows it. The price view
                    // follows the same rules in both branches.
                    if (resultEntity.getMgooIsCanSchedule().equals("0")) {
                        button.setVisibility(View.GONE);
                        // Location type "1" shows a struck-through original price, any other type
                        // shows a service charge; a null type counts as another type.
                        if ("1".equals(resultEntity.getMgooLocationType())) {
                            if (resultEntity.getMgooOrigPrice() != null) {
                                // Strike-through is added to the paint's existing flags.
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + resultEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                // With no original price the view stays visible and struck through
                                // but shows no text.
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null charge is shown as 0, giving "0%服务费"; a charge of 8 gives
                            // "8%服务费".
                            if (resultEntity.getMgooServiceCharge() == null) {
                                oldprice.setText(0 + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(resultEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // For example, flag "1", location type "2" and charge 3 show the button
                        // and "3%服务费" without a strike.
                        button.setVisibility(View.VISIBLE);
                        if ("1".equals(resultEntity.getMgooLocationType())) {
                            if (resultEntity.getMgooOrigPrice() != null) {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + resultEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (resultEntity.getMgooServiceCharge() == null) {
                                oldprice.setText(0 + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(resultEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }

        };

        act_home_pager_comment_rcv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                // The goods id is sent as text under "GOODSID"; "" + yields the number's digits,
                // or "null" for a null id.
                i.putExtra("GOODSID", "" + o.getGoodsId());
                startActivity(i);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                return false;
            }
        });
        // Load-more is forwarded to the presenter, which builds the request through
        // createObservable with the page number it passes.
        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
    }

    /**
     * No body; the first page is asked for with requestRefresh in bindValues instead.
     */
    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // The response itself must not be null. A null result or null rows give the adapter an
        // empty list, so the old rows are cleared rather than kept.
        if (responseQueryAppMallGoodsInfo.getResult() == null) {
            madapter.updateRefresh(new ArrayList());
        } else {
            if (responseQueryAppMallGoodsInfo.getResult().getRows() != null) {
                madapter.updateRefresh(responseQueryAppMallGoodsInfo.getResult().getRows());
            } else {
                madapter.updateRefresh(new ArrayList());
            }
        }
    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // Handles nulls like onRefresh but calls updateLoadMore, so a page with no rows still
        // reaches the adapter as an empty load-more update.
        if (responseQueryAppMallGoodsInfo.getResult() == null) {
            madapter.updateLoadMore(new ArrayList());
        } else {
            if (responseQueryAppMallGoodsInfo.getResult().getRows() != null) {
                madapter.updateLoadMore(responseQueryAppMallGoodsInfo.getResult().getRows());
            } else {
                madapter.updateLoadMore(new ArrayList());
            }
        }

    }

    /**
     * This and the remaining status, title, progress, toast and connection-error callbacks have no
     * body, so those events leave the screen unchanged.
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
