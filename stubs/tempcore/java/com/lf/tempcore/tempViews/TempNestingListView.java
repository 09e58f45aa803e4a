// Stand-in for the maker's base library com.lf.tempcore (not available): ListView that shows all rows (inside a ScrollView).
package com.lf.tempcore.tempViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TempNestingListView extends ListView {
    public TempNestingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
