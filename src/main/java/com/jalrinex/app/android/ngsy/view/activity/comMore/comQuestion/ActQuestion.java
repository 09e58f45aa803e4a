/*
 * Shows a static layout under a toolbar whose title is set to a fixed string, but only when both
 * the toolbar and its title view are found; the listener, value and click hooks do nothing.
 */
package com.jalrinex.app.android.ngsy.view.activity.comMore.comQuestion;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;

public class ActQuestion extends TempActivity {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_more_question_layout);
    }

    @Override
    protected void findViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            TextView mTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (mTitle != null) {
                mTitle.setText("常见问题");
            }
        }
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void bindValues() {
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
