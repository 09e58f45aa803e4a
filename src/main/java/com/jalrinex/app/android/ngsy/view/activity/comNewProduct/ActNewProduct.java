/*
 * Shows a paged, pull-to-refresh list of recommended new goods. setListeners builds a presenter
 * whose observable calls the newGoodsTuijian endpoint. bindValues asks it for a refresh and,
 * through init(), sets up the list, its adapter, row taps and load-more. Results come back through
 * onRefresh, which replaces the rows, and onLoadmore, which appends them. Each row shows image,
 * title and price, plus a schedule button and a secondary label chosen from the row's schedule
 * flag and location type. The toolbar's search icon opens ActSearch, and a row tap opens
 * ActHotGoodsDetails for that goods id.
 */
package com.jalrinex.app.android.ngsy.view.activity.comNewProduct;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseNewGoodsTuijian;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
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

public class ActNewProduct extends TempActivity implements TempPullableViewI<ResponseNewGoodsTuijian> {
    /**
     * Built in setListeners and used from bindValues, the refresh listener and load-more, so
     * setListeners must run before any of them.
     */
    private TempPullablePresenterImpl<ResponseNewGoodsTuijian> mPrestener;
    /**
     * Created in init(). onRefresh and onLoadmore write rows into it, so it must exist before the
     * first result is handled.
     */
    private TempRVCommonAdapter<ResponseNewGoodsTuijian.ResultEntity.RowsEntity> mAdapter;
    @Bind(R.id.act_home_product_rcv)
    TempRefreshRecyclerView act_home_product_rcv;

