package com.jalrinex.app.android.ngsy.view.activity.comPersonalInfo;

/**
 * 个人资料业务逻辑接口
 */
public interface PrecomPersonalInfoI {
    //查询个人资料
    void queryMemberInfoById(String museId, String musePwd, String museOnlineTag);

    //修改个人资料
    void updateMember(String museId, String musePwd, String museOnlineTag, String musePhone, String museSex,
                      String museEmail, String museAddress, String museImage, String museNickName,
                      String museTrueName, String museBirthday);

    //上传头像
    void uploadUEImg(String[] filePath);
}
