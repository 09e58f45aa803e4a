// Stand-in for the maker's base library com.lf.tempcore (not available): view side of the paged-list contract.
package com.lf.tempcore.tempModule.tempMVPCommI;

public interface TempPullableViewI<T> extends TempViewI {
    void onInit(T data);

    /** 第 1 页的结果 (替换列表) */
    void onRefresh(T data);

    /** 下一页的结果 (追加到列表) */
    void onLoadmore(T data);

    /** 刷新请求结束, true = 成功 */
    void refreshStatus(boolean succeed);

    /** 加载更多请求结束, true = 成功 */
    void loadMoreStatus(boolean succeed);
}
