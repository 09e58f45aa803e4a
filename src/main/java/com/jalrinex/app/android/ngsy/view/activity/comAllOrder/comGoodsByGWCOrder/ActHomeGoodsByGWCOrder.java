/*
 * Confirms a cart order before payment. It reads the cart JSON and the total from the intent, asks
 * the presenter for goods rows grouped by store and for the default address, and shows each store
 * with a nested list of its goods. The user can attach a remark to each store through one shared
 * input box. An address picked in the address manager comes back through the static
 * Constance.ADDRESSID and is read on restart. On settle, the rows and remarks are turned into a
 * GoodsBeen1, serialized with Gson and sent with the chosen address id; a success opens the pay
 * screen and closes this one.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByGWCOrder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.GoodsBeen1;
import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList;
import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList.ResultEntity.RowsEntity;
import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList.ResultEntity.RowsEntity.GoodsEntity;
import com.jalrinex.app.android.ngsy.response.ResponseGWCOrder;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.ActManageAdress;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.comAdapterGoodsBook.HolderGoodsOrder.HolderGoodsOrder;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.google.gson.Gson;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempAdapter.TempListAdapter;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempViews.TempNestingListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//确认订单界面-购物车商品提交订单
public class ActHomeGoodsByGWCOrder extends TempActivity implements ViewActHomeGoodsGWCOrderI {

    /**
     * Cart selection JSON from the NAME0 extra, sent unchanged with every goods-list request, both
     * in findViews and on each restart.
     */
    String JsonStr1 = "";

    @Bind(R.id.act_home_wait_pay_gwc_address)
    LinearLayout act_home_wait_pay_gwc_address;
    @Bind(R.id.act_home_pay_gwc_address_icon)
    ImageView act_home_pay_gwc_address_icon;
    @Bind(R.id.act_home_wait_pay_goods_by_gwc_list)
    TempNestingListView act_home_wait_pay_goods_by_gwc_list;
    @Bind(R.id.act_mine_adress_name)
    TextView act_mine_adress_name;
    @Bind(R.id.act_mine_adress_tellnumber1)
    TextView act_mine_adress_tellnumber1;
    @Bind(R.id.act_mine_adress1)
    TextView act_mine_adress1;
    @Bind(R.id.tvCountMoney)
    TextView tvCountMoney;
    @Bind(R.id.btnSettle)
    Button goods_btn_sure;
    @Bind(R.id.act_home_pay_gwc_address_ly)
    LinearLayout mly;

    @Bind(R.id.circleEt)
    EditText mEditText;
    @Bind(R.id.editTextBodyLl)
    LinearLayout mEditTextly;
    @Bind(R.id.sendIv)
    ImageView msendIv;
    @Bind(R.id.act_home_wait_pay_gwc_scrollview)
    ScrollView mScrollView;

    /**
     * Order total as text from the NAME1 extra; it is read once in findViews to fill tvCountMoney
     * and must parse as a double.
     */
    private String allGoodsMoney;
    private JSONObject mJSONObject;
    private ResponseAndroidToConfirmStoreGoodsList mList;
    /**
     * Default address id. It is set only when the default-address query returns a non-empty id and
     * stays empty otherwise, and it is the fallback at submit when chooseaddressid is empty.
     */
    private String addressid = "";
    private PreActHomeGoodsByGWCOrderI mPrestener;
    private TempFormatUtil mTempFormatUtil;
    /**
     * Address id picked in the address manager, copied from Constance.ADDRESSID; when it is
     * non-empty it takes precedence over addressid at submit.
     */
    private String chooseaddressid;
    private String editText;
    private AdapterGWC mAdapterGWC;
    /**
     * Store rows from the latest goods-list response, replaced on each success and walked by the
     * settle handler; the list is empty until the first response arrives.
     */
    private List<RowsEntity> mListGoods = new ArrayList<>();
    /**
     * Request body that is reused across submits; each settle pass that has at least one row gives
     * it a new result.
     */
    private GoodsBeen1 mGoodsBeen = new GoodsBeen1();//请求根bean

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        super.setContentView(R.layout.act_home_wait_pay_goods_by_gwc_layout);
        // findViews reads JsonStr1 and allGoodsMoney, so these extras must be stored before it
        // runs.
        JsonStr1 = getIntent().getStringExtra("NAME0");
        allGoodsMoney = getIntent().getStringExtra("NAME1");
        Debug.error("---JsonStrJsonStr----" + JsonStr1);
        // Any id still left in Constance.ADDRESSID is taken over here; unlike in onRestart, it is
        // not cleared.
        chooseaddressid = Constance.ADDRESSID;
        mTempFormatUtil = new TempFormatUtil();
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("确认订单");
            }
        }
        mPrestener = new PreActHomeGoodsByGWCOrderImpl(this);
        // The last two arguments are fixed as "1" and "20" here and in onRestart.
        mPrestener.androidToConfirmStoreGoodsList(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), JsonStr1, "1", "20");//gwc订单详情
        // Double.valueOf throws when NAME1 is missing or not numeric; otherwise the value is
        // rounded by doubleToString to 2 places before the ￥ prefix is added.
        double yuan = Double.valueOf(allGoodsMoney);
        String yuan1 = TempFormatUtil.doubleToString(yuan, 2);
        tvCountMoney.setText("￥" + yuan1);

        // The scroll view's touch handler is installed here so a tap on the list can close the
        // remark box once it has been opened.
        initview();
        // On the first show only the default address is fetched; onRestart switches to the by-id
        // query once a pick exists.
        mPrestener.queryDefaultMallShippingAddress(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    /**
     * The binder wires these four ids to this method with debounced listeners.
     */
    @OnClick({R.id.sendIv, R.id.act_home_pay_gwc_address_icon, R.id.act_home_wait_pay_gwc_address, R.id.btnSettle})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.sendIv:
                // The trimmed text is written into Addmark, the row that opened the box, and the
                // list is redrawn so that store shows it; closing the box then resets Addmark to
                // null and clears the text.
                String commmark = mEditText.getText().toString().trim();
                Addmark.setMark(commmark);
                mAdapterGWC.notifyDataSetChanged();
                xianshi(View.GONE, null);
                break;
            case R.id.act_home_pay_gwc_address_icon: //获取新建的地址
                // Both address views open the same address manager with the same extra; the chosen
                // id comes back through Constance.ADDRESSID and is read in onRestart.
                Intent i = new Intent(getTempContext(), ActManageAdress.class);
                i.putExtra("蒸汽消毒", "1");
                startActivity(i);
                break;
            case R.id.act_home_wait_pay_gwc_address: //获取新建的地址
                Intent i2 = new Intent(getTempContext(), ActManageAdress.class);
                i2.putExtra("蒸汽消毒", "1");
                startActivity(i2);
                break;
            case R.id.btnSettle: //提交订单
                // Builds one StoreEntity per row, holding its mstoId, its remark and one
                // GoodsEntity per goods item that carries only mgooId. Example: two stores with 3
                // and 1 goods give a store list of 2 entries holding 3 and 1 goods ids.
                GoodsBeen1.ResultEntity resultEntity = new GoodsBeen1.ResultEntity(); //创建result
                List<GoodsBeen1.ResultEntity.StoreEntity> storeEntityList = new ArrayList<>();
                // With no rows the loop body never runs, so setResult is skipped and mGoodsBeen
                // keeps whatever result it had before.
                for (int k = 0; k < mListGoods.size(); k++) {
                    GoodsBeen1.ResultEntity.StoreEntity storeEntity = new GoodsBeen1.ResultEntity.StoreEntity();  //创建store集合
                    List<GoodsBeen1.ResultEntity.StoreEntity.GoodsEntity> goodsEntityList = new ArrayList<>();
                    for (int j = 0; j < mListGoods.get(k).getGoods().size(); j++) {
                        GoodsBeen1.ResultEntity.StoreEntity.GoodsEntity goodsEntity = new GoodsBeen1.ResultEntity.StoreEntity.GoodsEntity();//创建goods集合
                        //获取goods
                        goodsEntity.setMgooId(mListGoods.get(k).getGoods().get(j).
                                getMgooId());
                        goodsEntityList.add(goodsEntity);
                    }
                    Log.e("999", goodsEntityList.toString());
                    storeEntity.setGoods(goodsEntityList);//故goods进store
                    storeEntity.setMstoId(mListGoods.get(k).getMstoId());//获取店铺id
                    // An empty or null mark is sent as an empty string, which keeps the remark
                    // field present in the JSON, because Gson leaves out null fields by default.
                    if (!TextUtils.isEmpty(mListGoods.get(k).getMark())) {
                        storeEntity.setRemark(mListGoods.get(k).getMark());//获取备注（可能有可能没有）
                    } else {
                        storeEntity.setRemark("");
                    }
                    storeEntityList.add(storeEntity);
                    // The same list is set again on each pass; after the last pass the result
                    // holds every store.
                    resultEntity.setStore(storeEntityList);//故store进result
                    mGoodsBeen.setResult(resultEntity);
                }
                Log.e("777", mGoodsBeen.toString());
                String JsonStr = serialize(mGoodsBeen); //obj转str
                Log.e("777", JsonStr);

                // A non-empty chooseaddressid wins; otherwise addressid is used, and it is empty
                // when no default address came back.
                if (null != JsonStr && addressid != null) {
                    if (chooseaddressid == null || chooseaddressid.equals("")) {
                        addressId(JsonStr, addressid); //收货地址id存在，进入订单
                    } else {
                        addressId(JsonStr, chooseaddressid); //收货地址id存在，进入订单

                    }
                } else {
                    showToast("信息有误");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Debug.error("------收货地址的id------" + Constance.ADDRESSID);
        // The goods list is fetched again on every return to this screen. The new adapter and row
        // list replace the old ones, so marks set through setMark on the previous rows are not
        // carried over.
        mPrestener.androidToConfirmStoreGoodsList(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), JsonStr1, "1", "20");//gwc订单详情
        // A new pick is copied before the static id is cleared, so submit still uses it. A later
        // restart without a new pick keeps chooseaddressid and shows that address again.
        if (Constance.ADDRESSID != null && !Constance.ADDRESSID.equals("")) {
            chooseaddressid = Constance.ADDRESSID;
            Constance.ADDRESSID = "";
        }
        // With no pick yet, the default address is queried again; otherwise the picked address is
        // loaded by its id.
        if (chooseaddressid == null || chooseaddressid.equals("")) {
            mPrestener.queryDefaultMallShippingAddress(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        } else {
            mPrestener.queryMallShippingAddressById(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), chooseaddressid);
        }
    }

    @Override
    public void queryDefaultMallShippingAddressSuccess(ResponseQueryDefaultMallShippingAddress data) {
        // Only flag 1 is handled, and getResult() must then be non-null. An empty msadId shows the
        // add-address layout and icon and hides the address row; a non-empty one does the reverse
        // and stores the id in addressid. The three text fields are filled in both cases.
        if (data.getFlag() == 1) {
            if (data.getResult().getMsadId() == null || data.getResult().getMsadId().equals("")) {
                mly.setVisibility(View.VISIBLE);
                act_home_pay_gwc_address_icon.setVisibility(View.VISIBLE);
                act_home_wait_pay_gwc_address.setVisibility(View.GONE);
            } else {
                act_home_pay_gwc_address_icon.setVisibility(View.GONE);
                mly.setVisibility(View.GONE);
                act_home_wait_pay_gwc_address.setVisibility(View.VISIBLE);
                addressid = data.getResult().getMsadId();
            }
            act_mine_adress_name.setText(data.getResult().getMsadReceiverName());
            act_mine_adress_tellnumber1.setText(data.getResult().getMsadMobileNo());
            act_mine_adress1.setText(data.getResult().getMsadAddr());
        }
    }


    @Override
    public void saveMallOrderSuccess(ResponseSaveMallOrder data) {
        // On flag 1 this opens the pay screen with the order number and price, finishes, and
        // clears the static address id so the next order starts from the default; unlike the
        // callback in addressId, it sends no goods_move extra.
        if (data.getFlag() == 1) {
            Intent i = new Intent(getTempContext(), ActHomePay.class);  //跳转待支付界面
            i.putExtra("KEY_GOODS_OREDER", data.getResult().getMordNo());
            i.putExtra("KEY_GOODS_PRICE", data.getResult().getMordPrice());
            startActivity(i);
            finish();
            Constance.ADDRESSID = "";

        }
    }


    @Override
    public void androidToConfirmStoreGoodsListSuccess(ResponseAndroidToConfirmStoreGoodsList data) {
        if (data.getFlag() == 1) {
            // The adapter and mListGoods are both taken from getRows(), and the settle handler
            // reads the marks from mListGoods.
            mAdapterGWC = new AdapterGWC(data.getResult().getRows(),
                    getTempContext(), R.layout.item_act_home_wait_pay_goods_by_gwc_layout);
            mListGoods = data.getResult().getRows();
            act_home_wait_pay_goods_by_gwc_list.setAdapter(mAdapterGWC);
            mList = data;//缓存请求的数据
        }

    }

    @Override
    public void queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data) {
        // A loaded pick always shows the address row and hides the add-address views; addressid is
        // left unchanged.
        if (data.getFlag() == 1) {
            mly.setVisibility(View.GONE);
            act_home_pay_gwc_address_icon.setVisibility(View.GONE);
            act_home_wait_pay_gwc_address.setVisibility(View.VISIBLE);
            act_mine_adress_name.setText(data.getResult().getMsadReceiverName());
            act_mine_adress_tellnumber1.setText(data.getResult().getMsadMobileNo());
            act_mine_adress1.setText(data.getResult().getMsadAddr());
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

    //Adapter
    class AdapterGWC extends TempListAdapter<RowsEntity, HolderGoodsOrder> {

        /**
         * Shows one row per store, and each row nests its own AdapterGWCContext for that store's
         * goods.
         */
        public AdapterGWC(List<RowsEntity> data, Context context, int layoutId) {
            super(data, context, layoutId);
        }

        @Override
        protected HolderGoodsOrder createHolder() {
            return new HolderGoodsOrder();
        }

        @Override
        protected void initHolder(int position, View v, HolderGoodsOrder holder) {
            // Stores the row's six views in the holder so bunldHolderValue can fill them.
            holder.setTextTitle((TextView) v.findViewById(R.id.act_home_wait_pay_goods_title));
            holder.setEditText((TextView) v.findViewById(R.id.act_home_wait_pay_word_edit));
            holder.setListView((TempNestingListView) v.findViewById(R.id.item_act_home_pay_goods_by_gwc_list));
            holder.setLy((LinearLayout) v.findViewById(R.id.act_home_wait_pay_word_ly));
            holder.setLinearLayout((LinearLayout) v.findViewById(R.id.goods_order_wait_pay_icon_ll));
            holder.setLinearLayout1((LinearLayout) v.findViewById(R.id.gwc_ll));
        }

        @Override
        public void bunldHolderValue(int position, final HolderGoodsOrder holder, final RowsEntity item) {
            // Both branches set all five parts, so a row never keeps the visibility of an earlier
            // bind; a store with zero goods hides them all, and a new inner adapter is built on
            // every bind of a non-empty store.
            if (item.getGoods().size() == 0) {
                holder.getLy().setVisibility(View.GONE);
                holder.getTextTitle().setVisibility(View.GONE);
                holder.getLinearLayout().setVisibility(View.GONE);
                holder.getListView().setVisibility(View.GONE);
                holder.getLinearLayout1().setVisibility(View.GONE);
            } else {
                holder.getLy().setVisibility(View.VISIBLE);
                holder.getTextTitle().setVisibility(View.VISIBLE);
                holder.getLinearLayout().setVisibility(View.VISIBLE);
                holder.getListView().setVisibility(View.VISIBLE);
                holder.getLinearLayout1().setVisibility(View.VISIBLE);
                AdapterGWCContext adapterTitleContext = new AdapterGWCContext(item.getGoods(),
                        getTempContext(), R.layout.item_act_my_goods_order_layout);
                holder.getListView().setAdapter(adapterTitleContext);
            }
            holder.getTextTitle().setText(item.getMstoName());
            // The remark is set only when it is non-empty; an empty mark leaves whatever text the
            // view already holds.
            if (!TextUtils.isEmpty(item.getMark())) {
                holder.getEditText().setText(item.getMark());
            }
            // Tapping the remark row opens the shared input box and records this item as Addmark,
            // the target of the next send.
            holder.getLy().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xianshi(View.VISIBLE, item);
                }
            });
        }

        /**
         * Lists the goods of one store, using the same holder type as the outer adapter but a
         * different set of its fields.
         */
        class AdapterGWCContext extends TempListAdapter<GoodsEntity, HolderGoodsOrder> {
            public AdapterGWCContext(List<GoodsEntity> data, Context context, int layoutId) {
                super(data, context, layoutId);
            }

            @Override
            protected HolderGoodsOrder createHolder() {
                return new HolderGoodsOrder();
            }

            @Override
            protected void initHolder(int position, View v, final HolderGoodsOrder holder) {
                holder.setImageContextImage((ImageView) v.findViewById(R.id.item_act_home_my_collect_compile_image));
                holder.setTextContextTitle((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_title));
                holder.setTextContextPrice((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_money));
                holder.setTextContextService((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_baifenshu));
                holder.setTextContextNum((TextView) v.findViewById(R.id.item_act_home_my_collect_compile_num));
            }

            @Override
            public void bunldHolderValue(int position, HolderGoodsOrder holder, GoodsEntity item) {
                ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(item.getMgooImage()), holder.getImageContextImage());
                // Joins the name, spec label and spec, leaving out null parts. Example: name
                // "Tea", label null and spec "500g" give "Tea500g".
                holder.getTextContextTitle().setText(item.getMgooName() + (item.getMgooSpecifyLabel()==null?"":item.getMgooSpecifyLabel()) + (item.getMgooSpecify()==null?"":item.getMgooSpecify()));
                // The price must be parseable by Double.valueOf and is shown rounded to 2 places
                // with no currency sign.
                double yuan = Double.valueOf(item.getMgooPrice());
                String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
                holder.getTextContextPrice().setText(yuan1);
                // An original price, when present, is shown struck through instead of the service
                // charge. Strike-through is added to the paint's existing flags.
                if (item.getMgooOrigPrice() != null) {
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.getTextContextService().setText(item.getMgooOrigPrice());
                } else {
                    holder.getTextContextService().getPaint().setFlags(holder.getTextContextService().getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    // A null service charge shows as 0; otherwise the value comes before the
                    // suffix, so 5 shows as 5%服务费.
                    if (item.getMgooServiceCharge() == null) {
                        holder.getTextContextService().setText("0%服务费");
                    } else {
                        holder.getTextContextService().setText(item.getMgooServiceCharge() + "%服务费");
                    }
                }
                // The quantity view is hidden for every goods item on this screen.
                holder.getTextContextNum().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Store row whose remark is being edited; it is set when the box opens from a row and reset to
     * null whenever the box closes.
     */
    private ResponseAndroidToConfirmStoreGoodsList.ResultEntity.RowsEntity Addmark;

    public void initview() {
        // While the remark box is visible, any touch on the scroll view closes it and is consumed,
        // so that touch does not scroll; otherwise touches pass through.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mEditTextly.getVisibility() == View.VISIBLE) {
                    xianshi(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
    }

    private void addressId(String jsonStr, String addressId) {
        // Submits through the remote API directly, not through the presenter. Only flag 1 is acted
        // on: it opens the pay screen with the number, the price and goods_move "0", then
        // finishes. Other flags and errors leave the screen unchanged.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).orderSubmitByMgooId(
                        jsonStr, TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), addressId),
                new TempRemoteApiFactory.OnCallBack<ResponseGWCOrder>() {
                    @Override
                    public void onSucceed(ResponseGWCOrder data) {
                        if (data.getFlag() == 1) {
                            Intent i = new Intent(getTempContext(), ActHomePay.class);  //跳转待支付界面
                            i.putExtra("KEY_GOODS_OREDER", data.getResult().getOrderNo());
                            i.putExtra("KEY_GOODS_PRICE", data.getResult().getOrderPrice());
                            i.putExtra("goods_move", "0");
                            startActivity(i);
                            finish();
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

    /**
     * Opens or closes the remark box and records ddd as the row being edited. VISIBLE focuses the
     * field and toggles the soft keyboard with SHOW_FORCED; GONE hides the keyboard and empties
     * the field, so each opening starts blank. Any other value only changes the visibility.
     */
    private void xianshi(int visibility, RowsEntity ddd) {
        Addmark = ddd;
        mEditTextly.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            mEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } else if (View.GONE == visibility) {
            InputMethodManager imm = (InputMethodManager) mEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            mEditText.setText("");
        }
    }

    public String serialize(Object object) {
        // A new Gson with default settings is created on each call, so null fields are left out of
        // the JSON.
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
