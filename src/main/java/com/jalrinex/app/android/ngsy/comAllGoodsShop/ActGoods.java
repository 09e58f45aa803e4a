/*
 * Shows goods in a two-column grid, fetched ten per page for a name filter and a location type,
 * with pull-to-refresh, load-more and a search popup. The location type and title come from intent
 * extras; the presenter built in setListeners reads the current name filter each time it builds a
 * query. bindValues needs that presenter, so setListeners must run first. Results come back
 * through onRefresh and onLoadmore, which fill the adapter. A search stores the typed text,
 * refreshes, and the popup closes once refreshStatus reports true.
 */
package com.jalrinex.app.android.ngsy.comAllGoodsShop;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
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

public class ActGoods extends TempActivity implements TempPullableViewI<ResponseQueryCountOne> {

    @Bind(R.id.act_home_index_goods_comment_rcv)
    TempRefreshRecyclerView act_home_index_goods_comment_rcv;
    @Bind(R.id.frag_home_title_view)
    View frag_home_title_view;
    /**
     * Toolbar title from the "NAME6" extra; it is null if the extra is absent, which leaves the
     * title empty.
     */
    private String goods;
    /**
     * Created in init; refresh and load-more results replace or extend its rows.
     */
    private  TempRVCommonAdapter<ResponseQueryCountOne.ResultEntity.RowsEntity> mAdapter;
    /**
     * Built in setListeners and shared by the first load, pull-to-refresh, load-more and both
     * search paths.
     */
    private TempPullablePresenterImpl<ResponseQueryCountOne>mPrestener;
    /**
     * Name filter sent with each query. It is null until the user searches, then holds the trimmed
     * edit text, which may be empty.
     */
    private String mgooName;
    /**
     * Non-null only while the search popup exists; each close path sets it back to null and
     * restores the window alpha to 1.
     */
    private PopupWindow popupWindow;
    private TextView mtextcancel;
    private ImageView mimagecancel,mimagesearch;
    private EditText meditsearch;
    private TempFormatUtil mTempFormatUtil;
    private Toolbar mToolbar;
    private TextView mTitle;
    /**
     * Location type from the "NAME4" extra, passed unchanged to every query.
     */
    private String mgooLocationType;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_goods_comment_layout);
        goods = getIntent().getStringExtra("NAME6");
        mgooLocationType = getIntent().getStringExtra("NAME4");

    }

    @Override
    protected void findViews() {
        mToolbar = (Toolbar) this.findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            // Toolbar lookups are null-checked, so a layout without a toolbar, title or menu icon
            // still opens.
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            if (mTitle != null) {
                mTitle.setText(goods);
            }
            ImageView toolbar_menu_iv = (ImageView) mToolbar.findViewById(R.id.toolbar_menu_iv);
            if (toolbar_menu_iv != null) {
                toolbar_menu_iv.setImageResource(R.mipmap.act_classity_search_icon);
                toolbar_menu_iv.setVisibility(View.VISIBLE);
            }
        }
        // Must exist before rows bind, because bindItemValues formats each price with it.
        mTempFormatUtil = new TempFormatUtil();


    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseQueryCountOne>(this) {
            @Override
            public Observable<ResponseQueryCountOne> createObservable(int queryPage, int querysize, int currentPage) {
                // Only queryPage is used; querysize and currentPage are ignored and the page size
                // is always "10". mgooName is read at each call, so setting it and then calling
                // requestRefresh queries page results for the new text.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        queryCountOne(mgooName, mgooLocationType,""+ queryPage, "10");
            }
        };

    }

    @Override
    protected void bindValues() {
        // Starts the first query with a null name filter; init then sets up the grid, the adapter
        // and its listeners.
        mPrestener.requestRefresh();
        init();
    }

    @OnClick(R.id.toolbar_menu_iv)
    @Override
    protected void OnViewClicked(View v) {
        // Only the menu icon is handled; it opens a new search popup each time.
        switch (v.getId()) {
            case R.id.toolbar_menu_iv:
                initPopWindow();
                break;
        }
    }

    private void init() {
        // Two columns per row, so items fill the grid in pairs.
        act_home_index_goods_comment_rcv.setLayoutManager(new GridLayoutManager(getTempContext(), 2));
        act_home_index_goods_comment_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the query with whatever name filter is current.
                mPrestener.requestRefresh();
            }
        });
        // 初始化适配器
        mAdapter = new TempRVCommonAdapter<ResponseQueryCountOne.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_home_index_hot_shangping_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryCountOne.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.act_home_hot_shop_photo11);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getMgooImage()), imageView);
                holder.setText(R.id.item_act_home_hot_shop_title, rowsEntity.getMgooName());
                // The price is formatted by mTempFormatUtil with 2 as its second argument, then
                // shown after the yuan sign.
                double yuan = Double.valueOf(rowsEntity.getMgooPrice());
                String yuan1  = mTempFormatUtil.doubleToString(yuan,2);
                holder.setText(R.id.item_act_home_hot_shop_price, "￥" + yuan1);
                // Rows are recycled, so the branches below set or clear the strike-through flag
                // explicitly instead of relying on the view's previous state.
                TextView oldprice = (TextView) holder.getView(R.id.act_home_hot_shop_news12);
                // When mgooIsCanSchedule is empty, item_act_home_my_home is hidden and oldprice is
                // cleared.
                if (!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())) {
                    // "0" hides item_act_home_my_home and any other non-empty value shows it; the
                    // old-price text rules below are the same in both cases.
                    if (rowsEntity.getMgooIsCanSchedule().equals("0")) {
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                        // A null location type counts as another type. Type "1" shows the original
                        // price; any other type shows the service charge, e.g. 5 gives "5%服务费" and
                        // null gives "0%服务费".
                        if ("1".equals(rowsEntity.getMgooLocationType())) {
                            // A null original price still strikes through the field and shows it
                            // with empty text.
                            if (rowsEntity.getMgooOrigPrice()!= null) {
                                // Strike-through is added to the existing paint flags.
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {


                            // The service charge is plain text, so the strike-through left over
                            // from a recycled row is cleared with a mask.
                            oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if(rowsEntity.getMgooServiceCharge()==null){
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else {
                                oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);

                            }
                        }
                    } else {
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                        // Same location-type rule as the branch above, differing only in the
                        // visibility of item_act_home_my_home.
                        if ("1".equals(rowsEntity.getMgooLocationType())) {
                            if (rowsEntity.getMgooOrigPrice() != null) {
                                oldprice.setText("￥" + rowsEntity.getMgooOrigPrice());
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setPaintFlags(oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            oldprice.setPaintFlags(oldprice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if(rowsEntity.getMgooServiceCharge()==null){
                                oldprice.setText("0%服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }else {
                                oldprice.setText(rowsEntity.getMgooServiceCharge() + "%服务费");
                                oldprice.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                } else {
                    // With no schedule value, only the text is cleared; the flags and visibility
                    // of oldprice are not changed.
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                    oldprice.setText("");
                }
                // A null label or spec is left out, e.g. label "A" with a null spec shows "A".
                holder.setText(R.id.item_act_home_hot_shop_unit, (rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel()) + (rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));
            }
        };
        // The adapter is set here and again on each refresh that returns rows.
        act_home_index_goods_comment_rcv.setAdapter(mAdapter);
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter tracks paging; each load-more fetches the next page for the
                // current filter.
                mPrestener.requestLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryCountOne.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryCountOne.ResultEntity.RowsEntity o, int position) {
                //热销商品界面-商品详情
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                // The id is sent as a string under "GOODSID"; a null id becomes the text "null".
                i.putExtra("GOODSID", o.getMgooId() + "");
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryCountOne.ResultEntity.RowsEntity o, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onInit(ResponseQueryCountOne responseQueryCountOne) {

    }

    @Override
    public void onRefresh(ResponseQueryCountOne responseQueryCountOne) {
        // A null response or null rows give an empty list, which clears the grid; otherwise the
        // new rows replace all current ones.
        if (responseQueryCountOne != null && responseQueryCountOne.getResult().getRows() != null) {
            act_home_index_goods_comment_rcv.setAdapter(mAdapter);
            mAdapter.updateRefresh(responseQueryCountOne.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryCountOne responseQueryCountOne) {
        if (responseQueryCountOne != null && responseQueryCountOne.getResult().getRows() != null) {
            // Appends the next page; a null page appends nothing.
            mAdapter.updateLoadMore(responseQueryCountOne.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList());
        }
    }

    @Override
    public void refreshStatus(boolean b) {
        // Closes the search popup once the presenter reports status true, so a search from the
        // popup returns to the full-brightness grid. With no popup open, nothing happens.
        if (b && popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            backgroundAlpha(1f);
        }
    }


    @Override
    public void loadMoreStatus(boolean b) {
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showPro() {
        // Shows the progress dialog, passing false to the base activity.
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
    //pop的显示位置
    protected void initPopWindow() {
        // Each call inflates a new popup and overwrites popupWindow and the four view fields. The
        // popup is full-screen and focusable so the edit text can take keyboard input.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.pop_frag_classity_index_layout, null, false);
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets outside touches dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dims the activity window to half while the popup is open.
        backgroundAlpha(0.5f);

        // Anchored directly below the title view with no offset.
        popupWindow.showAsDropDown(frag_home_title_view, 0, 0);
        mtextcancel = (TextView) popupWindow_view.findViewById(R.id.frag_home_index_cancel);
        mimagecancel = (ImageView) popupWindow_view.findViewById(R.id.frag_home_index_back);
        meditsearch= (EditText) popupWindow_view.findViewById(R.id.frag_home_index_search_edit);
        mimagesearch=(ImageView)popupWindow_view.findViewById(R.id.frag_home_index_search_pop);
        mtextcancel.setOnClickListener(viewListener);
        mimagecancel.setOnClickListener(viewListener);
        meditsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Runs for the Send action or the Enter key. An Enter press sends a down event and
                // an up event: the down event runs the search, and the up event returns true so
                // the search does not run twice.
                if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // Stores the trimmed text so createObservable picks it up; an empty box
                    // searches with "".
                    mgooName = meditsearch.getText().toString().trim();
                    // 刷新数据
                    mPrestener.requestRefresh();
                    return true;
                }
                return false;
            }
        });
        mimagesearch.setOnClickListener(viewListener);
        // Resizes the popup when the soft keyboard opens so the search field stays visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches, so popupWindow is always
                // cleared and the alpha restored.
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
    }

    //popwindow点击事件
    private View.OnClickListener viewListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The search icon runs the same search as the keyboard action, and the popup stays
            // open until refreshStatus(true). Back and cancel close the popup without searching.
            switch (v.getId()) {
                case R.id.frag_home_index_search_pop:
                    mgooName = meditsearch.getText().toString().trim();
                    // 刷新数据
                    mPrestener.requestRefresh();

                    break;
                case R.id.frag_home_index_back:
                    if (popupWindow.isShowing() && popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        backgroundAlpha(1f);
                    }
                    break;
                case R.id.frag_home_index_cancel:
                    if (popupWindow.isShowing() && popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        backgroundAlpha(1f);
                    }

                    break;
            }

        }
    };

    //设置pop的点击背景颜色
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup; only when none is open does it finish the activity.
        // Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Debug.error("------good---------按下了back键   onKeyDown()");
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            } else {
                this.finish();
                Debug.error("-------ActGoods.this.finish();-----------");
            }

            // Returns false in both cases, after the popup has already been closed or the activity
            // finished here.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


}
