/*
 * Connects the views of the goods-shipment screen to the activity's fields and releases them
 * again. bind looks up each required view in the source by resource id, casts it to the field's
 * declared type and stores it on the target, then routes the confirm button's clicks to the
 * target's OnViewClicked. unbind clears the same ten fields.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

/**
 * Generic over the activity type, so subclasses of that activity can use this binder too. The
 * target's fields are assigned directly here, so they cannot be private.
 */
public class ActGoodsSendeNext$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.comMyBook.comBookingHome.ActGoodsSendeNext> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each pair of lines finds a view and then casts it.
    // If an id is missing from the source, the lookup fails with the quoted field description.
    View view;
    view = finder.findRequiredView(source, R.id.item_act_my_collect_ll, "field 'mItemActMyCollectLl'");
    target.mItemActMyCollectLl = finder.castView(view, R.id.item_act_my_collect_ll, "field 'mItemActMyCollectLl'");
    view = finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_image, "field 'mItemActHomeMyCollectCompileImage'");
    target.mItemActHomeMyCollectCompileImage = finder.castView(view, R.id.item_act_home_my_collect_compile_image, "field 'mItemActHomeMyCollectCompileImage'");
    view = finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_title, "field 'mItemActHomeMyCollectCompileTitle'");
    target.mItemActHomeMyCollectCompileTitle = finder.castView(view, R.id.item_act_home_my_collect_compile_title, "field 'mItemActHomeMyCollectCompileTitle'");
    view = finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_yu, "field 'mItemActHomeMyCollectCompileYu'");
    target.mItemActHomeMyCollectCompileYu = finder.castView(view, R.id.item_act_home_my_collect_compile_yu, "field 'mItemActHomeMyCollectCompileYu'");
    view = finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_money, "field 'mItemActHomeMyCollectCompileMoney'");
    target.mItemActHomeMyCollectCompileMoney = finder.castView(view, R.id.item_act_home_my_collect_compile_money, "field 'mItemActHomeMyCollectCompileMoney'");
    view = finder.findRequiredView(source, R.id.item_act_home_my_collect_compile_baifenshu, "field 'mItemActHomeMyCollectCompileBaifenshu'");
    target.mItemActHomeMyCollectCompileBaifenshu = finder.castView(view, R.id.item_act_home_my_collect_compile_baifenshu, "field 'mItemActHomeMyCollectCompileBaifenshu'");
    view = finder.findRequiredView(source, R.id.item_act_my_collect_price, "field 'mItemActMyCollectPrice'");
    target.mItemActMyCollectPrice = finder.castView(view, R.id.item_act_my_collect_price, "field 'mItemActMyCollectPrice'");
    view = finder.findRequiredView(source, R.id.item_act_my_collect_context, "field 'mItemActMyCollectContext'");
    target.mItemActMyCollectContext = finder.castView(view, R.id.item_act_my_collect_context, "field 'mItemActMyCollectContext'");
    view = finder.findRequiredView(source, R.id.act_home_goods_send_order_num, "field 'mActHomeGoodsSendOrderNum'");
    target.mActHomeGoodsSendOrderNum = finder.castView(view, R.id.act_home_goods_send_order_num, "field 'mActHomeGoodsSendOrderNum'");
    // This message names both the field and the click method because this single view carries both
    // bindings. The listener below is attached to the same view that was just cast.
    view = finder.findRequiredView(source, R.id.act_home_goods_send_order_sure, "field 'mActHomeGoodsSendOrderSure' and method 'OnViewClicked'");
    target.mActHomeGoodsSendOrderSure = finder.castView(view, R.id.act_home_goods_send_order_sure, "field 'mActHomeGoodsSendOrderSure'");
    // A debouncing listener collapses rapid repeated taps, so one burst of presses does not call
    // OnViewClicked twice in a row.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the activity stops holding these views once
    // unbound. The click listener added in bind is not removed here.
    target.mItemActMyCollectLl = null;
    target.mItemActHomeMyCollectCompileImage = null;
    target.mItemActHomeMyCollectCompileTitle = null;
    target.mItemActHomeMyCollectCompileYu = null;
    target.mItemActHomeMyCollectCompileMoney = null;
    target.mItemActHomeMyCollectCompileBaifenshu = null;
    target.mItemActMyCollectPrice = null;
    target.mItemActMyCollectContext = null;
    target.mActHomeGoodsSendOrderNum = null;
    target.mActHomeGoodsSendOrderSure = null;
  }
}
