/*
 * Bridges TempListAdapter's holder hooks to one abstract convert method: createHolder supplies a
 * ViewHolder, initHolder gives it the row view so its getView lookups work, and bunldHolderValue
 * forwards holder, item and position to the subclass.
 */
package com.jalrinex.app.android.ngsy.utils.comCommentHlper;

import android.content.Context;
import android.view.View;

import com.lf.tempcore.tempAdapter.TempListAdapter;

import java.util.List;

/**
 * 通用列表适配器：子类在 convert 里填一行
 */
public abstract class CommonAdapter<T> extends TempListAdapter<T, ViewHolder> {

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        // The base constructor takes data before context, hence the swapped order.
        super(data, context, layoutId);
    }

    @Override
    protected ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    protected void initHolder(int position, View convertView, ViewHolder holder) {
        holder.mConvertView = convertView;
    }

    @Override
    public void bunldHolderValue(int position, ViewHolder holder, T item) {
        convert(holder, item, position);
    }

    public abstract void convert(ViewHolder helper, T item, int position);
}
