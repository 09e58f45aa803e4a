// Stand-in for the maker's base library com.lf.tempcore (not available): single-layout RecyclerView adapter with load-more.
package com.lf.tempcore.tempRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class TempRVCommonAdapter<T> extends RecyclerView.Adapter<TempRVHolder> {
    private Context mContext;
    private int mLayoutId;
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /** 最后一页为空后不再加载更多, 刷新后恢复 */
    private boolean mHasMore = true;
    private boolean mLoading;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public TempRVCommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public abstract void bindItemValues(TempRVHolder holder, T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /** 显示到最后一条时调用 listener.onLoadMore() */
    public void setMore(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void updateRefresh(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mHasMore = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void updateLoadMore(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        mHasMore = data != null && !data.isEmpty();
        mLoading = false;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public int getCount() {
        return mData.size();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public TempRVHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final TempRVHolder holder = new TempRVHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(parent, v, mData.get(position), position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemClickListener.onItemLongClick(parent, v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TempRVHolder holder, int position) {
        bindItemValues(holder, mData.get(position));
        if (position == mData.size() - 1 && mOnLoadMoreListener != null && mHasMore && !mLoading) {
            mLoading = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }
}
