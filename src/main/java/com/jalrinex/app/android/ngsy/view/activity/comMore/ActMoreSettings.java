/*
 * Runs the system settings screen: FAQ, feedback, cache clearing, update check, about page,
 * calling the service number, and logout. findViews titles the toolbar and shows the logout button
 * only when logged in. bindValues shows the local version name and asks a presenter for the
 * contact number, which getSuccess puts into the service row. Every row tap lands in
 * OnViewClicked, which opens a screen, shows the cache dialog, checks for updates, dials, or
 * confirms logout. Logout success resets the login flag and replaces this screen with the login
 * screen.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.module.tempUpdate.UpDateChecker;
import com.jalrinex.app.android.ngsy.module.untils.DataClearManger;
import com.jalrinex.app.android.ngsy.response.ResponseQueryVerConfiguration;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comAboutUs.ActAboutUs;
import com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack.ActSuggestFeedBack;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempUtils.TempDataCleanManager;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.rey.material.widget.Button;

import java.io.File;

/**
 * Implements ViewActMoreSettingsI so the presenter can return the phone number and logout result
 * and drive the progress dialog and toasts.
 */
public class ActMoreSettings extends TempActivity implements ViewActMoreSettingsI {



    /**
     * Created in findViews and used only for exitLogin; a second instance, mPerstener, handles the
     * contact lookup.
     */
    private PreActMoreSettingsI mPrestener;
    @Bind(R.id.act_more_settings_question_layout)
    LinearLayout act_more_settings_question_layout;
    @Bind(R.id.act_more_yijian)
    TextView act_more_yijian;
    @Bind(R.id.act_more_settings_share_layout)
    LinearLayout act_more_settings_share_layout;
    @Bind(R.id.act_more_settings_clear_cache_layout)
    LinearLayout act_more_settings_clear_cache_layout;
    @Bind(R.id.act_more_settings_update_no)
    TextView act_more_settings_update_no;
    @Bind(R.id.act_more_settings_update_layout)
    LinearLayout act_more_settings_update_layout;
    @Bind(R.id.act_more_settings_info_layout)
    LinearLayout act_more_settings_info_layout;
    @Bind(R.id.act_more_settings_service_num)
    TextView act_more_settings_service_num;
    @Bind(R.id.act_more_settings_line_layout)
    LinearLayout act_more_settings_line_layout;
    @Bind(R.id.act_home_tuichu_btn)
    Button act_home_tuichu_btn;
    /**
     * Created in bindValues and used only for contactInformation.
     */
    private PreActMoreSettingsI mPerstener;
    /**
     * Replaced with a new dialog each time showDialog runs; both dialog buttons dismiss whichever
     * one is current.
     */
    private AlertDialog mCommitDialog;
    /**
     * Set in bindValues; the update row's tap calls it, so that tap depends on bindValues having
     * run.
     */
    private UpDateChecker upDateChecker;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_more_settings_layout);
        // Asks for CALL_PHONE once when the screen opens with request code 0; the service-number
        // tap asks again with code 100 if it is still not granted.
        TempPermissionUtil.requestCallPhonePermission(this, 0);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("系统设置");
            }
        }
        mPrestener = new PreActMoreSettingsImpl(this);

        // Visibility follows the login state at setup time only, so the logout tap checks the
        // state again.
        if (!TempLoginConfig.sf_getLoginState()) {
            act_home_tuichu_btn.setVisibility(View.GONE);
        } else {
            act_home_tuichu_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        upDateChecker = new UpDateChecker(this);
        // Shown as "当前版本V" plus the name, for example a name of "1.2" becomes "当前版本V1.2".
        String locVersionCodeName = upDateChecker.getAppVersionName(this);
        act_more_settings_update_no.setText("当前版本V" + locVersionCodeName);

        mPerstener = new PreActMoreSettingsImpl(this);
        // getSuccess later writes the returned phone number into act_more_settings_service_num.
        mPerstener.contactInformation();


    }

    @Override
    @OnClick({R.id.act_more_settings_question_layout, R.id.act_home_tuichu_btn, R.id.act_more_settings_share_layout, R.id.act_more_settings_clear_cache_layout, R.id.act_more_settings_update_layout, R.id.act_more_settings_info_layout, R.id.act_more_settings_service_num})
    protected void OnViewClicked(View v) {
        // The ids listed in @OnClick and bound by the generated binder all land here; any other id
        // does nothing.
        switch (v.getId()) {
            case R.id.act_more_settings_question_layout:
                Intent i = new Intent(getTempContext(), ActHomeProblem.class);
                startActivity(i);
                break;
            case R.id.act_more_settings_share_layout:
                Intent intent = new Intent(getTempContext(), ActSuggestFeedBack.class);
                startActivity(intent);
                break;
            case R.id.act_more_settings_clear_cache_layout:
                showDialog();
                break;
            case R.id.act_more_settings_update_layout:
                upDateChecker.checkForUpdate(true);
                break;
            case R.id.act_more_settings_info_layout:
                Intent intent2 = new Intent(this, ActAboutUs.class);
                // ActAboutUs is passed the page title and address as the "title" and "url" extras.
                intent2.putExtra("title", "关于我们");
                intent2.putExtra("url", "http://203.0.113.10:8087/farming/app/public/mall/queryProject.do");
                startActivity(intent2);

                break;
            case R.id.act_more_settings_service_num:
                // The number is the row's trimmed text, so it is whatever getSuccess last set, or
                // the layout's initial text before that.
                Uri uri = Uri.parse("tel:" + act_more_settings_service_num.getText().toString().trim());
                Intent intent3 = new Intent(Intent.ACTION_CALL, uri);
                // Without the permission it only requests it and does not dial; the user has to
                // tap again after granting.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},100);
                } else {
                    startActivity(intent3);
                }
                break;
            case R.id.act_home_tuichu_btn:
                // Checked again here because the button's visibility was set only in findViews.
                if (TempLoginConfig.sf_getLoginState()) {
                    new AlertDialog.Builder(getTempContext())
                            .setMessage("请确认退出？")
                            .setCancelable(false)

                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Logs out the stored user id; getLogoutSuccess handles the
                                    // success by clearing the flag and opening the login screen.
                                    mPrestener.exitLogin(TempLoginConfig.sf_getSueid());
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    // Toast text tells the user they are not logged in.
                    showToast("您未登录");
                }
                break;

        }
    }


    private void showDialog() {
        // The cache dialog's layout supplies both buttons; it is inflated with no parent because
        // AlertDialog hosts it.
        View view = getLayoutInflater().inflate(R.layout.dialog_clear_cache_layout, null);
        android.widget.Button mQuit = (android.widget.Button) view.findViewById(R.id.dialog_clear_cache_quit);
        android.widget.Button mCommit = (android.widget.Button) view.findViewById(R.id.dialog_clear_cache_commit);
        // The dialog is shown before the listeners are attached; this is harmless because taps are
        // processed only after this method returns.
        mCommitDialog = new AlertDialog.Builder(this).setView(view).create();
        mCommitDialog.show();
        mQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommitDialog.dismiss();
            }
        });
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TempDataCleanManager dataClean = new TempDataCleanManager();
                // Application data is cleared whether or not the SD card cache folder was deleted.
                // The success toast shows afterwards.
                dataClean.deleteDir(new File(TempSdCardConfig.SDCARD_CACHE_PATH));
                DataClearManger.cleanApplicationData(getApplicationContext());

                // The toast is shown without checking the result of either delete.
                showToast("缓存清理成功");
                mCommitDialog.dismiss();
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stores the phone number returned by contactInformation as the text the call action dials.
     */
    @Override
    public void getSuccess(String phone) {
        act_more_settings_service_num.setText(phone);
    }

    /**
     * Clears the saved login flag, opens the login screen and finishes this one, so Back does not
     * return to settings.
     */
    @Override
    public void getLogoutSuccess() {
        TempLoginConfig.sf_saveLoginState(false);
        Intent i = new Intent(this, ActLogin.class);
        startActivity(i);
        this.finish();
    }

    @Override
    public void getUpdateSuccess(ResponseQueryVerConfiguration updateInfo) {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Progress and toast calls from the presenter are passed on to the TempActivity helpers.
     */
    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void showConntectError() {

    }
}
