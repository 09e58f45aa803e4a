/*
 * Connects FragHome's view fields to the views of an inflated layout and sends their clicks back
 * to the fragment. bind looks up each view by resource ID in source, casts it to the field's
 * declared type and stores it on target. For fifteen of the views it also installs a debouncing
 * click listener whose only action is target.OnViewClicked(view). unbind later sets every field
 * that bind filled back to null, so the fragment must not touch those fields between unbind and
 * the next bind. The listeners stay on the views and keep a reference to target.
 */
package com.jalrinex.app.android.ngsy.view.fragment.FragHome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;

/**
 * T extends FragHome, so this binder serves FragHome or any subclass of it. target is final in
 * bind so that the anonymous listeners can capture it.
 */
public class FragHome$$ViewBinder<T extends FragHome> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an ID is not found under source, and its message quotes the
   * description string, so every ID listed here must exist in the inflated layout. castView throws
   * likewise when the found view is not of the field's declared type. One local, view, is reused
   * for every lookup, so each setOnClickListener call must come straight after the lookup of its
   * own view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_home_index_banner, "field 'frag_home_index_banner'");
    target.frag_home_index_banner = finder.castView(view, R.id.frag_home_index_banner, "field 'frag_home_index_banner'");
    // The description names both the field and OnViewClicked because this view feeds both. The
    // text is used only in the failure message.
    view = finder.findRequiredView(source, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text' and method 'OnViewClicked'");
    target.act_home_mine_index_message_text = finder.castView(view, R.id.act_home_mine_index_message_text, "field 'act_home_mine_index_message_text'");
    // DebouncingOnClickListener clears a shared enabled flag on a click and re-enables it in a
    // runnable posted to the main thread. A second tap on this or any other debounced view before
    // that runnable runs is dropped, so a fast double tap reaches OnViewClicked once. The tapped
    // view is passed on, and the fragment tells the sources apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    target.frag_mine_index_top_num = finder.castView(view, R.id.frag_mine_index_top_num, "field 'frag_mine_index_top_num'");
    view = finder.findRequiredView(source, R.id.frag_home_title_location, "field 'frag_home_title_location' and method 'OnViewClicked'");
    target.frag_home_title_location = finder.castView(view, R.id.frag_home_title_location, "field 'frag_home_title_location'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_search, "field 'act_home_index_search' and method 'OnViewClicked'");
    target.act_home_index_search = finder.castView(view, R.id.act_home_index_search, "field 'act_home_index_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // This view, resource act_home_index_exchange_back_btn, is stored in actRegisterBackBtn, which
    // FragHome uses as its mode toggle button. The descriptions use the field name so that a
    // failure points at the Java field.
    view = finder.findRequiredView(source, R.id.act_home_index_exchange_back_btn, "field 'actRegisterBackBtn' and method 'OnViewClicked'");
    target.actRegisterBackBtn = finder.castView(view, R.id.act_home_index_exchange_back_btn, "field 'actRegisterBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // Each category tile is bound as image, then text, then frame. Only the frame gets a click
    // listener; the image and text views get none here.
    view = finder.findRequiredView(source, R.id.frag_home_index0_image, "field 'frag_home_index0_image'");
    target.frag_home_index0_image = finder.castView(view, R.id.frag_home_index0_image, "field 'frag_home_index0_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index0_text, "field 'frag_home_index0_text'");
    target.frag_home_index0_text = finder.castView(view, R.id.frag_home_index0_text, "field 'frag_home_index0_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index0_frame, "field 'frag_home_index0_frame' and method 'OnViewClicked'");
    target.frag_home_index0_frame = finder.castView(view, R.id.frag_home_index0_frame, "field 'frag_home_index0_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index1_image, "field 'frag_home_index1_image'");
    target.frag_home_index1_image = finder.castView(view, R.id.frag_home_index1_image, "field 'frag_home_index1_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index1_text, "field 'frag_home_index1_text'");
    target.frag_home_index1_text = finder.castView(view, R.id.frag_home_index1_text, "field 'frag_home_index1_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index1_frame, "field 'frag_home_index1_frame' and method 'OnViewClicked'");
    target.frag_home_index1_frame = finder.castView(view, R.id.frag_home_index1_frame, "field 'frag_home_index1_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index2_image, "field 'frag_home_index2_image'");
    target.frag_home_index2_image = finder.castView(view, R.id.frag_home_index2_image, "field 'frag_home_index2_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index2_text, "field 'frag_home_index2_text'");
    target.frag_home_index2_text = finder.castView(view, R.id.frag_home_index2_text, "field 'frag_home_index2_text'");
    // The frame bound after the index2 image and text is frag_home_index3_frame, and
    // frag_home_index4_frame follows the index3 pair. No index2 frame is bound. OnViewClicked
    // pairs each of these frames with the text view just before it, for example index3_frame with
    // index2_text.
    view = finder.findRequiredView(source, R.id.frag_home_index3_frame, "field 'frag_home_index3_frame' and method 'OnViewClicked'");
    target.frag_home_index3_frame = finder.castView(view, R.id.frag_home_index3_frame, "field 'frag_home_index3_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index3_image, "field 'frag_home_index3_image'");
    target.frag_home_index3_image = finder.castView(view, R.id.frag_home_index3_image, "field 'frag_home_index3_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index3_text, "field 'frag_home_index3_text'");
    target.frag_home_index3_text = finder.castView(view, R.id.frag_home_index3_text, "field 'frag_home_index3_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index4_frame, "field 'frag_home_index4_frame' and method 'OnViewClicked'");
    target.frag_home_index4_frame = finder.castView(view, R.id.frag_home_index4_frame, "field 'frag_home_index4_frame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // town_icon here and city_icon further down are the containers FragHome shows or hides when
    // the mode flips. Neither gets a click listener.
    view = finder.findRequiredView(source, R.id.town_icon, "field 'town_icon'");
    target.town_icon = finder.castView(view, R.id.town_icon, "field 'town_icon'");
    view = finder.findRequiredView(source, R.id.frag_home_index4_image, "field 'frag_home_index4_image'");
    target.frag_home_index4_image = finder.castView(view, R.id.frag_home_index4_image, "field 'frag_home_index4_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index4_text, "field 'frag_home_index4_text'");
    target.frag_home_index4_text = finder.castView(view, R.id.frag_home_index4_text, "field 'frag_home_index4_text'");
    // The four town_N containers follow the index4 to index7 image and text pairs in reverse
    // numbering: town_4 comes after index4 and town_1 after index7. OnViewClicked reads those same
    // text views when one is tapped.
    view = finder.findRequiredView(source, R.id.frag_home_index_town_4, "field 'frag_home_index_town_4' and method 'OnViewClicked'");
    target.frag_home_index_town_4 = finder.castView(view, R.id.frag_home_index_town_4, "field 'frag_home_index_town_4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index5_image, "field 'frag_home_index5_image'");
    target.frag_home_index5_image = finder.castView(view, R.id.frag_home_index5_image, "field 'frag_home_index5_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index5_text, "field 'frag_home_index5_text'");
    target.frag_home_index5_text = finder.castView(view, R.id.frag_home_index5_text, "field 'frag_home_index5_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index_town_3, "field 'frag_home_index_town_3' and method 'OnViewClicked'");
    target.frag_home_index_town_3 = finder.castView(view, R.id.frag_home_index_town_3, "field 'frag_home_index_town_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index6_image, "field 'frag_home_index6_image'");
    target.frag_home_index6_image = finder.castView(view, R.id.frag_home_index6_image, "field 'frag_home_index6_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index6_text, "field 'frag_home_index6_text'");
    target.frag_home_index6_text = finder.castView(view, R.id.frag_home_index6_text, "field 'frag_home_index6_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index_town_2, "field 'frag_home_index_town_2' and method 'OnViewClicked'");
    target.frag_home_index_town_2 = finder.castView(view, R.id.frag_home_index_town_2, "field 'frag_home_index_town_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_index7_image, "field 'frag_home_index7_image'");
    target.frag_home_index7_image = finder.castView(view, R.id.frag_home_index7_image, "field 'frag_home_index7_image'");
    view = finder.findRequiredView(source, R.id.frag_home_index7_text, "field 'frag_home_index7_text'");
    target.frag_home_index7_text = finder.castView(view, R.id.frag_home_index7_text, "field 'frag_home_index7_text'");
    view = finder.findRequiredView(source, R.id.frag_home_index_town_1, "field 'frag_home_index_town_1' and method 'OnViewClicked'");
    target.frag_home_index_town_1 = finder.castView(view, R.id.frag_home_index_town_1, "field 'frag_home_index_town_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city_icon, "field 'city_icon'");
    target.city_icon = finder.castView(view, R.id.city_icon, "field 'city_icon'");
    view = finder.findRequiredView(source, R.id.frag_home_city_index_new_shop, "field 'frag_home_city_index_new_shop' and method 'OnViewClicked'");
    target.frag_home_city_index_new_shop = finder.castView(view, R.id.frag_home_city_index_new_shop, "field 'frag_home_city_index_new_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // These views get no listener from this binder. FragHome sets item click listeners on the two
    // grids and a refresh listener on the pull-to-refresh layout itself.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_hot_shop, "field 'frag_homeindex_home_hot_shop'");
    target.frag_homeindex_home_hot_shop = finder.castView(view, R.id.frag_homeindex_home_hot_shop, "field 'frag_homeindex_home_hot_shop'");
    view = finder.findRequiredView(source, R.id.act_home_index_hot_goods_more, "field 'act_home_index_hot_goods_more'");
    target.act_home_index_hot_goods_more = finder.castView(view, R.id.act_home_index_hot_goods_more, "field 'act_home_index_hot_goods_more'");
    view = finder.findRequiredView(source, R.id.frag_home_indes_hot_shop_ll, "field 'frag_home_indes_hot_shop_ll'");
    target.frag_home_indes_hot_shop_ll = finder.castView(view, R.id.frag_home_indes_hot_shop_ll, "field 'frag_home_indes_hot_shop_ll'");
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_hot_goods, "field 'frag_homeindex_home_hot_goods'");
    target.frag_homeindex_home_hot_goods = finder.castView(view, R.id.frag_homeindex_home_hot_goods, "field 'frag_homeindex_home_hot_goods'");
    view = finder.findRequiredView(source, R.id.frag_home_pullToRefresh_layout, "field 'frag_home_pullToRefresh_layout'");
    target.frag_home_pullToRefresh_layout = finder.castView(view, R.id.frag_home_pullToRefresh_layout, "field 'frag_home_pullToRefresh_layout'");
    // The field's declared type is plain View, so the found view is stored directly without
    // castView.
    view = finder.findRequiredView(source, R.id.item_act_home_index_hot_shop_bg1, "field 'item_act_home_index_hot_shop_bg1' and method 'OnViewClicked'");
    target.item_act_home_index_hot_shop_bg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_act_home_index_hot_shop_bg, "field 'item_act_home_index_hot_shop_bg' and method 'OnViewClicked'");
    target.item_act_home_index_hot_shop_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same fields that bind filled, which drops the fragment's references to the view
   * tree. The click listeners are not removed, so views that stay alive still route clicks to
   * target.OnViewClicked.
   */
  @Override public void unbind(T target) {
    target.frag_home_index_banner = null;
    target.act_home_mine_index_message_text = null;
    target.frag_mine_index_top_num = null;
    target.frag_home_title_location = null;
    target.act_home_index_search = null;
    target.actRegisterBackBtn = null;
    target.frag_home_index0_image = null;
    target.frag_home_index0_text = null;
    target.frag_home_index0_frame = null;
    target.frag_home_index1_image = null;
    target.frag_home_index1_text = null;
    target.frag_home_index1_frame = null;
    target.frag_home_index2_image = null;
    target.frag_home_index2_text = null;
    target.frag_home_index3_frame = null;
    target.frag_home_index3_image = null;
    target.frag_home_index3_text = null;
    target.frag_home_index4_frame = null;
    target.town_icon = null;
    target.frag_home_index4_image = null;
    target.frag_home_index4_text = null;
    target.frag_home_index_town_4 = null;
    target.frag_home_index5_image = null;
    target.frag_home_index5_text = null;
    target.frag_home_index_town_3 = null;
    target.frag_home_index6_image = null;
    target.frag_home_index6_text = null;
    target.frag_home_index_town_2 = null;
    target.frag_home_index7_image = null;
    target.frag_home_index7_text = null;
    target.frag_home_index_town_1 = null;
    target.city_icon = null;
    target.frag_home_city_index_new_shop = null;
    target.frag_homeindex_home_hot_shop = null;
    target.act_home_index_hot_goods_more = null;
    target.frag_home_indes_hot_shop_ll = null;
    target.frag_homeindex_home_hot_goods = null;
    target.frag_home_pullToRefresh_layout = null;
    target.item_act_home_index_hot_shop_bg1 = null;
    target.item_act_home_index_hot_shop_bg = null;
  }
}
