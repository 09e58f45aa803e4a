/*
 * Binds ActMoreSettings' ten view fields to the layout and routes taps to its OnViewClicked. Seven
 * of the views, the question, share, clear-cache, update, info and service-number rows and the
 * logout button, also get a debounced click listener that forwards the tapped view. The yijian
 * text, the version text and the line layout are bound as fields only. unbind nulls all ten fields
 * but leaves the listeners on the views.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrinex.app.android.ngsy.R;

public class ActMoreSettings$$ViewBinder<T extends com.jalrinex.app.android.ngsy.view.activity.comMore.ActMoreSettings> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reassigned for each id; the listeners capture only target, so reassigning it
        // does not change what earlier listeners call.
        View view;
        // findRequiredView throws with this description, naming both the field and the method,
        // when the layout lacks the id.
        view = finder.findRequiredView(source, R.id.act_more_settings_question_layout, "field 'act_more_settings_question_layout' and method 'OnViewClicked'");
        target.act_more_settings_question_layout = finder.castView(view, R.id.act_more_settings_question_layout, "field 'act_more_settings_question_layout'");
        // ButterKnife's debouncing listener drops a click that comes before the reset it posts
        // after the previous click has run, so a fast double tap reaches OnViewClicked once.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    // The tapped view is passed on so OnViewClicked can switch on its id.
                    target.OnViewClicked(p0);
                }
            });
        // No listener here: this text view is bound as a field only.
        view = finder.findRequiredView(source, R.id.act_more_yijian, "field 'act_more_yijian'");
        target.act_more_yijian = finder.castView(view, R.id.act_more_yijian, "field 'act_more_yijian'");
        view = finder.findRequiredView(source, R.id.act_more_settings_share_layout, "field 'act_more_settings_share_layout' and method 'OnViewClicked'");
        target.act_more_settings_share_layout = finder.castView(view, R.id.act_more_settings_share_layout, "field 'act_more_settings_share_layout'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.act_more_settings_clear_cache_layout, "field 'act_more_settings_clear_cache_layout' and method 'OnViewClicked'");
        target.act_more_settings_clear_cache_layout = finder.castView(view, R.id.act_more_settings_clear_cache_layout, "field 'act_more_settings_clear_cache_layout'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
        // The version label is only bound; bindValues writes the version name into it.
        view = finder.findRequiredView(source, R.id.act_more_settings_update_no, "field 'act_more_settings_update_no'");
        target.act_more_settings_update_no = finder.castView(view, R.id.act_more_settings_update_no, "field 'act_more_settings_update_no'");
        view = finder.findRequiredView(source, R.id.act_more_settings_update_layout, "field 'act_more_settings_update_layout' and method 'OnViewClicked'");
        target.act_more_settings_update_layout = finder.castView(view, R.id.act_more_settings_update_layout, "field 'act_more_settings_update_layout'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.act_more_settings_info_layout, "field 'act_more_settings_info_layout' and method 'OnViewClicked'");
        target.act_more_settings_info_layout = finder.castView(view, R.id.act_more_settings_info_layout, "field 'act_more_settings_info_layout'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
        // This TextView is clickable; its text is the number that OnViewClicked dials.
        view = finder.findRequiredView(source, R.id.act_more_settings_service_num, "field 'act_more_settings_service_num' and method 'OnViewClicked'");
        target.act_more_settings_service_num = finder.castView(view, R.id.act_more_settings_service_num, "field 'act_more_settings_service_num'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
        // Bound as a field only, with no click handling.
        view = finder.findRequiredView(source, R.id.act_more_settings_line_layout, "field 'act_more_settings_line_layout'");
        target.act_more_settings_line_layout = finder.castView(view, R.id.act_more_settings_line_layout, "field 'act_more_settings_line_layout'");
        // Logout button; OnViewClicked asks for confirmation before logging out.
        view = finder.findRequiredView(source, R.id.act_home_tuichu_btn, "field 'act_home_tuichu_btn' and method 'OnViewClicked'");
        target.act_home_tuichu_btn = finder.castView(view, R.id.act_home_tuichu_btn, "field 'act_home_tuichu_btn'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(
                    android.view.View p0
                ) {
                    target.OnViewClicked(p0);
                }
            });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.act_more_settings_question_layout = null;
        target.act_more_yijian = null;
        target.act_more_settings_share_layout = null;
        target.act_more_settings_clear_cache_layout = null;
        target.act_more_settings_update_no = null;
        target.act_more_settings_update_layout = null;
        target.act_more_settings_info_layout = null;
        target.act_more_settings_service_num = null;
        target.act_more_settings_line_layout = null;
        target.act_home_tuichu_btn = null;
    }
}
