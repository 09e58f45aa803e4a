/*
 * Shows a single-item order for confirmation, picks a shipping address and submits the order. Item
 * details arrive as intent extras and are drawn in initview, which also computes the total. An
 * address is loaded through the presenter, by the chosen id when the shared Constance.ADDRESSID
 * held one, otherwise the user's default. The callbacks fill the address views and record ids.
 * Settle sends a mall order or a subscribe order depending on the goodsType extra. A successful
 * create opens the pay screen with the order number and price, clears the shared address id and
 * closes this screen.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.config.Constance;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.jalrinex.app.android.ngsy.response.ResponseSubscribeOrderCreate;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.ActManageAdress;
import com.jalrinex.app.android.ngsy.view.activity.comPay.ActHomePay;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

/**
 * Acts as the view side of the presenter: it calls the presenter for address lookups and order
 * creation, and the presenter answers through the ViewActHomeGoodsByShopOrderI callbacks below.
 */
public class ActHomeGoodsByShopOrder extends TempActivity implements ViewActHomeGoodsByShopOrderI {
    @Bind(R.id.act_home_pay_gwc_address_icon)
    ImageView act_home_pay_gwc_address_icon;
    @Bind(R.id.act_home_wait_pay_gwc_address)
    LinearLayout act_home_wait_pay_gwc_address;

