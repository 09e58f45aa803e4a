/*
 * Binds the shopping cart as one row per store: a title plus a nested list of that store's cart
 * lines, each with its own AdapterFragHomeContext. Tags on each row's nested list view let a
 * recycled row keep its nested adapter when it still shows the same store. Plus and minus events
 * from a nested adapter are forwarded to the listeners registered here. The store checkbox pushes
 * a choose value down to its nested adapter. Nested adapters report line selections back up
 * through AdapterclickChoose, which stores them in the shared fields.
 */
package com.jalrinex.app.android.ngsy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.Holder.HolderComment;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempViews.TempNestingListView;

import java.util.List;

public class AdapterFragHome extends TempListAdapter<ResponseQueryCartList.ResultEntity.RowsEntity, HolderComment> {


private OnSpeiclAddLisenter onSpeiclAddLisenterr;
private OnSpeiclReduceLisenter onSpeiclReduceLisenter;
private OnListViewLisenter onListViewLisenter;
private List<ResponseQueryCartList.ResultEntity.RowsEntity> data;
/**
 * Selection state: 1 after a check, 2 after an uncheck. It is handed to each nested adapter built
 * afterwards.
 */
private int choose;
private int type;
    /**
     * Stays null until a nested adapter calls AdapterclickChoose. While it is empty, every bind
     * rebuilds the row's nested adapter.
     */
    private String mstoId;
    private String roid;
    /**
     * The list of checked cart lines last reported by a nested adapter.
     */
    private List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> mdata ;
    private String changroid;

    public AdapterFragHome(int type1, List<ResponseQueryCartList.ResultEntity.RowsEntity> data, Context context, int layoutId, int choose) {
        super(data, context, layoutId);
        this.type = type1;
        this.choose = choose;
        this.data = data;

    }

    /**
     * Called by a nested adapter whenever a line checkbox changes. It only records the state and
     * does not refresh this list.
     */
    public void AdapterclickChoose(int choose, String mstoId, int type, List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> data, String roid) {
        this.choose = choose;
        this.mstoId = mstoId;
        this.type = type;
        this.mdata =data;
        this.roid=roid;
        Debug.error("是泪花"+ choose + "ffff" +roid);
    }


    @Override
    protected HolderComment createHolder() {
        return new HolderComment();
    }
    @Override
    protected void initHolder(final int position, View v, HolderComment holder) {
        holder.setTextViewTitle((TextView) v.findViewById(R.id.item_shop_title));
        holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_shopping_list));
    }
    @Override
    public void bunldHolderValue(final int position, final HolderComment holder, final ResponseQueryCartList.ResultEntity.RowsEntity item) {
        holder.getTextViewTitle().setText(item.getMstoName());
        // A nested adapter is built and attached while no store id has been recorded, or when the
        // row holds none for this store. Otherwise rows keep the adapter they already hold.
        AdapterFragHomeContext rowAdapter = (AdapterFragHomeContext) holder.getListView().getTag(R.id.item_act_shopping_list);
        // The nested list view stores its adapter under the item_act_shopping_list key and the
        // store id string under the item_shop_title key. For example, a recycled row tagged with
        // store "12" that now binds store "15" fails the equals check and gets a fresh adapter.
        if(TextUtils.isEmpty(mstoId) || rowAdapter == null || !String.valueOf(item.getMstoId()).equals(holder.getListView().getTag(R.id.item_shop_title))) {
         rowAdapter= new AdapterFragHomeContext(item.getMstoId(), item, this,item.getMallCartDetail(),getTempContext(),R.layout.item_act_shopping_cart_layout, choose);
        holder.getListView().setAdapter(rowAdapter);
        holder.getListView().setTag(R.id.item_act_shopping_list, rowAdapter);
        holder.getListView().setTag(R.id.item_shop_title, String.valueOf(item.getMstoId()));
        }
        // Final copy so that the anonymous listeners below can capture the adapter chosen above.
        final AdapterFragHomeContext rowContext = rowAdapter;
        // Replaced on every bind, so a recycled row does not keep acting on the previous store's
        // nested adapter.
        holder.getCheckBoxTitle().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new value is also written to the shared field, so nested adapters built
                    // later start in the same state.
                    if(isChecked) {
                        choose = 1;
                        rowContext.clickChoose(choose,item.getMstoId());
                    }else{
                        choose=2;
                        rowContext.clickChoose(choose,item.getMstoId());
                    }

                }
            });

        // Relays plus events upward. The position is the index within this store's nested list,
        // not the outer row index.
        rowContext.setOnPlusListener(new AdapterFragHomeContext.OnPlusListener() {
            @Override
            public void OnPlusListener(View view, int position, int i2) {
                if (onSpeiclAddLisenterr != null) {
                    onSpeiclAddLisenterr.OnSpeiclAddLisenter(view, position, i2);
                }
            }

        });
        // Relays minus events in the same way as the plus events above.
        rowContext.setOnReduceListener(new AdapterFragHomeContext.OnReduceListener() {
            @Override
            public void OnReduceListener(View view, int position, int i2) {
                if (onSpeiclReduceLisenter != null) {
                    onSpeiclReduceLisenter.onSpeiclReduceLisenter(view, position, i2);
                }

            }
        });


    }
    public OnListViewLisenter getOnListListener() {
        return this.onListViewLisenter;
    }
    public void OnListViewLisenter(OnListViewLisenter onBillListener1) {
        this.onListViewLisenter = onBillListener1;
    }

    public OnSpeiclAddLisenter getOnPlusListener() {
        return this.onSpeiclAddLisenterr;
    }

    public void OnSpeiclAddLisenter(OnSpeiclAddLisenter lisenter) {
        this.onSpeiclAddLisenterr = lisenter;
    }
    public OnSpeiclReduceLisenter getOnReduceListener() {
        return this.onSpeiclReduceLisenter;
    }

    public void OnSpeiclReduceLisenter(OnSpeiclReduceLisenter lisenter) {
        this.onSpeiclReduceLisenter = lisenter;
    }
    
    /**
     * Receives the clicked view, the line's index within its store's list, and the line's new
     * count.
     */
    public interface OnSpeiclAddLisenter {
        public void OnSpeiclAddLisenter(View v, int position, int i);
    }

    public interface OnSpeiclReduceLisenter {
        public void onSpeiclReduceLisenter(View v, int position, int i);
    }
    public interface OnListViewLisenter {
        public void OnListViewLisenter(View v, int position,String id);
    }





}
