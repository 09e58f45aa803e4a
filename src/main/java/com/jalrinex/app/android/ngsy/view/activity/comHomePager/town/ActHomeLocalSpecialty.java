/*
 * Lists mall goods for the id given in the starting Intent as a two-column grid, loads pages
 * through a pullable presenter, and opens the goods detail screen for a tapped cell. The Intent's
 * "NAME3" and "TOWNID3" extras give the toolbar title and the id. The presenter built in
 * setListeners embeds that id in every request, and bindValues, only for a non-null id, requests
 * the first refresh and then sets up the grid. Pull-to-refresh and the adapter's load-more hook go
 * back to the presenter, whose pages arrive in onRefresh and onLoadmore. The progress, toast and
 * status callbacks from the presenter are all left empty, so none of them shows anything.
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

public class ActHomeLocalSpecialty extends TempActivity implements TempPullableViewI<ResponseQueryAppMallGoodsInfo> {
    @Bind(R.id.act_home_pager_comment_rcv)
    TempRefreshRecyclerView act_home_pager_comment_rcv;
    /**
     * Sent as the first argument of each goods query; when it is null, no request is made at all.
     */
    private String PoultryId;
    private String nameTitle;
    private TempFormatUtil mTempFormatUtil;
    /**
     * Built in setListeners and used by bindValues and both listeners, so it must exist before
     * bindValues runs.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mPrestener;
    /**
     * Assigned only in init. The page callbacks write into it and therefore depend on init having
     * run first.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> madapter;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_pager_comment_layout);
        this.nameTitle=this.getIntent().getStringExtra("NAME3");
        this.PoultryId=this.getIntent().getStringExtra("TOWNID3");
        Debug.error("--------PoultryId-----------"+PoultryId);
    }

    @Override
    protected void findViews() {
        // A missing toolbar, title view or title extra each leaves the title as the layout has it.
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
                // queryPage is sent as text (2 becomes "2") with a fixed size of "10", and
                // querysize and currentPage are not used.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(PoultryId,""+queryPage,"10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // With a null id, the grid is never given a layout manager, adapter or listeners and stays
        // empty.
        if(this.PoultryId!=null){
            mPrestener.requestRefresh();
            init();
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void init() {
        // Two cells per row.
        act_home_pager_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(),2));

        act_home_pager_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        madapter=new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getTempContext(),R.layout.item_frag_classity1_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView= (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()),imageView);
                // Joins the name, a space, the label and the specify value, skipping null parts.
                // "Honey", "Net:" and "1kg" give "Honey Net:1kg", and with both of the last two
                // null the result is "Honey " with the space kept.
                holder.setText(R.id.item_frag_classity_weight,rowsEntity.getGoodsName()+" "+(rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel())+(rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // The price text is parsed to a double and formatted with 2 as TempFormatUtil's
                // second argument before the yuan sign is added.
                double yuan = Double.valueOf(rowsEntity.getGoodsPrice());
                String s = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_frag_classity_money, "￥" + s);
                TextView oldprice= (TextView) holder.getView(R.id.item_frag_classity_baifenshu_number);
                TextView button= (TextView) holder.getView(R.id.item_act_home_my_home);
                // Clearing strike-through first gives every cell a plain price line unless a
                // location type "1" branch sets it again. This matters because the RecyclerView
                // reuses cells across rows.
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // A null or empty schedule flag hides both the button and the price line.
                if(!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())){
                    // Flag "0" hides the button, and any other non-empty value shows it. The price
                    // line is filled by the same location-type rules either way.
                    if(rowsEntity.getMgooIsCanSchedule().equals("0")){
                        button.setVisibility(View.GONE);
                        // Location type "1" shows the original price struck through, or an empty
                        // struck line when there is no original price. Other types show the
                        // service charge on a plain line.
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
                            // A null charge reads "0%服务费", and a charge of "5" reads "5%服务费".
                            if(rowsEntity.getMgooServiceCharge()==null){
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
                // The id is concatenated onto "" so the extra is always a String, and a null id
                // becomes "null".
                i.putExtra("GOODSID",""+o.getGoodsId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                // Long clicks are ignored.
                return false;
            }
        });
        // Reaching the load-more point asks the presenter for the next page, which returns through
        // onLoadmore.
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
        // A missing result or rows list refreshes the adapter with an empty list, which clears
        // what was shown rather than passing null.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            madapter.updateRefresh(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            madapter.updateRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // Later pages with no result or rows hand an empty list to updateLoadMore.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            madapter.updateLoadMore(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            madapter.updateLoadMore(new ArrayList());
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

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String s) {

    }

    @Override
    public void showConntectError() {

    }
}
