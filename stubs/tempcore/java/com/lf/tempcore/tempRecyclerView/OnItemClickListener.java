// Stand-in for the maker's base library com.lf.tempcore (not available): item click callback of TempRVCommonAdapter.
package com.lf.tempcore.tempRecyclerView;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T data, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T data, int position);
}
