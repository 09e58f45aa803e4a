/*
 * Login screen. It checks the phone and password the user typed, hands them to PreActLoginImpl,
 * and moves to ActHome once login succeeds. Views are bound by Butter Knife in onCreate, and the
 * presenter and regex helper are created in bindValues. The presenter reports back through
 * showPro, dismissPro, toast, clearData and userLoginSucess. Separately, onResume and onRestart
 * read the saved login state from TempLoginConfig and go straight to ActHome when it is already
 * true.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.view.activity.comHome.ActHome;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comForgetPw.ActForgetPw;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.comRegister.ActRegister;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempCharacterUtils;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;

public class ActLogin extends TempActivity implements ViewActLoginI {
    @Bind(R.id.act_login_register)
    TextView act_login_register;
    @Bind(R.id.act_login_forget_pw)
    Button act_login_forget_pw;
    @Bind(R.id.act_home_index_hot_shop_detail_back)
    ImageView act_home_index_hot_shop_detail_back;
    @Bind(R.id.act_login_btn)
    Button act_login_btn;
    @Bind(R.id.act_register_pw_1)
    EditText mActLoginPhone;
    @Bind(R.id.act_login_pw)
    EditText mActLoginPw;

    private TempRegexUtil mTempRegexUtil;
    /**
     * Created in bindValues. OnViewClicked relies on it being set before the login button can be
     * pressed.
     */
    private PreActLoginI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_login_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        //手机号验证
        mTempRegexUtil = new TempRegexUtil();
        // Passes this activity as the view, so the presenter's callbacks land on the overrides
        // below.
        mPrestener = new PreActLoginImpl(this);
    }

    @Override
    @OnClick({R.id.act_home_index_hot_shop_detail_back, R.id.act_login_register, R.id.act_login_forget_pw, R.id.act_login_btn})
    protected void OnViewClicked(View v) {
        // Handles the four ids wired in the binder; the two input fields have no click listener.
        switch (v.getId()) {
            case R.id.act_home_index_hot_shop_detail_back:
                onBackPressed();
                break;
            case R.id.act_login_register:
                Intent i = new Intent(getTempContext(), ActRegister.class);
                startActivity(i);
                break;
            case R.id.act_login_btn:
                // Checks in this order: an empty or invalid phone is reported first, then an empty
                // password. userLogin is called only when both pass. For example, a valid phone
                // with an empty password shows 请输入密码 and sends nothing.
                String phone = mActLoginPhone.getText().toString();
                String pw = mActLoginPw.getText().toString();
                mTempRegexUtil = new TempRegexUtil();
                if (TempCharacterUtils.isNullOrEmpty(phone) || !mTempRegexUtil.checkMobile(phone)) {
                    showToast("请输入正确的手机号码");
                } else if (TempCharacterUtils.isNullOrEmpty(pw)) {
                    showToast("请输入密码");
                } else {
                    // The password is sent exactly as typed, without trimming.
                    mPrestener.userLogin(phone, pw);
                }
                break;
            case R.id.act_login_forget_pw:
                Intent i1 = new Intent(getTempContext(), ActForgetPw.class);
                startActivity(i1);
                break;
        }

    }

    @Override
    protected void onRestart() {
        // Refills the phone field from stored login info whenever the activity comes back after
        // being stopped.
        super.onRestart();
        mActLoginPhone.setText(TempLoginConfig.sf_getUserPhone());
        if (TempLoginConfig.sf_getLoginState()) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            toHome();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If a saved login state exists, skips the form, finishes this screen and opens ActHome.
        if (TempLoginConfig.sf_getLoginState()) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            toHome();
        }
    }

    /**
     * finish() removes the login screen from the back stack, so pressing Back from home does not
     * return here.
     */
    private void toHome() {
        Intent i = new Intent(getTempContext(), ActHome.class);
        startActivity(i);
        finish();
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

    /**
     * The presenter calls this only after it has saved the login info and state. It opens ActHome
     * and finishes like toHome, but shows its message through showToast.
     */
    @Override
    public void userLoginSucess() {
        showToast("登录成功");

        Intent i = new Intent(getTempContext(), ActHome.class);
        startActivity(i);
        finish();
    }

    @Override
    public void clearData() {
        //清除密码
        mActLoginPw.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding uses required lookups, so the layout must already be set when bind runs. That is
        // why it stays after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
