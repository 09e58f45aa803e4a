/*
 * Binds one store's cart lines: goods image, name, price, service charge, a selection checkbox,
 * and a count with plus and minus buttons. A single choose value decides whether every line's
 * checkbox is shown checked. Checkbox changes update mData and are reported to the parent
 * AdapterFragHome through AdapterclickChoose. The plus and minus buttons read the displayed count,
 * step it within 1 to addMax, and pass the result to the registered listeners.
 */
package com.jalrinex.app.android.ngsy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.adapter.Holder.HolderComment;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdapterFragHomeContext extends TempListAdapter<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity, HolderComment> {

    /**
     * Upper limit for the plus button; a count already at 10000 stays at 10000.
     */
    private int addMax = 10000;
    private OnPlusListener onPlusListener;
    private OnReduceListener onReduceListener;

    private List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> data;
    /**
     * Applies to all rows at once: 1 shows every line checked, and any other value shows them
     * unchecked.
     */
    private int choose;
    private AdapterFragHome mdapter;
    private ResponseQueryCartList.ResultEntity.RowsEntity mItem;
    /**
     * The store id, reported to the parent with every selection change.
     */
    private String roid;

    /**
     * Lines checked in this adapter. add does not check for an existing entry, so the same line
     * checked twice appears twice. Unchecking removes every entry that matches.
     */
    private List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> mData = new ArrayList<>();


    public AdapterFragHomeContext(String roid, ResponseQueryCartList.ResultEntity.RowsEntity item, AdapterFragHome mdapter, List<ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity> data, Context context, int layoutId, int choose) {
        super(data, context, layoutId);
        this.choose = choose;
        this.data = data;
        this.mdapter = mdapter;
        mItem = item;
        this.roid=roid;
    }





    /**
     * Used by the store checkbox: setting choose and redrawing checks or unchecks every line of
     * the store together.
     */
    public void clickChoose(int choose, String rowsid) {
        this.choose = choose;
        this.roid=rowsid;
        notifyDataSetChanged();

    }

    @Override
    protected HolderComment createHolder() {
        return new HolderComment();
    }

    @Override
    protected void initHolder(final int position, View v, HolderComment holder) {

        holder.setImageView((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image1));
        holder.setTextViewContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title1));
        holder.setTextViewPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money1));
        holder.setTextViewService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu1));
        holder.setTextViewNum((TextView) v.findViewById(R.id.item_act_shopping_cart_number));
        holder.setImageViewJian((ImageView) v.findViewById(R.id.item_act_shopping_cart_jian));
        holder.setImageViewJia((ImageView) v.findViewById(R.id.item_act_shopping_cart_jia));
        holder.setCheckBoxContext((CheckBox) v.findViewById(R.id.act_my_collect_compile_choose));

    }

    @Override
    public void bunldHolderValue(final int position, final HolderComment holder, final ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity item) {


        // The image URL is built from the goods image path by BaseUriConfig.makeImageUrl.
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()), holder.getImageView());
        holder.getTextViewContextTitle().setText(item.getMallGoods().getMgooName());
        holder.getTextViewPrice().setText(item.getMallGoods().getMgooPrice());
        // Shows the service-charge value followed by the literal suffix.
        holder.getTextViewService().setText(item.getMallGoods().getMgooServiceCharge() + "%服务费");

        // Runs before the new listener below is attached, so this setChecked does not reach the
        // listener created in this bind.
        if (choose == 1) {
            holder.getCheckBoxContext().setChecked(true);
        } else {
            holder.getCheckBoxContext().setChecked(false);
        }

        holder.getCheckBoxContext().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking appends this line and reports the whole selection to the parent, with
                // type 2 and this store's id.
                if (isChecked) {
                    choose = 1;
                    mData.add(item);
                    mdapter.AdapterclickChoose(choose,mItem.getMstoId() ,2,mData,roid);
                    mdapter.AdapterclickChoose(choose,mItem.getMstoId() , 2 , mData,roid);
                    Debug.error("第二层"+ choose +"ffff" +roid);
                } else {
                    // Unchecking removes every entry with this line's mcdeId. When mData is empty,
                    // the parent is not notified.
                    choose = 2;
                    if(mData.size()>0){
                        for(int i1=0;i1<mData.size();i1++){
                          if(mData.get(i1).getMcdeId().equals(item.getMcdeId())){
                              mData.remove(i1);
                              // Steps back after a removal so the element that shifted into this
                              // index is also checked. For example, with [A, X, X] and X matching,
                              // index 1 is removed and revisited, and the second X is removed too.
                              i1--;
                              holder.getCheckBoxContext().setChecked(false);
                          }
                            // The parent is notified on each loop pass, including passes where
                            // nothing was removed.
                            mdapter.AdapterclickChoose(choose,mItem.getMstoId() ,2,mData,roid);
                        }

                        Debug.error("走了么"+ choose +"ffff" +roid);
                    }

                }
            }
        });
        // Final so the click listeners read the count currently on screen, not a value captured at
        // bind time.
        final TextView num1 = holder.getTextViewNum();
        num1.setText(item.getMcdeCount());
        holder.getImageViewJia().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count comes from the displayed text; text that is not an integer throws
                // NumberFormatException.
                int num = Integer.parseInt(num1.getText().toString());
                // At the limit the count is unchanged but is still reported to the listener.
                if (num < addMax) {
                    num++;
                }
                num1.setText(num + "");
                // The rebind sets the count text from item.getMcdeCount(), so the number on screen
                // follows the item data, not this local increment.
                notifyDataSetChanged();
                if (onPlusListener != null) {
                    // The listener receives the row position and this row's new count.
                    onPlusListener.OnPlusListener(v, position, num);
                }
            }
        });

        holder.getImageViewJian().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(num1.getText().toString());
                // The count never drops below 1; at 1 the listener still receives 1.
                if (num > 1) {
                    num--;
                }
                num1.setText(num + "");
                notifyDataSetChanged();
                if (onReduceListener != null) {
                    onReduceListener.OnReduceListener(v, position, num);
                }
            }
        });


    }

    public OnPlusListener getOnPlusListener() {
        return this.onPlusListener;
    }

    public void setOnPlusListener(OnPlusListener onAddListener1) {
        this.onPlusListener = onAddListener1;
    }

    public OnReduceListener getOnReduceListener() {
        return this.onReduceListener;
    }

    public void setOnReduceListener(OnReduceListener onBillListener1) {
        this.onReduceListener = onBillListener1;
    }

    /**
     * Implemented by AdapterFragHome to forward counts to its own add listener.
     */
    public interface OnPlusListener {
        public void OnPlusListener(View v, int position, int i);
    }

    public interface OnReduceListener {
        public void OnReduceListener(View v, int position, int i);
    }


}
