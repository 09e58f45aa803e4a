/*
 * Declares the HTTP calls that the Android client makes to a single shopping backend, covering
 * login, accounts, cart, orders, addresses, wallet, points, favourites and store browsing. Each
 * method pairs an endpoint URL with its parameters and returns an RxJava Observable of a typed
 * response. Most calls that act on one member send the same three form fields: museId, musePwd and
 * museOnlineTag. Public lookups mostly send query parameters instead. Every argument is a String,
 * so callers must turn numbers, pages and JSON payloads into text before calling.
 */
package com.jalrinex.app.android.ngsy.api;

import com.jalrinex.app.android.ngsy.response.ResponseAddMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseAlipayInfo;
import com.jalrinex.app.android.ngsy.response.ResponseAndroidToConfirmStoreGoodsList;
import com.jalrinex.app.android.ngsy.response.ResponseCancelCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseCollectStore;
import com.jalrinex.app.android.ngsy.response.ResponseComment;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoods;
import com.jalrinex.app.android.ngsy.response.ResponseDeleteCollectGoodsInPage;
import com.jalrinex.app.android.ngsy.response.ResponseGWCOrder;
import com.jalrinex.app.android.ngsy.response.ResponseHotMallStore;
import com.jalrinex.app.android.ngsy.response.ResponseMuseEpures;
import com.jalrinex.app.android.ngsy.response.ResponseNewGoodsTuijian;
import com.jalrinex.app.android.ngsy.response.ResponseOnIndexPageLikeQuery;
import com.jalrinex.app.android.ngsy.response.ResponsePhone;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAdvertismentById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryAppMallGoodsInfo;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCartList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryCountOne;
import com.jalrinex.app.android.ngsy.response.ResponseQueryDefaultMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryInStoreGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallGoodsType;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallIntegrationGoods;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallMessageCenter;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddress;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMallShippingAddressById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberBankList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberEpurseFlowList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMemberInfoById;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyAdvanceOrderList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyCollectGoodList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyCollectStoreList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderDetail;
import com.jalrinex.app.android.ngsy.response.ResponseQueryMyOrderList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryStoreById;
import com.jalrinex.app.android.ngsy.response.ResponseQuerySysBankList;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUnreadMallMessage;
import com.jalrinex.app.android.ngsy.response.ResponseQueryUserCartCount;
import com.jalrinex.app.android.ngsy.response.ResponseQueryVerConfiguration;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMallOrder;
import com.jalrinex.app.android.ngsy.response.ResponseSaveMemberEpurseOrder;
import com.jalrinex.app.android.ngsy.response.ResponseSubscribeOrderCreate;
import com.jalrinex.app.android.ngsy.response.ResponseUploadUEImg;
import com.jalrinex.app.android.ngsy.response.ResponseWexinPayInfo;
import com.jalrinex.app.android.ngsy.response.ResponsefaqList;
import com.jalrinex.app.android.ngsy.response.Responsesrcor;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

import rx.Observable;

/**
 * Retrofit builds an implementation of this interface, and nothing is sent until the returned
 * Observable is subscribed. Annotations choose how arguments are encoded. FormUrlEncoded methods
 * put their Field arguments in a POST body, GET methods append Query arguments to the URL, and
 * uploadUEImg sends each map entry as one multipart part. Each path is written as a full URL, so
 * moving the server means editing every annotation. deleteCartGoods and deleteMgooId post to the
 * same endpoint and both key it by mgooId; only their parameter order differs.
 */
public interface TempAction {

    // 用户登录
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/mall/userLogin.do?")
    Observable<ResponseLoginInfo> userLogin(@Field("museUserName") String museUserName, @Field("musePwd") String musePwd);

    // 用户信息维护
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/system/updateMember.do")
    Observable<TempResponse> updateMember(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                          @Field("museOnlineTag") String museOnlineTag, @Field("musePhone") String musePhone,@Field("museSex") String museSex,
                                          @Field("museEmail") String museEmail,@Field("museAddress") String museAddress,@Field("museImage") String museImage,
                                          @Field("museNickName") String museNickName,@Field("museTrueName") String museTrueName,@Field("museBirthday") String museBirthday);

