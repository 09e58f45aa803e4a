// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView 2.x, not served by a registry): text of a picker item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
