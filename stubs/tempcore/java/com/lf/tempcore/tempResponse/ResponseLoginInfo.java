// Stand-in for the maker's base library com.lf.tempcore (not available): reply of userLogin (the logged-in member).
package com.lf.tempcore.tempResponse;

/**
 * {"flag":1,"msg":"登录成功","type":1,"result":{"museId":"10001","musePhone":"13800138000","museOnlineTag":"...",
 * "museNickName":"...","museImage":"...","museBirthday":"1990-01-01", ...}}
 */
public class ResponseLoginInfo extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String museId;
        private String musePhone;
        private String museOnlineTag;
        private String museNickName;
        private String museImage;
        private String museBirthday;

        public String getMuseId() {
            return museId;
        }

        public String getMusePhone() {
            return musePhone;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }
    }
}
