/*
 * Shows a two-column grid of mall goods for the id passed in the starting Intent, fetches them
 * page by page through a pullable presenter, and opens a goods detail screen when a cell is
 * tapped. The Intent supplies the toolbar title and the id. setListeners builds the presenter,
 * whose request embeds that id, and bindValues, only when the id is present, asks for the first
 * refresh and then wires up the grid. Pull-to-refresh and the adapter's load-more hook call back
 * into the presenter, which delivers pages to onRefresh and onLoadmore, and these feed the
 * adapter. Each cell's price line depends on the row's schedule flag, location type, original
 * price and service charge.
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

public class ActHomeFruit extends TempActivity implements TempPullableViewI<ResponseQueryAppMallGoodsInfo> {
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    /**
     * Id read from the Intent extra "TOWNID2". It is sent as the first argument of every goods
     * query, and when it is null no data is ever requested.
     */
    private String PoultryId;
    private String nameTitle;
    private TempFormatUtil mTempFormatUtil;
    /**
     * Created in setListeners and called by bindValues and by the refresh and load-more listeners,
     * so setListeners has to run before any of them.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;
    /**
     * Assigned only in init. onRefresh and onLoadmore write into it, so they rely on init having
     * run before a page is delivered.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        // Either extra may be null when the caller did not put it; the null checks in findViews
        // and bindValues cover both cases.
        this.nameTitle=this.getIntent().getStringExtra("NAME2");
        this.PoultryId=this.getIntent().getStringExtra("TOWNID2");
        Debug.error("--------PoultryId-----------"+PoultryId);
    }

    @Override
    protected void findViews() {
        // The toolbar and its title view are looked up defensively, so a layout without them, or a
        // null title extra, leaves the title as the layout has it.
        Toolbar mToolbar= (Toolbar) this.findViewById(R.id.toolbar_top);
        if(mToolbar!=null){
            TextView mTitle= (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if(mTitle!=null&&nameTitle!=null){
                mTitle.setText(nameTitle);
            }
        }
        mTempFormatUtil=new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        mPrestener=new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int queryPage, int querysize, int currentPage) {
                // Only queryPage is used: it is sent as text (page 3 becomes "3") together with a
                // fixed page size of "10", while querysize and currentPage are ignored.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(PoultryId,""+queryPage,"10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // Without an id nothing is requested and init never runs, so the grid never gets a layout
        // manager, adapter or listeners.
        if(this.PoultryId!=null){
            mPrestener.requestRefresh();
            init();
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void init() {
        // Two columns per row.
        act_home_pager_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(),2));

        act_home_pager_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        // Each cell uses item_frag_classity1_layout, and bindItemValues fills the image, name
        // line, price and the schedule-dependent views for one row.
        madapter=new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getTempContext(),R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView= (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()),imageView);
                // Joins the name, a space, the label and the specify value, dropping null parts.
                // "Apple", "Weight:" and "500g" give "Apple Weight:500g", and a null label and
                // specify give "Apple " with the trailing space kept.
                holder.setText(R.id.item_frag_classity_weight,rowsEntity.getGoodsName()+" "+(rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel())+(rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // The price string is parsed to a double and passed to TempFormatUtil with 2 as
                // its second argument, and the result is shown after the yuan sign.
                double yuan = Double.valueOf(rowsEntity.getGoodsPrice());
                String s = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_frag_classity_money, "￥" + s);
                TextView oldprice= (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                TextView button= (TextView) holder.getView(R.id.item_act_home_my_home);
                // If the schedule flag is null or empty, both the button and oldprice are
                // hidden.
                if(!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())){
                    // Flag "0" hides the button, and any other non-empty value shows it. In both
                    // cases the price line is then filled the same way, by location type.
                    if(rowsEntity.getMgooIsCanSchedule().equals("0")){
                        button.setVisibility(View.GONE);
                        // Location type "1" shows the original price struck through; any other
                        // type shows a service-charge percentage. Strike-through is added to
                        // the paint's existing flags.
                        if("1".equals(rowsEntity.getMgooLocationType())){
                            if(rowsEntity.getMgooOrigPrice()!=null){
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }else{
                            // The strike-through is cleared here because the RecyclerView reuses
                            // cells, and a reused cell may still carry the flag from a row with
                            // location type "1".
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if(rowsEntity.getMgooServiceCharge()==null){
                                // A missing charge is shown as "0%服务费". Otherwise the charge is
                                // printed as given, so "5" gives "5%服务费".
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.setText(rowsEntity.getMgooServiceCharge()+"%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }
                    }else{
                        button.setVisibility(View.VISIBLE);
                        if("1".equals(rowsEntity.getMgooLocationType())){
                            if(rowsEntity.getMgooOrigPrice()!=null){
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }else{
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if(rowsEntity.getMgooServiceCharge()==null){
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else{
                                oldprice.setText(rowsEntity.getMgooServiceCharge()+"%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }else{
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                }

            }
        };
        act_home_pager_comment_rcv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                Intent i=new Intent(getTempContext(), ActHotGoodsDetails.class);
                // Prefixing "" turns the id into a String extra whatever type getGoodsId returns,
                // and a null id would be sent as the text "null".
                i.putExtra("GOODSID",""+o.getGoodsId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // Long clicks are not acted on.
                return false;
            }
        });
        // The load-more hook asks the presenter for the next page, and the result comes back
        // through onLoadmore.
        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
    }

    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // A response without a result or rows clears the list by refreshing with an empty
        // ArrayList instead of passing null to the adapter.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            madapter.updateRefresh(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            madapter.updateRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // Later pages get the same null handling: an empty list is handed to updateLoadMore when
        // the result or rows are missing.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            madapter.updateLoadMore(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            madapter.updateLoadMore(new ArrayList());
        }
    }

    /**
     * The status callbacks, setTitle and showConntectError do nothing here, so refresh state,
     * titles and connection errors from the presenter are not shown.
     */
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
}
