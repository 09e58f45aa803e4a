/*
 * Connects ActHotShopDetail's view fields and its click handler to the inflated layout. bind looks
 * up thirteen views by id in source, casts each one to its field's type and stores it on the
 * target. Five of those views also get a debouncing click listener that forwards the tapped view
 * to target.OnViewClicked, which tells them apart by id. unbind clears the same thirteen fields,
 * so bind must run before any field is used and unbind only after the last use.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHotShopDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

public class ActHotShopDetail$$ViewBinder<T extends ActHotShopDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception carrying the description string when an id is absent from
   * the given layout, so every id below must exist there. The local view is reused for each
   * lookup, which is why each listener is attached straight after the lookup it belongs to.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is bound both as a field and as a click source, and the description string
    // names both so a missing-view error reports the two uses.
    view = finder.findRequiredView(source, R.id.act_home_indexhot_shop_detail_back, "field 'act_home_indexhot_shop_detail_back' and method 'OnViewClicked'");
    target.act_home_indexhot_shop_detail_back = finder.castView(view, R.id.act_home_indexhot_shop_detail_back, "field 'act_home_indexhot_shop_detail_back'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls OnViewClicked once; p0 is the tapped view,
    // which lets the shared handler switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Fields whose description names no method get no listener; this one and the other plain text
    // views are display-only.
    view = finder.findRequiredView(source, R.id.act_home_index_shop_name, "field 'act_home_index_shop_name'");
    target.act_home_index_shop_name = finder.castView(view, R.id.act_home_index_shop_name, "field 'act_home_index_shop_name'");
    view = finder.findRequiredView(source, R.id.act_home_index_shop_news_detial, "field 'act_home_index_shop_news_detial'");
    target.act_home_index_shop_news_detial = finder.castView(view, R.id.act_home_index_shop_news_detial, "field 'act_home_index_shop_news_detial'");
    view = finder.findRequiredView(source, R.id.act_curriculum_more_text, "field 'act_curriculum_more_text'");
    target.act_curriculum_more_text = finder.castView(view, R.id.act_curriculum_more_text, "field 'act_curriculum_more_text'");
    view = finder.findRequiredView(source, R.id.act_home_index_healthy_share, "field 'act_home_index_healthy_share' and method 'OnViewClicked'");
    target.act_home_index_healthy_share = finder.castView(view, R.id.act_home_index_healthy_share, "field 'act_home_index_healthy_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_more_image, "field 'act_curriculum_more_image'");
    target.act_curriculum_more_image = finder.castView(view, R.id.act_curriculum_more_image, "field 'act_curriculum_more_image'");
    // The listener goes on the surrounding frame rather than on the more text or image, so a tap
    // anywhere in that row toggles the description.
    view = finder.findRequiredView(source, R.id.act_curriculum_more_frame, "field 'act_curriculum_more_frame' and method 'OnViewClicked'");
    target.act_curriculum_more_frame = finder.castView(view, R.id.act_curriculum_more_frame, "field 'act_curriculum_more_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_hot_shop_clock, "field 'act_home_hot_shop_clock'");
    target.act_home_hot_shop_clock = finder.castView(view, R.id.act_home_hot_shop_clock, "field 'act_home_hot_shop_clock'");
    view = finder.findRequiredView(source, R.id.act_home_hot_shop_pointer, "field 'act_home_hot_shop_pointer'");
    target.act_home_hot_shop_pointer = finder.castView(view, R.id.act_home_hot_shop_pointer, "field 'act_home_hot_shop_pointer'");
    view = finder.findRequiredView(source, R.id.act_home_hot_shop_phone, "field 'act_home_hot_shop_phone' and method 'OnViewClicked'");
    target.act_home_hot_shop_phone = finder.castView(view, R.id.act_home_hot_shop_phone, "field 'act_home_hot_shop_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // castView returns the field's own type, so the list and the banner are stored as their
    // library classes without an explicit cast here.
    view = finder.findRequiredView(source, R.id.act_home_index_healthy__details_jigou_rlv, "field 'act_home_index_healthy__details_jigou_rlv'");
    target.act_home_index_healthy__details_jigou_rlv = finder.castView(view, R.id.act_home_index_healthy__details_jigou_rlv, "field 'act_home_index_healthy__details_jigou_rlv'");
    view = finder.findRequiredView(source, R.id.act_home_shop_detail_mechanism_rollPagerView, "field 'act_home_shop_detail_mechanism_rollPagerView'");
    target.act_home_shop_detail_mechanism_rollPagerView = finder.castView(view, R.id.act_home_shop_detail_mechanism_rollPagerView, "field 'act_home_shop_detail_mechanism_rollPagerView'");
    view = finder.findRequiredView(source, R.id.act_home_index_healthy_like, "field 'act_home_index_healthy_like' and method 'OnViewClicked'");
    target.act_home_index_healthy_like = finder.castView(view, R.id.act_home_index_healthy_like, "field 'act_home_index_healthy_like'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay attached to their views
   * and still point at the target.
   */
  @Override
  public void unbind(T target) {
    target.act_home_indexhot_shop_detail_back = null;
    target.act_home_index_shop_name = null;
    target.act_home_index_shop_news_detial = null;
    target.act_curriculum_more_text = null;
    target.act_home_index_healthy_share = null;
    target.act_curriculum_more_image = null;
    target.act_curriculum_more_frame = null;
    target.act_home_hot_shop_clock = null;
    target.act_home_hot_shop_pointer = null;
    target.act_home_hot_shop_phone = null;
    target.act_home_index_healthy__details_jigou_rlv = null;
    target.act_home_shop_detail_mechanism_rollPagerView = null;
    target.act_home_index_healthy_like = null;
  }
}
