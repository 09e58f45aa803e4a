package com.jalrinex.app.android.ngsy.view.fragment.FragClassify;

/**
 * 业务逻辑接口
 */
public interface PreFragClassifyI {
    /**
     * 商品分类
     */
    public void queryMallGoodsType(String type);

    /**
     * 商城商品明细列表
     */
    public void queryAppMallGoodsInfo(String goodsName, String page, String pageSize);
}
