/*
 * Connects each view field of ActGoodsSend to its view in the layout, and clears those fields
 * again on teardown. bind looks up every id through the finder in the given source, casts the view
 * to the field's type and stores it on the target. Only the first lookup also gets a click
 * listener, which forwards to OnViewClicked. unbind sets the same seventeen fields back to null.
 * Both methods must therefore stay in step with the @Bind fields of the activity.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.rey.material.widget.Button;

/**
 * The binder writes the activity's package-private fields directly, so it must stay in the same
 * package as ActGoodsSend; the type bound lets any subclass of the activity reuse it.
 */
public class ActGoodsSend$$ViewBinder<T extends ActGoodsSend> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs one required lookup and one cast per field, in a fixed order. The source is whatever
     * the finder resolves ids against, typically the activity itself.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup because each view is only needed until it has
        // been cast and stored.
        View view;
        // findRequiredView fails instead of returning null when the id is absent. The description
        // string names both the field and the click method so that failure points at the right
        // member.
        view = (View) finder.findRequiredView(source, R.id.goods_btn_order_details_sure, "field 'goods_btn_order_details_sure' and method 'OnViewClicked'");
        // castView fails with the field description when the found view is not this material
        // Button class.
        target.goods_btn_order_details_sure = (Button) finder.castView(view, R.id.goods_btn_order_details_sure, "field 'goods_btn_order_details_sure'");
        // A debouncing listener ignores further clicks that arrive before the current one has been
        // handled. This keeps a quick double tap from starting the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so OnViewClicked can switch on its id.
                target.OnViewClicked(v);
            }
        });
        // From here on each lookup only fills a field and attaches no listener.
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_people, "field 'act_goods_booking_order_details_people'");
        target.act_goods_booking_order_details_people = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_people, "field 'act_goods_booking_order_details_people'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_people_phone, "field 'act_goods_booking_order_details_people_phone'");
        target.act_goods_booking_order_details_people_phone = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_people_phone, "field 'act_goods_booking_order_details_people_phone'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_people_address, "field 'act_goods_booking_order_details_people_address'");
        target.act_goods_booking_order_details_people_address = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_people_address, "field 'act_goods_booking_order_details_people_address'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_num, "field 'act_goods_booking_order_details_order_num'");
        target.act_goods_booking_order_details_order_num = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_order_num, "field 'act_goods_booking_order_details_order_num'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_time, "field 'act_goods_booking_order_details_order_time'");
        target.act_goods_booking_order_details_order_time = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_order_time, "field 'act_goods_booking_order_details_order_time'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_word, "field 'act_goods_booking_order_details_order_word'");
        target.act_goods_booking_order_details_order_word = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_order_word, "field 'act_goods_booking_order_details_order_word'");
        view = (View) finder.findRequiredView(source, R.id.act_home_goods_price_total, "field 'act_home_goods_price_total'");
        target.act_home_goods_price_total = (TextView) finder.castView(view, R.id.act_home_goods_price_total, "field 'act_home_goods_price_total'");
        view = (View) finder.findRequiredView(source, R.id.act_home_wait_pay_goods_title, "field 'act_home_wait_pay_goods_title'");
        target.act_home_wait_pay_goods_title = (TextView) finder.castView(view, R.id.act_home_wait_pay_goods_title, "field 'act_home_wait_pay_goods_title'");
        // This is the only ImageView; the activity loads the goods picture into it with an image
        // loader.
        view = (View) finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_image, "field 'item_act_home_my_collect_compile_image'");
        target.item_act_home_my_collect_compile_image = (ImageView) finder.castView(view, R.id.item_act_home_my_collect_compile_image, "field 'item_act_home_my_collect_compile_image'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_title, "field 'item_act_home_my_collect_compile_title'");
        target.item_act_home_my_collect_compile_title = (TextView) finder.castView(view, R.id.item_act_home_my_collect_compile_title, "field 'item_act_home_my_collect_compile_title'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_money, "field 'item_act_home_my_collect_compile_money'");
        target.item_act_home_my_collect_compile_money = (TextView) finder.castView(view, R.id.item_act_home_my_collect_compile_money, "field 'item_act_home_my_collect_compile_money'");
        view = (View) finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_baifenshu, "field 'item_act_home_my_collect_compile_baifenshu'");
        target.item_act_home_my_collect_compile_baifenshu = (TextView) finder.castView(view, R.id.item_act_home_my_collect_compile_baifenshu, "field 'item_act_home_my_collect_compile_baifenshu'");
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_send_num, "field 'act_goods_booking_order_details_order_send_num'");
        target.act_goods_booking_order_details_order_send_num = (TextView) finder.castView(view, R.id.act_goods_booking_order_details_order_send_num, "field 'act_goods_booking_order_details_order_send_num'");
        view = (View) finder.findRequiredView(source, R.id.item_act_my_collect_context, "field 'item_act_my_collect_context'");
        target.item_act_my_collect_context = (TextView) finder.castView(view, R.id.item_act_my_collect_context, "field 'item_act_my_collect_context'");
        // Despite the btn in its name, this id is cast to a TextView, so the layout view must be a
        // TextView or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.goods_btn_order_details_num, "field 'goods_btn_order_details_num'");
        target.goods_btn_order_details_num = (TextView) finder.castView(view, R.id.goods_btn_order_details_num, "field 'goods_btn_order_details_num'");
        // This is the last field bound. The activity gives this list its layout manager and
        // adapter only after a query has succeeded.
        view = (View) finder.findRequiredView(source, R.id.act_goods_booking_order_details_order_rcv, "field 'act_goods_booking_order_details_order_rcv'");
        target.act_goods_booking_order_details_order_rcv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_goods_booking_order_details_order_rcv, "field 'act_goods_booking_order_details_order_rcv'");
    }

    /**
     * Nulls every bound field so the target stops holding view references after teardown. The
     * click listener set in bind is not removed here.
     */
    @Override
    public void unbind(T target) {
        // The fields are listed in the same order as in bind, which makes a missed field easy to
        // spot.
        target.goods_btn_order_details_sure = null;
        target.act_goods_booking_order_details_people = null;
        target.act_goods_booking_order_details_people_phone = null;
        target.act_goods_booking_order_details_people_address = null;
        target.act_goods_booking_order_details_order_num = null;
        target.act_goods_booking_order_details_order_time = null;
        target.act_goods_booking_order_details_order_word = null;
        target.act_home_goods_price_total = null;
        target.act_home_wait_pay_goods_title = null;
        target.item_act_home_my_collect_compile_image = null;
        target.item_act_home_my_collect_compile_title = null;
        target.item_act_home_my_collect_compile_money = null;
        target.item_act_home_my_collect_compile_baifenshu = null;
        target.act_goods_booking_order_details_order_send_num = null;
        target.item_act_my_collect_context = null;
        target.goods_btn_order_details_num = null;
        target.act_goods_booking_order_details_order_rcv = null;
    }
}
