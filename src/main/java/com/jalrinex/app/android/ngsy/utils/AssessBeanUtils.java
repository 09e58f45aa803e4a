/*
 * Holds a pair of integer indexes, an out and an in one, set together through setBean and read
 * back separately.
 */
package com.jalrinex.app.android.ngsy.utils;

public class AssessBeanUtils {

    private int outIndex;
    private int inIndex;


    public void  setBean(int outIndex,int inIndex){
        this.outIndex = outIndex;
        this.inIndex = inIndex;
    }

    public int getOutIndex() {
        return outIndex;
    }

    public int getInIndex() {
        return inIndex;
    }

}