    // 修改密码
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/updateUserPassword.do?")
    Observable<TempResponse> updateUserPassword(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                @Field("museOnlineTag") String museOnlineTag, @Field("musePhone") String musePhone,@Field("exPwd") String exPwd,
                                                @Field("newPwd") String newPwd);

    // 获取注册验证码
    @GET("http://203.0.113.1:8087/farming/app/public/system/registerCode.do?")
    Observable<TempResponse> registerCode(@Query("phone") String registerMobile);


    // 获取忘记密码验证码
    @GET("http://203.0.113.1:8087/farming/app/public/system/forgetPwdCode.do")
    Observable<TempResponse> forgetPwdCode(@Query("phone") String registerMobile);

    // 重置密码
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/mall/resetPassword.do")
    Observable<TempResponse> resetPassword(@Field("userName") String registerMobile, @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                           @Field("newPwd") String newPwd,@Field("code") String code);


    // 用户注册
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/system/appUserRegister.do?")
    Observable<TempResponse> appUserRegister(@Field("userName") String registerMobile, @Field("password") String registerPwd,
                                             @Field("code") String registerSmsCode, @Field("userType") String userType);

    // 广告接口
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryAdvertismentById.do?")
    Observable<ResponseQueryAdvertismentById> queryAdvertismentById(@Query("Id") String Id);

    // 积分商品列表
    @GET("http://203.0.113.1:8087/farming/app/public/mallIntegration/queryMallIntegrationGoods.do")
    Observable<ResponseQueryMallIntegrationGoods> queryMallIntegrationGoods();

    //查询会员积分
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mallIntegration/queryMemberUserIntegration.do?")
    Observable<Responsesrcor> srcor(@Field("museId") String museId, @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag);

    // 图片上传接口
    @Multipart
    @POST("http://203.0.113.1:8087/farming/common/file/uploadUEImg.do")
    Observable<ResponseUploadUEImg> uploadUEImg(@PartMap Map<String, RequestBody> file);

