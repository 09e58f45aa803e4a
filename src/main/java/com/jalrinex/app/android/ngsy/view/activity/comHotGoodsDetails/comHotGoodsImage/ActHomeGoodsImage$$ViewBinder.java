/*
 * Connects the activity's layout views to its fields and its click handler. bind looks up five
 * view ids through the finder and casts each one to the type of its field. For the three clickable
 * views it also installs a listener that passes the clicked view to OnViewClicked. unbind clears
 * the same five fields so the target no longer holds the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotGoodsDetails.comHotGoodsImage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeGoodsImage$$ViewBinder<T extends ActHomeGoodsImage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required lookup: when the id is absent from source it fails instead
    // of returning null, and the quoted description names the field and method in that error.
    view = finder.findRequiredView(source, R.id.act_web, "field 'act_web'");
    target.act_web = finder.castView(view, R.id.act_web, "field 'act_web'");
    view = finder.findRequiredView(source, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text' and method 'OnViewClicked'");
    target.act_home_mine_index_message_text = finder.castView(view, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text'");
    // All three listeners call the same OnViewClicked, which tells the views apart by id;
    // DebouncingOnClickListener suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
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
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.act_web = null;
    target.act_home_mine_index_message_text = null;
    target.frag_mine_index_top_num = null;
    target.act_home_pay_btn = null;
    target.act_csv_detail_sure_btn = null;
  }
}
