/*
 * Shows a pageable list of stores, titled with a name passed in the starting intent, and lets the
 * user search it by store name. setListeners builds a presenter whose observable asks the remote
 * API for a page of ten stores matching mstoName. The presenter calls back onRefresh and
 * onLoadmore, which replace or extend the adapter's rows. The search popup opened from the toolbar
 * icon sets mstoName and triggers a refresh, and refreshStatus closes the popup when that refresh
 * ends. The window is dimmed while the popup is open and restored on each close path.
 */
package com.jalrinex.app.android.ngsy.comAllGoodsShop;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail.ActHotShopDetail;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

/**
 * 商城-店铺
 */
public class ActShop extends TempActivity implements TempPullableViewI<ResponseHotMallStore> {
    /**
     * Bound by the generated view binder; it also receives the pull-to-refresh listener and the
     * store adapter.
     */
    @Bind(R.id.act_home_index_goods_comment_rcv)
    TempRefreshRecyclerView act_home_index_goods_comment_rcv1;
    @Bind(R.id.frag_home_title_view)
    View              frag_home_title_view;
    private TextView mTitle;
    private PopupWindow popupWindow;
    private TextView mtextcancel;
    private ImageView mimagecancel;
    private EditText meditsearch;
    private ImageView mimagesearch;
    private TempPullablePresenterImpl<ResponseHotMallStore> mPrestener;//商城热销分页
    private Toolbar     mToolbar;
    /**
     * Search term sent with every page request; it is unset until the user first searches, and
     * each search replaces it.
     */
    private String mstoName;
    private String shop;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_goods_comment_layout);
        // Read here because findViews puts it in the toolbar title; if the extra is missing, shop
        // stays null.
        shop =getIntent().getStringExtra("NAME7");

    }

    @Override
    protected void findViews() {

        // Each lookup is null-checked, so a layout without the toolbar, title or menu icon skips
        // that step instead of failing.
        mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));

            if (mTitle != null) {
                mTitle.setText(shop);
            }

            ImageView toolbar_menu_iv = (ImageView) mToolbar.findViewById(R.id.toolbar_menu_iv);
            if (toolbar_menu_iv != null) {
                // The menu slot is reused as a search button; its clicks reach OnViewClicked
                // through the view binder.
                toolbar_menu_iv.setImageResource(R.mipmap.act_classity_search_icon);
                toolbar_menu_iv.setVisibility(View.VISIBLE);
            }
        }

    }



    @Override
    protected void setListeners() {
        // The anonymous presenter is only told how to build one page request; it supplies
        // currentPage and reports results back through this activity's TempPullableViewI methods.
        mPrestener = new TempPullablePresenterImpl<ResponseHotMallStore>(this) {
            @Override
            public Observable<ResponseHotMallStore> createObservable(int currentPage, int querysize, int requestid) {
                Observable<ResponseHotMallStore> responseObservable = TempRemoteApiFactory.createRemoteApi(TempAction.class )
                        .hotMallStore(mstoName,currentPage+"","10");
                return responseObservable;
            }
        };
    }

    @Override
    protected void bindValues() {
        // Starts the first load; init then attaches the layout manager, adapter, refresh and
        // load-more listeners, and item clicks to the list.
        mPrestener.requestRefresh();
        init();

    }

    @OnClick({R.id.toolbar_menu_iv})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {

            case R.id.toolbar_menu_iv:
            	
                // Each tap inflates a new popup and stores it in popupWindow.
                initPopWindow();

                break;

            default:
                break;
        }
    }
	/**
	 * Shared by init, onRefresh and onLoadmore; init creates it, so the row updates depend on init
	 * having run.
	 */
	private TempRVCommonAdapter<ResponseHotMallStore.ResultEntity.RowsEntity> mAdapter;

    /**********************************************************************/

    private void init() {


        act_home_index_goods_comment_rcv1.setLayoutManager(new LinearLayoutManager(getTempContext()));

        act_home_index_goods_comment_rcv1.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pull-to-refresh reloads the list with the current mstoName.
        act_home_index_goods_comment_rcv1.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
               mPrestener.requestRefresh();
            }
        });

        //热卖一条数据
        mAdapter = new TempRVCommonAdapter<ResponseHotMallStore.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_act_home_index_hot_shop_list_detail_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseHotMallStore.ResultEntity.RowsEntity itemData) {
                ImageView imageView = (ImageView) holder.getView(R.id.act_home_hot_shop_image_photo);
                // makeImageUrl turns the row's image value into the URL that the loader fetches
                // into the row's image view.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(itemData.getMstoImage()),imageView);

                holder.setText(R.id.act_home_hot_shop_image_title, itemData.getMstoName());

                holder.setText(R.id.act_home_hot_shop_image_name, itemData.getMstoStoreDescribe());



            }
        };

        act_home_index_goods_comment_rcv1.setAdapter(mAdapter);
        // Reaching the end of the list asks the presenter for the next page, which arrives in
        // onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseHotMallStore.ResultEntity.RowsEntity>() {

            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseHotMallStore.ResultEntity.RowsEntity data, int position) {

                // Opens the store detail screen and passes the row's id as a string extra under
                // MSTOID.
                Intent intent = new Intent(getTempContext(), ActHotShopDetail.class);
                intent.putExtra("MSTOID", data.getMstoId() + "");
                startActivity(intent);


            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseHotMallStore.ResultEntity.RowsEntity data, int position) {
                return false;
            }
        });


    }






    /**
     * Left empty: rows are filled only through onRefresh and onLoadmore.
     */
    @Override
    public void onInit(ResponseHotMallStore dataList) {

    }

    @Override
    public void onRefresh(ResponseHotMallStore data) {
        // A null response or null row list still calls updateRefresh, with an empty list, so a
        // search with no results clears the rows shown for the previous term.
        if(data !=null && data.getResult().getRows() !=null){
            act_home_index_goods_comment_rcv1.setAdapter(mAdapter);
            mAdapter.updateRefresh(data.getResult().getRows());

        }else{
            mAdapter.updateRefresh(new ArrayList<ResponseHotMallStore.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseHotMallStore data) {
        if(data !=null && data.getResult().getRows() !=null){
            // Appends the next page; when the response has no rows, an empty list is appended and
            // the current rows stay.
            mAdapter.updateLoadMore(data.getResult().getRows());

        }else{
            mAdapter.updateLoadMore(new ArrayList<ResponseHotMallStore.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void refreshStatus(boolean pullend) {
        // the popup only exists while a search is open
        if(pullend && popupWindow != null){
            // Closing here makes the refreshed results visible as soon as they arrive, and alpha 1
            // undims the window.
            popupWindow.dismiss();
            popupWindow=null;
            backgroundAlpha(1);
        }
    }

    @Override
    public void loadMoreStatus(boolean pullend) {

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
    public void toast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showConntectError() {

    }
    protected void initPopWindow() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the PopupWindow below sets its size.
        View popupWindow_view = layoutInflater.inflate(R.layout.pop_frag_classity_index_layout, null, false);

        // 创建PopupWindow实例

        popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);


        popupWindow.setFocusable(true);
        // Outside touches, together with the background drawable set next, let a tap outside close
        // the popup, which then runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Dims the activity window to half opacity while the popup is open.
        backgroundAlpha(0.5f);


        // Anchored directly under the title view with no offset.
        popupWindow.showAsDropDown(frag_home_title_view, 0, 0);
        mtextcancel = (TextView) popupWindow_view.findViewById(R.id.frag_home_index_cancel);
        mimagecancel = (ImageView) popupWindow_view.findViewById(R.id.frag_home_index_back);
        meditsearch = (EditText) popupWindow_view.findViewById(R.id.frag_home_index_search_edit);
        mimagesearch = (ImageView) popupWindow_view.findViewById(R.id.frag_home_index_search_pop);
        mtextcancel.setOnClickListener(viewListener);
        mimagecancel.setOnClickListener(viewListener);
        meditsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action or an Enter key. When a key event is present,
                // only ACTION_DOWN searches and the matching up event is consumed without
                // searching, so one Enter press runs one search, not two.
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // Trimmed before the refresh, the same as the search icon does.
                    mstoName = meditsearch.getText().toString().trim();
                    mPrestener.requestRefresh();
                    return true;
                }
                return false;
            }
        });
        mimagesearch.setOnClickListener(viewListener);


       // Resizes the popup when the keyboard opens so that the search field stays in view.
       popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window opacity whichever way the popup was closed.
                popupWindow.dismiss();
                popupWindow=null;
                backgroundAlpha(1);
            }
        });


    }
    /**
     * Shared by the cancel, back and search controls inside the popup, which are told apart by
     * view id.
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                //search按钮事件
                case R.id.frag_home_index_search_pop:
                    // Same search as the Enter key: the trimmed text becomes mstoName and the list
                    // refreshes.
                    mstoName = meditsearch.getText().toString().trim();
                    mPrestener.requestRefresh();
                    break;



                //回退按钮事件
                case R.id.frag_home_index_back:
                    if (popupWindow.isShowing()&& popupWindow !=null) {
                        // Both close buttons dismiss the popup, drop the reference so a new one is
                        // built next time, and undim the window.
                        popupWindow.dismiss();
                        popupWindow = null;
                        backgroundAlpha(1f);
                    }
                    break;


                //取消按钮事件
                case R.id.frag_home_index_cancel:
                    if (popupWindow.isShowing() && popupWindow !=null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        backgroundAlpha(1f);
                    }
                    break;
            }
        }
    };

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 1.0 is fully opaque; this class passes 0.5 to dim the window behind the popup and 1 to
        // restore it.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes an open search popup first, and only finishes the activity when none is
        // showing. In both cases it returns false without calling the superclass for the back key.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Debug.error("----------shop-------按下了back键   onKeyDown()");
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow =null;
                backgroundAlpha(1f);
            }else{
                ActShop.this.finish();
                Debug.error("-------ActShop.this.finish();---------------------");
            }
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }

    }



}
