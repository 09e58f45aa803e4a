/*
 * Binds the goods comment activity's views from the inflated layout and routes the submit button's
 * clicks to the activity's OnViewClicked handler. bind looks up each view by ID, casts it to the
 * field's type and stores it on the target, and unbind sets the same fields back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;

public class ActHomeGoodsComment$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comAllOrder.ActHomeGoodsComment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout missing any of these IDs makes ButterKnife fail during
   * binding rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_home_goods_comment_recyclerview, "field 'act_home_goods_comment_recyclerview'");
    target.act_home_goods_comment_recyclerview = finder.castView(view, R.id.act_home_goods_comment_recyclerview, "field 'act_home_goods_comment_recyclerview'");
    view = finder.findRequiredView(source, R.id.act_home_goods_comment_btn, "field 'mBttoon' and method 'OnViewClicked'");
    target.mBttoon = finder.castView(view, R.id.act_home_goods_comment_btn, "field 'mBttoon'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the button calls OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_comment_scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.act_goods_comment_scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.editTextBodyLl, "field 'mBodyLy'");
    target.mBodyLy = finder.castView(view, R.id.editTextBodyLl, "field 'mBodyLy'");
    view = finder.findRequiredView(source, R.id.sendIv, "field 'mSendIv'");
    target.mSendIv = finder.castView(view, R.id.sendIv, "field 'mSendIv'");
    view = finder.findRequiredView(source, R.id.circleEt, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.circleEt, "field 'mEditText'");
  }

  /**
   * Clears exactly the six fields that bind set, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.act_home_goods_comment_recyclerview = null;
    target.mBttoon = null;
    target.mScrollView = null;
    target.mBodyLy = null;
    target.mSendIv = null;
    target.mEditText = null;
  }
}