    private TempFormatUtil mTempFormatUtil;
    /**
     * Name filter sent with every request. setListeners sets it to null and nothing in this class
     * assigns it again.
     */
    private String mgooName;
    private Toolbar mToolbar;
    private String goodsnamee;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_new_product_list_layout);
        // Read from the launching intent's extras; it is null when that extra is absent.
        goodsnamee = getIntent().getStringExtra("NAME4");
    }

    @Override
    protected void findViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("新品推荐");
            }
            ImageView toolbar_menu_iv = (ImageView) mToolbar.findViewById(R.id.toolbar_menu_iv);
            if(toolbar_menu_iv!=null){
                toolbar_menu_iv.setImageResource(R.mipmap.act_classity_search_icon);
                toolbar_menu_iv.setVisibility(View.VISIBLE);
                toolbar_menu_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the search screen with no extras.
                        Intent i =  new Intent(getTempContext(), ActSearch.class);
                        startActivity(i);
                    }
                });
            }
        }
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        mgooName = null;
        // queryPage is sent as text, so page 2 becomes "2". The page size is always the text "10",
        // and querysize and currentPage are not passed on.
        mPrestener = new TempPullablePresenterImpl<ResponseNewGoodsTuijian>(this) {
            @Override
            public Observable<ResponseNewGoodsTuijian> createObservable(int queryPage, int querysize, int currentPage) {

                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .newGoodsTuijian(mgooName, queryPage+"", "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        mPrestener.requestRefresh();
        init();

    }

    @Override
    protected void OnViewClicked(View v) {

    }
    private void init() {
        act_home_product_rcv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pull-to-refresh calls the same requestRefresh used when the screen starts.
        act_home_product_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });

        mAdapter = new TempRVCommonAdapter<ResponseNewGoodsTuijian.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_home_new_product_list_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseNewGoodsTuijian.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = holder.getView(R.id.item_act_home_my_collect_image);
                // The image URL is built from the row's image value by BaseUriConfig.makeImageUrl
                // before loading.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getMgooImage()), imageView);
                // Java string concatenation turns a null name into the text "null"; a null label or spec is left out.
                holder.setText(R.id.item_act_home_my_collect_title, rowsEntity.getMgooName()+(rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel())+(rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
                // The price text is parsed to a double, for example "12.5" to 12.5, then passed to
                // doubleToString with 2 as its second argument.
                double yuan= Double.valueOf(rowsEntity.getMgooPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan,2);
                holder.setText(R.id.item_act_home_my_collect__money, yuan1);
                // Row views are recycled. The button and the price label are reset first, and every
                // branch below sets them again; when the schedule flag is empty, both stay hidden.
                Button button=holder.getView(R.id.item_act_home_my_product);
                TextView oldprice=holder.getView(R.id.item_act_home_my_collect_baifenshu);
                // Button shows only for schedulable goods; location type "1" shows the struck-through
                // original price, other types show the service charge
                button.setVisibility(View.GONE);
                oldprice.setVisibility(View.GONE);
                oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())){
                // Flag "0" hides the button. Any other non-empty value, such as "1", shows it. The
                // label logic is the same in both branches.
                if (rowsEntity.getMgooIsCanSchedule().equals("0")){
                    button.setVisibility(View.GONE);
                    // Putting the literal first makes a null location type compare false, so such
                    // rows take the service-charge branch.
                    if ("1".equals(rowsEntity.getMgooLocationType())){
                        // Example: an original price of 12.5 shows "￥12.5" struck through. With a
                        // null original price, the struck label is still visible but empty.
                        if (rowsEntity.getMgooOrigPrice()!=null){
                            // Strike-through is added to the paint's existing flags.
                            oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);

                        }else {
                            oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    }else {
                        // Example: a charge of 5 shows "5%服务费". A null charge shows the fixed
                        // "无服务费" text instead.
                        if (rowsEntity.getMgooServiceCharge()==null){
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // Schedulable goods use the same label rules as above, with the button shown.
                    button.setVisibility(View.VISIBLE);
                    if ("1".equals(rowsEntity.getMgooLocationType())){
                        if (rowsEntity.getMgooOrigPrice()!=null){
                            oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥"+rowsEntity.getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);

                        }else {
                            oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }

                    }else {
                        if (rowsEntity.getMgooServiceCharge()==null){
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }else {
                            oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    }
                }

                }
            }
        };
        act_home_product_rcv.setAdapter(mAdapter);
        // A row tap starts the details screen with the row's goods id under "GOODSID". Long
        // presses return false and are not consumed.
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseNewGoodsTuijian.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseNewGoodsTuijian.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                i.putExtra("GOODSID", o.getMgooId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseNewGoodsTuijian.ResultEntity.RowsEntity o, int position) {
                return false;
            }
        });

        // Reaching the end of the list asks the presenter for the next page, which arrives through
        // onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });

    }
    @Override
    public void onInit(ResponseNewGoodsTuijian responseNewGoodsTuijian) {

    }

    @Override
    public void onRefresh(ResponseNewGoodsTuijian responseNewGoodsTuijian) {
        // With a response and a result, the adapter is attached again and its rows are replaced by
        // the result's rows. A null response or null result replaces them with an empty list,
        // which clears the screen.
        if (null != responseNewGoodsTuijian && null != responseNewGoodsTuijian.getResult()) {
            ResponseNewGoodsTuijian.ResultEntity result = responseNewGoodsTuijian.getResult();
            act_home_product_rcv.setAdapter(mAdapter);
            mAdapter.updateRefresh(result.getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseNewGoodsTuijian.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseNewGoodsTuijian responseNewGoodsTuijian) {
        // Rows are appended to the current list. A null response or null result passes an empty
        // list instead.
        if (null != responseNewGoodsTuijian && null != responseNewGoodsTuijian.getResult()) {
            ResponseNewGoodsTuijian.ResultEntity result = responseNewGoodsTuijian.getResult();
            mAdapter.updateLoadMore(result.getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseNewGoodsTuijian.ResultEntity.RowsEntity>());
        }
    }


    /**
     * The status, title and connection-error callbacks do nothing in this screen.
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
     * The presenter's progress and toast calls are forwarded to TempActivity's dialog and toast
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
