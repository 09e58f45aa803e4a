// Stand-in for the maker's base library com.lf.tempcore (not available): amount filter (min..max, 2 decimals).
package com.lf.tempcore.tempModule.tempUtils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class InputFiltor implements InputFilter {
    private Context mContext;
    private double mMax;
    private double mMin;

    public InputFiltor(Context context, String max, String min) {
        mContext = context;
        mMax = Double.parseDouble(max);
        mMin = Double.parseDouble(min);
    }

    /** 返回 null 接受输入, 返回 "" 拒绝输入 */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (text.length() == 0) {
            return null;
        }
        if (!text.matches("\\d+(\\.\\d{0,2})?")) {
            return "";
        }
        double value = Double.parseDouble(text);
        if (value > mMax || value < mMin) {
            Toast.makeText(mContext, "金额需在" + (int) mMin + "到" + (int) mMax + "之间", Toast.LENGTH_SHORT).show();
            return "";
        }
        return null;
    }
}
