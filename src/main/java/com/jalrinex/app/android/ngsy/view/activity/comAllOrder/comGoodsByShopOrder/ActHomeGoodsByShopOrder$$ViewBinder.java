/*
 * Binds the order-confirmation screen's views to the fields of an ActHomeGoodsByShopOrder target
 * and removes those references again. bind looks up each layout id in the source, casts it to its
 * field's type and stores it on the target. For three ids, the address icon, the address block and
 * the settle button, it also attaches a debounced click listener that forwards the clicked view to
 * the target's OnViewClicked, which tells them apart by id. unbind sets the same 21 fields back to
 * null, so the target stops holding the views after teardown.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comGoodsByShopOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

/**
 * The type parameter lets the same binder fill in any subclass of the activity, since it writes
 * only to fields declared there.
 */
public class ActHomeGoodsByShopOrder$$ViewBinder<T extends ActHomeGoodsByShopOrder> implements ButterKnife.ViewBinder<T>{

    /**
     * Each lookup reuses one local view variable: find, cast and assign, then optionally wire a
     * click. The order follows the field declarations and has no effect on the result, but any id
     * missing from the layout stops the whole bind at that point.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the inflated layout, and the quoted
        // description names the field and method so that failure points at what is missing.
        view = (View) finder.findRequiredView(source, R.id.act_home_pay_gwc_address_icon, "field 'act_home_pay_gwc_address_icon' and method 'OnViewClicked'");
        target.act_home_pay_gwc_address_icon = (ImageView) finder.castView(view, R.id.act_home_pay_gwc_address_icon, "field 'act_home_pay_gwc_address_icon'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // fast double tap reaches OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The address block gets the same forwarding listener as the icon, and OnViewClicked opens
        // the same address screen for both ids.
        view = (View) finder.findRequiredView(source, R.id.act_home_wait_pay_gwc_address, "field 'act_home_wait_pay_gwc_address' and method 'OnViewClicked'");
        target.act_home_wait_pay_gwc_address = (LinearLayout) finder.castView(view, R.id.act_home_wait_pay_gwc_address, "field 'act_home_wait_pay_gwc_address'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // From here on the bindings are fields only, with no listener, because their ids are not
        // in the target's OnClick list.
        view = (View) finder.findRequiredView(source, R.id.act_mine_adress_tellnumber1, "field 'mActMineAdressTellnumber1'");
        target.mActMineAdressTellnumber1 = (TextView) finder.castView(view, R.id.act_mine_adress_tellnumber1, "field 'mActMineAdressTellnumber1'");
        view = (View) finder.findRequiredView(source, R.id.act_mine_adress1, "field 'mActMineAdress1'");
        target.mActMineAdress1 = (TextView) finder.castView(view, R.id.act_mine_adress1, "field 'mActMineAdress1'");
        view = (View) finder.findRequiredView(source, R.id.textView4, "field 'mTextView4'");
        target.mTextView4 = (TextView) finder.castView(view, R.id.textView4, "field 'mTextView4'");
        view = (View) finder.findRequiredView(source, R.id.act_mine_adress_name, "field 'mActMineAdressName'");
        target.mActMineAdressName = (TextView) finder.castView(view, R.id.act_mine_adress_name, "field 'mActMineAdressName'");
        view = (View) finder.findRequiredView(source, R.id.act_mine_adress_name_1, "field 'mActMineAdressName1'");
        target.mActMineAdressName1 = (TextView) finder.castView(view, R.id.act_mine_adress_name_1, "field 'mActMineAdressName1'");
        // castView checks the found view against the declared field type, so this id must be an
        // ImageView in the layout or binding fails.
        view = (View) finder.findRequiredView(source, R.id.act_mine_write_name1, "field 'mActMineWriteName1'");
        target.mActMineWriteName1 = (ImageView) finder.castView(view, R.id.act_mine_write_name1, "field 'mActMineWriteName1'");
        view = (View) finder.findRequiredView(source, R.id.act_home_index_pay_goods_order_num, "field 'mActHomeIndexPayGoodsOrderNum'");
        target.mActHomeIndexPayGoodsOrderNum = (TextView) finder.castView(view, R.id.act_home_index_pay_goods_order_num, "field 'mActHomeIndexPayGoodsOrderNum'");
        view = (View) finder.findRequiredView(source, R.id.act_home_index_pay_goods_order_time, "field 'mActHomeIndexPayGoodsOrderTime'");
        target.mActHomeIndexPayGoodsOrderTime = (TextView) finder.castView(view, R.id.act_home_index_pay_goods_order_time, "field 'mActHomeIndexPayGoodsOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.act_home_index_pay_goods_order_content, "field 'mActHomeIndexPayGoodsOrderContent'");
        target.mActHomeIndexPayGoodsOrderContent = (TextView) finder.castView(view, R.id.act_home_index_pay_goods_order_content, "field 'mActHomeIndexPayGoodsOrderContent'");
        view = (View) finder.findRequiredView(source, R.id.act_home_wait_pay_goods_title, "field 'mActHomeWaitPayGoodsTitle'");
        target.mActHomeWaitPayGoodsTitle = (TextView) finder.castView(view, R.id.act_home_wait_pay_goods_title, "field 'mActHomeWaitPayGoodsTitle'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_wait_goods_image, "field 'mItemActHomeWaitGoodsImage'");
        target.mItemActHomeWaitGoodsImage = (ImageView) finder.castView(view, R.id.item_act_home_wait_goods_image, "field 'mItemActHomeWaitGoodsImage'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_wait_goods_title, "field 'mItemActHomeWaitGoodsTitle'");
        target.mItemActHomeWaitGoodsTitle = (TextView) finder.castView(view, R.id.item_act_home_wait_goods_title, "field 'mItemActHomeWaitGoodsTitle'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_wait_goods_money, "field 'mItemActHomeWaitGoodsMoney'");
        target.mItemActHomeWaitGoodsMoney = (TextView) finder.castView(view, R.id.item_act_home_wait_goods_money, "field 'mItemActHomeWaitGoodsMoney'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_wait_goods_service_money, "field 'mItemActHomeWaitGoodsServiceMoney'");
        target.mItemActHomeWaitGoodsServiceMoney = (TextView) finder.castView(view, R.id.item_act_home_wait_goods_service_money, "field 'mItemActHomeWaitGoodsServiceMoney'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_wait_goods_num, "field 'mItemActHomeWaitGoodsNum'");
        target.mItemActHomeWaitGoodsNum = (TextView) finder.castView(view, R.id.item_act_home_wait_goods_num, "field 'mItemActHomeWaitGoodsNum'");
        // The remark input is bound as an EditText, and its text is read when settle is clicked.
        view = (View) finder.findRequiredView(source, R.id.act_home_wait_pay_word_edit, "field 'mActHomeWaitPayWordEdit'");
        target.mActHomeWaitPayWordEdit = (EditText) finder.castView(view, R.id.act_home_wait_pay_word_edit, "field 'mActHomeWaitPayWordEdit'");
        view = (View) finder.findRequiredView(source, R.id.item_act_shopping_cart_baifenshu_number, "field 'mItemActShoppingCartBaifenshuNumber'");
        target.mItemActShoppingCartBaifenshuNumber = (TextView) finder.castView(view, R.id.item_act_shopping_cart_baifenshu_number, "field 'mItemActShoppingCartBaifenshuNumber'");
        // Here the id and the field name differ: the tvCountMoney view fills
        // mItemActShoppingCartDownMoney, which shows the computed total.
        view = (View) finder.findRequiredView(source, R.id.tvCountMoney, "field 'mItemActShoppingCartDownMoney'");
        target.mItemActShoppingCartDownMoney = (TextView) finder.castView(view, R.id.tvCountMoney, "field 'mItemActShoppingCartDownMoney'");
        // The settle button is the third clickable view; its click creates the order through
        // OnViewClicked, so the debounce here limits repeated order requests from quick taps.
        view = (View) finder.findRequiredView(source, R.id.btnSettle, "field 'mActHomePayBtn' and method 'OnViewClicked'");
        target.mActHomePayBtn = (Button) finder.castView(view, R.id.btnSettle, "field 'mActHomePayBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    /**
     * Each field that bind set is cleared here, 21 in all, so adding a binding above needs a
     * matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.act_home_pay_gwc_address_icon = null;
        target.act_home_wait_pay_gwc_address = null;
        target.mActMineAdressTellnumber1 = null;
        target.mActMineAdress1 = null;
        target.mTextView4 = null;
        target.mActMineAdressName = null;
        target.mActMineAdressName1 = null;
        target.mActMineWriteName1 = null;
        target.mActHomeIndexPayGoodsOrderNum = null;
        target.mActHomeIndexPayGoodsOrderTime = null;
        target.mActHomeIndexPayGoodsOrderContent = null;
        target.mActHomeWaitPayGoodsTitle = null;
        target.mItemActHomeWaitGoodsImage = null;
        target.mItemActHomeWaitGoodsTitle = null;
        target.mItemActHomeWaitGoodsMoney = null;
        target.mItemActHomeWaitGoodsServiceMoney = null;
        target.mItemActHomeWaitGoodsNum = null;
        target.mActHomeWaitPayWordEdit = null;
        target.mItemActShoppingCartBaifenshuNumber = null;
        target.mItemActShoppingCartDownMoney = null;
        target.mActHomePayBtn = null;
    }
}
