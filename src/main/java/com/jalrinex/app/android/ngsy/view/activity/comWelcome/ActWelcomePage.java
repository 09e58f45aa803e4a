/*
 * Welcome screen that fetches one advertisement and then hands over to ActHome. setContentView
 * sets the layout, looks up the image view, creates a PreWelcomeImpl bound to this activity and
 * asks it for ad "4". The presenter calls back through showPro, dismissPro, toast,
 * showConntectError and queryAdvertismentByIdSuccess. The error, no-ad and image-failure paths
 * start ActHome at once, and a loaded image delays the hand-over by SPLASH_DISPLAY_LENGHT
 * milliseconds. JPush is told of each resume and pause.
 */
package com.jalrinex.app.android.ngsy.view.activity.comWelcome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.lf.tempcore.tempActivity.TempActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 欢迎页
 */
public class ActWelcomePage extends TempActivity implements ViewWelcomeI {


    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * The final delay field has no initializer, so Java requires this constructor to assign it; it
     * is the millisecond delay passed to postDelayed once the ad image loads.
     */
    public ActWelcomePage() {
        this.SPLASH_DISPLAY_LENGHT = 3000;
    }


    private final int SPLASH_DISPLAY_LENGHT;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.act_welcome_page_layout);
        // The image view is looked up by hand before the query starts, because the success
        // callback displays into it.
        act_welcome_iv = (ImageView) findViewById(R.id.act_welcome_iv);
        // The presenter keeps this activity as its view, and the request is sent as soon as the
        // layout is set.
        mPrestener = new PreWelcomeImpl(this);
        mPrestener.queryAdvertismentById("4");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {

    }

    @Nullable
    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void setTitle(String string) {

    }


    @Override
    public void showPro() {
        // Called by the presenter just before the request is sent.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        // Called by the presenter from both onCompleted and onError.
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String string) {
        super.showToast(string);
    }

    // A failed ad query opens ActHome at once.
    @Override
    public void showConntectError() {
        ActWelcomePage.this.startActivity(new Intent(ActWelcomePage.this, ActHome.class));
        ActWelcomePage.this.finish();
    }


    private PreWelcomeI mPrestener;

    /**
     * Shows the first result's title image. No ad (or a flag other than 1) or a failed load opens
     * ActHome at once, while a loaded image stays for 3000 ms first.
     */
    @Override
    public void queryAdvertismentByIdSuccess(ResponseQueryAdvertismentById data) {
        // The flag test runs first, so for any flag other than 1 the result list is never read.
        // For example, flag 0 opens home at once, flag 1 with an empty list does the same, and
        // flag 1 with items shows the first item's image.
        if (data.getFlag() != 1 || data.getResult().isEmpty()) {
            ActWelcomePage.this.startActivity(new Intent(ActWelcomePage.this, ActHome.class));
            ActWelcomePage.this.finish();
        } else if (data.getFlag() == 1) {
            // Only element 0 is used; its titleimg is turned into a full address by
            // BaseUriConfig.makeImageUrl before ImageLoader loads it into act_welcome_iv.
            ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(data.getResult().get(0).getTitleimg()), act_welcome_iv, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ActWelcomePage.this.startActivity(new Intent(ActWelcomePage.this, ActHome.class));
                    ActWelcomePage.this.finish();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The Handler posts the hand-over after the delay, so the loaded ad stays
                    // visible that long. Calling finish after startActivity keeps the welcome page
                    // out of the back stack.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActWelcomePage.this.startActivity(new Intent(ActWelcomePage.this, ActHome.class));
                            ActWelcomePage.this.finish();
                        }
                    }, SPLASH_DISPLAY_LENGHT);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    ImageView act_welcome_iv;

    @Override
    protected void onResume() {
        super.onResume();
        // JPush is told of each resume and pause, after the base lifecycle call.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
