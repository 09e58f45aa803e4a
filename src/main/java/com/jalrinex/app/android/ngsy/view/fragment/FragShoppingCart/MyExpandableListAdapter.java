/*
 * Backs a two-level shopping cart list in which each group is a store row from
 * ResponseQueryCartList and each child is one cart item under that store. Clicking a store or item
 * checkbox changes selection through ShoppingCartBiz. setSettleInfo then recomputes the count and
 * total and pushes them to the OnShoppingCartChangeListener before the views redraw. The shared
 * mListener handles the settle, delete and select-all buttons. Settle and delete both gather the
 * selected goods ids per store into mGoodsBeen and into a comma-joined string. The quantity
 * buttons send a change request to the server and update the local count straight away.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder.ActHomeGoodsByGWCOrder;
import com.google.gson.Gson;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Starts as an empty list, so the group count is zero before setList is called. setList stores
     * the caller's list itself, so the adapter and the caller share the same rows and selection
     * flags.
     */
    private List<ResponseQueryCartList.ResultEntity.RowsEntity> mListGoods = new ArrayList<>();//购物车数据
    private ImageView ivSelectAll;
    /**
     * Holds the last select-all state returned by ShoppingCartBiz. It is passed back into
     * selectAll on the next select-all click and reported to the listener by selectAll().
     */
    private boolean isSelectAll = false;
    private OnShoppingCartChangeListener mChangeListener;

    /**
     * Reused by the settle and delete clicks; each click gives it a freshly built ResultEntity
     * before it is serialized.
     */
    private GoodsBeen mGoodsBeen = new GoodsBeen();
    /**
     * Holds the selected goods ids joined by commas without the trailing comma, e.g. "12,34". It
     * is set by settle or delete and returned by listToString, and it keeps its previous value
     * when the built string has no trailing comma.
     */
    String dddd;
    /**
     * Holds the total price string info[1] from the last setSettleInfo call; it is sent with the
     * settle intent as NAME1.
     */
    private String allGoodsmoney;

    public MyExpandableListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Recomputes the count and total for the new list but does not call notifyDataSetChanged.
     */
    public void setList(List<ResponseQueryCartList.ResultEntity.RowsEntity> list) {
        mListGoods = list;
        setSettleInfo();
    }

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Returns the shared click listener. Its switch reacts only to the btnSettle,
     * act_home_cancel_btn and ivSelectAll ids, so it has no effect on views with other ids.
     */
    public View.OnClickListener getAdapterListener() {
        return mListener;
    }
