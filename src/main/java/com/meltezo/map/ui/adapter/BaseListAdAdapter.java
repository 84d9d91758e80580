package com.meltezo.map.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltezo.map.utils.AdDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import listeners.ChildViewIdListener;

/**
 * Item rows with ad rows placed between them. A subclass gives its layouts and ad places through
 * either hook set: (getItemLayoutRes, getAdLayoutRes, getAdPosition, getFooterPosition, convert) or
 * (getItemLayoutId, getAdLayoutId, getFirstAdPosition, getAdInterval, getMaxAdCount, bindItem).
 * An ad row is a container handed to the ad facade; a list shorter than the footer position gets
 * its ad at the end. Listeners receive the item and its index in the data, ad rows not counted.
 */
public class BaseListAdAdapter<T> extends RecyclerView.Adapter<BaseListAdAdapter.BaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    private static final Object AD_ROW = new Object();

    public final FragmentActivity activity;
    public final List<T> data = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();

    /** Item click, (item, index). */
    public Function<?> onItemClickListener;
    /** Ids of the row views whose clicks go to the child-click listener. */
    public ChildViewIdListener childClickViewIds;
    /** Child click, (viewId, item, view, index) or (viewId, item, index). */
    public Function<?> onItemChildClickListener;

    public BaseListAdAdapter(FragmentActivity activity) {
        this.activity = activity;
        onInit();
    }

    public void onInit() {
    }

    public int getSpanCount() {
        return 1;
    }

    public int getFooterPosition() {
        return -1;
    }

    public int getItemLayoutRes() {
        return 0;
    }

    public int getAdPosition() {
        return -1;
    }

    public int getAdLayoutRes() {
        return 0;
    }

    public void convert(BaseViewHolder holder, T item) {
    }

    public int getFirstAdPosition() {
        return getAdPosition();
    }

    public int getAdLayoutId() {
        return getAdLayoutRes();
    }

    public int getMaxAdCount() {
        return getAdPosition() < 0 ? 0 : 1;
    }

    public int getAdInterval() {
        return 0;
    }

    public int getItemLayoutId() {
        return getItemLayoutRes();
    }

    @SuppressWarnings("unchecked")
    public void bindItem(BaseViewHolder holder, Object item) {
        convert(holder, (T) item);
    }

    /** Lays the list out in getSpanCount() columns, ad rows across all of them, and shows this adapter. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        int spanCount = getSpanCount();
        if (spanCount > 1) {
            GridLayoutManager grid = new GridLayoutManager(recyclerView.getContext(), spanCount);
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_AD ? spanCount : 1;
                }
            });
            recyclerView.setLayoutManager(grid);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
    }

    @SuppressWarnings("unchecked")
    public void setList(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll((List<T>) list);
        }
        rows.clear();
        rows.addAll(data);
        int size = data.size();
        for (int n = 0; n < getMaxAdCount(); n++) {
            int at = n == 0 && size < getFooterPosition() ? size : getFirstAdPosition() + n * getAdInterval();
            if (at < 0 || at > size) {
                break;
            }
            rows.add(at + n, AD_ROW);
        }
        notifyDataSetChanged();
    }

    public static void setData(BaseListAdAdapter<?> adapter, List<?> list) {
        adapter.setList(list);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) == AD_ROW ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? getAdLayoutId() : getItemLayoutId();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        if (viewType == TYPE_ITEM) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(view, holder));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            if (activity != null) {
                AdDisplayHelper.loadAdInto(activity, (ViewGroup) holder.itemView, null, 28);
            }
            return;
        }
        ChildViewIdListener ids = childClickViewIds;
        if (ids != null) {
            for (int id : ids.ids) {
                View child = holder.itemView.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(view -> dispatchChildClick(view, holder));
                }
            }
        }
        bindItem(holder, rows.get(position));
    }

    /** Index in the data of the item at an adapter position. */
    public int dataIndex(int position) {
        int index = position;
        for (int row = 0; row < position; row++) {
            if (rows.get(row) == AD_ROW) {
                index--;
            }
        }
        return index;
    }

    public void dispatchItemClick(View view, BaseViewHolder holder) {
        dispatch(onItemClickListener, view, holder);
    }

    public void dispatchChildClick(View view, BaseViewHolder holder) {
        dispatch(onItemChildClickListener, view, holder);
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Object listener, View view, BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (listener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        int index = dataIndex(position);
        T item = data.get(index);
        if (listener instanceof Function4) {
            ((Function4<Object, Object, Object, Object, ?>) listener).invoke(view.getId(), item, view, index);
        } else if (listener instanceof Function3) {
            ((Function3<Object, Object, Object, ?>) listener).invoke(view.getId(), item, index);
        } else {
            ((Function2<Object, Object, ?>) listener).invoke(item, index);
        }
    }

    /** Row holder with the view lookups and setters of the list library's holder. */
    public static class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }
}
