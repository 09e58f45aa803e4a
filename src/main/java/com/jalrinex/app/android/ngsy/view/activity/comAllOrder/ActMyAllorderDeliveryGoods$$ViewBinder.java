/*
 * Connects the fragment's three annotated view fields to views in the inflated layout, and clears
 * them again. bind looks up each id as a required view and casts it to the field's type. It passes
 * a field description that appears in any failure message. unbind sets the same three fields to
 * null so the fragment no longer holds the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempViews.TempNestingListView;

public class ActMyAllorderDeliveryGoods$$ViewBinder<T extends ActMyAllorderDeliveryGoods> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.act_home_my_booking_payment_goods_list1, "field 'act_home_my_booking_payment_goods_list1'");
        target.act_home_my_booking_payment_goods_list1 = (TempNestingListView) finder.castView(view, R.id.act_home_my_booking_payment_goods_list1, "field 'act_home_my_booking_payment_goods_list1'");
        view = (View) finder.findRequiredView(source, R.id.act_home_index_none_2, "field 'act_home_index_none_2'");
        target.act_home_index_none_2 = (ImageView) finder.castView(view, R.id.act_home_index_none_2, "field 'act_home_index_none_2'");

        view = (View) finder.findRequiredView(source, R.id.frag_home_goods_2, "field 'frag_home_goods_2'");
        target.frag_home_goods_2 = (SwipeRefreshLayout) finder.castView(view, R.id.frag_home_goods_2, "field 'frag_home_goods_2'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so any field added to bind needs a
        // matching line.
        target.act_home_my_booking_payment_goods_list1 = null;
        target.act_home_index_none_2 = null;
        target.frag_home_goods_2 = null;
    }
}
