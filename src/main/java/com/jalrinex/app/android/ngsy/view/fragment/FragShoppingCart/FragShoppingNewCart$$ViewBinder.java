/*
 * Binds the shopping-cart fragment's views from its layout into its fields, and wires the toolbar
 * menu text to the fragment's click handler. bind looks up each id on source through the Finder,
 * casts the view to the field's type and stores it on target. unbind later sets the same seven
 * fields back to null. bind must run before the fragment touches any of these fields, and the two
 * plain View fields are stored without a cast.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class FragShoppingNewCart$$ViewBinder<T extends FragShoppingNewCart> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // every listed view must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
        target.expandableListView = (ExpandableListView) finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
        view = (View) finder.findRequiredView(source, R.id.ivSelectAll, "field 'ivSelectAll'");
        target.ivSelectAll = (ImageView) finder.castView(view, R.id.ivSelectAll, "field 'ivSelectAll'");
        view = (View) finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
        target.tvCountMoney = (TextView) finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
        view = (View) finder.findRequiredView(source, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn'");
        target.act_home_cancel_btn = (Button) finder.castView(view, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn'");
        view = (View) finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
        target.btnSettle = (Button) finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
        view = (View) finder.findRequiredView(source, R.id.item_act_shoppping_cart_manage_adress_layout, "field 'item_act_shoppping_cart_manage_adress_layout'");
        target.item_act_shoppping_cart_manage_adress_layout = view;
        view = (View) finder.findRequiredView(source, R.id.item_act_shopping_cart_compile_layout, "field 'item_act_shopping_cart_compile_layout'");
        target.item_act_shopping_cart_compile_layout = view;
        // The toolbar menu view is not kept in a field and only receives a listener; the
        // debouncing base class filters rapid repeat taps so they reach OnViewClicked once.
        view = (View) finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener attached in bind stays on its view.
        target.expandableListView = null;
        target.ivSelectAll = null;
        target.tvCountMoney = null;
        target.act_home_cancel_btn = null;
        target.btnSettle = null;
        target.item_act_shoppping_cart_manage_adress_layout = null;
        target.item_act_shopping_cart_compile_layout = null;
    }
}
