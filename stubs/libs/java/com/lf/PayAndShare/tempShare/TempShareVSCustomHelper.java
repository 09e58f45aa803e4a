// Stand-in for the maker's com.lf.PayAndShare.tempShare.TempShareVSCustomHelper (not available): no share SDK; shows what would be shared.
package com.lf.PayAndShare.tempShare;

import android.app.AlertDialog;
import android.content.Context;

import com.umeng.socialize.media.UMImage;

public class TempShareVSCustomHelper {
    private final Context mContext;
    private final String mTargetUrl;
    private final String mTitle;
    private final String mText;
    private final UMImage mImage;

    public TempShareVSCustomHelper(Context context, String targetUrl, String title, String text, UMImage image) {
        mContext = context;
        mTargetUrl = targetUrl;
        mTitle = title;
        mText = text;
        mImage = image;
    }

    public void showShare() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("分享")
                .setMessage("标题：" + mTitle + "\n内容：" + mText + "\n链接：" + mTargetUrl)
                .setPositiveButton("关闭", null);
        if (mImage != null) {
            builder.setIcon(mImage.getResId());
        }
        builder.show();
    }
}
