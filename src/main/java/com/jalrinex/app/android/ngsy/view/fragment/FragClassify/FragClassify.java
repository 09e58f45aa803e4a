/*
 * Shows a two-pane mall category screen: a vertical list of categories on the left and a
 * two-column, paged grid of goods for the selected category on the right. PreFragClassifyI loads
 * the categories, and the pullable presenter mmPrestener loads goods ten at a time. Both read the
 * shared goodid field when they run. setListeners creates both presenters, so it must run before
 * bundleValues, which builds both adapters and starts the first goods refresh. Whenever the
 * fragment becomes visible with a different Constance.CHANGTYPE, goodid is reset and both lists
 * reload. Tapping a category changes goodid and reloads only the goods.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragClassify;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.jalrinex.app.android.ngsy.view.activity.comSearch.ActSearch;
import com.lf.tempcore.tempFragment.TempFragment;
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
 * - 每个Fragment的逻辑实现。 V层
 */
public class FragClassify extends TempFragment implements ViewFragClassifyI, TempPullableViewI<ResponseQueryAppMallGoodsInfo> {
    @Bind(R.id.toolbar_menu_iv)
    ImageView toolbar_menu_iv;
    @Bind(R.id.act_classity_rcv_left)
    TempRefreshRecyclerView act_classity_rcv_left;
    @Bind(R.id.act_classity_rcv_right)
    TempRefreshRecyclerView act_classity_rcv_right;
    @Bind(R.id.frag_home_title_view)
    View frag_home_title_view;
    /**
     * Handles category loading. Its replies come back through queryCountOneSuccess.
     */
    private PreFragClassifyI mPrestener;//present业务逻辑层
    /**
     * Adapter for the left category list. The entity's sellot flag marks which row is drawn as
     * selected.
     */
    private TempRVCommonAdapter<ResponseQueryMallGoodsType.ResultEntity> madapter;
    /**
     * Adapter for the right goods grid. onRefresh replaces its rows and onLoadmore appends to
     * them.
     */
    private TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity> mAdapterright;
    private android.view.View mView;
    private TextView mtextcancel;
    private TextView mTextView;
    private EditText meditsearch;
    private ImageView mimagecancel;
    private ImageView mimagesearch;
    private View mrightView;
    private LinearLayout mLinearLayout;
    /**
     * Category id sent with every goods request. Category taps and a type switch in
     * setUserVisibleHint replace it.
     */
    private String goodid = "1";
    /**
     * Last Constance.CHANGTYPE this fragment has applied. Comparing it with the current value
     * keeps a visibility change from reloading when the type is unchanged.
     */
    private String type = "2";
    /**
     * Pullable presenter for the goods grid. Its createObservable reads goodid at request time, so
     * changing goodid before requestRefresh switches category.
     */
    private TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo> mmPrestener;
    private TempFormatUtil mTempFormatUtil;
    boolean isVisible;
    View mview;
    /**
     * popupwindows
     */
    private PopupWindow popupWindow;

