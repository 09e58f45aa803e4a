/*
 * Screen for a logged-in user to change the password. onClick validates the three inputs, then
 * hands the stored login values and the typed passwords to the presenter, which calls back through
 * ViewActChangePwI. A success callback sets the stored login state to false and opens the login
 * screen; any other server result clears the inputs. The presenter is created in bindValues and
 * the fields are bound in onCreate after super.onCreate, so both must be in place before the
 * button is pressed.
 */
package com.jalrinex.app.android.ngsy.view.activity.comLogin.comChangePw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.jalrinex.app.android.ngsy.view.activity.comLogin.ActLogin;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;

public class ActChangePw extends TempActivity implements ViewActChangePwI {
    /**
     * Despite its name, this field holds the original password: onClick requires at least six
     * characters in it and sends it as the presenter's exPwd argument.
     */
    @Bind(R.id.act_register_pw)
    EditText mActChangePhone;
    @Bind(R.id.act_register_pw_1)
    EditText mActChangePw1;
    @Bind(R.id.act_register_pw_2)
    EditText mActChangePw2;
    @Bind(R.id.act_register_btn)
    Button actRegisterBtn;
    private PreActChangePwI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_change_pw_layout);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("修改密码");
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        mPrestener = new PreActChangePwImpl(this);
    }

    @Override
    protected void OnViewClicked(View v) {

    }


    @OnClick(R.id.act_register_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_btn:
                String musePhone = mActChangePhone.getText().toString();
                String exPwd = mActChangePw1.getText().toString();
                String newPwd = mActChangePw2.getText().toString();
                // The checks run in order and stop at the first failure: old password under 6
                // characters, then first new password under 6 characters, then the two new entries
                // differing. For example, old "abc123" with new "qwerty1" typed twice passes all
                // three.
                if (musePhone.length() < 6) {
                    showToast("请输入原密码");
                } else if (exPwd.length() < 6 || exPwd.equals("")) {
                    showToast("请输入新密码");
                } else if (!newPwd.equals(exPwd)) {
                    showToast("两次输入不一致");
                } else {
                    Debug.error("----TempLoginConfig.sf_getSueid()--111--------" + TempLoginConfig.sf_getSueid());

                    // Id, stored password, online key and phone come from TempLoginConfig. The
                    // last two arguments are the typed original password and the second new entry,
                    // which equals the first after the check above.
                    mPrestener.updateUserPassword(TempLoginConfig.sf_getSueid()
                            , TempLoginConfig.sf_getPassWord()
                            , TempLoginConfig.sf_getOnLineKey()
                            , TempLoginConfig.sf_getUserPhone(), musePhone, newPwd);
                    Debug.error("----TempLoginConfig.sf_getSueid()----------" + TempLoginConfig.sf_getSueid());
                }
                break;
        }
    }

    @Override
    public void updateUserPasswordSucess(TempResponse data) {
        showToast("密码修改成功！请重新登录");
        // Marking the user logged out before opening ActLogin and finishing means the next session
        // starts from the login screen.
        TempLoginConfig.sf_saveLoginState(false);
        startActivity(new Intent(this, ActLogin.class));
        finish();
    }

    @Override
    public void clearData() {
        // The presenter calls this when the server flag is not 1, after it shows the server
        // message.
        mActChangePhone.setText("");
        mActChangePw1.setText("");
        mActChangePw2.setText("");
    }

    @Override
    public void setTitle(String title) {

    }


    @Override
    public void showPro() {
        // showPro and dismissPro bracket each request; the presenter calls dismissPro from both
        // onCompleted and onError.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @Bind fields through ActChangePw$$ViewBinder.
        ButterKnife.bind(this);
    }
}
