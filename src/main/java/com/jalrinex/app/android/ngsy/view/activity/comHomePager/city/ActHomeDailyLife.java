/*
 * Shows a two-column grid of mall goods for one city, with pull-to-refresh and load-more. The city
 * id and title come from intent extras. findViews sets the toolbar title and creates the price
 * formatter. setListeners builds the presenter that requests goods for the city. bindValues starts
 * the first refresh and sets up the grid only when a city id exists. Rows return through
 * onRefresh, which replaces the grid's contents, and onLoadmore, which appends to them. Tapping a
 * row opens the goods details screen with that row's goods id.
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

/*日常生活商品页面*/
public class ActHomeDailyLife extends TempActivity implements
        TempPullableViewI<ResponseQueryAppMallGoodsInfo> {
    /**
     * Package-private so the view binder in the same package can assign it; it stays null until
     * binding has run.
     */
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    private String cityNmae;//标题
    /**
     * Read once from the intent. When it is null, no request is made and init never runs.
     */
    private String cityid;//城市id
    /**
     * Created in setListeners and called by bindValues and by both list listeners, so it must
     * exist before bindValues runs.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;//网络请求
    /**
     * Built in init, so it stays null without a city id. onRefresh and onLoadmore pass it the
     * returned rows.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;//适配器
    /**
     * Created in findViews and used by every row bind to format the price.
     */
    private TempFormatUtil mTempFormatUtil;//价格保留两位小数
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        // These extras use keys "NAME5" and "CITYID1". getStringExtra returns null when a key is
        // absent.
        cityNmae=getIntent().getStringExtra("NAME5");
        cityid=getIntent().getStringExtra("CITYID1");
    }

    @Override
    protected void findViews() {
        // The title is set only when the toolbar, its title view and the name all exist.
        Toolbar mToolbar= (Toolbar)findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null&&cityNmae!=null) {
                mTitle.setText(cityNmae);
            }
        }
        mTempFormatUtil=new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            /**请求接口*/
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int querytype, int queryPageembage, int pageembage) {
                // Only querytype is sent, as a string, with the city id and a fixed "10"; the two
                // other ints are unused. cityid is read at request time.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryAppMallGoodsInfo(cityid,querytype+"", "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // Without a city id the grid is left with no layout manager, no adapter and no request.
        if (cityid != null) {
            mPrestener.requestRefresh();
            init();
        }
    }

    /**
     * Empty: this screen handles no view clicks.
     */
    @Override
    protected void OnViewClicked(View view) {

    }

    /**初始化接口rcv*/
    private void init() {
        act_home_pager_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(),2));
        // Pulling down repeats the presenter call that bindValues makes first.
        act_home_pager_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        madapter=new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>
                (getTempContext(),R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {

                final ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                // The image URL comes from makeImageUrl applied to the row's image value.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()), imageView);//加载图片
                // Label and spec are joined with no space between them. A null label or spec is
                // left out.
                holder.setText(R.id.item_frag_classity_weight,rowsEntity.getGoodsName()+" "+(rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel())+(rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // The price is parsed to a double, formatted with 2 passed as the decimal count,
                // and prefixed with ￥.
                double pay = Double.valueOf(rowsEntity.getGoodsPrice());
                String payString = mTempFormatUtil.doubleToString(pay,2);
                holder.setText(R.id.item_frag_classity_money, "￥" + payString);
                TextView oldprice=(TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                TextView button=(TextView) holder.getView(R.id.item_act_home_my_home);
                // Strike-through is cleared up front for every row. Only type "1" rows turn it
                // back on, so service charge text and hidden views are never left struck.
                oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                // If the schedule flag is null or empty, the price note and button are hidden.
                if (!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())) {
                    // Flag "0" hides the button; any other non-empty flag shows it. oldprice
                    // follows the same rules in both branches. For example, flag "2", type "3" and
                    // charge 5 give a visible button and "5%服务费".
                    if (rowsEntity.getMgooIsCanSchedule().equals("0")){
                        button.setVisibility(View.GONE);
                        // Location type "1" shows a struck-through original price. Any other type
                        // shows a service charge percent. A null type counts as another type.
                        if ("1".equals(rowsEntity.getMgooLocationType())){

                            if (rowsEntity.getMgooOrigPrice()!=null){//原 价
                                // Strike-through is added to the paint's existing flags.
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                // With no original price the view stays visible with empty text,
                                // keeping its space in the row.
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // A null charge is shown as "0%服务费".
                            if (rowsEntity.getMgooServiceCharge()==null){//百分数
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.setText(rowsEntity.getMgooServiceCharge()+"%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        // For a non-"0" flag, the oldprice rules below repeat those of the "0"
                        // branch.
                        button.setVisibility(View.VISIBLE);
                        if ("1".equals(rowsEntity.getMgooLocationType())){
                            if (rowsEntity.getMgooOrigPrice()!=null){//原 价
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            }else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }else{
                            if (rowsEntity.getMgooServiceCharge()==null){//百分数
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else {
                                oldprice.setText(rowsEntity.getMgooServiceCharge()+"%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }else{
                    // With an empty or null schedule flag, both the note and the button are
                    // hidden.
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                }
            }
        };
        act_home_pager_comment_rcv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // Opens the details screen, passing the goods id as a string under "GOODSID".
                Intent i=new Intent(getTempContext(), ActHotGoodsDetails.class);
                i.putExtra("GOODSID",o.getGoodsId()+"");
                startActivity(i);
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // Long clicks do nothing here.
                return false;
            }
        });
        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks the presenter for more rows; onLoadmore appends what comes back.
                mPrestener.requestLoadmore();
            }
        });
    }

    /**
     * Empty: rows reach the grid only through onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo response) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo response) {
        // A missing result or row list passes an empty list instead of null, so old rows are
        // cleared.
        if (response.getResult()!=null&&response.getResult().getRows()!=null){
            madapter.updateRefresh(response.getResult().getRows());
        }else{
            madapter.updateRefresh(new ArrayList<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>());
        }

    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo response) {
        if (response.getResult()!=null&&response.getResult().getRows()!=null) {

            // Appends the returned rows below those already shown.
            madapter.updateLoadMore(response.getResult().getRows());
        }else{
            // With nothing returned an empty list is appended, leaving the grid unchanged.
            madapter.updateLoadMore(new ArrayList());
        }
    }

    /**
     * Empty, so refresh success or failure shows nothing extra.
     */
    @Override
    public void refreshStatus(boolean succeed) {

    }

    /**
     * Empty, so load-more success or failure shows nothing extra.
     */
    @Override
    public void loadMoreStatus(boolean succeed) {

    }

    /**
     * Ignored; the title comes only from the intent extra.
     */
    @Override
    public void setTitle(String title) {

    }

    /**
     * Empty: no progress indicator is shown or hidden here.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    /**
     * Messages are dropped and never shown.
     */
    @Override
    public void toast(String message) {

    }

    /**
     * Connection errors produce no visible message here.
     */
    @Override
    public void showConntectError() {

    }

}
