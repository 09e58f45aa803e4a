/*
 * Attaches the ActHome layout's views to the activity's fields by resource id and routes taps on
 * the four navigation frames and the cart frame to ActHome.OnViewClicked. bind does the lookups,
 * casts and listener wiring against whatever source the Finder is given. unbind later clears the
 * same fields. Every lookup is required, so the layout must hold all fourteen ids for bind to
 * finish.
 */
package com.jalrinex.app.android.ngsy.view.activity.comHome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

public class ActHome$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView throws if the id is absent from source, and
   * castView converts the view to the field's declared type. The quoted description names the
   * field, and for the frames the click method too, so a failure message says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call therefore has to come
    // straight after its frame's lookup, before view is reassigned, or the listener would land on
    // the next view.
    View view;
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.act_home_index_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.act_home_index0_image, "field 'act_home_index0_image'");
    target.act_home_index0_image = finder.castView(view, R.id.act_home_index0_image, "field 'act_home_index0_image'");
    view = finder.findRequiredView(source, R.id.act_home_index0_text, "field 'act_home_index0_text'");
    target.act_home_index0_text = finder.castView(view, R.id.act_home_index0_text, "field 'act_home_index0_text'");
    // The frame needs both a field and a click handler, so the view is stored on target and also
    // receives a listener. The image and text views above only become fields.
    view = finder.findRequiredView(source, R.id.act_home_index0_frame, "field 'act_home_index0_frame' and method 'OnViewClicked'");
    target.act_home_index0_frame = finder.castView(view, R.id.act_home_index0_frame, "field 'act_home_index0_frame'");
    // The ButterKnife debouncing listener drops rapid repeat taps and passes the tapped view to
    // OnViewClicked. That method tells the five frames apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index1_image, "field 'act_home_index1_image'");
    target.act_home_index1_image = finder.castView(view, R.id.act_home_index1_image, "field 'act_home_index1_image'");
    view = finder.findRequiredView(source, R.id.act_home_index1_text, "field 'act_home_index1_text'");
    target.act_home_index1_text = finder.castView(view, R.id.act_home_index1_text, "field 'act_home_index1_text'");
    view = finder.findRequiredView(source, R.id.act_home_index1_frame, "field 'act_home_index1_frame' and method 'OnViewClicked'");
    target.act_home_index1_frame = finder.castView(view, R.id.act_home_index1_frame, "field 'act_home_index1_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index3_image, "field 'act_home_index3_image'");
    target.act_home_index3_image = finder.castView(view, R.id.act_home_index3_image, "field 'act_home_index3_image'");
    view = finder.findRequiredView(source, R.id.act_home_index3_text, "field 'act_home_index3_text'");
    target.act_home_index3_text = finder.castView(view, R.id.act_home_index3_text, "field 'act_home_index3_text'");
    view = finder.findRequiredView(source, R.id.act_home_index3_frame, "field 'act_home_index3_frame' and method 'OnViewClicked'");
    target.act_home_index3_frame = finder.castView(view, R.id.act_home_index3_frame, "field 'act_home_index3_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index4_image, "field 'act_home_index4_image'");
    target.act_home_index4_image = finder.castView(view, R.id.act_home_index4_image, "field 'act_home_index4_image'");
    view = finder.findRequiredView(source, R.id.act_home_index4_text, "field 'act_home_index4_text'");
    target.act_home_index4_text = finder.castView(view, R.id.act_home_index4_text, "field 'act_home_index4_text'");
    view = finder.findRequiredView(source, R.id.act_home_index4_frame, "field 'act_home_index4_frame' and method 'OnViewClicked'");
    target.act_home_index4_frame = finder.castView(view, R.id.act_home_index4_frame, "field 'act_home_index4_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The cart frame is bound the same way as the navigation frames and shares their click method.
    view = finder.findRequiredView(source, R.id.act_shopping_cart, "field 'act_shopping_cart' and method 'OnViewClicked'");
    target.act_shopping_cart = finder.castView(view, R.id.act_shopping_cart, "field 'act_shopping_cart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, all fourteen, so target no longer references the views.
   * The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.act_home_index0_image = null;
    target.act_home_index0_text = null;
    target.act_home_index0_frame = null;
    target.act_home_index1_image = null;
    target.act_home_index1_text = null;
    target.act_home_index1_frame = null;
    target.act_home_index3_image = null;
    target.act_home_index3_text = null;
    target.act_home_index3_frame = null;
    target.act_home_index4_image = null;
    target.act_home_index4_text = null;
    target.act_home_index4_frame = null;
    target.act_shopping_cart = null;
  }
}
