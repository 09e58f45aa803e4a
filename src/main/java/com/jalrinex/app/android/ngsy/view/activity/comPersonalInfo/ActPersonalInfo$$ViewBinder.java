/*
 * Binds the layout's views to the fields of an ActPersonalInfo instance and sends their clicks to
 * its onClick method. bind looks up each required view by id in the source, casts it into the
 * target's field, and gives six of those views a debouncing listener that calls target.onClick.
 * unbind sets all eleven bound fields back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActPersonalInfo$$ViewBinder<T extends ActPersonalInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error if the id is missing from the source. The
   * quoted text names the field, and the method where there is one, so that error points at the
   * right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_personal_info_head_image, "field 'mActPersonalInfoHeadImage' and method 'onClick'");
    target.mActPersonalInfoHeadImage = finder.castView(view, R.id.act_personal_info_head_image, "field 'mActPersonalInfoHeadImage'");
    // The debouncing listener makes rapid repeated taps produce a single onClick call on the
    // target. The view's id is passed along, so the target tells its clickable views apart by that
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname field is bound as a field only, with no click listener, so it takes text input
    // directly.
    view = finder.findRequiredView(source, R.id.act_personal_info_nick_name, "field 'act_personal_info_nick_name'");
    target.act_personal_info_nick_name = finder.castView(view, R.id.act_personal_info_nick_name, "field 'act_personal_info_nick_name'");
    view = finder.findRequiredView(source, R.id.act_personal_info_sex_woman, "field 'act_personal_info_sex_woman' and method 'onClick'");
    target.act_personal_info_sex_woman = finder.castView(view, R.id.act_personal_info_sex_woman, "field 'act_personal_info_sex_woman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_birthday, "field 'act_personal_info_birthday'");
    target.act_personal_info_birthday = finder.castView(view, R.id.act_personal_info_birthday, "field 'act_personal_info_birthday'");
    view = finder.findRequiredView(source, R.id.act_personal_info_birthday_layout, "field 'act_personal_info_birthday_layout' and method 'onClick'");
    target.act_personal_info_birthday_layout = finder.castView(view, R.id.act_personal_info_birthday_layout, "field 'act_personal_info_birthday_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_diqu, "field 'act_personal_info_diqu'");
    target.act_personal_info_diqu = finder.castView(view, R.id.act_personal_info_diqu, "field 'act_personal_info_diqu'");
    // The container is bound with no listener. Address clicks go to the three province, city and
    // area text views bound below.
    view = finder.findRequiredView(source, R.id.act_personal_diqu, "field 'act_personal_diqu'");
    target.act_personal_diqu = finder.castView(view, R.id.act_personal_diqu, "field 'act_personal_diqu'");
    view = finder.findRequiredView(source, R.id.body_address_province_text, "field 'mBodyAddressProvinceText' and method 'onClick'");
    target.mBodyAddressProvinceText = finder.castView(view, R.id.body_address_province_text, "field 'mBodyAddressProvinceText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_city_text, "field 'mBodyAddressCityText' and method 'onClick'");
    target.mBodyAddressCityText = finder.castView(view, R.id.body_address_city_text, "field 'mBodyAddressCityText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body_address_area_text, "field 'mBodyAddressAreaText' and method 'onClick'");
    target.mBodyAddressAreaText = finder.castView(view, R.id.body_address_area_text, "field 'mBodyAddressAreaText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id act_personal_info_vip is stored into the field frag_personal_center_head_icon. If
    // either name is renamed, this pairing must be kept in the binder, the annotation and the
    // layout.
    view = finder.findRequiredView(source, R.id.act_personal_info_vip, "field 'frag_personal_center_head_icon'");
    target.frag_personal_center_head_icon = finder.castView(view, R.id.act_personal_info_vip, "field 'frag_personal_center_head_icon'");
  }

  /**
   * Only the field references are cleared here. The click listeners stay attached to the views,
   * which still hold the target through them.
   */
  @Override public void unbind(T target) {
    target.mActPersonalInfoHeadImage = null;
    target.act_personal_info_nick_name = null;
    target.act_personal_info_sex_woman = null;
    target.act_personal_info_birthday = null;
    target.act_personal_info_birthday_layout = null;
    target.act_personal_info_diqu = null;
    target.act_personal_diqu = null;
    target.mBodyAddressProvinceText = null;
    target.mBodyAddressCityText = null;
    target.mBodyAddressAreaText = null;
    target.frag_personal_center_head_icon = null;
  }
}
