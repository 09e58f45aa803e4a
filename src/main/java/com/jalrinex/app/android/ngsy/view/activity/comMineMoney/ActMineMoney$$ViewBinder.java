/*
 * Binds the views of an ActMineMoney layout to the activity's fields and wires its click handlers.
 * bind looks each view up by id through the ButterKnife Finder, casts it to the field's type and
 * assigns it. Six of the views (recharge, withdraw, back, and the recharge, consume and all detail
 * tabs) also get a debounced click listener that forwards to the activity's single OnViewClicked
 * method. unbind sets the same fifteen fields back to null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMineMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;

/**
 * Generic over any T extending ActMineMoney, so one binder serves the activity and any subclass
 * that inherits its fields.
 */
public class ActMineMoney$$ViewBinder<T extends ActMineMoney> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each view is found, cast and stored
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field and handler so that failure points at the right member.
        view = finder.findRequiredView(source, R.id.act_home_mine_chongzhi, "field 'actHomeMineChongzhi' and method 'OnViewClicked'");
        target.actHomeMineChongzhi = (LinearLayout) finder.castView(view, R.id.act_home_mine_chongzhi, "field 'actHomeMineChongzhi'");
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // one has been handled, so a quick double tap runs OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged so that OnViewClicked can switch on
                // its id; all six listeners share that one handler.
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_mine_tixian, "field 'actHomeMineTixian' and method 'OnViewClicked'");
        target.actHomeMineTixian = (LinearLayout) finder.castView(view, R.id.act_home_mine_tixian, "field 'actHomeMineTixian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back' and method 'OnViewClicked'");
        target.actionbar_back = (ImageView) finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // From here until the recharge detail tab, the views are field-only bindings and get no
        // click listener.
        view = finder.findRequiredView(source, R.id.act_mine_money_number, "field 'act_mine_money_number'");
        target.act_mine_money_number = (TextView) finder.castView(view, R.id.act_mine_money_number, "field 'act_mine_money_number'");
        view = finder.findRequiredView(source, R.id.act_home_index0_image, "field 'act_home_index0_image'");
        target.act_home_index0_image = (ImageView) finder.castView(view, R.id.act_home_index0_image, "field 'act_home_index0_image'");
        view = finder.findRequiredView(source, R.id.act_home_index0_text, "field 'act_home_index0_text'");
        target.act_home_index0_text = (TextView) finder.castView(view, R.id.act_home_index0_text, "field 'act_home_index0_text'");
        view = finder.findRequiredView(source, R.id.act_home_index1_image, "field 'act_home_index1_image'");
        target.act_home_index1_image = (ImageView) finder.castView(view, R.id.act_home_index1_image, "field 'act_home_index1_image'");
        view = finder.findRequiredView(source, R.id.act_home_index1_text, "field 'act_home_index1_text'");
        target.act_home_index1_text = (TextView) finder.castView(view, R.id.act_home_index1_text, "field 'act_home_index1_text'");
        view = finder.findRequiredView(source, R.id.act_home_mine_money_recharge_detail, "field 'act_home_mine_money_recharge_detail' and method 'OnViewClicked'");
        target.act_home_mine_money_recharge_detail = (TextView) finder.castView(view, R.id.act_home_mine_money_recharge_detail, "field 'act_home_mine_money_recharge_detail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_home_mine_money_consume_detail, "field 'act_home_mine_money_consume_detail' and method 'OnViewClicked'");
        target.act_home_mine_money_consume_detail = (TextView) finder.castView(view, R.id.act_home_mine_money_consume_detail, "field 'act_home_mine_money_consume_detail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The flow list is cast to TempRefreshRecyclerView, the type the activity uses to set its
        // layout manager, adapter and refresh listener.
        view = finder.findRequiredView(source, R.id.act_home_index_crowd_besness_rlv, "field 'act_home_index_crowd_besness_rlv'");
        target.act_home_index_crowd_besness_rlv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_home_index_crowd_besness_rlv, "field 'act_home_index_crowd_besness_rlv'");
        view = finder.findRequiredView(source, R.id.act_home_mine_money_ji_detail, "field 'act_home_mine_money_ji_detail' and method 'OnViewClicked'");
        target.act_home_mine_money_ji_detail = (TextView) finder.castView(view, R.id.act_home_mine_money_ji_detail, "field 'act_home_mine_money_ji_detail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The three *_1 views are stored as plain View with no cast, because the activity only
        // changes their background colour.
        view = finder.findRequiredView(source, R.id.act_home_mine_money_ji_detail_1, "field 'act_home_mine_money_ji_detail_1'");
        target.act_home_mine_money_ji_detail_1 = view;
        view = finder.findRequiredView(source, R.id.act_home_mine_money_recharge_detail_1, "field 'act_home_mine_money_recharge_detail_1'");
        target.act_home_mine_money_recharge_detail_1 = view;
        view = finder.findRequiredView(source, R.id.act_home_mine_money_consume_detail_1, "field 'act_home_mine_money_consume_detail_1'");
        target.act_home_mine_money_consume_detail_1 = view;
    }

    @Override
    public void unbind(T target) {
        target.actHomeMineChongzhi = null;
        target.actHomeMineTixian = null;
        target.actionbar_back = null;
        target.act_mine_money_number = null;
        target.act_home_index0_image = null;
        target.act_home_index0_text = null;
        target.act_home_index1_image = null;
        target.act_home_index1_text = null;
        target.act_home_mine_money_recharge_detail = null;
        target.act_home_mine_money_consume_detail = null;
        target.act_home_index_crowd_besness_rlv = null;
        target.act_home_mine_money_ji_detail = null;
        target.act_home_mine_money_ji_detail_1 = null;
        target.act_home_mine_money_recharge_detail_1 = null;
        target.act_home_mine_money_consume_detail_1 = null;
    }
}
