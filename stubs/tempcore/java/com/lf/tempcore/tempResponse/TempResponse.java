// Stand-in for the maker's base library com.lf.tempcore (not available): envelope of every API reply.
package com.lf.tempcore.tempResponse;

/**
 * {"flag":1,"msg":"...","type":1}; flag == 1 表示成功
 */
public class TempResponse {
    private int flag;
    private String msg;
    private int type;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
