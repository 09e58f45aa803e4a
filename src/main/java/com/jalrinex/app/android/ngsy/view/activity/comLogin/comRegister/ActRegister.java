/*
 * Registration screen: it collects a phone number, an SMS verification code and a password typed
 * twice, checks them locally, and hands valid input to a PreActRegisterImpl presenter. The
 * presenter answers through the ViewActRegisterI methods here, which show progress, toasts and a
 * code-sent dialog, clear the fields or close the screen. The presenter, the regex checker and the
 * get-code timer are all created in bindValues, and onClick relies on them. On resume the phone
 * field is refilled from the stored phone, and whenever the stored login state is true the screen
 * closes.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister;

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
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempModule.tempUtils.TempTimeUtil;
import com.rey.material.widget.Button;

/**
 * description:注册
 **/
public class ActRegister extends TempActivity implements ViewActRegisterI {


    @Bind(R.id.act_register_phone)
    EditText mActRegisterPhone;  //注册手机号
    @Bind(R.id.act_register_code)
    EditText mActRegisterCode;   //验证码
    @Bind(R.id.act_register_get_code)
    TextView mActRegisterGetCode;   //获取验证码

    @Bind(R.id.act_register_pw_1)
    EditText mActRegisterPw1;        //输入密码
    @Bind(R.id.act_register_pw_2)
    EditText mActRegisterPw2;        //确认密码
    @Bind(R.id.act_register_btn)
    Button mActRegisterBtn;         //注册按钮

    /**
     * Created in bindValues with this activity as its view; its results come back through
     * showDialog, toLoginAct, clearData, showPro, dismissPro and toast.
     */
    private PreActRegisterI mPrestener;
    private TempRegexUtil mTempRegexUtil;
    private TempTimeUtil tempTimeUtil;


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_register_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("注册");
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        mPrestener = new PreActRegisterImpl(this);
        //正则工具
        mTempRegexUtil = new TempRegexUtil();

        // Tied to the get-code text view and built from 60 * 1000 and 1000. It is only started
        // from showDialog, that is, after the server accepts a code request, not on every tap.
        tempTimeUtil = new TempTimeUtil(60 * 1000, 1000, mActRegisterGetCode);

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.act_register_get_code, R.id.act_register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_get_code:
                String phone = mActRegisterPhone.getText().toString();
                //手机号格式是否正确
                if (TextUtils.isEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的电话号码");
                } else {
                    //请求获取验证码
                    mPrestener.registerCode(phone);
                }
                break;
            case R.id.act_register_btn:
                //注册
                String userPhone = mActRegisterPhone.getText().toString();
                String userCode = mActRegisterCode.getText().toString();
                String userPw1 = mActRegisterPw1.getText().toString();
                String userPw2 = mActRegisterPw2.getText().toString();
                //输入验证
                if (TextUtils.isEmpty(userPhone) || !mTempRegexUtil.checkMobile(userPhone)) {
                    showToast("请输入正确的电话号码");
                } else if (TextUtils.isEmpty(userCode)) {
                    showToast("请输入验证码");
                } else if (TextUtils.isEmpty(userPw1)) {
                    showToast("请输入密码");
                } else if (TextUtils.isEmpty(userPw2)) {
                    showToast("请确认密码");
                } else if (!TextUtils.equals(userPw1, userPw2)) {
                    showToast("两次密码输入不一致");
                } else {
                    //调用注册接口
                    mPrestener.appUserRegister(userPhone, userPw1, userCode, userPw2);
                }
                break;
        }
    }

    @Override
    public void showDialog() {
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
    public void toLoginAct(String phone) {
        // Stores the registered phone through TempLoginConfig and then closes this screen; no
        // other activity is started here.
        TempLoginConfig.sf_savePhone(phone);
        showToast("注册成功,跳转到登录界面");
        finish();
    }

    @Override
    public void clearData() {
        // Empties all four inputs, the phone included, after the server rejects a registration.
        mActRegisterPhone.setText("");
        mActRegisterCode.setText("");
        mActRegisterPw1.setText("");
        mActRegisterPw2.setText("");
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

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the screen if the stored login state became true while it was in the background.
        // onResume repeats the same check right afterwards, because Android resumes an activity
        // after restarting it.
        boolean isLogin = TempLoginConfig.sf_getLoginState();
        if (isLogin) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the phone field whenever a stored phone is non-empty, overwriting anything the
        // user had typed there.
        String phone = TempLoginConfig.sf_getUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            mActRegisterPhone.setText(phone);
        }
        boolean isLogin = TempLoginConfig.sf_getLoginState();
        if (isLogin) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
