/*
 * Declares only the two-argument constructor, so the view can be inflated from layout XML but
 * cannot be created in code from a Context alone.
 */
package com.jalrinex.app.android.ngsy.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.lf.tempcore.tempViews.TempNestingListView;

/**
 * 放在 ScrollView 里时显示全部行的 ListView
 */
public class MyListView extends TempNestingListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
