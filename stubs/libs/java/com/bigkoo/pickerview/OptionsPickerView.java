// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 2.x, not served by a registry): up to three linked NumberPicker columns in a dialog.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context mContext;
    private ArrayList<T> mItems1;
    private ArrayList<ArrayList<T>> mItems2;
    private ArrayList<ArrayList<ArrayList<T>>> mItems3;
    private boolean mLinkage;
    private boolean[] mCyclic = new boolean[3];
    private int[] mSelected = new int[3];
    private NumberPicker[] mColumns;
    private OnOptionsSelectListener mListener;
    private AlertDialog mDialog;

    public OptionsPickerView(Context context) {
        mContext = context;
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mLinkage = linkage;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
    }

    /**
     * Read only when show() next fills the columns; the real picker moves its wheels at once.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected = new int[]{option1, option2, option3};
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows a plain AlertDialog of NumberPicker columns, rebuilding all three each time; the real
     * 2.x picker slides up a panel of wheel views from the bottom.
     */
    public void show() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mColumns = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mColumns[i] = new NumberPicker(mContext);
            mColumns[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mColumns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mSelected[column] = newVal;
                    fillColumns();
                }
            });
            row.addView(mColumns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fillColumns();
        mDialog = new AlertDialog.Builder(mContext)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2]);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** 按联动关系取出三列当前的数据，越界的选中位置收回到末项 */
    private void fillColumns() {
        List<T> list1 = mItems1;
        List<T> list2 = mItems2 == null || mItems2.isEmpty() ? null : mItems2.get(mLinkage ? clamp(0, list1) : 0);
        List<T> list3 = null;
        if (mItems3 != null && !mItems3.isEmpty()) {
            ArrayList<ArrayList<T>> level = mItems3.get(mLinkage ? clamp(0, list1) : 0);
            list3 = level.isEmpty() ? null : level.get(mLinkage ? clamp(1, list2) : 0);
        }
        setColumn(0, list1);
        setColumn(1, list2);
        setColumn(2, list3);
    }

    private int clamp(int column, List<T> list) {
        int max = list == null || list.isEmpty() ? 0 : list.size() - 1;
        mSelected[column] = Math.max(0, Math.min(mSelected[column], max));
        return mSelected[column];
    }

    private void setColumn(int column, List<T> list) {
        NumberPicker picker = mColumns[column];
        clamp(column, list);
        if (list == null || list.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[list.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = list.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(mCyclic[column]);
        picker.setValue(mSelected[column]);
    }
}
