/*
 * Wires the address screen's layout views into the activity's fields and sends their clicks to its
 * single click handler. bind looks up each view by resource id in the given source, casts it to
 * the field's type and stores it on the target. Six clickable views then get a listener that
 * passes the clicked view to OnViewClicked, so that handler has to switch on the view id. unbind
 * nulls the nine view fields again.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActAddadress$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress.ActAddadress> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout missing any of these ids fails at bind time, and
   * the quoted description names the missing field or method in the error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_manage_adress_name, "field 'act_manage_adress_name'");
    target.act_manage_adress_name = finder.castView(view, R.id.act_manage_adress_name, "field 'act_manage_adress_name'");
    view = finder.findRequiredView(source, R.id.act_manage_adress_phone_number, "field 'act_manage_adress_phone_number'");
    target.act_manage_adress_phone_number = finder.castView(view, R.id.act_manage_adress_phone_number, "field 'act_manage_adress_phone_number'");
    view = finder.findRequiredView(source, R.id.act_manage_detail_adress, "field 'act_manage_detail_adress'");
    target.act_manage_detail_adress = finder.castView(view, R.id.act_manage_detail_adress, "field 'act_manage_detail_adress'");
    // This view is both a field and a click source, so its description names both in case the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.act_manage_adress_check, "field 'act_manage_adress_check' and method 'OnViewClicked'");
    target.act_manage_adress_check = finder.castView(view, R.id.act_manage_adress_check, "field 'act_manage_adress_check'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a quick double tap produces a single OnViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_sure_btn_manage_adress, "field 'act_sure_btn_manage_adress' and method 'OnViewClicked'");
    target.act_sure_btn_manage_adress = finder.castView(view, R.id.act_sure_btn_manage_adress, "field 'act_sure_btn_manage_adress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_manage_adress_check_ll, "field 'act_manage_adress_check_ll'");
    target.act_manage_adress_check_ll = finder.castView(view, R.id.act_manage_adress_check_ll, "field 'act_manage_adress_check_ll'");
    view = finder.findRequiredView(source, R.id.body_address_province_text, "field 'mBodyAddressProvinceText' and method 'OnViewClicked'");
    target.mBodyAddressProvinceText = finder.castView(view, R.id.body_address_province_text, "field 'mBodyAddressProvinceText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_city_text, "field 'mBodyAddressCityText' and method 'OnViewClicked'");
    target.mBodyAddressCityText = finder.castView(view, R.id.body_address_city_text, "field 'mBodyAddressCityText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_area_text, "field 'mBodyAddressAreaText' and method 'OnViewClicked'");
    target.mBodyAddressAreaText = finder.castView(view, R.id.body_address_area_text, "field 'mBodyAddressAreaText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The toolbar menu text is looked up only for its click; it has no field here, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the click listeners stay on the views and keep referencing
   * the target.
   */
  @Override
  public void unbind(T target) {
    target.act_manage_adress_name = null;
    target.act_manage_adress_phone_number = null;
    target.act_manage_detail_adress = null;
    target.act_manage_adress_check = null;
    target.act_sure_btn_manage_adress = null;
    target.act_manage_adress_check_ll = null;
    target.mBodyAddressProvinceText = null;
    target.mBodyAddressCityText = null;
    target.mBodyAddressAreaText = null;
  }
}
