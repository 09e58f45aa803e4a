/*
 * Presenter that posts one feedback entry through the TempAction remote API and reports the
 * outcome to the held view. It shows progress before sending; a reply with flag 1 goes to
 * getSuccess with the full response, and any other flag shows the server's message. Completion
 * hides progress, and an error hides progress and shows a fixed retry message.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreSuggestFeedBackImpl implements PreSuggestFeedBackI {

    private ViewSuggestFeedBackI mViewSuggestFeedBackI;

    public PreSuggestFeedBackImpl(ViewSuggestFeedBackI mViewSuggestFeedBackI) {
        this.mViewSuggestFeedBackI = mViewSuggestFeedBackI;
    }

    @Override
    public void userFeedbackinfo(String content, String phone, String member,String devicetype) {
        if (mViewSuggestFeedBackI != null) {
            mViewSuggestFeedBackI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .userFeedbackinfo(content, phone, member,devicetype), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (mViewSuggestFeedBackI != null) {
                        mViewSuggestFeedBackI.getSuccess(data);
                    }
                } else {
                    if (mViewSuggestFeedBackI != null) {
                        mViewSuggestFeedBackI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (mViewSuggestFeedBackI != null) {
                    mViewSuggestFeedBackI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also shows a toast asking the user to retry, so a network error
                // does not leave the form without feedback.
                if (mViewSuggestFeedBackI != null) {
                    mViewSuggestFeedBackI.dismissPro();
                    mViewSuggestFeedBackI.toast("反馈提交失败，请重试");
                }
            }
        });
    }
}
