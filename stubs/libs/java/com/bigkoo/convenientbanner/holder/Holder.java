// Stand-in for com.bigkoo.convenientbanner.holder.Holder (ConvenientBanner, not served by a registry): builds and fills one page.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