    @Bind(R.id.act_mine_adress_tellnumber1)
    TextView mActMineAdressTellnumber1;
    @Bind(R.id.act_mine_adress1)
    TextView mActMineAdress1;
    @Bind(R.id.textView4)
    TextView mTextView4;
    @Bind(R.id.act_mine_adress_name)
    TextView mActMineAdressName;
    @Bind(R.id.act_mine_adress_name_1)
    TextView mActMineAdressName1;
    @Bind(R.id.act_mine_write_name1)
    ImageView mActMineWriteName1;
    @Bind(R.id.act_home_index_pay_goods_order_num)
    TextView mActHomeIndexPayGoodsOrderNum;
    @Bind(R.id.act_home_index_pay_goods_order_time)
    TextView mActHomeIndexPayGoodsOrderTime;
    @Bind(R.id.act_home_index_pay_goods_order_content)
    TextView mActHomeIndexPayGoodsOrderContent;
    @Bind(R.id.act_home_wait_pay_goods_title)
    TextView mActHomeWaitPayGoodsTitle;
    @Bind(R.id.item_act_home_wait_goods_image)
    ImageView mItemActHomeWaitGoodsImage;
    @Bind(R.id.item_act_home_wait_goods_title)
    TextView mItemActHomeWaitGoodsTitle;
    @Bind(R.id.item_act_home_wait_goods_money)
    TextView mItemActHomeWaitGoodsMoney;
    @Bind(R.id.item_act_home_wait_goods_service_money)
    TextView mItemActHomeWaitGoodsServiceMoney;
    @Bind(R.id.item_act_home_wait_goods_num)
    TextView mItemActHomeWaitGoodsNum;
    @Bind(R.id.act_home_wait_pay_word_edit)
    EditText mActHomeWaitPayWordEdit;
    @Bind(R.id.item_act_shopping_cart_baifenshu_number)
    TextView mItemActShoppingCartBaifenshuNumber;
    @Bind(R.id.tvCountMoney)
    TextView mItemActShoppingCartDownMoney;
    @Bind(R.id.btnSettle)
    Button mActHomePayBtn;
    private String goodsTitle;
    private String goodsPrice;
    private String goodsNum;
    private String goodsOldPrice;
    private String goodsImage;
    /**
     * Item id sent as the goods id with either kind of order.
     */
    private String waitpaygoodsid;
    /**
     * Default address id, set only when the default-address lookup returns a non-empty id; settle
     * falls back to it when no address was chosen.
     */
    private String addressid;
    /**
     * Selects the order call on settle: "1" sends a mall order, "2" a subscribe order, and any
     * other value sends nothing.
     */
    private String goodsType;
    private PreActHomeGoodsByShopOrderI mPrestener;
    private TempFormatUtil mTempFormatUtil;
    /**
     * When "2", the line under the price shows the service charge; any other value shows the old
     * price struck through.
     */
    private String type;
    /**
     * Service charge as a percentage string; null is treated as "0" when the total is computed.
     */
    private String serviceCharge;
    private String shopname;
    /**
     * Address picked in the address screen; when non-empty it wins over addressid both for display
     * and for the order.
     */
    private String chooseaddressid;
    /**
     * Only reads extras and initial state here; no view is touched, so it can run before the views
     * are bound.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_wait_pay_goods_layout);

        waitpaygoodsid = getIntent().getStringExtra("NAME0");
        goodsTitle = getIntent().getStringExtra("NAME1");
        goodsPrice = getIntent().getStringExtra("NAME2");
        goodsNum = getIntent().getStringExtra("NAME3");
        goodsOldPrice = getIntent().getStringExtra("NAME4");
        goodsImage = getIntent().getStringExtra("NAME5");
        goodsType = getIntent().getStringExtra("蒸汽消毒");
        goodsOldPrice = getIntent().getStringExtra("NAME4");
        goodsImage = getIntent().getStringExtra("NAME5");
        type = getIntent().getStringExtra("NAME8");
        serviceCharge = getIntent().getStringExtra("NAME9");
        shopname = getIntent().getStringExtra("KEY_NIU_MONEY");
        // Seeds the choice from the shared static, so an address picked before this screen opened
        // is used straight away.
        chooseaddressid = Constance.ADDRESSID;
        mTempFormatUtil = new TempFormatUtil();

        Debug.error("-------waitpaygoodsid------------" + waitpaygoodsid);
    }

    @Override
    protected void findViews() {

        // The presenter must exist before the address query below, since both branches call it.
        mPrestener = new PreActHomeGoodsByShopOrderImpl(this);

        initview();

        mActHomeWaitPayGoodsTitle.setText(shopname);

        // Same choice as onRestart: a non-empty chosen id loads that address, otherwise the
        // default address is requested.
        if (chooseaddressid != null && !chooseaddressid.equals("")) {
            //choosed id
            mPrestener.queryMallShippingAddressById(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey(),
                    chooseaddressid);
        } else {
            //default
            mPrestener.queryDefaultMallShippingAddress(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey());
        }
    }

    @Override
    protected void setListeners() {
        // Both lookups are null-checked, so a layout without the toolbar or its title view leaves
        // the title unset instead of failing.
        String title = "确认订单";
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText(title);
            }
        }
    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.act_home_pay_gwc_address_icon, R.id.act_home_wait_pay_gwc_address, R.id.btnSettle})
    protected void OnViewClicked(View v) {

        // The three ids here match the three clickable views wired by the binder.
        switch (v.getId()) {
            case R.id.act_home_pay_gwc_address_icon:
                // Opens the address manager with the same extra key this screen reads its goods
                // type from, set to "1"; the pick comes back through Constance.ADDRESSID on
                // restart.
                Intent i1 = new Intent(getTempContext(), ActManageAdress.class);
                i1.putExtra("蒸汽消毒", "1");

                startActivity(i1);
                break;
            case R.id.act_home_wait_pay_gwc_address:
                Intent i2 = new Intent(getTempContext(), ActManageAdress.class);
                i2.putExtra("蒸汽消毒", "1");
                startActivity(i2);
                break;
            case R.id.btnSettle:
                // The remark text is sent as the order comment for either order type.
                String comment = mActHomeWaitPayWordEdit.getText().toString();
                // Mall order: the chosen address id is used when non-empty, otherwise the default
                // addressid, which is still null if no default address was found.
                if (goodsType.equals("1")) {
                    if (chooseaddressid != null && !chooseaddressid.equals("")) {
                        mPrestener.saveMallOrder(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                waitpaygoodsid,
                                goodsNum,
                                chooseaddressid,
                                comment,
                                "1", null, null);
                    } else {

                        mPrestener.saveMallOrder(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                waitpaygoodsid,
                                goodsNum,
                                addressid,
                                comment,
                                "1", null, null);
                    }


                } else if (goodsType.equals("2")) {
                    // Subscribe order: same address choice as above, with "1" as the buy source
                    // and null as the last argument.
                    if (chooseaddressid != null && !chooseaddressid.equals("")) {
                        mPrestener.subscribeOrderCreate(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                waitpaygoodsid,
                                goodsNum,
                                chooseaddressid,
                                comment,
                                "1", null);
                    } else {
                        mPrestener.subscribeOrderCreate(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                waitpaygoodsid,
                                goodsNum,
                                addressid,
                                comment,
                                "1", null);
                    }


                }


                break;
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

    /**
     * Runs when the default-address lookup returns; only a flag of 1 changes the screen.
     */
    @Override
    public void queryDefaultMallShippingAddressSuccess(ResponseQueryDefaultMallShippingAddress data) {
        if (data.getFlag() == 1) {
            // A missing id means no default address: the add-address icon is shown and the address
            // block hidden, and addressid is left as it was.
            if (data.getResult().getMsadId() == null || data.getResult().getMsadId().equals("")) {
                act_home_pay_gwc_address_icon.setVisibility(View.VISIBLE);
                act_home_wait_pay_gwc_address.setVisibility(View.GONE);
            } else {
                act_home_pay_gwc_address_icon.setVisibility(View.GONE);
                act_home_wait_pay_gwc_address.setVisibility(View.VISIBLE);

                addressid = data.getResult().getMsadId();
            }

            // Name, phone and address text are set even when no id came back.
            mActMineAdressName.setText(data.getResult().getMsadReceiverName());
            mActMineAdressTellnumber1.setText(data.getResult().getMsadMobileNo());
            mActMineAdress1.setText(data.getResult().getMsadAddr());
        }
    }

