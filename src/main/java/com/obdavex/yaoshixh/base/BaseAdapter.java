/*
 * Base RecyclerView adapter that holds a list of BaseRowsBean rows and can show a loading footer
 * after them. When hasMore is true, getItemCount adds one position and getItemViewType marks it
 * VIEW_TYPE_FOOTER. Binding that footer shows its progress views and calls the OnLoadMoreListener.
 * Subclasses supply the row layout id, build the holder and bind each row. setData, appendData and
 * clearData do not notify the view; only hasMore(boolean) calls notifyDataSetChanged.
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

public abstract class BaseAdapter<T extends BaseRowsBean, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected boolean hasMore = false;

    /**
     * Private, so every subclass must pass a Context, which onCreateViewHolder needs for its
     * inflater.
     */
    private BaseAdapter(){

    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    private List<T> data;

    public void setData(List<T> t) {
        // The caller's list is kept by reference, so a later appendData changes that same list.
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
        // Out-of-range positions give null; with 5 rows, position 5 is the footer slot and yields
        // null.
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
        // A null list gives 0 even when hasMore is true, so no footer appears; 10 rows with
        // hasMore give 11.
        return data == null ? 0 : data.size() + (loadMoreEnabled() ? 1 : 0);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (loadMoreEnabled() && viewType == VIEW_TYPE_FOOTER) {
            view = LayoutInflater.from(context).inflate(R.layout.loadingmore, parent, false);
        } else {
            // Both branches pass through createViewHolder, so the subclass must also build a
            // holder for the footer view.
            view = LayoutInflater.from(context).inflate(itemViewId(viewType), parent, false);
        }
        return createViewHolder(parent, view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // Each time the footer is bound, that is whenever it scrolls into view, it fires
            // onLoadMore again, so the listener can be called repeatedly for the same page.
            holder.llyLoading.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            onLoadMore();
        } else {
            onBindData(holder, getItem(position), position);
        }
    }

    protected boolean loadMoreEnabled() {
        return hasMore;
    }

    /**
     * The row view types of subclasses must differ from this value, because the footer checks
     * compare against it.
     */
    public final static int VIEW_TYPE_FOOTER = 0x123;

    @Override
    public int getItemViewType(int position) {
        if (loadMoreEnabled() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        // The default view type 0 is used for every data row unless a subclass overrides this
        // method.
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
        // The full refresh adds or removes the footer position to match the new flag.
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
            // These lookups run for every row, so for normal rows the fields are null unless the
            // row layout reuses these ids.
            llyLoading = itemView.findViewById(R.id.lly_loading);
        }

        public ProgressBar progressBar;
        public TextView tvLoading;
        public LinearLayout llyLoading;
    }
}