    /**
     * 预约订单详情
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyAdvanceOrderDetail.do?")
    Observable<ResponseQueryMyAdvanceOrderDetail> queryMyAdvanceOrderDetail(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                                @Field("museOnlineTag") String museOnlineTag,@Field("mordId") String morderId);

    // 预约订单申请发送
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/AdcanceOrderApplySend.do?")
    Observable<TempResponse> AdcanceOrderApplySend(@Field("orderId") String orderId, @Field("museId") String museId,
                                                   @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,
                                                   @Field("applyCount") String applyCount);

    /**
     * 商品评价
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveMallGoodsComment.do")
    Observable<TempResponse> saveMallGoodsComment(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,@Field("jsonStr") String aJsonStr,

                                                  @Field("orderId") String aOrderId);
    /**
     * 退货申请
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/applyRefund.do?")
    Observable<TempResponse> applyRefund(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                         @Field("museOnlineTag") String museOnlineTag,@Field("orderId") String orderId,
                                         @Field("moreApplyRefundReason") String moreApplyRefundReason
                                     ,@Field("moreRefundAmount") String moreRefundAmount
                                  ,@Field("moreRemarks") String remark
                                  ,@Field("morePictureDocument") String photo);

    /**
     * 批量删除购物车商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteCartGoods.do")
    Observable<TempResponse> deleteCartGoods(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                             @Field("museOnlineTag") String museOnlineTag,@Field("mgooId") String mgooId);

    /**
     * 修改购物车商品数量
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveAddCartNum.do")
    Observable<TempResponse> changeNumberByMgooId(@Field("mgooId") String mgooId, @Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                                  @Field("flag") String flag);
    /**
     * 删除会员银行卡
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteMemberBank.do?")
    Observable<TempResponse> deleteMemberBank(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                              @Field("museOnlineTag") String museOnlineTag,@Field("mbanId") String mbanId);


    /**
     * 获取会员银行卡列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMemberBankList.do?")
    Observable<ResponseQueryMemberBankList> queryMemberBankList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                              @Field("museOnlineTag") String museOnlineTag);

    /**
     * 申请钱包提现
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/applyMemberEpurseWithdraw.do?")
    Observable<TempResponse> applyMemberEpurseWithdraw (@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                        @Field("museOnlineTag") String museOnlineTag,@Field("mewiBankId") String mewiBankId,
                                                        @Field("mewiAmount") String mewiAmount,@Field("mewiPhone") String mewiPhone );
    /**
     * 每日登录加积分
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/todayLoginAddScore.do")
    Observable<TempResponse> todayLoginAddScore(@Field("museId") String museId,
                                                @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);



    /**
     * 用户退出登录
     */
    @GET("http://203.0.113.1:8087/farming/app/public/system/exitLogin.do?")
    Observable<TempResponse> exitLogin(@Query("museId") String museId);
    /**
     * 保存地址
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/addMallShippingAddress.do?")
    Observable<ResponseAddMallShippingAddress> addMallShippingAddress(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                  @Field("museOnlineTag") String museOnlineTag,@Field("msadAddr") String msadAddr,
                                                                  @Field("msadAreaId") String msadAreaId,@Field("msadAreaName") String msadAreaName,
                                                                  @Field("msadLng") String msadLng,@Field("msadLat") String msadLat,
                                                                  @Field("msadMobileNo") String msadMobileNo,@Field("msadProvinceId") String msadProvinceId,
                                                                  @Field("msadProvinceName") String msadProvinceName,@Field("msadReceiverName") String msadReceiverName,
                                                                  @Field("msadCityId") String msadCityId,@Field("msadCityName") String msadCityName);


    /**
     * 订单提交
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveConfirmOrder.do")
    Observable<ResponseGWCOrder> orderSubmitByMgooId(@Field("jsonStr") String jsonStr, @Field("museId") String museId,
                                                 @Field("musePwd") String musePwd, @Field("museOnlineTag") String museOnlineTag,
                                                @Field("addressId") String addressId);

    /**
     * 确认订单商品列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/androidToConfirmStoreGoodsList.do?")
    Observable<ResponseAndroidToConfirmStoreGoodsList> androidToConfirmStoreGoodsList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                                      @Field("museOnlineTag") String museOnlineTag,@Field("jsonStr") String jsonStr,
                                                                                      @Field("page") String page,@Field("pageSize") String pageSize);

    /**
     * 地址列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMallShippingAddress.do?")
    Observable<ResponseQueryMallShippingAddress> queryMallShippingAddress(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                          @Field("museOnlineTag") String museOnlineTag);

    /**
     * 设置默认收货地址
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/setDefaultMallShippingAddress.do?")
    Observable<TempResponse> setDefaultMallShippingAddress(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                           @Field("museOnlineTag") String museOnlineTag,@Field("msadId") String msadId);

    /***
     * 查询用户订单列表
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyOrderList.do")
    Observable<ResponseQueryMyOrderList> queryMyOrderList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                          @Field("museOnlineTag") String museOnlineTag,@Field("mordStatus") String mordStatus,
                                                          @Field("page") String page,@Field("pageSize") String pageSize);

    /**
     * 查询用户订单详情
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     * @param mordId
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyOrderDetail.do?")
    Observable<ResponseQueryMyOrderDetail> queryMyOrderDetail(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                              @Field("museOnlineTag") String museOnlineTag,@Field("mordId") String mordId);

    /**
     * 查询我的预约订单列表
     * @param museId
     * @param musePwd
     * @param museOnlineTag
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyAdvanceOrderList.do")
    Observable<ResponseQueryMyAdvanceOrderList> queryMyAdvanceOrderList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                        @Field("museOnlineTag") String museOnlineTag,@Field("mordStatus") String mordStatus,
                                                                        @Field("page") String page,@Field("pageSize") String pageSize);

    /**
     * 收藏商品列表
     */

    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyCollectGoodList.do")
    Observable<ResponseQueryMyCollectGoodList> queryMyCollectGoodList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                      @Field("museOnlineTag") String museOnlineTag,@Field("page") String page,
                                                                      @Field("pageSize") String pageSize);
    /**
     * 收藏商铺列表
     */

    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMyCollectStoreList.do?")
    Observable<ResponseQueryMyCollectStoreList> queryMyCollectStoreList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                        @Field("museOnlineTag") String museOnlineTag,@Field("page") String page,
                                                                        @Field("pageSize") String pageSize);

    /**
     * 查询用户消息列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMallMessageCenter.do?")
    Observable<ResponseQueryMallMessageCenter> queryMallMessageCenter(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                      @Field("museOnlineTag") String museOnlineTag,@Field("page") String page,
                                                                      @Field("pageSize") String pageSize);
    /**
     * 查询用户未读信息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryUnreadMallMessage.do?")
    Observable<ResponseQueryUnreadMallMessage> queryUnreadMallMessage(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                            @Field("museOnlineTag") String museOnlineTag);

    /**
     * 根据id获取商铺内商品列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryInStoreGoods.do?")
    Observable<ResponseQueryInStoreGoods> queryInStoreGoods(@Query("mstoId") String mstoId);

    /**
     * 查询会员钱包交易流水列表
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMemberEpurseFlowList.do")
    Observable<ResponseQueryMemberEpurseFlowList> queryMemberEpurseFlowList(@Field("museId") String museId,
                                                                            @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                                                            @Field("meflDirection") String meflDirection,@Field("page") String page,
                                                                            @Field("pageSize") String pageSize);


    /**
     * 根据id获取钱包金额
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/system/queryMemberMuseEpurseInfoById.do")
    Observable<ResponseMuseEpures> queryMemberMuseEpurseInfoById(@Field("museId") String museId,
                                                                                 @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);


    /**
     * 预约订单生成
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/subscribeOrderCreate.do")
    Observable<ResponseSubscribeOrderCreate> subscribeOrderCreate(@Field("museId") String museId,
                                                                  @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                                                  @Field("mgooId") String mgooId,@Field("modeNum") String modeNum,
                                                                  @Field("addressId") String addressId,@Field("mordRemark") String mordRemark,
                                                                  @Field("mordSource") String mordSource,
                                                                  @Field("mordPrice") String mordPrice);

    /**
     * 商品列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryCountOne.do?")
    Observable<ResponseQueryCountOne> queryCountOne(@Query("mgooName") String mgooName,
                                                                  @Query("mgooLocationType") String mgooLocationType,@Query("page") String page,
                                                                  @Query("pageSize") String pageSize);
    /**
     * 根据id查询收货地址
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryMallShippingAddressById.do?")
    Observable<ResponseQueryMallShippingAddressById> queryMallShippingAddressById(@Field("museId") String museId,
                                                                                  @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                                                                  @Field("msadId") String msadId);

    /**
     * 根据id查询会员详细信息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/system/queryMemberInfoById.do")
    Observable<ResponseQueryMemberInfoById> queryMemberInfoById(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                @Field("museOnlineTag") String museOnlineTag);

    /**
     * 查询系统银行列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/querySysBankList.do")
    Observable<ResponseQuerySysBankList> querySysBankList();

    /**
     * 查询版本配置信息
     */
    @GET("http://203.0.113.1:8087/farming/app/public/system/queryVerConfiguration.do?")
    Observable<ResponseQueryVerConfiguration> queryVerConfiguration(@Query("typeVer") String typeVer);

    /**
     * 根据商品查询商城商品信息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/mall/queryMallGoods.do?")
    Observable<ResponseQueryMallGoods> queryMallGoods(@Field("goodsId") String goodsId, @Field("museId") String museId);

    /**
     * 商品评论列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryAppMallGoodsComment.do?")
    Observable<ResponseComment> queryAppMallGoodsComment(@Query("goodsId") String goodsId, @Query("page") String page,
                                                         @Query("pageSize") String pageSize);

    /**
     *  确认收货
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/confirmOrder.do")
    Observable<TempResponse> confirmOrder(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                          @Field("museOnlineTag") String museOnlineTag,@Field("orderId") String orderId);

    /**
     * 修改订单状态
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/updateOrderState.do?")
    Observable<TempResponse> updateOrderState(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                              @Field("museOnlineTag") String museOnlineTag,@Field("orderId") String orderId);

    // 信息反馈
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/mall/userFeedbackinfo.do?")
    Observable<TempResponse> userFeedbackinfo(@Field("content") String content, @Field("number") String number,
                                              @Field("phone") String phone,@Field("devicetype") String devicetype);

    /**
     * 保存会员银行卡
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveMemberBank.do?")
    Observable<TempResponse> saveAddMenberBank(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                               @Field("museOnlineTag") String museOnlineTag,@Field("mbanName") String mbanName,
                                               @Field("mbanCardFront") String mbanCardFront,
                                               @Field("mbanCardBack") String mbanCardBack,
                                               @Field("mbanBankId") String mbanBankId);

    /**
     * 关于我们
     */
    @POST("http://203.0.113.1:8087/farming/app/public/mall/contactInformation.do")
    Observable<ResponsePhone> contactInformation();

    /***
     * 查询分类
     * @return
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryMallGoodsType.do")
    Observable<ResponseQueryMallGoodsType> queryMallGoodsType(@Query("mgtyIsCityorfarm") String mgtyIsCityorfarm);

    // 钱包支付
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/payByMemberEpurse.do")
    Observable<TempResponse> payByMemberEpurse(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                        @Field("museOnlineTag") String museOnlineTag,@Field("orderNo") String orderNo);

    /**
     * 根据分类查询商城商品列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryAppMallGoodsInfo.do?")
    Observable<ResponseQueryAppMallGoodsInfo> queryAppMallGoodsInfo(@Query("mgtyId") String mgtyId, @Query("page") String page,
                                                                @Query("pageSize") String pageSize);
    /**
     * 首页热门商铺
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/hotMallStore.do")
    Observable<ResponseHotMallStore> hotMallStore(@Query("mstoName") String mstoName, @Query("page") String page,
                                                  @Query("pageSize") String pageSize);

    /**
     * 新品推荐
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/newGoodsTuijian.do")
    Observable<ResponseNewGoodsTuijian> newGoodsTuijian(@Query("mgooName") String mgooName, @Query("page") String page,
                                                  @Query("pageSize") String pageSize);

    /**
     * 首页按名称模糊查询商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/public/mall/onIndexPageLikeQuery.do?")
    Observable<ResponseOnIndexPageLikeQuery> onIndexPageLikeQuery(@Field("mgooName") String mgooName, @Field("page") String page,
                                                                  @Field("pageSize") String pageSize);

    //查询购物车商品列表
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryCartList.do")
    Observable<ResponseQueryCartList> queryCartList(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                    @Field("museOnlineTag") String museOnlineTag,@Field("page") String page,
                                                    @Field("pageSize") String pageSize);

    //添加购物车
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/addCartByMgooId.do")
    Observable<TempResponse> addCartByMgooId(@Field("mgooId") String mgooId, @Field("museId") String museId,
                                             @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag,
                                             @Field("mgooCount") String mgooCount);

    //删除一条购物车数据
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteCartGoods.do")
    Observable<TempResponse> deleteMgooId(@Field("mgooId") String mgooId, @Field("museId") String museId,
                                          @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);

    /**
     *  获取微信支付签名
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/getWxpayInfo.do")
    Observable<ResponseWexinPayInfo> getWxpayInfo(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag);

    /**
     *  获取支付宝签名
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/getAlipayInfo.do")
    Observable<ResponseAlipayInfo> getAlipayInfo(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                 @Field("museOnlineTag") String museOnlineTag);


    /**
     *  修改订单支付状态
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/payOrder.do")
    Observable<TempResponse> payOrder(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                      @Field("museOnlineTag") String museOnlineTag, @Field("payment") String payment,
                                      @Field("tradeNo") String tradeNo,
                                      @Field("payTime") String payTime,
                                      @Field("outTradeNo") String outTradeNo);


    /**
     * 查询默认收货地址信息
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryDefaultMallShippingAddress.do?")
    Observable<ResponseQueryDefaultMallShippingAddress> queryDefaultMallShippingAddress(@Field("museId") String museId,
                                                                                        @Field("musePwd") String musePwd,
                                                                                        @Field("museOnlineTag") String museOnlineTag);
    /**
     * 修改用户收货地址信息
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/updateMallShippingAddress.do?")
    Observable<TempResponse> updateMallShippingAddress (@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                   @Field("museOnlineTag") String museOnlineTag,@Field("msadAddr") String msadAddr,
                                                   @Field("msadAreaId") String msadAreaId,@Field("msadAreaName") String msadAreaName,
                                                   @Field("msadLng") String msadLng,@Field("msadLat") String msadLat,
                                                   @Field("msadMobileNo") String msadMobileNo,@Field("msadProvinceId") String msadProvinceId,
                                                   @Field("msadProvinceName") String msadProvinceName,@Field("msadReceiverName") String msadReceiverName,
                                                   @Field("msadCityId") String msadCityId,@Field("msadCityName") String msadCityName,
                                                 @Field("msadId") String msadId, @Field("msadIsDefault") String msadIsDefault);

    /**
     * 批量删除收藏商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteCollectGoods.do?")
    Observable<ResponseDeleteCollectGoods> deleteCollectGoods(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                              @Field("museOnlineTag") String museOnlineTag,@Field("mcgoId") String mcgoId);

    /**
     * 在商品页取消收藏商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteCollectGoodsInPage.do")
    Observable<ResponseDeleteCollectGoodsInPage> deleteCollectGoodsInPage(@Field("mgooId") String mgooId, @Field("museId") String museId,
                                                                          @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);

    /**
     * 常见问题列表
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/faqList.do")
    Observable<ResponsefaqList> faqList();

    /**
     * 查询用户购物车商品数量
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/queryUserCartCount.do?")
    Observable<ResponseQueryUserCartCount> queryUserCartCount(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag);
    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/deleteMallShippingAddress.do?")
    Observable<TempResponse> deleteMallShippingAddress(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,@Field("ids") String ids);

    /**
     * 立即购买生成订单
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveMallOrder.do")
    Observable<ResponseSaveMallOrder> saveMallOrder(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,@Field("mgooId") String mgooId,
                                                    @Field("modeNum") String modeNum,@Field("mordAddressId") String mordAddressId,
                                                    @Field("mordRemark") String mordRemark,@Field("mordSource") String mordSource,
                                                      @Field("mordPrice") String mordPrice,
                                                     @Field("mordAppointTime") String mordAppointTime);

    /***
     * 积分兑换商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mallIntegration/exchangeMallIntegrationGoods.do?")
    Observable<TempResponse> exchangeMallIntegrationGoods(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                          @Field("museOnlineTag") String museOnlineTag,@Field("migoId") String migoId);

    /**
     * saveMemberEpurseOrder 充值订单生成
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/saveMemberEpurseOrder.do?")
    Observable<ResponseSaveMemberEpurseOrder> saveMemberEpurseOrder(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                                    @Field("museOnlineTag") String museOnlineTag,@Field("museAmount") String museAmount);

    /**
     * 收藏商品
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/collectGoods.do?")
    Observable<ResponseCollectGoods> collectGoods(@Field("museId") String museId, @Field("musePwd") String musePwd,
                                                  @Field("museOnlineTag") String museOnlineTag,@Field("mcgoGoodsId") String mcgoGoodsId);
    /**
     *收藏店铺
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/collectStore.do?")
    Observable<ResponseCollectStore> collectStore(@Field("mstoId") String mstoId, @Field("museId") String museId,
                                                  @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);

    /**
     *取消收藏店铺
     */
    @FormUrlEncoded
    @POST("http://203.0.113.1:8087/farming/app/private/mall/cancelCollectStore.do?")
    Observable<ResponseCancelCollectStore> cancelCollectStore(@Field("mstoId") String mstoId, @Field("museId") String museId,
                                                              @Field("musePwd") String musePwd,@Field("museOnlineTag") String museOnlineTag);

    /**
     * 根据id查询店铺详情
     */
    @GET("http://203.0.113.1:8087/farming/app/public/mall/queryStoreById.do")
    Observable<ResponseQueryStoreById> queryStoreById(@Query("mstoId") String mstoId, @Query("museId") String museId);

}
