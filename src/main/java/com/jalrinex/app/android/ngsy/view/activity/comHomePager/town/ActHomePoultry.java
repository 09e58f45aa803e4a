/*
 * Shows one town's mall goods in a two-column grid that can be pulled to refresh and paged, for
 * the id in the TOWNID0 extra and titled with the NAME0 extra. setContentView reads both extras,
 * findViews sets the title and creates the price formatter, setListeners builds the presenter, and
 * bindValues starts the first refresh and wires the list. Each page request goes through
 * createObservable to queryAppMallGoodsInfo, and the rows come back through onRefresh or
 * onLoadmore into the shared adapter. Tapping a row opens ActHotGoodsDetails for that goods id.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHomePager.town;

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

/**
 * 家禽
 */
public class ActHomePoultry extends TempActivity implements TempPullableViewI<ResponseQueryAppMallGoodsInfo> {

    /**
     * Filled by ActHomePoultry$$ViewBinder and set up only in init.
     */
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    /**
     * Created in setListeners. bindValues, the pull-down listener and the load-more listener all
     * call it, so it must exist before any of them runs.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;
    /**
     * Created in init only when PoultryId is non-null. onRefresh and onLoadmore pass rows into it.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;
    private String nameTitle;  //标题名
    /**
     * Read from the TOWNID0 extra and sent as the first argument of every page query. A null value
     * stops bindValues from loading anything.
     */
    private String PoultryId;   //id
    /**
     * Created in findViews and used by bindItemValues for every price, so rows must not bind
     * before findViews has run.
     */
    private TempFormatUtil mTempFormatUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        // getStringExtra gives null for an absent extra. A null nameTitle leaves the toolbar title
        // unchanged, and a null PoultryId disables loading.
        nameTitle = getIntent().getStringExtra("NAME0");
        PoultryId = getIntent().getStringExtra("TOWNID0");
        Debug.error("--------PoultryId-----------" + PoultryId);

    }

    @Override
    protected void findViews() {
        // Each lookup is null-checked, so a layout without the toolbar or its title view skips the
        // title instead of failing.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                if (nameTitle != null) {
                    mTitle.setText(nameTitle); //显示 标题
                }
            }
        }
        mTempFormatUtil = new TempFormatUtil();

    }

    @Override
    protected void setListeners() {
        // The presenter is given this activity as its view, so its results arrive through the
        // TempPullableViewI callbacks below.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int queryPage, int querysize, int currentPage) {
                // queryPage is sent as text, e.g. page 2 becomes "2". The last argument is always
                // "10", and querysize and currentPage are not used. PoultryId is read each time a
                // page is requested.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAppMallGoodsInfo(PoultryId, "" + queryPage, "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // With a null id nothing is requested and init never runs, so the list gets no layout
        // manager, adapter or listeners.
        if (PoultryId != null) {
            mPrestener.requestRefresh(); //刷新数据
            init();
        }
    }

    @Override
    protected void OnViewClicked(View v) {


    }

    private void init() {
        act_home_pager_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(), 2));
        //下拉刷新
        act_home_pager_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        // Each row shows an image, a name with its spec, a formatted price, and a second text
        // line. That line holds either a struck-through original price or a service-charge
        // percentage, and a button is shown for schedulable goods.
        madapter = new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()), imageView);
                // Null label and spec become empty strings. For example, name "Duck" with label
                // null and spec "2kg" gives "Duck 2kg", and with both null the text is "Duck "
                // with a trailing space.
                holder.setText(R.id.item_frag_classity_weight, rowsEntity.getGoodsName() + " " + (rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel()) + (rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // Double.valueOf throws NullPointerException on a null price and
                // NumberFormatException on non-numeric text. For example, "12.5" becomes 12.5
                // before doubleToString formats it.
                double yuan = Double.valueOf(rowsEntity.getGoodsPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_frag_classity_money, "￥" + yuan1);
                final TextView oldprice = (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                final TextView button = (TextView) holder.getView(R.id.item_act_home_my_home);
                // An empty or null schedule flag skips this whole block and hides the button and
                // old-price view.
                if(!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule()))
                {
                    // Only the exact string "0" hides the button. Any other non-empty value, such
                    // as "1", takes the else branch and shows it.
                    if (rowsEntity.getMgooIsCanSchedule().equals("0")) {   //是否预约下单  0、关闭 1、开启
                        button.setVisibility(View.GONE);
                        // A null location type is treated as a non-local item.
                        if ("1".equals(rowsEntity.getMgooLocationType())) {   //本地商品 原价-删除线，其他显示服务费

                            // A null original price still leaves the view visible and struck
                            // through, but with empty text.
                            if (rowsEntity.getMgooOrigPrice() != null) {
                                // setFlags adds strike-through to the paint's existing flags.
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }
                        else
                        {
                            // The strike-through bit is cleared explicitly because holder views
                            // can be reused, and text from an earlier local row would otherwise
                            // keep its line.
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            // A null charge is shown as zero: null gives "0%服务费", and "5" gives
                            // "5%服务费".
                            if(rowsEntity.getMgooServiceCharge()==null)
                            {
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);

                            }
                            else
                            {
                                oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    else    //是否预约下单  0、关闭 1、开启
                    {
                        // The price line below follows the same local and non-local rules as the
                        // "0" branch. Only the button's visibility differs.
                        button.setVisibility(View.VISIBLE);
                        if ("1".equals(rowsEntity.getMgooLocationType())) {   //本地商品 原价-删除线，其他显示服务费

                            if (rowsEntity.getMgooOrigPrice() != null) {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }
                        else
                        {
                           oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                           if( rowsEntity.getMgooServiceCharge()==null)
                           {
                               oldprice.setText("0%服务费");
                               oldprice.setVisibility(View.VISIBLE);

                           }
                            else
                           {
                               oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                               oldprice.setVisibility(View.VISIBLE);
                           }

                        }

                    }
                }
                else
                {
                    // Both views are hidden explicitly so a reused holder drops the button and
                    // price text of an earlier row.
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                }

            }
        };
        act_home_pager_comment_rcv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                // The id is turned into text with + "", e.g. 42 becomes "42", and sent under the
                // GOODSID extra.
                i.putExtra("GOODSID", o.getGoodsId() + "");  //商品id
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page. Its rows come back through onLoadmore.
                mPrestener.requestLoadmore();
            }
        });

    }

    /**
     * Ignores its argument. The list is filled only from onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // If there is no result or no rows, the adapter gets an empty list instead of null.
        if (responseQueryAppMallGoodsInfo.getResult() != null && responseQueryAppMallGoodsInfo.getResult().getRows() != null) {
            madapter.updateRefresh(responseQueryAppMallGoodsInfo.getResult().getRows());
        } else {
            madapter.updateRefresh(new ArrayList<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>());
        }

    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // Same null handling as onRefresh, but the rows go to updateLoadMore.
        if (responseQueryAppMallGoodsInfo.getResult() != null && responseQueryAppMallGoodsInfo.getResult().getRows() != null) {
            madapter.updateLoadMore(responseQueryAppMallGoodsInfo.getResult().getRows());
        } else {
            madapter.updateLoadMore(new ArrayList<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>());
        }


    }

    @Override
    public void refreshStatus(boolean succeed) {
        // Only successful refreshes are logged. A failed refresh does nothing here.
        if (succeed) {
            Debug.error("_-----------刷新成功-----------" + succeed);
        }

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

}
