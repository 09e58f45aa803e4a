/*
 * Binds the single list view of ActMessageCenter. bind looks up act_home_index_message_center_rlv
 * in the source and stores it in the target's field, and unbind clears it.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comMessageCenter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActMessageCenter$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.comMessageCenter.ActMessageCenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this field description if the layout lacks the id, so a
        // missing view shows up at bind time.
        view = finder.findRequiredView(source, R.id.act_home_index_message_center_rlv, "field 'act_home_index_message_center_rlv'");
        target.act_home_index_message_center_rlv = finder.castView(view, R.id.act_home_index_message_center_rlv, "field 'act_home_index_message_center_rlv'");
    }

    @Override
    public void unbind(T target) {
        target.act_home_index_message_center_rlv = null;
    }
}
