// Stand-in for the maker's base library com.lf.tempcore (not available): input validators.
package com.lf.tempcore.tempModule.tempUtils;

public class TempRegexUtil {
    /** 11 位, 以 1 开头的手机号 */
    public boolean checkMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public boolean checkEmail(String email, int maxLength) {
        return email != null && email.length() <= maxLength
                && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
