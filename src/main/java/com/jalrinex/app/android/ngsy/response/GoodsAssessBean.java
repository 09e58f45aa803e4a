package com.jalrinex.app.android.ngsy.response;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of the order being reviewed (built by AssessImgHelp, never sent as is):
 * its comment text, the thumbnails shown and the keys of the uploaded photos.
 */
public class GoodsAssessBean {

    private String goodsId;
    private String modeId;
    private String icon;
    private String content;
    private List<Bitmap> bitmapList = new ArrayList<>();
    private List<String> imageKeys = new ArrayList<>();

    public GoodsAssessBean(String goodsId, String modeId, String icon) {
        this.goodsId = goodsId;
        this.modeId = modeId;
        this.icon = icon;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getModeId() {
        return modeId;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public int getBitMapListSize() {
        return bitmapList.size();
    }

    public List<String> getImageKeys() {
        return imageKeys;
    }
}
