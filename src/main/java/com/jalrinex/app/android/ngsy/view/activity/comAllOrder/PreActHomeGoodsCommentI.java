/*
 * Presenter contract the comment screen calls to upload picked photos and to submit the finished
 * review.
 */
package com.jalrinex.app.android.ngsy.view.activity.comAllOrder;

public interface PreActHomeGoodsCommentI {
    // 上传照片
    void uploadImage(String[] imgPaths);

    // 提交商品评论
    void saveMallGoodsComment(String sueid,
                              String psw,
                              String onlinekey,
                              String orderid,
                              String mienfw
    );
}
