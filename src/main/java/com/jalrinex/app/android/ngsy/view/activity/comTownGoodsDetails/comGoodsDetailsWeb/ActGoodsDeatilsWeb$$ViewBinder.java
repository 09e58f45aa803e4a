/*
 * Binds five views of ActGoodsDeatilsWeb and routes clicks on three of them to its OnViewClicked.
 * Each lookup fails if the id is absent from the layout, and each view is cast to the field's
 * declared type. unbind nulls every field so the activity no longer holds the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails.comGoodsDetailsWeb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActGoodsDeatilsWeb$$ViewBinder<T extends ActGoodsDeatilsWeb> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
    target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
    // The description names the handler too, so a missing view reports both the field and the
    // click method it would have fed.
    view = finder.findRequiredView(source, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text' and method 'OnViewClicked'");
    target.act_home_mine_index_message_text = finder.castView(view, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text'");
    // Each listener captures the final target and forwards the clicked view, so OnViewClicked can
    // tell the three views apart by id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // frag_mine_index_top_num gets no listener, so taps on it never reach OnViewClicked.
    view = finder.findRequiredView(source, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    target.frag_mine_index_top_num = finder.castView(view, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    view = finder.findRequiredView(source, R.id.act_home_pay_btn, "field 'act_home_pay_btn' and method 'OnViewClicked'");
    target.act_home_pay_btn = finder.castView(view, R.id.act_home_pay_btn, "field 'act_home_pay_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_csv_detail_sure_btn, "field 'act_csv_detail_sure_btn' and method 'OnViewClicked'");
    target.act_csv_detail_sure_btn = finder.castView(view, R.id.act_csv_detail_sure_btn, "field 'act_csv_detail_sure_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.act_web = null;
    target.act_home_mine_index_message_text = null;
    target.frag_mine_index_top_num = null;
    target.act_home_pay_btn = null;
    target.act_csv_detail_sure_btn = null;
  }
}
