/*
 * Shows a swipeable gallery built from an image list passed in the launching intent, with a
 * position/total counter in the toolbar title. The setContentView override loads the list,
 * findViews finds the pager and the title, and setListeners keeps the counter in step with swipes.
 * bindValues installs an adapter with one ImageView per page and opens the start page; it reads
 * all three fields, so it needs the other hooks to have run first.
 */
package com.jalrinex.app.android.ngsy.utils;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinex.app.android.ngsy.R;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.previewComponments.model.ImageInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：extra "data" 图片列表（ArrayList<ImageInfo>），"index" 先显示第几张，"type" 未用；左右滑动切换，点图片返回
 */
public class ActImagePreview extends TempActivity {
    private ViewPager mViewPager;
    private TextView mTitle;
    private List<ImageInfo> mData;

    @Override
    @SuppressWarnings("unchecked")
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_image_preview_layout);
        // Unchecked cast: a non-List extra throws ClassCastException here, while an absent one is
        // replaced below by an empty list, giving zero pages.
        mData = (List<ImageInfo>) getIntent().getSerializableExtra("data");
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    @Override
    protected void findViews() {
        mViewPager = (ViewPager) findViewById(R.id.act_image_preview_vp);
        mTitle = (TextView) findViewById(R.id.toolbar_title);
    }

    @Override
    protected void setListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    protected void bindValues() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getTempContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Uses the Universal Image Loader singleton, which must already be initialised;
                // the image fills in after this method returns.
                ImageLoader.getInstance().displayImage(mData.get(position).url, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
        // Set directly because selecting page 0, which is already current after setAdapter, raises
        // no onPageSelected.
        showIndex(index);
    }

    // 标题显示 "第几张/共几张"
    private void showIndex(int position) {
        // Shows the 1-based position over the list size: position 2 of 5 images gives 3/5, and an
        // empty list gives 1/0.
        mTitle.setText((position + 1) + "/" + mData.size());
    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
