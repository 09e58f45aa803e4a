/*
 * Connects the refund screen's fields to the views of its inflated layout and routes clicks back
 * to it. bind looks up each view by id through the Finder, casts it to the field's type and stores
 * it on the target. Five of the views also get a debounced listener that forwards to the target's
 * single OnViewClicked, which then switches on the view id. unbind sets all eight fields back to
 * null, so they must not be read after it runs.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder.comHomeOrderRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActHomeOrderRefund$$ViewBinder<T extends ActHomeOrderRefund> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description text when the id is absent from the layout,
        // so every id bound here must exist in the screen's layout.
        view = finder.findRequiredView(source, R.id.act_home_mine_refund_btn, "field 'act_home_mine_refund_btn' and method 'OnViewClicked'");
        target.act_home_mine_refund_btn = finder.castView(view, R.id.act_home_mine_refund_btn, "field 'act_home_mine_refund_btn'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a rapid second tap is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // This view is kept as a plain View with no cast or listener, because the screen only uses
        // it as the anchor under which the reason popup drops down.
        view = finder.findRequiredView(source, R.id.act_csv_detail_down_view, "field 'act_csv_detail_down_view'");
        target.act_csv_detail_down_view = view;
        view = finder.findRequiredView(source, R.id.act_home_text_choose, "field 'act_home_text_choose' and method 'OnViewClicked'");
        target.act_home_text_choose = finder.castView(view, R.id.act_home_text_choose, "field 'act_home_text_choose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The price label is display only, so it gets no listener.
        view = finder.findRequiredView(source, R.id.act_home_price_by_goods, "field 'act_home_price_by_goods'");
        target.act_home_price_by_goods = finder.castView(view, R.id.act_home_price_by_goods, "field 'act_home_price_by_goods'");
        view = finder.findRequiredView(source, R.id.act_home_refund_image_1, "field 'act_home_refund_image_1' and method 'OnViewClicked'");
        target.act_home_refund_image_1 = finder.castView(view, R.id.act_home_refund_image_1, "field 'act_home_refund_image_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_refund_image_2, "field 'act_home_refund_image_2' and method 'OnViewClicked'");
        target.act_home_refund_image_2 = finder.castView(view, R.id.act_home_refund_image_2, "field 'act_home_refund_image_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_refund_image_3, "field 'act_home_refund_image_3' and method 'OnViewClicked'");
        target.act_home_refund_image_3 = finder.castView(view, R.id.act_home_refund_image_3, "field 'act_home_refund_image_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The remark field has no listener; its text is read only when the submit button is
        // clicked.
        view = finder.findRequiredView(source, R.id.act_home_index_crowd_send_edit, "field 'act_home_index_crowd_send_edit'");
        target.act_home_index_crowd_send_edit = finder.castView(view, R.id.act_home_index_crowd_send_edit, "field 'act_home_index_crowd_send_edit'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eight fields that bind set, releasing the view references.
        target.act_home_mine_refund_btn = null;
        target.act_csv_detail_down_view = null;
        target.act_home_text_choose = null;
        target.act_home_price_by_goods = null;
        target.act_home_refund_image_1 = null;
        target.act_home_refund_image_2 = null;
        target.act_home_refund_image_3 = null;
        target.act_home_index_crowd_send_edit = null;
    }
}
