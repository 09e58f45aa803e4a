/*
 * Presenter for the more-settings screen that sends remote calls through TempRemoteApiFactory on
 * the TempAction API and routes each reply to the held view. For each call, a reply whose flag is
 * 1 goes to the matching view callback, any other flag shows the server's message as a toast, and
 * both onCompleted and onError hide the progress dialog. queryVerConfiguration and exitLogin show
 * the progress dialog before sending, while contactInformation sends without showing it. Each view
 * call is guarded by a null check on the single view field.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import com.jalrinex.app.android.ngsy.api.TempAction;
import com.jalrinex.app.android.ngsy.response.ResponsePhone;
import com.jalrinex.app.android.ngsy.response.ResponseQueryVerConfiguration;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class PreActMoreSettingsImpl implements PreActMoreSettingsI {

    /**
     * The view that receives all results, set once in the constructor; with a null view the
     * requests still run but nothing reaches the UI.
     */
    private ViewActMoreSettingsI viewActMoreSettingsI;

    public PreActMoreSettingsImpl(ViewActMoreSettingsI viewServiceCenterI) {
        this.viewActMoreSettingsI = viewServiceCenterI;
    }

    @Override
    public void contactInformation() {
        // Fetches contact information; on flag 1 the result object is turned into text with
        // toString() and handed to getSuccess as a plain string.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .contactInformation(), new TempRemoteApiFactory.OnCallBack<ResponsePhone>() {
            @Override
            public void onSucceed(ResponsePhone data) {
                // Flag 1 means success; any other value, for example 0, sends the server's msg to
                // a toast instead of the success callback.
                if (data.getFlag() == 1) {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.getSuccess(data.getResult().toString());
                    }
                } else {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Hides the progress dialog when the call finishes; onError does the same, so the
                // dialog is hidden whether the request completes or fails.
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }
        });
    }

    @Override
    public void queryVerConfiguration(String typeVer) {
        // Progress is shown before the request so that dismissPro in onCompleted or onError has a
        // dialog to hide.
        if (viewActMoreSettingsI != null) {
            viewActMoreSettingsI.showPro();
        }
        // Asks the server for the version configuration of the given type; on flag 1 the whole
        // response object goes to getUpdateSuccess so the view can read its fields itself.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryVerConfiguration(typeVer), new TempRemoteApiFactory.OnCallBack<ResponseQueryVerConfiguration>() {
            @Override
            public void onSucceed(ResponseQueryVerConfiguration data) {
                if (data.getFlag() == 1) {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.getUpdateSuccess(data);
                    }
                } else {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }
        });
    }

    @Override
    public void exitLogin(String museId) {
        if (viewActMoreSettingsI != null) {
            viewActMoreSettingsI.showPro();
        }
        // Logs the given user out on the server; getLogoutSuccess carries no data, so the view
        // only learns that flag 1 came back.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .exitLogin(museId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                if (data.getFlag() == 1) {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.getLogoutSuccess();
                    }

                } else {
                    if (viewActMoreSettingsI != null) {
                        viewActMoreSettingsI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewActMoreSettingsI != null) {
                    viewActMoreSettingsI.dismissPro();
                }
            }
        });
    }
}
