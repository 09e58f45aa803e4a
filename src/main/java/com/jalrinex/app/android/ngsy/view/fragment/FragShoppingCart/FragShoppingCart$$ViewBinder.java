/*
 * Binds a FragShoppingCart's views to its fields and its click handler, and clears them again.
 * bind looks up each id in source through the finder and casts it to the field's type when the
 * field is narrower than View. It routes clicks on four of the views to OnViewClicked. unbind
 * nulls the same eight fields that bind fills.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragShoppingCart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

/**
 * T may be any FragShoppingCart subtype; bind and unbind touch only the eight fields declared on
 * FragShoppingCart.
 */
public class FragShoppingCart$$ViewBinder<T extends FragShoppingCart> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout lacking any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv' and method 'OnViewClicked'");
    target.toolbar_menu_tv = finder.castView(view, R.id.toolbar_menu_tv, "field 'toolbar_menu_tv'");
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat clicks,
    // before reaching the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_shopping_rcv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.frag_home_shopping_rcv, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.item_act_shoppping_cart_manage_adress_layout, "field 'item_act_shoppping_cart_manage_adress_layout'");
    // The two layout fields are declared as plain View, so the found view is stored without a
    // cast.
    target.item_act_shoppping_cart_manage_adress_layout = view;
    view = finder.findRequiredView(source, R.id.item_act_shopping_cart_compile_layout, "field 'item_act_shopping_cart_compile_layout'");
    target.item_act_shopping_cart_compile_layout = view;
    view = finder.findRequiredView(source, R.id.act_home_pay_btn, "field 'act_home_pay_btn' and method 'OnViewClicked'");
    target.act_home_pay_btn = finder.castView(view, R.id.act_home_pay_btn, "field 'act_home_pay_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_act_shopping_cart_down_money, "field 'item_act_shopping_cart_down_money'");
    target.item_act_shopping_cart_down_money = finder.castView(view, R.id.item_act_shopping_cart_down_money, "field 'item_act_shopping_cart_down_money'");
    view = finder.findRequiredView(source, R.id.act_my_collect_compile_choose, "field 'act_my_collect_compile_choose' and method 'OnViewClicked'");
    target.act_my_collect_compile_choose = finder.castView(view, R.id.act_my_collect_compile_choose, "field 'act_my_collect_compile_choose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn' and method 'OnViewClicked'");
    target.act_home_cancel_btn = finder.castView(view, R.id.act_home_cancel_btn, "field 'act_home_cancel_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the old view tree; they must be bound
    // again before the click handler or initAdapter use them.
    target.toolbar_menu_tv = null;
    target.mListView = null;
    target.item_act_shoppping_cart_manage_adress_layout = null;
    target.item_act_shopping_cart_compile_layout = null;
    target.act_home_pay_btn = null;
    target.item_act_shopping_cart_down_money = null;
    target.act_my_collect_compile_choose = null;
    target.act_home_cancel_btn = null;
  }
}
