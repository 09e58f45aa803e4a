// Stand-in for the maker's base library com.lf.tempcore (not available): one region (province, city or district).
package com.lf.tempcore.tempModule.tempDataBase;

import com.bigkoo.pickerview.model.IPickerViewData;

public class TempAreaBean implements IPickerViewData {
    private int a_id;
    private String a_name;
    private int a_parent_id;

    TempAreaBean(int id, String name, int parentId) {
        a_id = id;
        a_name = name;
        a_parent_id = parentId;
    }

    public int getA_id() {
        return a_id;
    }

    int getA_parent_id() {
        return a_parent_id;
    }

    /** 选择器里显示的名称 */
    @Override
    public String getPickerViewText() {
        return a_name;
    }
}
