/*
 * Feedback form activity that sends the entered content and contact text to the server through
 * PreSuggestFeedBackImpl. onCreate binds the views and the click handler, and bindValues creates
 * the presenter and the regex helper. A click on the commit button rejects empty content with a
 * toast, otherwise calls userFeedbackinfo with member "1" and a null device type. The presenter
 * reports back through getSuccess, toast, showPro and dismissPro, and on success a dialog shows
 * the server's message and closes the screen once confirmed.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comFeedBack;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

/**
 * -- 意见反馈
 */
public class ActSuggestFeedBack extends TempActivity implements ViewSuggestFeedBackI {

    /**
     * Presenter created in bindValues with this activity as its view; the commit click handler
     * sends through it.
     */
    private PreSuggestFeedBackI mPrestener;
    @Bind(R.id.act_suggest_content)
    EditText act_suggest_content;
    @Bind(R.id.act_suggest_contract)
    EditText act_suggest_contract;
    @Bind(R.id.act_suggest_btn_commit)
    Button act_suggest_btn_commit;

    private TempRegexUtil tempRegexUtil;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_suggest_feed_layout);
        setKeyboardAutoHide(true);
    }

    /**
     * Left empty; the toolbar title is set directly in findViews instead.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    protected void findViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        // Both the toolbar and its title view are null-checked, so a layout without them leaves
        // the title unset instead of failing.
        if (toolbar != null) {
            TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("意见反馈");
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
        mPrestener = new PreSuggestFeedBackImpl(this);
        tempRegexUtil = new TempRegexUtil();
    }

    @OnClick(R.id.act_suggest_btn_commit)
    @Override
    protected void OnViewClicked(View v) {
        // Only the commit button is bound to this handler, so its id is the single case handled.
        switch (v.getId()) {
            case R.id.act_suggest_btn_commit:
                //检查反馈的具体内容是否为空
                if (act_suggest_content.getText().toString() == null ||
                        act_suggest_content.getText().toString().equals("")) {
                    //具体反馈的内容不能为空
                    showToast("反馈内容不能为空");
                    // Returning here keeps an empty feedback entry from ever reaching the
                    // presenter.
                    return;
                } else {
                    // Contact text is read once and later sent as the phone argument.
                    String mContract = act_suggest_contract.getText().toString();
                    if (!tempRegexUtil.checkEmail(mContract, 20)) {

                    }
                    if (!tempRegexUtil.checkMobile(mContract)) {

                    }
                    // Sends content, contact, member "1" and a null device type; the presenter
                    // shows progress itself and answers through the view callbacks.
                    mPrestener.userFeedbackinfo(act_suggest_content.getText().toString(), mContract, "1", null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the commit click handler to this activity after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void getSuccess(TempResponse data) {
        // The presenter calls this only for flag 1, so this check repeats its test; the dialog
        // cannot be cancelled and finishes the activity when its button is pressed.
        if (data.getFlag() == 1) {
            new AlertDialog.Builder(getTempContext())
                    .setMessage(data.getMsg())
                    .setCancelable(false)
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActSuggestFeedBack.this.finish();
                        }

                    }).create().show();
        }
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