    /**
     * Reloads both lists only on becoming visible with a new type. A later visibility change with
     * the same type just updates isVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            if (!type.equals(Constance.CHANGTYPE)) {
                mPrestener.queryMallGoodsType(Constance.CHANGTYPE);
                // Type "1" starts on category "6" and any other type starts on "1". For example,
                // type "2" to CHANGTYPE "1" sets goodid "6" and refreshes the goods.
                if (Constance.CHANGTYPE.equals("1")) {
                    goodid = "6";
                    mmPrestener.requestRefresh();
                } else {
                    goodid = "1";
                    mmPrestener.requestRefresh();
                }
                // Recording the applied type here stops the next visibility change from reloading
                // again.
                type = Constance.CHANGTYPE;
            }
        } else {
            isVisible = false;
        }
    }

    //加载布局
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the caller
        // attaches the view.
        mview = inflater.inflate(R.layout.act_classity_layout, container, false);
        Toolbar mToolbar = (Toolbar) mview.findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("全部分类");
            }

            // This lookup, scoped to the toolbar, is a local variable separate from the bound
            // field of the same name.
            ImageView toolbar_menu_iv = (ImageView) mToolbar.findViewById(R.id.toolbar_menu_iv);
            if (toolbar_menu_iv != null) {
                toolbar_menu_iv.setImageResource(R.mipmap.act_classity_search_icon);
                toolbar_menu_iv.setVisibility(View.VISIBLE);
            }
        }


        return mview;
    }

    //设置监听器
    @Override
    protected void setListeners() {
        // Passing this lets the presenter call back into the view methods below, such as
        // queryCountOneSuccess.
        mPrestener = new PreFragClassifyImpl(this);

        mPrestener.queryMallGoodsType(Constance.CHANGTYPE);
        Debug.error("----Constance.CHANGTYPE---setListeners----" + Constance.CHANGTYPE);

        mTempFormatUtil = new TempFormatUtil();
        // perpage and page are ignored. curpage is sent as text with a fixed page size of "10".
        // For example, curpage 2 with goodid "6" requests queryAppMallGoodsInfo("6", "2", "10").
        mmPrestener = new TempPullablePresenterImpl<ResponseQueryAppMallGoodsInfo>(this) {
            @Override
            public Observable<ResponseQueryAppMallGoodsInfo> createObservable(int curpage, int perpage, int page) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppMallGoodsInfo(goodid, curpage + "", "10");
            }
        };

    }

    //数据初始化
    @Override
    protected void bundleValues() {
        //设置Fagment 获得焦点
        getFocus();
        // Both adapters must exist before the refresh below, because onRefresh writes into
        // mAdapterright.
        initleft();
        initright();

        mmPrestener.requestRefresh();
    }

    //监听事件
    @OnClick({R.id.toolbar_menu_iv})
    @Override
    protected void OnViewClicked(View v) {
        // Only the toolbar search icon is bound to this handler. It opens the search screen.
        switch (v.getId()) {
            case R.id.toolbar_menu_iv:
                Intent i = new Intent(getContext(), ActSearch.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Debug.error("----Constance.CHANGTYPE---onResume----" + Constance.CHANGTYPE);
        // Categories are fetched again on every resume; the reply reselects the current category.
        mPrestener.queryMallGoodsType(Constance.CHANGTYPE);
    }

    /**
     * 显示popupWindow
     */
    protected void initPopWindow() {
        // A null parent means the popup's own width and height arguments below decide its size.
        View popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.pop_frag_classity_index_layout, null, false);
        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);// 取得焦点
        //而这个属性是在此基础之上的
        popupWindow.setOutsideTouchable(true);
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置PopupWindow的背景颜色
        backgroundAlpha(0.5f);
        // Anchored directly below the title view with no offset.
        popupWindow.showAsDropDown(frag_home_title_view, 0, 0);

        //获取实例ID
        mtextcancel = (TextView) popupWindow_view.findViewById(R.id.frag_home_index_cancel);
        mimagecancel = (ImageView) popupWindow_view.findViewById(R.id.frag_home_index_back);
        meditsearch = (EditText) popupWindow_view.findViewById(R.id.frag_home_index_search_edit);
        mimagesearch = (ImageView) popupWindow_view.findViewById(R.id.frag_home_index_search_pop);
        //点击事件
        mtextcancel.setOnClickListener(viewListener);
        mimagecancel.setOnClickListener(viewListener);
        meditsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts either the keyboard's send action or a hardware Enter key event.
                if (actionId == EditorInfo.IME_ACTION_SEND || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Enter delivers both a down and an up event. Only the down event opens
                    // search, and the up event is still consumed, so one press starts ActSearch
                    // once.
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    Intent i = new Intent(getContext(), ActSearch.class);
                    startActivity(i);
                    return true;
                }
                return false;
            }
        });
        mimagesearch.setOnClickListener(viewListener);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹窗取消监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1.0f);

            }
        });

    }

    /**
     * Shared click handler for the popup's controls.
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Cancel and back both close the popup, drop the reference and restore full
                // opacity.
                case R.id.frag_home_index_cancel:
                    popupWindow.dismiss();
                    popupWindow = null;
                    backgroundAlpha(1.0f);
                    break;
                case R.id.frag_home_index_back:
                    popupWindow.dismiss();
                    popupWindow = null;
                    backgroundAlpha(1.0f);
                    break;
                // The search icon opens ActSearch and leaves the popup open.
                case R.id.frag_home_index_search_pop:
                    Intent i = new Intent(getContext(), ActSearch.class);
                    startActivity(i);
                    break;
            }
        }
    };

    /**
     * Sets the alpha of the whole activity window, not just this fragment. For example, 0.5f draws
     * everything half transparent and 1.0f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 获得焦点
     */
    private void getFocus() {
        // Focus in touch mode lets the root view hold focus, which it needs for the key listener
        // below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled only on key release. It is consumed only when a popup was open,
                // otherwise it reaches the activity.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {  //监听到返回按钮点击事件

                    boolean shown = popupWindow != null && popupWindow.isShowing();
                    if (shown) {
                        popupWindow.dismiss();
                    }
                    // Runs even when no popup was shown, so the field and the window alpha are
                    // always back to their closed state.
                    popupWindow = null;
                    backgroundAlpha(1.0f);
                    return shown;
                }
                return false;
            }

        });
    }

    private void initleft() {
        // Categories are stacked in one vertical column.
        act_classity_rcv_left.setLayoutManager(new LinearLayoutManager(getContext()));
        madapter = new TempRVCommonAdapter<ResponseQueryMallGoodsType.ResultEntity>(getContext(), R.layout.item_frag_classify_left_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMallGoodsType.ResultEntity resultEntity) {

                mView = holder.getView(R.id.item_frag_classity_left_title_view);
                mLinearLayout = (LinearLayout) holder.getView(R.id.item_frag_classity_left_title_ll);
                mtextcancel = (TextView) holder.getView(R.id.item_frag_classity_left_title);
                mrightView = holder.getView(R.id.item_frag_classity_left_right_view);
                // A selected row shows the indicator view, a white background and a highlighted
                // title, and hides the right-edge view. An unselected row reverses all four. Both
                // branches set the title text.
                if (resultEntity.isSellot()) {
                    mView.setVisibility(View.VISIBLE);
                    mLinearLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    mtextcancel.setTextColor(getResources().getColor(R.color.color_9d5923));
                    holder.setText(R.id.item_frag_classity_left_title, resultEntity.getMgtyName());
                    mrightView.setVisibility(View.GONE);
                } else {
                    mView.setVisibility(View.GONE);
                    mLinearLayout.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
                    mtextcancel.setTextColor(getResources().getColor(R.color.color_484848));
                    holder.setText(R.id.item_frag_classity_left_title, resultEntity.getMgtyName());
                    mrightView.setVisibility(View.VISIBLE);
                }
            }
        };

        // Tapping clears every row's flag, marks the tapped row, redraws the list, then reloads
        // goods for that category. For example, tapping a category whose id is "6" sets goodid to
        // "6" and requests the first page again.
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMallGoodsType.ResultEntity>() {

            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMallGoodsType.ResultEntity o, int position) {
                for (ResponseQueryMallGoodsType.ResultEntity entity : madapter.getData()) {
                    entity.setSellot(false);
                }
                o.setSellot(true);
                madapter.notifyDataSetChanged();
                goodid = o.getMgtyId();
                mmPrestener.requestRefresh();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMallGoodsType.ResultEntity o, int position) {
                return false;
            }
        });
        act_classity_rcv_left.setAdapter(madapter);
    }

    private void initright() {

        // Goods are laid out two per row.
        act_classity_rcv_right.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Pull-to-refresh reloads goods from the first page for the current goodid.
        act_classity_rcv_right.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mmPrestener.requestRefresh();
            }
        });

        mAdapterright = new TempRVCommonAdapter<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>(getContext(), R.layout.item_frag_classity_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_frag_classity_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getGoodsImg()), imageView);
                // A null label or specification is shown as empty text. For example, a null label
                // with specification "5kg" gives the goods name, a space, then "5kg".
                holder.setText(R.id.item_frag_classity_weight, rowsEntity.getGoodsName() + " " + (rowsEntity.getMgooSpecifyLabel()==null?"":rowsEntity.getMgooSpecifyLabel()) + (rowsEntity.getMgooSpecify()==null?"":rowsEntity.getMgooSpecify()));

                // The price from the row is converted to a double so it can be formatted to two
                // decimal places below.
                double yuan = Double.valueOf(rowsEntity.getGoodsPrice());

                //格式化钱  小数点后2位
                String yuan2 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.setText(R.id.item_frag_classity_money, "\uffe5" + yuan2);

                TextView priceLabel = holder.getView(R.id.item_frag_classity_baifenshu_number);
                // Holders are recycled, so any strike-through left by an earlier row is cleared
                // before this row decides its own style.
                priceLabel.setPaintFlags(priceLabel.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // If this flag is empty, the badge is hidden and the price label cleared for this
                // row.
                if(!TextUtils.isEmpty(rowsEntity.getMgooIsCanSchedule())){
                    // "0" hides the item_act_home_my_home view and any other non-empty value shows
                    // it. In both cases, location type "1" shows the original price struck through
                    // and every other location type shows the service charge as a percentage.
                    if (rowsEntity.getMgooIsCanSchedule().equals("0")) {
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                        if (!"1".equals(rowsEntity.getMgooLocationType())) {
                            // A null service charge is shown as "0%服务费". A charge of "5" shows
                            // "5%服务费".
                            if(rowsEntity.getMgooServiceCharge()==null){
                                holder.setText(R.id.item_frag_classity_baifenshu_number, 0 + "%服务费");
                                holder.getView(R.id.item_frag_classity_baifenshu_number).setVisibility(View.VISIBLE);
                            }else{
                                holder.setText(R.id.item_frag_classity_baifenshu_number, rowsEntity.getMgooServiceCharge() + "%服务费");
                                holder.getView(R.id.item_frag_classity_baifenshu_number).setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Strike-through is added to the existing paint flags.
                            priceLabel.setPaintFlags(priceLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            if(rowsEntity.getMgooOrigPrice()!=null){
                                holder.setText(R.id.item_frag_classity_baifenshu_number, "\uffe5" + rowsEntity.getMgooOrigPrice());
                                holder.getView(R.id.item_frag_classity_baifenshu_number).setVisibility(View.VISIBLE);
                            }else{
                                holder.setText(R.id.item_frag_classity_baifenshu_number, "");
                                holder.getView(R.id.item_frag_classity_baifenshu_number).setVisibility(View.VISIBLE);
                            }

                        }

                    } else {
                        holder.getView(R.id.item_act_home_my_home).setVisibility(View.VISIBLE);
                        // This branch sets only the text and leaves the label's visibility as it
                        // is.
                        if (!"1".equals(rowsEntity.getMgooLocationType())) {
                            if(rowsEntity.getMgooServiceCharge()==null){
                                holder.setText(R.id.item_frag_classity_baifenshu_number,  0 + "%服务费");
                            }else{
                                holder.setText(R.id.item_frag_classity_baifenshu_number, rowsEntity.getMgooServiceCharge() + "%服务费");
                            }

                        } else {
                            priceLabel.setPaintFlags(priceLabel.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            // A null original price leaves the struck-through label empty.
                            holder.setText(R.id.item_frag_classity_baifenshu_number, rowsEntity.getMgooOrigPrice() != null ? "\uffe5" + rowsEntity.getMgooOrigPrice() : "");
                        }
                    }
                } else {
                    holder.getView(R.id.item_act_home_my_home).setVisibility(View.GONE);
                    priceLabel.setText("");
                }


            }


        };

        act_classity_rcv_right.setAdapter(mAdapterright);
        // A goods tap opens the detail screen, passing the goods id as a string extra under
        // "GOODSID".
        mAdapterright.setOnItemClickListener(new OnItemClickListener<ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getContext(), ActHotGoodsDetails.class);
                i.putExtra("GOODSID", o.getGoodsId() + "");
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryAppMallGoodsInfo.ResultEntity.RowsEntity o, int position) {
                return false;
            }
        });
        // Reaching the end of the grid asks the presenter for the next page, which comes back
        // through onLoadmore.
        mAdapterright.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mmPrestener.requestLoadmore();
            }
        });

    }

    //渲染数据左边列表
    @Override
    public void queryCountOneSuccess(ResponseQueryMallGoodsType data) {
        // Replies whose flag is not 1 leave the category list unchanged.
        if (data.getFlag() == 1) {
            // Every successful category load marks the entry matching goodid as selected, or the
            // first entry when none matches, so the result list must contain at least one entry.
            int selected = 0;
            // Finds the entry whose id equals goodid. For example, goodid "6" with ids "1" and "6"
            // selects index 1, and goodid "9" falls back to index 0.
            for (int i = 0; i < data.getResult().size(); i++) {
                if (goodid.equals(data.getResult().get(i).getMgtyId())) {
                    selected = i;
                    break;
                }
            }
            data.getResult().get(selected).setSellot(true);
            // Replaces the list contents with the fresh result, then attaches the adapter to the
            // view again.
            madapter.updateRefresh(data.getResult());
            act_classity_rcv_left.setAdapter(madapter);
        }
    }

    @Override
    public void queryAppMallGoodsInfoSuccess(ResponseQueryAppMallGoodsInfo data) {
        if (data.getFlag() == 1) {

        }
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

    @Override
    public void onInit(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {

    }

    @Override
    public void onRefresh(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // A reply with no result or no rows empties the grid, so goods from the previously
        // selected category do not stay on screen.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            mAdapterright.updateRefresh(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            mAdapterright.updateRefresh(new ArrayList());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryAppMallGoodsInfo responseQueryAppMallGoodsInfo) {
        // A reply with no result or no rows appends an empty list instead of passing null to the
        // adapter.
        if(responseQueryAppMallGoodsInfo.getResult()!=null&&responseQueryAppMallGoodsInfo.getResult().getRows()!=null){
            mAdapterright.updateLoadMore(responseQueryAppMallGoodsInfo.getResult().getRows());
        }else{
            mAdapterright.updateLoadMore(new ArrayList());
        }
    }

    @Override
    public void refreshStatus(boolean succeed) {

    }

    @Override
    public void loadMoreStatus(boolean succeed) {

    }
}
