/*
 * Shows a searchable, paged list of goods and opens a goods detail screen when a row is tapped. A
 * TempPullablePresenterImpl built in setListeners turns each page request into an
 * onIndexPageLikeQuery call filtered by mgooName, and its results arrive in onRefresh and
 * onLoadmore, which replace or extend the adapter's rows. A search sets mgooName from the edit
 * box, by tapping the search icon or by the keyboard's send or Enter key, and then asks for a
 * refresh. Pulling the list down also refreshes, and the adapter's load-more hook asks for the
 * next page.
 */
package com.jalrinex.app.android.ngsy.view.activity.comSearch;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseOnIndexPageLikeQuery;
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

public class ActSearch extends TempActivity implements TempPullableViewI<ResponseOnIndexPageLikeQuery> {
    @Bind(R.id.frag_home_index_search_edit1)
    EditText frag_home_index_search_edit1;
    @Bind(R.id.frag_home_index_chaxun)
    TextView frag_home_index_chaxun;
    @Bind(R.id.act_home_index_search_rlv)
    TempRefreshRecyclerView mActHomeIndexSearchRlv;
    @Bind(R.id.frag_home_index_back1)
    ImageView frag_home_index_back1;
    @Bind(R.id.frag_home_index_search_pop)
    ImageView frag_home_index_sumbit;
    private TempPullablePresenterImpl<ResponseOnIndexPageLikeQuery> mPrestener;
    private TempRVCommonAdapter<ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity> mAdapter;
    private TempFormatUtil mTempFormatUtil;
    private String searchcontent;
    private String condition;
    /**
     * Goods name sent with every page request; it is null until the first search, so the opening
     * refresh queries with no name.
     */
    private String mgooName;//传值
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_index_search_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("搜索");
            }
        }
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void setListeners() {
        mgooName = null;
        mPrestener = new TempPullablePresenterImpl<ResponseOnIndexPageLikeQuery>(this) {
            @Override
            public Observable<ResponseOnIndexPageLikeQuery> createObservable(int queryPage, int querysize, int currentPage) {
                // mgooName is read each time a request is built, so changing it before
                // requestRefresh changes the query. The size and current page passed in are
                // ignored: pages are always asked for as "10" rows, with the page number sent as
                // text, e.g. page 2 becomes "2".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).onIndexPageLikeQuery(mgooName, "" + queryPage, "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        // mPrestener must already exist here, so setListeners has to have run before bindValues.
        mPrestener.requestRefresh();
        initrvc();
        qwe();

    }

    @Override
    @OnClick({R.id.frag_home_index_back1, R.id.frag_home_index_search_pop, R.id.frag_home_index_chaxun})
    protected void OnViewClicked(View v) {
        // The back arrow and frag_home_index_chaxun both just leave the screen; only the
        // frag_home_index_search_pop icon runs a search.
        switch (v.getId()) {
            case R.id.frag_home_index_back1://回退键
                onBackPressed();
                break;
            case R.id.frag_home_index_search_pop://查询
                // The box text is taken as is, so an empty box sends an empty name rather than
                // null.
                mgooName = frag_home_index_search_edit1.getText().toString();
                mPrestener.requestRefresh();
                break;
            case R.id.frag_home_index_chaxun:
                //返回
                onBackPressed();
                break;
            default:
                break;
        }
    }


    /**
     * Lets the keyboard start a search: the IME send action or a hardware Enter key runs the same
     * query as the search icon.
     */
    private void qwe() {
        frag_home_index_search_edit1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a key-down and a key-up; only the down runs the
                    // search, while the up is still consumed, so one press searches once. With no
                    // event, as for a plain IME send, the search runs directly.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    mgooName = frag_home_index_search_edit1.getText().toString();
                    mPrestener.requestRefresh();
                    return true;
                }
                // Other actions are left to the default handling.
                return false;
            }
        });
    }

    private void initrvc() {
        mActHomeIndexSearchRlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pull-to-refresh repeats the query with the current mgooName rather than rereading the
        // edit box.
        mActHomeIndexSearchRlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity>
                (getTempContext(), R.layout.item_act_home_new_product_list_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity list) {
                ImageView imageView = holder.getView(R.id.item_act_home_my_collect_image);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(list.getMgooImage()), imageView);
                // Null label and specify parts show as nothing, e.g. name Tea, label null and
                // specify 500g give "Tea 500g".
                holder.setText(R.id.item_act_home_my_collect_title, list.getMgooName() + " " + (list.getMgooSpecifyLabel()==null?"":list.getMgooSpecifyLabel()) + (list.getMgooSpecify()==null?"":list.getMgooSpecify()));
                // The price arrives as text and is parsed to a double before TempFormatUtil
                // formats it.
                double doublemoney = Double.valueOf(list.getMgooPrice());
                String money = mTempFormatUtil.doubleToString(doublemoney, 2);
                holder.setText(R.id.item_act_home_my_collect__money, money);
                Button button = holder.getView(R.id.item_act_home_my_product);
                TextView oldprice = holder.getView(R.id.item_act_home_my_collect_baifenshu);
                // Strike-through is cleared first because a holder can be reused for another row;
                // only location type 1 sets it again below.
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // An empty schedule flag hides both the button and the price label.
                if (TextUtils.isEmpty(list.getMgooIsCanSchedule())) {
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                } else if (list.getMgooIsCanSchedule().equals("0")) {
                    // Schedule flag 0 hides the button, while any other non-empty value shows it;
                    // both branches then fill the price label the same way.
                    button.setVisibility(View.GONE);
                    // Location type 1 shows the original price struck through, or an empty
                    // struck-through label if there is none; any other type, including null, shows
                    // the service charge instead.
                    if ("1".equals(list.getMgooLocationType())) {
                        if (list.getMgooOrigPrice() != null) {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥" + list.getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);
                        } else {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null charge shows the no-service-fee text; otherwise the value gets a
                        // percent suffix, e.g. 5 shows 5%服务费.
                        if (list.getMgooServiceCharge() == null) {
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        } else {
                            oldprice.setText(list.getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    button.setVisibility(View.VISIBLE);
                    if ("1".equals(list.getMgooLocationType())) {
                        if (list.getMgooOrigPrice() != null) {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("￥" + list.getMgooOrigPrice());
                            oldprice.setVisibility(View.VISIBLE);
                        } else {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            oldprice.setText("");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (list.getMgooServiceCharge() == null) {
                            oldprice.setText("无服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        } else {
                            oldprice.setText(list.getMgooServiceCharge() + "%服务费");
                            oldprice.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        mActHomeIndexSearchRlv.setAdapter(mAdapter);

        // The load-more hook asks the presenter for the next page, whose rows onLoadmore hands to
        // updateLoadMore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity o, int position) {
                Intent i = new Intent(getTempContext(), ActHotGoodsDetails.class);
                // Only the goods id is passed, under the key GOODSID.
                i.putExtra("GOODSID", o.getMgooId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseOnIndexPageLikeQuery.ResultEntity.RowsEntity o, int position) {
                return false;
            }
        });
    }

    @Override
    public void onInit(ResponseOnIndexPageLikeQuery responseOnIndexPageLikeQuery) {

    }

    @Override
    public void onRefresh(ResponseOnIndexPageLikeQuery data) {
        // A missing response or result clears the list with an empty one instead of leaving rows
        // from the previous search.
        if (data == null || data.getResult() == null) {
            mAdapter.updateRefresh(new ArrayList());
        } else {
            mActHomeIndexSearchRlv.setAdapter(mAdapter);
            mAdapter.updateRefresh(data.getResult().getRows());
        }
    }

    @Override
    public void onLoadmore(ResponseOnIndexPageLikeQuery data) {
        // A missing response or result passes an empty list, so the adapter gets an empty page
        // rather than null.
        if (data == null || data.getResult() == null) {
            mAdapter.updateLoadMore(new ArrayList());
        } else {
            mAdapter.updateLoadMore(data.getResult().getRows());
        }
    }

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
     * Presenter progress and toast requests are routed to TempActivity's dialog and toast helpers.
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
