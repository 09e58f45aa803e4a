package com.jalrinex.app.android.ngsy.view.activity.comMore.comManageAdress.comAddAdress;

/**
 * 收货地址业务逻辑接口
 */
public interface PreActAddressI {
    //添加收货地址
    void addMallShippingAddress(String museId, String musePwd, String museOnlineTag,
                                String msadAddr, String msadAreaId, String msadAreaName,
                                String msadLng, String msadLat, String msadMobileNo,
                                String msadProvinceId, String msadProvinceName, String msadReceiverName,
                                String msadCityId, String msadCityName);

    //修改收货地址
    void updateMallShippingAddress(String museId, String musePwd, String museOnlineTag,
                                   String msadAddr, String msadAreaId, String msadAreaName,
                                   String msadLng, String msadLat, String msadMobileNo,
                                   String msadProvinceId, String msadProvinceName, String msadReceiverName,
                                   String msadCityId, String msadCityName, String msadId,
                                   String msadIsDefault);

    //根据 id 查询收货地址
    void queryMallShippingAddressById(String museId, String musePwd, String museOnlineTag, String msadId);

    //删除收货地址
    void deleteMallShippingAddress(String museId, String musePwd, String museOnlineTag, String ids);

    //设为默认地址
    void setDefaultMallShippingAddress(String museId, String musePwd, String museOnlineTag, String msadId);
}
