/*
 * Connects the shopping cart layout's views to the screen's fields and clears them again. bind
 * looks up each id in source through the Finder, casts it to the field's type and stores it on
 * target; the two layout containers are stored as plain Views with no cast. bind also wires a
 * debounced click on the toolbar menu text to target.OnViewClicked. unbind nulls the same seven
 * fields.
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

public class FragShopingNewCar$$ViewBinder<T extends FragShopingNewCar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its message when the id is
        // missing, so each of these views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
        target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
        view = finder.findRequiredView(source, R.id.ivSelectAll, "field 'ivSelectAll'");
        target.ivSelectAll = finder.castView(view, R.id.ivSelectAll, "field 'ivSelectAll'");
        view = finder.findRequiredView(source, R.id.tvCountMoney, "field 'tvCountMoney'");
        target.tvCountMoney = finder.castView(view, R.id.tvCountMoney, "field 'tvCountMoney'");
        view = finder.findRequiredView(source, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn'");
        target.act_home_cancel_btn = finder.castView(view, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn'");
        view = finder.findRequiredView(source, R.id.btnSettle, "field 'btnSettle'");
        target.btnSettle = finder.castView(view, R.id.btnSettle, "field 'btnSettle'");
        view = finder.findRequiredView(source, R.id.item_act_shoppping_cart_manage_adress_layout, "field 'item_act_shoppping_cart_manage_adress_layout'");
        target.item_act_shoppping_cart_manage_adress_layout = view;
        view = finder.findRequiredView(source, R.id.item_act_shopping_cart_compile_layout, "field 'item_act_shopping_cart_compile_layout'");
        target.item_act_shopping_cart_compile_layout = view;
        // The toolbar menu view is looked up but not kept in a field; only its click listener
        // refers to target.
        view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.OnViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener set in bind stays on the menu view.
        target.expandableListView = null;
        target.ivSelectAll = null;
        target.tvCountMoney = null;
        target.act_home_cancel_btn = null;
        target.btnSettle = null;
        target.item_act_shoppping_cart_manage_adress_layout = null;
        target.item_act_shopping_cart_compile_layout = null;
    }
}
