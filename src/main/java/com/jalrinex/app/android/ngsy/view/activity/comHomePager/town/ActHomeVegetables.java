/*
 * Lists the mall goods for the id in the TOWNID1 extra in a two-column grid that can be pulled to
 * refresh and paged, with the NAME1 extra as title. Setup runs in four steps: setContentView reads
 * the extras, findViews sets the title and formatter, setListeners creates the presenter, and
 * bindValues starts loading and wires the list. Pages come from queryAppMallGoodsInfo through
 * createObservable and return via onRefresh or onLoadmore into the shared adapter. The progress,
 * toast, status and error callbacks are all empty, so loading shows nothing beyond the list
 * itself.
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
 * 蔬果
 */
public class ActHomeVegetables extends TempActivity implements TempPullableViewI<ResponseQueryAppMallGoodsInfo> {

    /**
     * Filled by ActHomeVegetables$$ViewBinder and set up only in init.
     */
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    /**
     * Built in setListeners. bindValues and both list listeners call it, so it must exist first.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;
    /**
     * Created in init only when PoultryId is non-null, then filled by onRefresh and onLoadmore.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;
    private String nameTitle;
    /**
     * Holds the TOWNID1 extra, the first argument of every page query. If it is null, no loading
     * happens at all.
     */
    private String PoultryId;
    /**
     * Created in findViews and needed by bindItemValues to format each price.
     */
    private TempFormatUtil mTempFormatUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        // Absent extras give null. The title is then left as it is, and bindValues skips loading.
        nameTitle = getIntent().getStringExtra("NAME1");
        PoultryId = getIntent().getStringExtra("TOWNID1");
        Debug.error("--------PoultryId-----------" + PoultryId);


    }

    @Override
    protected void findViews() {
        // The toolbar and title view are both null-checked, so layouts lacking either simply get
        // no title.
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
        // This activity is the presenter's view, so results return through onRefresh, onLoadmore
        // and the other callbacks here.
        mPrestener = new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int queryPage, int querysize, int currentPage) {
                // The page number is sent as text, e.g. 3 becomes "3". The last argument is always
                // "10", and querysize and currentPage are ignored. PoultryId is read each time a
                // page is requested.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAppMallGoodsInfo(PoultryId, "" + queryPage, "10");
            }
        };

    }

    @Override
    protected void bindValues() {
        // A null id means no request and no init, so the list stays without layout manager,
        // adapter or listeners.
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
        // Each row gets an image, name and spec, a formatted price, and a second text line. That
        // line is either a struck-through original price or a service-charge percentage, with a
        // button shown for schedulable goods.
        madapter = new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()), imageView);
                // Null label and spec become empty strings. For example, "Apple", "Size:" and "L"
                // give "Apple Size:L", and "Apple" with both null gives "Apple " with a trailing
                // space.
                holder.setText(R.id.item_frag_classity_weight, rowsEntity.getGoodsName() + " " + (rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel()) + (rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // Double.valueOf throws on a null or non-numeric price. For example, "8" parses to
                // 8.0 before doubleToString formats it.
                double yuan = Double.valueOf(rowsEntity.getGoodsPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_frag_classity_money, "￥" + yuan1);
                final TextView oldprice = (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                final TextView button = (TextView) holder.getView(R.id.item_act_home_my_home);

                // An empty or null schedule flag skips this block and hides the button and old price.
                if (!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())) {
                    // Only the exact value "0" hides the button. Every other non-empty value, e.g.
                    // "1", shows it.
                    if (rowsEntity.getMgooIsCanSchedule().equals("0")) {   //是否预约下单  0、关闭 1、开启
                        button.setVisibility(View.GONE);
                        // A null location type is treated as non-local.
                        if ("1".equals(rowsEntity.getMgooLocationType())) {   //本地商品 原价-删除线，其他显示服务费

                            // A null original price leaves the view visible and struck through but
                            // empty.
                            if (rowsEntity.getMgooOrigPrice() != null) {
                                // Only the strike-through bit is added; other paint flags are kept.
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The line is cleared on purpose because holder views can be reused,
                            // and an earlier local row would otherwise leave its strike-through
                            // here.
                            oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            // A null charge reads as zero, e.g. null gives "0%服务费" and "3" gives
                            // "3%服务费".
                            if (rowsEntity.getMgooServiceCharge() == null) {
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);

                            } else {
                                oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    } else    //是否预约下单  0、关闭 1、开启
                    {
                        // The price line below follows the same rules as the "0" branch. Only the
                        // button's visibility changes.
                        button.setVisibility(View.VISIBLE);
                        if ("1".equals(rowsEntity.getMgooLocationType())) {   //本地商品 原价-删除线，其他显示服务费

                            if (rowsEntity.getMgooOrigPrice() != null) {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置删除划线
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        } else {
                            oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if (rowsEntity.getMgooServiceCharge() == null) {
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);

                            } else {
                                oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                } else {
                    // Hiding both views explicitly keeps a reused holder from showing an earlier
                    // row's button or price.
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
                // The goods id is turned into text with + "", e.g. 7 becomes "7", under the
                // GOODSID extra.
                i.putExtra("GOODSID", o.getGoodsId() + "");  //商品id
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // False means long presses are not handled.
                return false;
            }
        });

        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page, which arrives through onLoadmore.
                mPrestener.requestLoadmore();
            }
        });


    }

    /**
     * Its argument is ignored. Rows are shown only through onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // A response without a result or rows gives the adapter an empty list instead of null.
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

    /**
     * Refresh success or failure is not acted on here.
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

    /**
     * Empty, so no progress dialog appears while pages load.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    /**
     * Messages from the presenter are dropped without being shown.
     */
    @Override
    public void toast(String message) {

    }

    @Override
    public void showConntectError() {

    }
}
