/*
 * Runs the member profile requests for a personal info screen and reports their outcome to a
 * ViewComPersonalInfoI. Each method shows the view's progress indicator and sends one TempAction
 * call through TempRemoteApiFactory.executeMethod. It handles the reply in an anonymous
 * OnCallBack: a success reply goes to the matching view callback, a rejected one becomes a toast,
 * and onCompleted or onError hides the progress again. The view is the only shared state, and
 * every use of it is guarded against null.
 */
package com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberInfoById;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PrecomPersonalInfoImpl implements PrecomPersonalInfoI {
    /**
     * Set once in the constructor and possibly null, which is why each callback checks it before
     * use.
     */
    private ViewComPersonalInfoI mViewPersonalInfoI;
    public PrecomPersonalInfoImpl(ViewComPersonalInfoI mViewPersonalInfoI)
    {
        this.mViewPersonalInfoI=mViewPersonalInfoI;
    }

    @Override
    public void queryMemberInfoById(String museId, String musePwd, String museOnlineTag)
    {
        if (mViewPersonalInfoI != null)
            this.mViewPersonalInfoI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .queryMemberInfoById(museId,musePwd,museOnlineTag),
                new TempRemoteApiFactory.OnCallBack<ResponseQueryMemberInfoById>() {
                    @Override
                    public void onSucceed(ResponseQueryMemberInfoById data) {
                        // A flag of 1 marks success and forwards the whole response; any other
                        // flag shows the server's message instead.
                        if(data.getFlag()==1)
                        {
                            if (mViewPersonalInfoI != null)
                                mViewPersonalInfoI.queryMemberInfoByIdSucess(data);
                        }
                        else {
                            if (mViewPersonalInfoI != null) {
                                mViewPersonalInfoI.toast(data.getMsg());
                            }
                        }
                    }

                    // Hides the progress indicator that was shown before the request; onError does
                    // the same, so a failed call is covered too.
                    @Override
                    public void onCompleted() {
                        if (mViewPersonalInfoI != null) {
                            mViewPersonalInfoI.dismissPro();
                        }
                    }


                    // A failed query only hides the progress indicator and shows no message.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewPersonalInfoI != null)
                            mViewPersonalInfoI.dismissPro();
                    }
                });
    }


    @Override
    public void updateMember(String museId, String musePwd, String museOnlineTag, String musePhone, String museSex, String museEmail, String museAddress, String museImage, String museNickName, String museTrueName, String museBirthday) {
        if (mViewPersonalInfoI != null)
            this.mViewPersonalInfoI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .updateMember( museId, musePwd, museOnlineTag, musePhone, museSex, museEmail, museAddress, museImage, museNickName, museTrueName, museBirthday),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse data) {
                        // Same flag rule as the query: 1 reports success to the view, anything
                        // else toasts the returned message.
                        if(data.getFlag()==1) {
                            if (mViewPersonalInfoI != null)
                                mViewPersonalInfoI.updateMemberSucess(data);
                        }
                        else {
                            if (mViewPersonalInfoI != null) {
                                mViewPersonalInfoI.toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPersonalInfoI != null) {
                            mViewPersonalInfoI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewPersonalInfoI != null) {
                            mViewPersonalInfoI.dismissPro();
                        }
                    }
                });
    }


    @Override
    public void uploadUEImg(String[] filePath) {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Each existing file becomes one part of the request; a missing file is reported by a
        // toast and skipped, and the upload still goes out with the rest, or with no parts if none
        // exist.
        for (int i = 0; i < filePath.length; i++) {
            Debug.error("filePath" + i + " :" + filePath[i]);
            File file = new File(filePath[i]);
            if (file.exists()) {
                // Every file is sent as image/png whatever its extension.
                RequestBody requestBody = RequestBody
                        .create(MediaType.parse("image/png"), file);
                // The part's file name is the text after the last slash, e.g. /sdcard/DCIM/a.jpg
                // gives a.jpg; a path with no slash is used whole.
                String[] arraypath = filePath[i].split("/");
                String fileName = arraypath[arraypath.length - 1];
                Debug.info("file name="+fileName);
                // The key carries its own quote and semicolon so that, placed inside the quoted
                // name of a multipart header, it yields the name image plus a filename parameter.
                // Two paths ending in the same name share one key, so only the later file is kept.
                map.put("image\"; filename=\"" + fileName  , requestBody);
            } else {
                if (mViewPersonalInfoI != null) {
                    mViewPersonalInfoI.toast(filePath[i] + "文件不存在");
                }
            }
        }
        // Progress is shown only after the parts are built, so any missing-file toasts come first.
        if (mViewPersonalInfoI != null)
            mViewPersonalInfoI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(map),
                new TempRemoteApiFactory.OnCallBack<ResponseUploadUEImg>()
                {
                    @Override
                    public void onSucceed(ResponseUploadUEImg data) {
                        // Success here is judged by the state text equal to SUCCESS, not by a
                        // numeric flag.
                        if (data.getState().equals("SUCCESS")) {
                            if (mViewPersonalInfoI != null)
                                mViewPersonalInfoI.uploadUEImgSucess(data);
                        }
                        else {
                            if (mViewPersonalInfoI != null) {
                                mViewPersonalInfoI.toast("操作失败，请重试！");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (mViewPersonalInfoI != null) {
                            mViewPersonalInfoI.dismissPro();
                        }
                    }

                    // Unlike the other two calls, a failed upload also toasts a generic retry
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        if (mViewPersonalInfoI != null) {
                            mViewPersonalInfoI.dismissPro();
                            mViewPersonalInfoI.toast("操作失败，请重试！");
                        }
                    }
                });
    }

}
