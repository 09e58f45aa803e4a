/*
 * Binds the two views ActTownGoodsDetails shows and releases them again. bind looks up each id in
 * the source, fails if one is missing, casts it to the field's type and stores it, and unbind sets
 * both fields back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActTownGoodsDetails$$ViewBinder<T extends ActTownGoodsDetails> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the text ButterKnife uses in its error when this id is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.act_csv_detail_image_image, "field 'act_csv_detail_image_image'");
    target.act_csv_detail_image_image = finder.castView(view, R.id.act_csv_detail_image_image, "field 'act_csv_detail_image_image'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
  }

  @Override
  public void unbind(T target) {
    target.act_csv_detail_image_image = null;
    target.textView3 = null;
  }
}
