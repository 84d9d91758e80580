package app.sparse;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates diffing to the callback found for the item's class, but only when both items share
 * that class.
 */
public final class AdapterDiffCallback extends DiffUtil.ItemCallback {

    public final BaseBinderAdapter adapter;

    public AdapterDiffCallback(BaseBinderAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil asks about contents only after areItemsTheSame returned true. Items of
        // different classes reach this point only when equal, so they count as unchanged.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) return true;
        DiffUtil.ItemCallback callback = adapter.l.get(oldItem.getClass());
        if (callback != null) return callback.areContentsTheSame(oldItem, newItem);
        // With no callback, contents are treated as unchanged, so matching items are not redrawn.
        return true;
    }

    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) return Intrinsics.areEqual(oldItem, newItem);
        DiffUtil.ItemCallback callback = adapter.l.get(oldItem.getClass());
        if (callback != null) return callback.areItemsTheSame(oldItem, newItem);
        // With no callback for the class, identity falls back to equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override public final Object getChangePayload(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) return null;
        DiffUtil.ItemCallback callback = adapter.l.get(oldItem.getClass());
        if (callback != null) return callback.getChangePayload(oldItem, newItem);
        // A null payload makes the adapter rebind a changed item in full.
        return null;
    }
}
