/*
 * Works like BaseAdapter, except that rows may be of any type instead of BaseRowsBean. It keeps a
 * list of rows with an optional loading footer that appears while hasMore is true. When the footer
 * is bound, it shows its progress views and asks the OnLoadMoreListener for the next page.
 * Subclasses provide the layout id, the holder and the row binding. Only hasMore(boolean)
 * refreshes the view; changing the data does not.
 */
package com.obdavex.yaoshixh.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obdavex.yaoshixh.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter1<T, VH extends BaseAdapter1.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected boolean hasMore = false;

    /**
     * Blocks construction without a Context, since inflation in onCreateViewHolder depends on it.
     */
    private BaseAdapter1(){

    }

    public BaseAdapter1(Context context) {
        this.context = context;
    }

    private List<T> data;

    public void setData(List<T> t) {
        // No copy is made, so appendData and clearData later change the list the caller passed in.
        data = t;
    }

    public void appendData(T t) {
        if (t == null)
            return;
        if (data == null)
            data = new ArrayList<>();
        data.add(t);
    }

    public void appendData(List<T> t) {
        if (t == null)
            return;
        if (data == null)
            data = new ArrayList<>();
        data.addAll(t);
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // position + 1 > size rejects the footer slot; with 3 rows, position 3 returns null
        // instead of throwing.
        if (data == null || position + 1 > data.size())
            return null;
        return data.get(position);
    }

    public void clearData() {
        if (data != null)
            data.clear();
    }

    @Override
    public int getItemCount() {
        // The footer adds one only when data is non-null; for example, 4 rows with hasMore give 5,
        // and null data gives 0.
        return data == null ? 0 : data.size() + (loadMoreEnabled() ? 1 : 0);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The footer layout is inflated only while loading more is enabled; otherwise
        // VIEW_TYPE_FOOTER would be sent to itemViewId.
        if (loadMoreEnabled() && viewType == VIEW_TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.loadingmore, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(itemViewId(viewType), parent, false);
        }
        return createViewHolder(parent, view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // Rebinding the footer repeats the onLoadMore call, so scrolling back to it requests
            // more again while hasMore stays true.
            holder.llyLoading.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            onLoadMore();
        } else {
            onBindData(holder, getItem(position), position);
        }
    }

    protected boolean loadMoreEnabled() {
        return hasMore;
    }

    public final static int VIEW_TYPE_FOOTER = 0x123;

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, after every data row.
        if (loadMoreEnabled() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    protected abstract int itemViewId(int viewType);

    protected abstract VH createViewHolder(ViewGroup parent, View view, int viewType);

    protected abstract void onBindData(VH holder, T t, int position);

    protected void onLoadMore() {
        if (listener != null && hasMore)
            listener.onLoadMore();
    }

    public void hasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // notifyDataSetChanged is needed because the item count changes by one when the flag
        // flips.
        notifyDataSetChanged();
    }

    protected OnLoadMoreListener listener;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_loading);
            tvLoading = itemView.findViewById(R.id.tv_loading);
            // The footer views are looked up in every holder; for ordinary rows they stay null
            // unless their layout contains these ids.
            llyLoading = itemView.findViewById(R.id.lly_loading);
        }

        public ProgressBar progressBar;
        public TextView tvLoading;
        public LinearLayout llyLoading;
    }
}
