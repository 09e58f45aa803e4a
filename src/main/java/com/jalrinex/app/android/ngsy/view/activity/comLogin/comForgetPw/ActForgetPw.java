/*
 * Password-reset screen for users who cannot log in. The get-code control validates the phone
 * number and asks the presenter to send a verification code. The submit button validates phone,
 * code and new password, then asks the presenter to reset the password. The presenter reports back
 * through ViewActForgetPwI: a sent code starts the timer tied to the get-code view and shows a
 * notice, and a successful reset shows the server message and closes the screen. Other results
 * toast the message and clear all four inputs. bindValues creates the presenter, regex helper and
 * timer, so it must run before any click.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

public class ActForgetPw extends TempActivity implements ViewActForgetPwI {
    @Bind(R.id.act_forget_pw_phone)
    EditText actForgetPwPhone;
    @Bind(R.id.act_forget_pw_code)
    EditText actForgetPwCode;
    @Bind(R.id.act_forget_pw_get_code)
    TextView actForgetPwGetCode;
    @Bind(R.id.act_forget_pw_1)
    EditText actForgetPw1;
    @Bind(R.id.act_forget_pw_2)
    EditText actForgetPw2;
    @Bind(R.id.act_forget_pw_btn)
    Button actForgetPwBtn;
    private PreActForgetPwI mPrestener;

    private TempRegexUtil mTempRegexUtil;
    private TempTimeUtil tempTimeUtil;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_forget_pw_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("找回密码");
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {

        mPrestener = new PreActForgetPwImpl(this);
        mTempRegexUtil = new TempRegexUtil();
        // The timer is built with 60*1000 = 60000 ms, 1000 ms and the get-code view. It is started
        // only from showDialog, after a code request succeeds.
        tempTimeUtil = new TempTimeUtil(60*1000L, 1000L,actForgetPwGetCode);
    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @OnClick({R.id.act_forget_pw_get_code, R.id.act_forget_pw_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.act_forget_pw_get_code:
                String phone = actForgetPwPhone.getText().toString();
                // The phone must be non-empty and pass TempRegexUtil.checkMobile before any
                // request is made; otherwise only a toast asking for a correct number appears.
                if (!TextUtils.isEmpty(phone) && mTempRegexUtil.checkMobile(phone)) {
                    mPrestener.forgetPwdCode(phone);
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
            case R.id.act_forget_pw_btn:
                String userName = actForgetPwPhone.getText().toString();
                String code = actForgetPwCode.getText().toString();
                String musePwd = actForgetPw1.getText().toString();
                String newPwd = actForgetPw2.getText().toString();
                // The phone is checked first, then the code, then the first password field,
                // stopping at the first failure. The second password field is passed through as
                // newPwd.
                if (!TextUtils.isEmpty(userName) && mTempRegexUtil.checkMobile(userName)) {
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                    } else if (TextUtils.isEmpty(musePwd)) {
                        showToast("请输入新密码");
                    } else {
                        // Argument order follows PreActForgetPwI.resetPassword: phone, first
                        // password, online key from TempLoginConfig, second password, code.
                        mPrestener.resetPassword(userName, musePwd, TempLoginConfig.sf_getOnLineKey(), newPwd, code);
                    }
                } else {
                    showToast("请输入正确的电话号码");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the activity returns to the foreground and the stored login state is true, it shows
        // a success toast and goes to the login screen through toHome.
        if (TempLoginConfig.sf_getLoginState()) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show();
            toHome();
        }
    }

    /**
     * 跳转到登录页面
     */

    private void toHome() {
        Intent i = new Intent(getTempContext(), ActLogin.class);
        startActivity(i);
        finish();
    }

    @Override
    public void showDialog() {
        // The presenter calls this only for a flag of 1 on the code request. The timer starts
        // before the notice dialog appears, and the dialog's OK button only dismisses it.
        tempTimeUtil.start();
        new AlertDialog.Builder(this)
                .setMessage("验证码已发送，请注意查收")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create().show();
    }

    @Override
    public void forgetPasswordSuccess(TempResponse data) {
        // The presenter already calls this only for flag 1, so this check repeats that rule. The
        // dialog cannot be cancelled, which leaves OK as the only way out.
        if (data.getFlag()==1){
            Debug.error("--------------------------------------------------"+data);
            new AlertDialog.Builder(this)
                    .setMessage(data.getMsg())
                    .setCancelable(false)
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                // Finishing returns to the screen below this one in the back
                                // stack, unlike toHome, which starts ActLogin.
                                finish();
                        }
                    })
                    .create().show();

        }
    }

    @Override
    public void clearData() {
        // Empties all four inputs, including the phone, after a rejected reset.
        actForgetPwPhone.setText("");
        actForgetPwCode.setText("");
        actForgetPw1.setText("");
        actForgetPw2.setText("");
    }

    @Override
    public void setTitle(String title) {

    }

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
