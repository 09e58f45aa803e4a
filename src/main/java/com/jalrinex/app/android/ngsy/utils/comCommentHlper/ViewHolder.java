/*
 * Caches a row's child views by id, filling the cache lazily from mConvertView, which must be set
 * before the first getView call.
 */
package com.jalrinex.app.android.ngsy.utils.comCommentHlper;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用列表行：缓存行里的控件
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    View mConvertView;

    /**
     * 按 id 取行里的控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException at the caller's
        // assignment.
        return (T) view;
    }
}
