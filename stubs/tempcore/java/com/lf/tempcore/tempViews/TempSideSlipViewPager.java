// Stand-in for the maker's base library com.lf.tempcore (not available): the ViewPager of the bottom-tab screens.
package com.lf.tempcore.tempViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class TempSideSlipViewPager extends ViewPager {
    public TempSideSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
