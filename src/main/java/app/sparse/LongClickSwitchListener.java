package app.sparse;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import adapters.ItemProviders;

/**
 * Long-click listener shared by the binder and provider adapters; {@code type} selects which handler runs.
 */
public final class LongClickSwitchListener implements View.OnLongClickListener {

    /**
     * Type 0 handles BaseBinderAdapter holders, and every other value handles
     * BaseProviderMultiAdapter holders. In both cases target is the view holder and payload is the
     * adapter.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public LongClickSwitchListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override public final boolean onLongClick(View view) {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) payload;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    adapter.getItemBinder(viewHolder.getItemViewType());
                    throw null;
                }
                // Returning false leaves the long click unconsumed, so the view's normal handling
                // still runs.
                return false;
            }
            default -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) payload;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A holder with no binding position (-1) does not consume the long click.
                if (bindingAdapterPosition == -1) return false;
                final int itemViewType = viewHolder.getItemViewType();
                ItemProviders.requireProvider(((SparseArray) adapter.l.getValue()).get(itemViewType));
                Intrinsics.checkNotNullExpressionValue(view, "it");
                adapter.getData().get(bindingAdapterPosition);
                throw null;
            }
        }
    }
}