//<editor-fold desc="本类用到的监听器">

    View.OnClickListener mListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSettle://点击继续支付
                    StringBuilder sb1 = new StringBuilder();
                    // Nothing happens unless ShoppingCartBiz reports a selected item. Every store
                    // is still added to the payload, and a store with no selected goods gets an
                    // empty goods list and an empty remark.
                    if (ShoppingCartBiz.hasSelectedGoods(mListGoods)) {
                        GoodsBeen.ResultEntity resultEntity = new GoodsBeen.ResultEntity();
                        List<GoodsBeen.ResultEntity.StoreEntity> storeEntityList = new ArrayList<>();
                        for (int i = 0; i < mListGoods.size(); i++) {
                            GoodsBeen.ResultEntity.StoreEntity storeEntity = new GoodsBeen.ResultEntity.StoreEntity();
                            List<GoodsBeen.ResultEntity.StoreEntity.GoodsEntity> goodsEntityList = new ArrayList<>();
                            for (int j = 0; j < mListGoods.get(i).getMallCartDetail().size(); j++) {
                                boolean isSelectd = mListGoods.get(i).getMallCartDetail().get(j).isChildSelected();
                                if (isSelectd) {
                                    GoodsBeen.ResultEntity.StoreEntity.GoodsEntity goodsEntity = new GoodsBeen.ResultEntity.StoreEntity.GoodsEntity();
                                    goodsEntity.setMgooId(mListGoods.get(i).getMallCartDetail().get(j).getMallGoods().getMgooId());

                                    goodsEntityList.add(goodsEntity);
                                    // Ids are appended with a trailing comma, e.g. ids 12 and 34
                                    // give "12,34,", which is trimmed to "12,34" below.
                                    sb1.append(mListGoods.get(i).getMallCartDetail().get(j).getMallGoods().getMgooId()).append(",");

                                }
                            }

                            Log.e("999", goodsEntityList.toString());

                            storeEntity.setGoods(goodsEntityList);
                            storeEntity.setMstoId(mListGoods.get(i).getMstoId());
                            storeEntity.setRemark("");
                            storeEntityList.add(storeEntity);
                            resultEntity.setStore(storeEntityList);
                            mGoodsBeen.setResult(resultEntity);
                        }
                        Log.e("777", mGoodsBeen.toString());
                        // The Gson JSON of the whole mGoodsBeen tree is the payload handed to
                        // ActHomeGoodsByGWCOrder as NAME0.
                        String JsonStr = serialize(mGoodsBeen);
                        Log.e("666", JsonStr);
                        Log.e("888", sb1.toString());
                        String fff = sb1.toString();
                        if (fff.endsWith(",")) {
                            dddd = fff.substring(0, fff.length() - 1);
                        }

                        // The joined ids are published to the static Constance field as well as
                        // kept in dddd.
                        Constance.KEY_PAY_SERVICE_NAME_DETELE = dddd;
                        Debug.error("-------mgcoImage----------" + fff);


                        if (!TextUtils.isEmpty(JsonStr)) {
                            Intent ints = new Intent(mContext, ActHomeGoodsByGWCOrder.class);
                            ints.putExtra("NAME0", JsonStr);
                            ints.putExtra("NAME1", allGoodsmoney);
                            mContext.startActivity(ints);
                        } else {
                            Toast.makeText(mContext, "亲，先选择商品！", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;

                case R.id.act_home_cancel_btn://点击删除购物车物品
                    StringBuilder sb2 = new StringBuilder();
                    // Builds the same per-store selection as the settle branch. Instead of opening
                    // a screen, it hands the comma-joined ids, e.g. "12,34", to onDeteleItem, and
                    // it sends no callback when no listener is registered.
                    if (ShoppingCartBiz.hasSelectedGoods(mListGoods)) {
                        GoodsBeen.ResultEntity resultEntity = new GoodsBeen.ResultEntity();
                        List<GoodsBeen.ResultEntity.StoreEntity> storeEntityList = new ArrayList<>();
                        for (int i = 0; i < mListGoods.size(); i++) {
                            GoodsBeen.ResultEntity.StoreEntity storeEntity = new GoodsBeen.ResultEntity.StoreEntity();
                            List<GoodsBeen.ResultEntity.StoreEntity.GoodsEntity> goodsEntityList = new ArrayList<>();
                            for (int j = 0; j < mListGoods.get(i).getMallCartDetail().size(); j++) {
                                boolean isSelectd = mListGoods.get(i).getMallCartDetail().get(j).isChildSelected();
                                if (isSelectd) {
                                    GoodsBeen.ResultEntity.StoreEntity.GoodsEntity goodsEntity = new GoodsBeen.ResultEntity.StoreEntity.GoodsEntity();
                                    goodsEntity.setMgooId(mListGoods.get(i).getMallCartDetail().get(j).getMallGoods().getMgooId());

                                    goodsEntityList.add(goodsEntity);
                                    sb2.append(mListGoods.get(i).getMallCartDetail().get(j).getMallGoods().getMgooId()).append(",");

                                }
                            }

                            Log.e("999", goodsEntityList.toString());

                            storeEntity.setGoods(goodsEntityList);
                            storeEntity.setMstoId(mListGoods.get(i).getMstoId());
                            storeEntity.setRemark("");
                            storeEntityList.add(storeEntity);
                            resultEntity.setStore(storeEntityList);
                            mGoodsBeen.setResult(resultEntity);
                        }
                        Log.e("777", mGoodsBeen.toString());
                        String JsonStr = serialize(mGoodsBeen);
                        Log.e("666", JsonStr);
                        String fff = sb2.toString();
                        if (fff.endsWith(",")) {
                            dddd = fff.substring(0, fff.length() - 1);
                        }

                        Constance.KEY_PAY_SERVICE_NAME_DETELE = dddd;
                        Debug.error("-------mgcoImage----------" + fff);
                        if (mChangeListener != null) {
                            Log.e("888", dddd);
                            mChangeListener.onDeteleItem(dddd);
                        }
                    }


                    break;

                case R.id.ivSelectAll:
                    //全选
                    ivSelectAll = (ImageView) v;
                    // The tapped select-all image itself is passed to ShoppingCartBiz, which
                    // returns the new state. Totals are recomputed before the redraw, so the
                    // listener's count matches the new flags.
                    isSelectAll = ShoppingCartBiz.selectAll(mListGoods, isSelectAll, (ImageView) v);
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;

            }
        }
    };

//</editor-fold>

