/*
 * Supplies one page of an image banner. createView builds a single ImageView, and UpdateUI later
 * loads that page's image key or address into it through the shared ImageLoader.
 */
package com.jalrinex.app.android.ngsy.module.untils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.jalrinex.app.android.ngsy.config.BaseUriConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 轮播图的一页：网络图片（图片 key 或完整地址）
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // makeImageUrl accepts both a bare key and a full address, and turns null into an empty
        // string, before the image is loaded.
        ImageLoader.getInstance().displayImage(BaseUriConfig.makeImageUrl(data), mImageView);
    }
}
