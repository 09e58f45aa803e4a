/*
 * Shows a fixed image and caption on the act_csv_detail_layout screen. The fields filled in
 * findViews come from the layout set in setContentView, so they must already be bound when
 * findViews runs.
 */
package com.jalrinex.app.android.ngsy.view.activity.comTownGoodsDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;

public class ActTownGoodsDetails extends TempActivity {
    @Bind(R.id.act_csv_detail_image_image)
    ImageView act_csv_detail_image_image;
    @Bind(R.id.textView3)
    TextView textView3;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_csv_detail_layout);
    }

    @Override
    protected void findViews() {
        // Both values are constants, so the screen shows the same source image and caption
        // whatever opened it; the other hooks set nothing up.
        act_csv_detail_image_image.setImageResource(R.mipmap.act_taown_from_icon);
        textView3.setText("追溯来源");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View view) {

    }
}
