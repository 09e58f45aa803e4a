// Stand-in for the maker's base library com.lf.tempcore (not available): view-holder adapter for ListView/GridView.
package com.lf.tempcore.tempAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class TempListAdapter<T, H> extends BaseAdapter {
    private List<T> mData;
    private Context mContext;
    private int mLayoutId;

    public TempListAdapter(List<T> data, Context context, int layoutId) {
        mData = data;
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract H createHolder();

    /** 新建行时调用一次, 在这里 findViewById 存进 holder */
    protected abstract void initHolder(int position, View convertView, H holder);

    /** 每次 getView 都调用, 把数据填进 holder */
    public abstract void bunldHolderValue(int position, H holder, T item);

    public Context getTempContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = createHolder();
            initHolder(position, convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        bunldHolderValue(position, holder, getItem(position));
        return convertView;
    }
}
