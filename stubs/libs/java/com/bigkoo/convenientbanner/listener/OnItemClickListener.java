// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (ConvenientBanner, not served by a registry).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
