/*
 * Shows the collected goods returned by a remote paged query in a pull-to-refresh list, and lets a
 * long press remove an entry. setListeners builds a presenter that fetches pages using values read
 * from TempLoginConfig, and the presenter hands each result back through onRefresh or onLoadmore,
 * which feed the adapter. init, run from bundleValues, connects the layout manager, the pull
 * gesture, row binding, tap-to-detail and load-more, all through that same presenter. A long press
 * stores the row's collection id in cancelgoodsid and opens a confirmation dialog. Confirming
 * calls deleteCollectGoods, which reloads the list through the presenter when the server reports
 * success.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyCollectGoodList;
import com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.ActHotGoodsDetails;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;

import rx.Observable;

public class ActMyCollectGoods extends TempFragment implements TempPullableViewI<ResponseQueryMyCollectGoodList> {
    @Bind(R.id.act_home_my_collect_goods_rcv)
    TempRefreshRecyclerView act_home_my_collect_rcv;
    @Bind(R.id.act_collect_goods_delect)
    Button act_collect_goods_delect;
    /**
     * Created in setListeners and used by the pull gesture, load-more and a successful delete, so
     * setListeners has to run before any of those can fire.
     */
    private TempPullablePresenterImpl<ResponseQueryMyCollectGoodList> mPrestener;
    private TempRVCommonAdapter<ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity> madapter;
    /**
     * Written by each long press and read only when the dialog's confirm button is tapped, so a
     * second long press before confirming replaces the id that will be deleted.
     */
    private String cancelgoodsid;
    /**
     * Used by bindItemValues to format prices; it is assigned in setListeners.
     */
    private TempFormatUtil mTempFormatUtil;
    private LinearLayout item_act_my_collect_ll;


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View collect = inflater.inflate(R.layout.act_home_my_collect_goods_layout,container,false);

        return collect;
    }

    @Override
    protected void setListeners() {
        mPrestener = new TempPullablePresenterImpl<ResponseQueryMyCollectGoodList>(this) {
            @Override
            public Observable<ResponseQueryMyCollectGoodList> createObservable(int queryPage, int querysize, int currentPage) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyCollectGoodList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),queryPage + "", 10 + "");
            }
        };
        // Starts the first load as soon as the presenter exists; the rows arrive later through
        // onRefresh.
        mPrestener.requestRefresh();
        mTempFormatUtil = new TempFormatUtil();

    }

    @Override
    protected void bundleValues() {
        // init creates madapter, which onRefresh and onLoadmore write into.
        init();
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    private void init() {
        act_home_my_collect_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull gesture asks the same presenter for a refresh, so results take the same onRefresh
        // path as the first load.
        act_home_my_collect_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        madapter = new TempRVCommonAdapter<ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity>(getContext(), R.layout.item_act_my_collect_compile_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView = holder.getView(R.id.item_act_home_my_collect_compile_image);
                // The image path from the goods record goes through BaseUriConfig.makeImageUrl
                // before ImageLoader loads it into the row's image view.
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getMallGoods().getMgooImage()), imageView);

                // A null or empty price shows "0.0". Any other text is parsed with Double.valueOf,
                // so text that is not a number throws NumberFormatException. For example, "12.5"
                // becomes 12.5 and is then formatted by doubleToString with 2 as the second
                // argument.
                if (!TextUtils.isEmpty(rowsEntity.getMallGoods().getMgooPrice())) {
                    double mgooPrice = Double.valueOf(rowsEntity.getMallGoods().getMgooPrice());
                    String yuan = mTempFormatUtil.doubleToString(mgooPrice, 2);
                    holder.setText(R.id.item_act_home_my_collect_compile_money, yuan);
                }else{
                    holder.setText(R.id.item_act_home_my_collect_compile_money, "0.0");
                }




                // Name, specification label and specification are joined with no separator. A null
                // label or specification is left out.
                holder.setText(R.id.item_act_home_my_collect_compile_title, rowsEntity.getMallGoods().getMgooName() + (rowsEntity.getMallGoods().getMgooSpecifyLabel()==null?"":rowsEntity.getMallGoods().getMgooSpecifyLabel()) + (rowsEntity.getMallGoods().getMgooSpecify()==null?"":rowsEntity.getMallGoods().getMgooSpecify()));
                // Every branch below sets the visibility of button, and most also set oldprice, so
                // a reused row view does not keep the state from an earlier item.
                TextView button = holder.getView(R.id.item_act_home_my_home);
                TextView oldprice = holder.getView(R.id.item_act_home_my_collect_compile_baifenshu);

                // A flag of "0" hides the button and any other non-empty value shows it. When the
                // flag is empty, both the button and oldprice are hidden.
                if (!TextUtils.isEmpty(rowsEntity.getMallGoods().getMgooIsCanSchedule())) {
                    if (rowsEntity.getMallGoods().getMgooIsCanSchedule().equals("0")) {
                        button.setVisibility(View.GONE);
                        // Location type "1" shows the original price struck through; any other
                        // value shows the service charge. A null getMgooLocationType() counts as
                        // another value.
                        if ("1".equals(rowsEntity.getMallGoods().getMgooLocationType())) {
                            // A null original price still leaves oldprice visible and struck
                            // through, but with empty text.
                            if (rowsEntity.getMallGoods().getMgooOrigPrice() != null) {
                                // Strike-through is added to the paint's existing flags.
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + rowsEntity.getMallGoods().getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);

                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Masking with the inverted flag removes only the strike-through. This
                            // is needed because the view's paint keeps any strike-through set by
                            // an earlier bind. A service charge of "5" shows as "5%服务费", and a
                            // null charge shows the fixed text "无服务费".
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if (rowsEntity.getMallGoods().getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(rowsEntity.getMallGoods().getMgooServiceCharge() + "%" + "服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // The price text logic in this branch matches the "0" branch exactly; only
                        // the button's visibility differs.
                        button.setVisibility(View.VISIBLE);
                        if ("1".equals(rowsEntity.getMallGoods().getMgooLocationType())) {
                            if (rowsEntity.getMallGoods().getMgooOrigPrice() != null) {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("￥" + rowsEntity.getMallGoods().getMgooOrigPrice());
                                oldprice.setVisibility(View.VISIBLE);

                            } else {
                                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldprice.setText("");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            if (rowsEntity.getMallGoods().getMgooServiceCharge() == null) {
                                oldprice.setText("无服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            } else {
                                oldprice.setText(rowsEntity.getMallGoods().getMgooServiceCharge() + "%" + "服务费");
                                oldprice.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // oldprice is hidden here without its text or paint being changed.
                    button.setVisibility(View.GONE);
                    oldprice.setVisibility(View.GONE);
                }


            }
        };
        act_home_my_collect_rcv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity o, int position) {

                Intent i = new Intent(getContext(), ActHotGoodsDetails.class);
                // The goods id is turned into text with + "", so a null id is sent as the string
                // "null".
                i.putExtra("GOODSID", o.getMallGoods().getMgooId() + "");
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMyCollectGoodList.ResultEntity.RowsEntity o, int position) {
                // Deletion is keyed by the collection record id (getMcgoId), not the goods id.
                // Returning true consumes the long press, so no click follows it.
                cancelgoodsid = o.getMcgoId();
                dialog();
                return true;
            }
        });
        // A load-more request from the adapter asks the presenter for the next page, and the rows
        // come back through onLoadmore.
        madapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
    }

    protected void dialog() {

        // The builder uses the host activity, so this must run while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否删除该收藏");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The id is read from the field at tap time, not captured when the dialog opened.
                deleteCollectGoods(cancelgoodsid);
            }

        });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; cancelgoodsid keeps its value until
                        // the next long press.
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    @Override
    public void onInit(ResponseQueryMyCollectGoodList responseQueryMyCollectGoodList) {

    }

    @Override
    public void onRefresh(ResponseQueryMyCollectGoodList responseQueryMyCollectGoodList) {
        // A null result or null rows still calls updateRefresh, with an empty list.
        if (responseQueryMyCollectGoodList.getResult()!=null&&responseQueryMyCollectGoodList.getResult().getRows()!=null){
            madapter.updateRefresh(responseQueryMyCollectGoodList.getResult().getRows());
        }else {
            madapter.updateRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMyCollectGoodList responseQueryMyCollectGoodList) {
        // A null result or null rows passes an empty list to updateLoadMore instead of skipping
        // the call.
        if (responseQueryMyCollectGoodList.getResult()!=null&&responseQueryMyCollectGoodList.getResult().getRows()!=null){
            madapter.updateLoadMore(responseQueryMyCollectGoodList.getResult().getRows());
        }else {
            madapter.updateLoadMore(new ArrayList());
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

    private void deleteCollectGoods(String mcgoId) {
        // The progress dialog opened here is closed in onCompleted or onError.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).deleteCollectGoods(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), mcgoId), new TempRemoteApiFactory.OnCallBack<ResponseDeleteCollectGoods>() {
            @Override
            public void onSucceed(ResponseDeleteCollectGoods data) {
                // Only a flag of 1 reloads the list. Any other flag shows the server's message and
                // leaves the list as it is.
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    mPrestener.requestRefresh();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissPro();

            }

            @Override
            public void onError(Throwable e) {
                dismissPro();
                // Any error shows the same fixed message, whatever the Throwable is.
                showToast("删除失败");

            }
        });

    }
}
