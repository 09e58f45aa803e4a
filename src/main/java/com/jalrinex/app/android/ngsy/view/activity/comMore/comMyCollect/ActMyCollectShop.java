/*
 * Shows the collected stores returned by a remote paged query in a pull-to-refresh list, and lets
 * a long press cancel a collection. setListeners only builds the presenter, which fetches pages
 * using TempLoginConfig values. bundleValues then starts the first refresh and calls initecv,
 * which connects the layout manager, the pull gesture, row binding, load-more and the tap and
 * long-press handlers. The presenter's results reach the adapter through onRefresh and onLoadmore.
 * A long press stores the row's store id in msoid, and confirming the dialog passes it to
 * cancelCollectStore, which reloads the list when the server reports success.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyCollect;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseCancelCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyCollectStoreList;
import com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail.ActHotShopDetail;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

public class ActMyCollectShop extends TempFragment implements TempPullableViewI<ResponseQueryMyCollectStoreList>{
    @Bind(R.id.act_home_my_collect_shop_rcv)
    TempRefreshRecyclerView act_home_my_collect_shop_rcv;
    /**
     * The pull gesture, load-more and a successful cancel all reload through this presenter.
     */
    private TempPullablePresenterImpl<ResponseQueryMyCollectStoreList> mPresterner;
    private TempRVCommonAdapter<ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity> mAdapter;
    /**
     * Holds the store id from the latest long press; the confirm button reads it, and a later long
     * press replaces it.
     */
    private String msoid;


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.act_home_my_collect_shop_layout,container,false);
        return view;
    }

    @Override
    protected void setListeners() {
        mPresterner=new TempPullablePresenterImpl<ResponseQueryMyCollectStoreList>(this) {
            @Override
            public Observable<ResponseQueryMyCollectStoreList> createObservable(int queryPage, int querysize, int currentPage) {
                // The page number is sent as text and the size is always "10"; querysize and
                // currentPage are unused. For example, queryPage 2 sends "2" and "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMyCollectStoreList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),queryPage+"",10+"");
            }
        };

    }

    @Override
    protected void bundleValues() {
        // Unlike the goods list, the first load starts here rather than in setListeners.
        mPresterner.requestRefresh();
        initecv();
    }

    @Override
    protected void OnViewClicked(View v) {

    }
    private void initecv(){
        act_home_my_collect_shop_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        act_home_my_collect_shop_rcv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresterner.requestRefresh();
            }
        });
        mAdapter=new TempRVCommonAdapter<ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity>(getContext(),R.layout.item_act_home_shop_collect_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity rowsEntity) {
                ImageView imageView=holder.getView(R.id.item_act_home_wait_goods_image_shop);
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(rowsEntity.getMallStore().getMstoImage()),imageView);

                holder.setText(R.id.item_act_home_shop_title,rowsEntity.getMallStore().getMstoName());
                // When the description is null or empty, setText is not called, so the view keeps
                // whatever text it already held: the layout's own text, or text left by an earlier
                // bind of a reused row.
                if (!TextUtils.isEmpty(rowsEntity.getMallStore().getMstoStoreDescribe())){
                holder.setText(R.id.item_act_home_shop_name,rowsEntity.getMallStore().getMstoStoreDescribe());}

            }
        };
        act_home_my_collect_shop_rcv.setAdapter(mAdapter);
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresterner.requestLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity o, int position) {
                Intent i=new Intent(getContext(), ActHotShopDetail.class);
                // The store id is turned into text with + "", so a null id becomes "null".
                i.putExtra("MSTOID",o.getMallStore().getMstoId()+"");
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseQueryMyCollectStoreList.ResultEntity.RowsEntity o, int position) {
                // This stores the store id itself, not a collection record id, and
                // cancelCollectStore sends it as its first argument.
                msoid=o.getMallStore().getMstoId();
                dialog();
                return true;
            }
        });
    }
    protected void dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否删除该收藏");
        builder.setTitle("温馨提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // msoid is read when the button is tapped, so it is the id from the most recent
                // long press.
                cancelCollectStore(msoid);
            }

        });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    @Override
    public void onInit(ResponseQueryMyCollectStoreList responseQueryMyCollectStoreList) {

    }

    @Override
    public void onRefresh(ResponseQueryMyCollectStoreList responseQueryMyCollectStoreList) {
        if (responseQueryMyCollectStoreList.getResult()!=null&&responseQueryMyCollectStoreList.getResult().getRows()!=null){
            // The adapter is set on the list again before the rows are handed over; when the rows
            // are null, only updateRefresh is called, with an empty list.
            act_home_my_collect_shop_rcv.setAdapter(mAdapter);
            mAdapter.updateRefresh(responseQueryMyCollectStoreList.getResult().getRows());
        }else {
            mAdapter.updateRefresh(new ArrayList<>());
        }
    }

    @Override
    public void onLoadmore(ResponseQueryMyCollectStoreList responseQueryMyCollectStoreList) {
        if (responseQueryMyCollectStoreList.getResult()!=null&&responseQueryMyCollectStoreList.getResult().getRows()!=null){
            // A null result or null rows passes an empty list to updateLoadMore.
            mAdapter.updateLoadMore(responseQueryMyCollectStoreList.getResult().getRows());
        }else {
            mAdapter.updateLoadMore(new ArrayList());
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

    private void cancelCollectStore(String mstoId) {
        showProgressDialog(false);
        // The store id goes first, ahead of the three TempLoginConfig values. This argument order
        // differs from deleteCollectGoods in the goods list.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).cancelCollectStore(mstoId, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseCancelCollectStore>() {
            @Override
            public void onSucceed(ResponseCancelCollectStore data) {
                // A flag of 1 shows the server's message and reloads the list; any other flag only
                // shows the message.
                if (data.getFlag() == 1) {
                    showToast(data.getMsg());
                    mPresterner.requestRefresh();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On an error the dialog is closed here, because onCompleted is not the only place
                // that closes it. A fixed failure message is shown whatever the error is.
                dismissProgressDialog();
                showToast("删除失败");
            }
        });


    }
}
