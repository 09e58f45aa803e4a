// Stand-in for the maker's base library com.lf.tempcore (not available): base class of the app's activities.
package com.lf.tempcore.tempActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * onCreate 顺序: setContentView(Bundle) -> (setContentView(int) 里 ButterKnife.bind) -> findViews -> setListeners -> bindValues
 */
public abstract class TempActivity extends AppCompatActivity {
    private ProgressDialog mProgressDialog;
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(savedInstanceState);
        findViews();
        setListeners();
        bindValues();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    protected abstract void setListeners();

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View v);

    public Activity getTempContext() {
        return this;
    }

    public void showProgressDialog(boolean cancelable) {
        if (isFinishing() || (mProgressDialog != null && mProgressDialog.isShowing())) {
            return;
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("加载中...");
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** 开启后, 点在输入框以外的地方收起软键盘 */
    public void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText) {
            Rect r = new Rect();
            focus.getGlobalVisibleRect(r);
            if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
