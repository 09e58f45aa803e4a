/*
 * Draws one detail line of an order: the goods image loaded by URL through Universal Image Loader,
 * the goods name, original price, service charge with a percent label, and quantity with an "x"
 * prefix. AdapterTitle builds one of these per order row and sets it on that row's nested list.
 * initHolder caches the line's views in a HolderGoodsOrder and bunldHolderValue fills them from
 * the detail item. Cancel and confirm listener types can be stored through the setters and read
 * back through the getters.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderList;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.List;

/**
 * 订单内容
 */
public class AdapterTitleContext extends
    TempListAdapter<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity, HolderGoodsOrder> {
    /**
     * Both listeners are null until their setters run.
     */
    private OnCancellistener OnCancellistener;
    private OnSurelistener OnSurelistener;

    public AdapterTitleContext(List<ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity> object,
        Context context, int rid) {
        super(object, context, rid);
    }

    @Override
    protected HolderGoodsOrder createHolder() {
        return new HolderGoodsOrder();
    }

    @Override
    protected void initHolder(int position, View v, HolderGoodsOrder holder) {
        // The ids are looked up in the layout passed as rid, which AdapterTitle gives as
        // item_act_my_goods_order_yu_layout. If an id is missing there, findViewById returns null
        // and the setText calls in bunldHolderValue throw.
        holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
        holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
        holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
        holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
        holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
        // Both are cast to the material Button to match the holder field type, so the layout must
        // use that widget class or the cast fails.
        holder.setButton0((Button) v.findViewById(R.id.goods_btn_cancel));
        holder.setButton1((Button) v.findViewById(R.id.goods_btn_sure));
    }

    @Override
    public void bunldHolderValue(final int position, HolderGoodsOrder holder,final ResponseQueryMyAdvanceOrderList.ResultEntity.RowsEntity.MallOrderDetailEntity item) {
        // The image URL is built from the goods image value by BaseUriConfig.makeImageUrl.
        // getMallGoods is called for every field, so each detail item must carry its goods object.
        ImageLoader.getInstance().displayImage(
            BaseUriConfig.makeImageUrl(item.getMallGoods().getMgooImage()),
            holder.getImageContextImage());
        holder.getTextContextTitle().setText(item.getMallGoods().getMgooName());
        holder.getTextContextPrice().setText(item.getMallGoods().getMgooOrigPrice());
        // The service charge value is joined with the percent label, so a charge of 5 shows as
        // "5%" followed by the label text.
        holder.getTextContextService().setText(item.getMallGoods().getMgooServiceCharge()+"%服务费");
        // A mode number of 3 shows as "x3".
        holder.getTextContextNum().setText("x"+ item.getModeNum());
        // Each bind sets new listeners, which replace the ones from the item this reused row
        // showed before.
        holder.getButton0().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.getButton1().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public OnCancellistener getOnPlusListener() {
        return OnCancellistener;
    }

    public void setOnCancellistener(OnCancellistener OnCancellistener) {
        this.OnCancellistener = OnCancellistener;
    }

    public OnSurelistener getOnReduceListener() {
        return OnSurelistener;
    }

    public void setOnSurelistener(OnSurelistener OnSurelistener) {
        this.OnSurelistener = OnSurelistener;
    }

    public interface OnSurelistener {
        public void OnSurelistener(View view, int position,int num);
    }
    public interface OnCancellistener {
        public void OnCancellistener(View view, int position,int num);
    }
}
