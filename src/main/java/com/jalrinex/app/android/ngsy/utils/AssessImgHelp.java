/*
 * Keeps one GoodsAssessBean per goods id, built once from three parallel lists. doQiNiuDone then
 * stores each uploaded image's thumbnail and key by row and slot, and jsonSString reads each
 * bean's text and keys back into a JSON array string. Both work on mBeanList, which getBeanList
 * returns directly rather than as a copy.
 */
package com.jalrinex.app.android.ngsy.utils;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jalrinex.app.android.ngsy.response.Comment;
import com.jalrinex.app.android.ngsy.response.GoodsAssessBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价的数据：订单里每个商品一行（文字 + 最多 3 张图片）
 */
public class AssessImgHelp {
    private List<GoodsAssessBean> mBeanList = new ArrayList<>();

    /**
     * @param goodsIds    商品 id
     * @param goodsImages 商品图片
     * @param modeIds     订单明细 id（三个列表一一对应）
     */
    public AssessImgHelp(List<String> goodsIds, List<String> goodsImages, List<String> modeIds) {
        // goodsIds alone sets the row count; null or shorter companion lists give null entries,
        // e.g. two ids with one modeId leave row 1's modeId null.
        if (goodsIds == null) {
            return;
        }
        for (int i = 0; i < goodsIds.size(); i++) {
            mBeanList.add(new GoodsAssessBean(goodsIds.get(i),
                    modeIds != null && i < modeIds.size() ? modeIds.get(i) : null,
                    goodsImages != null && i < goodsImages.size() ? goodsImages.get(i) : null));
        }
    }

    public List<GoodsAssessBean> getBeanList() {
        return mBeanList;
    }

    /**
     * 上传成功后回调；k 是列表行数不是行号，图片在 doQiNiuDone 里按行和位置记下，这里不用处理
     */
    public void save(int k, String key) {
    }

    /**
     * 图片上传完成：第 outIndex 行第 inIndex 个位置放缩略图和上传后的图片 key（已有就替换）
     */
    public void doQiNiuDone(int outIndex, Bitmap bitmap, String key, int inIndex) {
        if (outIndex < 0 || outIndex >= mBeanList.size()) {
            return;
        }
        GoodsAssessBean bean = mBeanList.get(outIndex);
        // A stored slot is replaced, and any larger inIndex appends, so with one image stored,
        // inIndex 2 lands in slot 1. Both lists change together so that key and thumbnail stay
        // paired.
        if (inIndex < bean.getBitmapList().size()) {
            bean.getBitmapList().set(inIndex, bitmap);
            bean.getImageKeys().set(inIndex, key);
        } else {
            bean.getBitmapList().add(bitmap);
            bean.getImageKeys().add(key);
        }
    }

    /**
     * 评价内容转成 JSON 数组：[{"goodsId","modeId","mgcoContent","mgcoImage"}]
     */
    public String jsonSString() {
        List<Comment.StoreEntity> list = new ArrayList<>();
        for (GoodsAssessBean bean : mBeanList) {
            Comment.StoreEntity entity = new Comment.StoreEntity();
            entity.setGoodsId(bean.getGoodsId());
            entity.setModeId(bean.getModeId());
            entity.setMgcoContent(bean.getContent() == null ? "" : bean.getContent());
            StringBuilder images = new StringBuilder();
            for (String key : bean.getImageKeys()) {
                // Comma-joined with no trailing separator: keys k1 and k2 give "k1,k2", and no
                // keys give an empty string.
                images.append(images.length() == 0 ? "" : ",").append(key);
            }
            entity.setMgcoImage(images.toString());
            list.add(entity);
        }
        return new Gson().toJson(list);
    }
}
