/*
 * Presenter that fetches an advertisement through TempRemoteApiFactory and reports to the welcome
 * view. It shows progress before the call and passes every successful response on. On error it
 * hides progress and signals a connection error. The view reference is checked for null before
 * each call, so a presenter built with null still makes the request but reports nothing.
 */
package com.jalrinex.app.android.ngsy.view.activity.comWelcome;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

public class PreWelcomeImpl implements PreWelcomeI {
    private ViewWelcomeI mViewHomeI;
    public PreWelcomeImpl(ViewWelcomeI mViewHomeI) {
        this.mViewHomeI = mViewHomeI;
    }

    @Override
    public void queryAdvertismentById(String Id) {
       if(mViewHomeI != null)mViewHomeI.showPro();
       // A TempAction proxy is created on each call, and the anonymous callback decides what the
       // view sees.
       TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(Id), new TempRemoteApiFactory.OnCallBack<ResponseQueryAdvertismentById>() {
           @Override
           public void onSucceed(ResponseQueryAdvertismentById data) {
               // Any other flag than 1 shows the server message as a toast before it reaches the
               // view, which then opens home.
               if(data.getFlag()==1){
                   if(mViewHomeI != null)mViewHomeI.queryAdvertismentByIdSuccess(data);
                }else {
                   if(mViewHomeI != null)mViewHomeI.toast(data.getMsg());
                   if(mViewHomeI != null)mViewHomeI.queryAdvertismentByIdSuccess(data);
               }
           }

           @Override
           public void onCompleted() {
               // Progress is hidden both here and in onError.
               if(mViewHomeI != null)mViewHomeI.dismissPro();
           }

           @Override
           public void onError(Throwable e) {
               if(mViewHomeI != null)mViewHomeI.dismissPro();
               if(mViewHomeI != null)mViewHomeI.showConntectError();
           }
       });
    }
}
