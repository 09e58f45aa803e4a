/*
 * Lists store-level order rows, each showing the store name, a fixed status label and a nested
 * list of that order's detail lines drawn by AdapterTitleContext. Through the base adapter hooks,
 * createHolder makes a HolderGoodsOrder, initHolder caches the row's views in it, and
 * bunldHolderValue fills them from the row item. A tap on a nested line is passed, with that
 * line's mode id, to the single OnPlusListener set through setOnPlusListener.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempViews.TempNestingListView;

import java.util.List;

/**
 * 标题订单
 */
public class AdapterTitle extends TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity, HolderGoodsOrder> {

    /**
     * Optional, and null means nested taps do nothing. It is read when the tap happens, not at
     * bind time, so a listener set after rows are bound still gets later taps.
     */
    private OnPlusListener onPlusListener;

    public AdapterTitle(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity> object, Context context, int rid) {
        super(object, context, rid);
    }

    @Override
    protected HolderGoodsOrder createHolder() {
        return new HolderGoodsOrder();
    }

    @Override
    protected void initHolder(int position, View v, HolderGoodsOrder holder) {
        // These three views must be stored here before bunldHolderValue runs, because it reads
        // them back through the holder getters.
        holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
        holder.setTextTitleRight((TextView) v.findViewById(R.id.item_act_home_title_right));
        holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_my_collect_goods));
    }

    @Override
    public void bunldHolderValue(int position, HolderGoodsOrder holder, final ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity item) {
        // A new nested adapter is built on every bind, so a reused row shows the detail lines of
        // its current item and not those of the item it showed before.
        AdapterTitleContext mAdapterTitleContext = new AdapterTitleContext(item.getMallOrderDetail(), getTempContext(), R.layout.item_act_my_goods_order_yu_layout);
        holder.getListView().setAdapter(mAdapterTitleContext);
        holder.getTextTitle().setText(item.getMstoName());
        holder.getTextTitleRight().setText("待付款");
        holder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onPlusListener != null) {
                    // position is the index within the nested list, so it points into the same
                    // getMallOrderDetail list the nested adapter was built from; tapping the
                    // second line gives position 1 and that entry's mode id.
                    String goodsid = item.getMallOrderDetail().get(position).getModeId();
                    onPlusListener.
                            OnPlusListener(view, position, goodsid);
                }
            }
        });
    }

    public OnPlusListener getOnPlusListener() {
        return onPlusListener;
    }

    public void setOnPlusListener(OnPlusListener onPlusListener) {
        this.onPlusListener = onPlusListener;
    }

    public interface OnPlusListener {
        public void OnPlusListener(View view, int position, String goodsId);
    }
}
