package com.jalrinex.app.android.ngsy.config;

import java.util.List;

/**
 * 页面之间传值用的全局变量
 */
public class Constance {
    /** 微信 AppID（微信支付回调页用；未配置，下单时的 AppID 由服务器给出，见 ConstantConfig.APPID_weixin） */
    public static final String WX_APP_ID = "";
    /** 正在用微信支付的订单号 */
    public static String WX_ORDER_NO;
    /** 微信支付类型："1" 钱包充值，其他 订单支付 */
    public static String WINXINPAYTYPE;
    /** 地址管理页选中的收货地址 id，"" 表示没有选 */
    public static String ADDRESSID = "";
    /** 首页城市/农村模式："1" 城市，"2" 农村 */
    public static String CHANGTYPE = "2";
    /** 确认收货后置 "1" */
    public static String CHANGTYPE1;
    /** 去结算的购物车商品 id（逗号分隔） */
    public static String KEY_PAY_SERVICE_NAME_DETELE;
    /** 正在评价的订单 id */
    public static String MODEID;
    /** 正在评价的订单的商品 id、商品图片、订单明细 id（一一对应） */
    public static List<String> goodid;
    public static List<String> image1;
    public static List<String> goodModeid;
}