    @Override
    public void saveMallOrderSuccess(ResponseSaveMallOrder data) {
        // On flag 1 the returned order number and price go to the pay screen, and this screen
        // finishes so back does not return to a settled order.
        if (data.getFlag() == 1) {
            Intent i = new Intent(getTempContext(), ActHomePay.class);
            i.putExtra("KEY_GOODS_OREDER", data.getResult().getMordNo());
            i.putExtra("KEY_GOODS_PRICE", data.getResult().getMordPrice());
            i.putExtra("goods_move", "0");
            startActivity(i);
            // Clearing the shared id keeps the next order screen from starting with this address.
            Constance.ADDRESSID="";
            finish();
        }
    }

    @Override
    public void subscribeOrderCreateSuccess(ResponseSubscribeOrderCreate data) {
        // Same hand-off as saveMallOrderSuccess, using the subscribe-order response.
        if (data.getFlag() == 1) {
            Intent i = new Intent(getTempContext(), ActHomePay.class);
            i.putExtra("KEY_GOODS_OREDER", data.getResult().getMordNo());
            i.putExtra("KEY_GOODS_PRICE", data.getResult().getMordPrice());
            i.putExtra("goods_move", "0");
            startActivity(i);
            Constance.ADDRESSID="";
            finish();
        }
    }
    @Override
    public void queryMallShippingAddressByIdSuccess(ResponseQueryMallShippingAddressById data) {
       // A chosen address always has an id, so on flag 1 the address block is shown and the add
       // icon hidden without checking.
       if(data.getFlag()==1){
           act_home_pay_gwc_address_icon.setVisibility(View.GONE);
           act_home_wait_pay_gwc_address.setVisibility(View.VISIBLE);

           mActMineAdressName.setText(data.getResult().getMsadReceiverName());
           mActMineAdressTellnumber1.setText(data.getResult().getMsadMobileNo());
           mActMineAdress1.setText(data.getResult().getMsadAddr());
       }
    }
    /**
     * Runs on return from the address screen, so a new pick is applied and shown at once.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Debug.error("------收货地址的id------" + Constance.ADDRESSID);

        // The global is copied into chooseaddressid before it is cleared, so settle still uses the
        // pick. A later restart with no new pick keeps chooseaddressid and shows that address
        // again.
        if (Constance.ADDRESSID != null && !Constance.ADDRESSID.equals("")) {
            chooseaddressid=Constance.ADDRESSID;
            // Cleared so a later restart without a new pick keeps the current choice.
            Constance.ADDRESSID="";
        }
        // Re-queries on every restart, so the shown address is refreshed even when nothing new was
        // picked.
        if (chooseaddressid != null && !chooseaddressid.equals("")) {
            //choosed id
            mPrestener.queryMallShippingAddressById(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey(),
                    chooseaddressid);
        } else {
            //default
            mPrestener.queryDefaultMallShippingAddress(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey());
        }

    }

    /**
     * Fills the item row and the total from the extras; goodsPrice and goodsNum must parse as
     * numbers or the parse calls throw.
     */
    public void initview() {

        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(goodsImage),mItemActHomeWaitGoodsImage);
        mItemActHomeWaitGoodsTitle.setText(goodsTitle);
        mItemActHomeWaitGoodsMoney.setText(goodsPrice);

        mItemActHomeWaitGoodsNum.setText("x" + goodsNum);
        // For type "2" the charge is shown as a percentage, for example "5" shows 5 followed by
        // the percent sign and label.
        if (type.equals("2")) {
            mItemActHomeWaitGoodsServiceMoney.setText(serviceCharge + "%服务费");
        } else {
            // The strike-through flag is added to the paint's existing flags.
            mItemActHomeWaitGoodsServiceMoney.getPaint().setFlags(mItemActHomeWaitGoodsServiceMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mItemActHomeWaitGoodsServiceMoney.setText("￥" + goodsOldPrice);

        }
        // Only the total uses this default; the text above has already been set by now.
        if (serviceCharge == null) {
            serviceCharge = "0";
        }
        // Turns the percentage into a fraction, for example "5" gives 0.05 and null gives 0.
        double service = Double.valueOf(serviceCharge) / 100;
        mActHomePayBtn.setText("结算(" + goodsNum + ")");

        // Total is unit price plus its service share, times the count: price "10", charge "5",
        // count "3" gives 0.5 extra, 10.5 each and 31.5 in all.
        double price = Double.valueOf(goodsPrice);
        double price1 = service * price;
        double totaol1 = price + price1;
        int num = Integer.valueOf(goodsNum);

        double total = totaol1 * num;
        double yuan = Double.valueOf(total);
        // The total is formatted with 2 passed as the precision and prefixed with the currency
        // sign.
        String yuan1 = mTempFormatUtil.doubleToString(yuan, 2);
        mItemActShoppingCartDownMoney.setText("￥" + yuan1);

    }


}
