// Stand-in for the maker's base library com.lf.tempcore (not available): paging presenter (pages count from 1).
package com.lf.tempcore.tempModule.TempMVPCommImpl;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import rx.Observable;

public abstract class TempPullablePresenterImpl<T extends TempResponse> {
    private static final int PAGE_SIZE = 10;
    private static final int REFRESH = 1;
    private static final int LOADMORE = 2;

    private TempPullableViewI<T> mView;
    /** 最后一次成功加载的页码 */
    private int mPage = 1;

    public TempPullablePresenterImpl(TempPullableViewI<T> view) {
        mView = view;
    }

    /** queryPage: 要加载的页码 (从 1 开始); querySize: 每页条数; requestType: 刷新或加载更多 */
    public abstract Observable<T> createObservable(int queryPage, int querySize, int requestType);

    public void requestRefresh() {
        request(1, REFRESH);
    }

    public void requestLoadmore() {
        request(mPage + 1, LOADMORE);
    }

    private void request(final int page, final int type) {
        TempRemoteApiFactory.executeMethod(createObservable(page, PAGE_SIZE, type), new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                if (data.getFlag() == 1) {
                    mPage = page;
                } else {
                    mView.toast(data.getMsg());
                }
                if (type == REFRESH) {
                    mView.onRefresh(data);
                } else {
                    mView.onLoadmore(data);
                }
            }

            @Override
            public void onCompleted() {
                status(true);
            }

            @Override
            public void onError(Throwable e) {
                mView.showConntectError();
                status(false);
            }

            private void status(boolean succeed) {
                if (type == REFRESH) {
                    mView.refreshStatus(succeed);
                } else {
                    mView.loadMoreStatus(succeed);
                }
            }
        });
    }
}
