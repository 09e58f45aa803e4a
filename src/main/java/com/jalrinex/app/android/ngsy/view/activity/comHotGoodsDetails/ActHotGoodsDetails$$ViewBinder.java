/*
 * Connects the detail activity's fields to views in its layout and wires eleven of those views to
 * a single click handler. bind looks up each view id in the source through the finder, casts it to
 * the field's declared type and stores it on the target. Each clickable view also gets a debounced
 * listener that forwards the click to target.OnViewClicked, which then branches on the view id.
 * unbind sets all twenty-four fields back to null. bind must run after the layout exists, since
 * every lookup is required.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.rey.material.widget.Button;

/**
 * Generic over the activity type so a subclass of ActHotGoodsDetails can reuse this binder. The
 * fields it assigns directly must stay visible within the package for these assignments to
 * compile.
 */
public class ActHotGoodsDetails$$ViewBinder<T extends ActHotGoodsDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup. findRequiredView fails with an error built
   * from its description text if the id is absent from source. castView fails the same way if the
   * view's class doesn't match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_csv_detail_back, "field 'actCsvDetailBack' and method 'OnViewClicked'");
    target.actCsvDetailBack = finder.castView(view, R.id.act_csv_detail_back, "field 'actCsvDetailBack'");
    // The debouncing listener ignores a further click that arrives before its re-enable step runs
    // on the main thread, so a fast double tap reaches OnViewClicked once. Every listener passes
    // the clicked view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_sure_btn, "field 'actCsvDetailSureBtn' and method 'OnViewClicked'");
    target.actCsvDetailSureBtn = finder.castView(view, R.id.act_csv_detail_sure_btn, "field 'actCsvDetailSureBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // Views bound without a listener, such as this banner, are only stored here; the activity sets
    // up their behaviour later.
    view = finder.findRequiredView(source, R.id.frag_home_banner, "field 'frag_home_banner'");
    target.frag_home_banner = finder.castView(view, R.id.frag_home_banner, "field 'frag_home_banner'");
    view = finder.findRequiredView(source, R.id.act_csv_detial_heart_off, "field 'act_csv_detial_heart_off' and method 'OnViewClicked'");
    target.act_csv_detial_heart_off = finder.castView(view, R.id.act_csv_detial_heart_off, "field 'act_csv_detial_heart_off'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_share, "field 'act_csv_detail_share' and method 'OnViewClicked'");
    target.act_csv_detail_share = finder.castView(view, R.id.act_csv_detail_share, "field 'act_csv_detail_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_dianpu, "field 'act_csv_detail_dianpu' and method 'OnViewClicked'");
    target.act_csv_detail_dianpu = finder.castView(view, R.id.act_csv_detail_dianpu, "field 'act_csv_detail_dianpu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_image, "field 'act_csv_detail_image' and method 'OnViewClicked'");
    target.act_csv_detail_image = finder.castView(view, R.id.act_csv_detail_image, "field 'act_csv_detail_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_message, "field 'act_csv_detail_message'");
    target.act_csv_detail_message = finder.castView(view, R.id.act_csv_detail_message, "field 'act_csv_detail_message'");
    // This image is the cart entry point; its click goes to the same handler, where its id leads
    // to the cart screen or to login.
    view = finder.findRequiredView(source, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text' and method 'OnViewClicked'");
    target.act_home_mine_index_message_text = finder.castView(view, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    target.frag_mine_index_top_num = finder.castView(view, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    view = finder.findRequiredView(source, R.id.act_csv_details_message_num, "field 'act_csv_details_message_num'");
    target.act_csv_details_message_num = finder.castView(view, R.id.act_csv_details_message_num, "field 'act_csv_details_message_num'");
    view = finder.findRequiredView(source, R.id.act_home_pay_btn, "field 'act_home_pay_btn' and method 'OnViewClicked'");
    target.act_home_pay_btn = finder.castView(view, R.id.act_home_pay_btn, "field 'act_home_pay_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_content, "field 'act_csv_content'");
    target.act_csv_content = finder.castView(view, R.id.act_csv_content, "field 'act_csv_content'");
    view = finder.findRequiredView(source, R.id.act_csv_mgooPrice, "field 'act_csv_mgooPrice'");
    target.act_csv_mgooPrice = finder.castView(view, R.id.act_csv_mgooPrice, "field 'act_csv_mgooPrice'");
    view = finder.findRequiredView(source, R.id.act_csv_mgooOrigPrice, "field 'act_csv_mgooOrigPrice'");
    target.act_csv_mgooOrigPrice = finder.castView(view, R.id.act_csv_mgooOrigPrice, "field 'act_csv_mgooOrigPrice'");
    view = finder.findRequiredView(source, R.id.act_number, "field 'act_number'");
    target.act_number = finder.castView(view, R.id.act_number, "field 'act_number'");
    // The comment list is only stored here; the activity attaches its layout manager and adapter
    // once comments arrive.
    view = finder.findRequiredView(source, R.id.frag_home_index_rlv, "field 'frag_home_index_rlv'");
    target.frag_home_index_rlv = finder.castView(view, R.id.frag_home_index_rlv, "field 'frag_home_index_rlv'");
    // The minus and plus controls both route to OnViewClicked, which keeps the quantity between 1
    // and addMax.
    view = finder.findRequiredView(source, R.id.act_csv_detial_jian, "field 'act_csv_detial_jian' and method 'OnViewClicked'");
    target.act_csv_detial_jian = finder.castView(view, R.id.act_csv_detial_jian, "field 'act_csv_detial_jian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detial_jia, "field 'act_csv_detial_jia' and method 'OnViewClicked'");
    target.act_csv_detial_jia = finder.castView(view, R.id.act_csv_detial_jia, "field 'act_csv_detial_jia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_image_image, "field 'act_csv_detail_image_image'");
    target.act_csv_detail_image_image = finder.castView(view, R.id.act_csv_detail_image_image, "field 'act_csv_detail_image_image'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.act_home_details_icon, "field 'act_home_details_icon'");
    target.act_home_details_icon = finder.castView(view, R.id.act_home_details_icon, "field 'act_home_details_icon'");
    view = finder.findRequiredView(source, R.id.act_integrate_btn, "field 'act_integrate_btn' and method 'OnViewClicked'");
    target.act_integrate_btn = finder.castView(view, R.id.act_integrate_btn, "field 'act_integrate_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // The layout id and the field name differ here: act_csv_detail_ly is stored in act_detail_ly.
    // Renaming either side needs a matching change in this binder.
    view = finder.findRequiredView(source, R.id.act_csv_detail_ly, "field 'act_detail_ly'");
    target.act_detail_ly = finder.castView(view, R.id.act_csv_detail_ly, "field 'act_detail_ly'");
  }

  /**
   * Clears the same twenty-four fields that bind set. The listeners stay attached to the views
   * themselves; only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.actCsvDetailBack = null;
    target.actCsvDetailSureBtn = null;
    target.frag_home_banner = null;
    target.act_csv_detial_heart_off = null;
    target.act_csv_detail_share = null;
    target.act_csv_detail_dianpu = null;
    target.act_csv_detail_image = null;
    target.act_csv_detail_message = null;
    target.act_home_mine_index_message_text = null;
    target.frag_mine_index_top_num = null;
    target.act_csv_details_message_num = null;
    target.act_home_pay_btn = null;
    target.act_csv_content = null;
    target.act_csv_mgooPrice = null;
    target.act_csv_mgooOrigPrice = null;
    target.act_number = null;
    target.frag_home_index_rlv = null;
    target.act_csv_detial_jian = null;
    target.act_csv_detial_jia = null;
    target.act_csv_detail_image_image = null;
    target.textView3 = null;
    target.act_home_details_icon = null;
    target.act_integrate_btn = null;
    target.act_detail_ly = null;
  }
}