//<editor-fold desc="用到的 返回的参数  isSelectAll">

    public String listToString() {
        // Returns the last joined ids built by settle or delete, or null if neither has run.
        return dddd;
    }

    /**
     * Reports isSelectAll to the listener; it is called after group or item clicks have stored
     * their ShoppingCartBiz result in that field.
     */
    private void selectAll() {
        if (mChangeListener != null) {
            Debug.error("进去" + isSelectAll);
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    //</editor-fold>
    public String serialize(Object object) {
        // Creates a new default Gson instance on every call and converts any object to JSON.
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    //在页面中设置个数和总价
    private void setSettleInfo() {
        // Passes info[0] as the count and info[1] as the money. When the listener is missing or
        // info is null, neither the callback runs nor allGoodsmoney changes.
        String[] info = ShoppingCartBiz.getShoppingCount(mListGoods);
        if (mChangeListener != null && info != null) {
            mChangeListener.onDataChange(info[0], info[1]);
            allGoodsmoney = info[1];
        }
    }

    //<editor-fold desc="adapter里要调用的方法">

    @Override
    public int getGroupCount() {
        return mListGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each store's MallCartDetail list supplies its child rows.
        return mListGoods.get(groupPosition).getMallCartDetail().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListGoods.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListGoods.get(groupPosition).getMallCartDetail().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }



    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holderGroup;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holderGroup = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_act_shopping_cart_1_layout, parent, false);
            holderGroup.tvGroup = (TextView) convertView.findViewById(R.id.item_shop_title);
            holderGroup.ivCheckGroup = (ImageView) convertView.findViewById(R.id.act_my_collect_compile);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (GroupViewHolder) convertView.getTag();
        }

        holderGroup.tvGroup.setText(mListGoods.get(groupPosition).getMstoName());

        //是否选中
        ShoppingCartBiz.checkItem(mListGoods.get(groupPosition).isGroupSelected(), holderGroup.ivCheckGroup);

        // The group position travels in the checkbox tag and is parsed back on click, e.g. tag 2
        // makes selectGroup toggle store 2 as a whole.
        holderGroup.ivCheckGroup.setTag(groupPosition);
        holderGroup.ivCheckGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int groupPosition = Integer.parseInt(String.valueOf(v.getTag()));
                isSelectAll = ShoppingCartBiz.selectGroup(mListGoods, groupPosition);
                selectAll();
                // Totals are refreshed before notifyDataSetChanged so the listener and the redrawn
                // rows agree.
                setSettleInfo();
                notifyDataSetChanged();
            }
        });

        holderGroup.tvGroup.setOnClickListener(mListener);

        return convertView;
    }

    /**
     * This shared field is reassigned to the holder of whichever child row was bound most
     * recently.
     */
    ChildViewHolder holder = null;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 获取视图


        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_act_shopping_cart_layout, parent, false);
            holder.ivCheckGood = (ImageView) convertView.findViewById(R.id.act_my_collect_compile_choose);
            holder.ivGoods = (ImageView) convertView.findViewById(R.id.item_act_home_my_collect_compile_image1);
            holder.tvChild = (TextView) convertView.findViewById(R.id.item_act_home_my_collect_compile_title1);
            holder.tvPriceNew = (TextView) convertView.findViewById(R.id.item_act_home_my_collect_compile_money1);
            holder.tvPriceSevice = (TextView) convertView.findViewById(R.id.item_act_home_my_collect_compile_baifenshu1);
            holder.ivAdd = (ImageView) convertView.findViewById(R.id.item_act_shopping_cart_jian);
            holder.ivReduce = (ImageView) convertView.findViewById(R.id.item_act_shopping_cart_jia);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.item_act_shopping_cart_number);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Declared final so the quantity listeners below update this exact cart item.
        final ResponseQueryCartList.ResultEntity.RowsEntity.MallCartDetailEntity goods = mListGoods.get(groupPosition).getMallCartDetail().get(childPosition);

        //是否选中

        boolean checked = mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).isChildSelected();
        String priceNew = goods.getMallGoods().getMgooPrice();
        String merchandiseName = mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooName();
        String merchandiseName1 = mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooSpecifyLabel();
        String merchandiseName2 = mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooSpecify();

        //加减按钮记下对应商品
        holder.ivAdd.setTag(goods);
        holder.ivReduce.setTag(goods);

        // The tag has the form "g,c", e.g. "1,3" for item 3 of store 1; the checkbox listener
        // below splits it to locate the item.
        holder.ivCheckGood.setTag(groupPosition + "," + childPosition);
        // The title is the goods name followed by the specification label and value, with each
        // null part replaced by an empty string.
        holder.tvChild.setText(merchandiseName + (merchandiseName1 == null ? "" : merchandiseName1) + (merchandiseName2 == null ? "" : merchandiseName2));
        holder.tvPriceNew.setText(priceNew);
        holder.tvNumber.setText(goods.getMcdeCount());


        // Location type "2" shows the service-charge percent without strike-through, and any other
        // type shows the original price struck through. The flag is cleared or set explicitly on
        // every bind because a recycled row may carry the other state.
        if ("2".equals(mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooLocationType())) {
            holder.tvPriceSevice.setPaintFlags(holder.tvPriceSevice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // With an empty charge the text is cleared.
            if (!TextUtils.isEmpty(mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooServiceCharge())) {
                holder.tvPriceSevice.setText(mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooServiceCharge() + "%服务费");
                holder.tvPriceSevice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPriceSevice.setText("");
            }
        } else {
            if (mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooOrigPrice()!=null) {
                // Strike-through is added to the paint's existing flags.
                holder.tvPriceSevice.setPaintFlags(holder.tvPriceSevice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvPriceSevice.setText("￥" + mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooOrigPrice());
                holder.tvPriceSevice.setVisibility(View.VISIBLE);
            } else {
                holder.tvPriceSevice.setPaintFlags(holder.tvPriceSevice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvPriceSevice.setText("");
                holder.tvPriceSevice.setVisibility(View.VISIBLE);
            }

        }


        //图片展示
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(mListGoods.get(groupPosition).getMallCartDetail().get(childPosition).getMallGoods().getMgooImage()), holder.ivGoods);

        //是否选中
        ShoppingCartBiz.checkItem(checked, holder.ivCheckGood);

        holder.ivCheckGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = String.valueOf(v.getTag());
                // Tags without a comma are ignored.
                if (tag.contains(",")) {
                    String[] s = tag.split(",");
                    int groupPosition = Integer.parseInt(s[0]);
                    int childPosition = Integer.parseInt(s[1]);

                    isSelectAll = ShoppingCartBiz.selectOne(mListGoods, groupPosition, childPosition);
                    selectAll();
                    setSettleInfo();
                    notifyDataSetChanged();
                }
            }
        });

        // Lowers the count by one but never below 1, e.g. "3" becomes "2" and "1" stays "1", and
        // sends operate "2". The trimmed count must parse as an integer, or parseInt throws.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int oldNumber = Integer.parseInt(goods.getMcdeCount().trim());
                String number = "1";
                if (oldNumber > 1) {
                    number = String.valueOf(oldNumber - 1);
                }
                add(goods.getMallGoods().getMgooId(), "2");
                holder.tvNumber.setText(number);
                notifyDataSetChanged();
                // The item is updated in place so that setSettleInfo totals use the new count.
                goods.setMcdeCount(number);
                setSettleInfo();
            }
        });
        // Raises the count by one, e.g. "3" becomes "4", and sends operate "1".
        holder.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = String.valueOf(Integer.parseInt(goods.getMcdeCount().trim()) + 1);
                add(goods.getMallGoods().getMgooId(), "1");
                holder.tvNumber.setText(number);
                notifyDataSetChanged();
                goods.setMcdeCount(number);
                setSettleInfo();
            }
        });

        return convertView;
    }

    /**
     * 修改商品数量（"1" 加一，"2" 减一）
     */
    private void add(String id, String operate) {

        // Sends the goods id, the stored login id, password and online key, and operate through
        // TempAction. A flag-1 reply is only logged and failures are ignored, so the local count
        // and totals already set by the caller stay as they are.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .changeNumberByMgooId(id, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), operate),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        if (data.getFlag() == 1) {
                            Log.e("333", data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable list items; selection changes only through each row's
        // checkbox listener.
        return false;
    }

//</editor-fold>

//<editor-fold desc="孩子和父亲的viewholder">

    class GroupViewHolder {
        TextView tvGroup;
        ImageView ivCheckGroup;
    }

    /**
     * Caches one cart item's views; ivAdd and ivReduce also carry the item itself in their tags.
     */
    class ChildViewHolder {
        ImageView ivCheckGood;
        ImageView ivGoods;
        TextView tvChild, tvPriceNew, tvPriceSevice;
        ImageView ivReduce, ivAdd;
        TextView tvNumber;
    }

//</editor-fold>


}
