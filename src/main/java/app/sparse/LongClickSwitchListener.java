package app.sparse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Long-click listener for the binder adapter's holders; {@code type} selects which handler runs.
 */
public final class LongClickSwitchListener implements View.OnLongClickListener {

    /**
     * Type 0 handles BaseBinderAdapter holders; target is the view holder and payload is the
     * adapter. Any other type leaves the long click unconsumed.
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
        switch (type) {
            case 0 -> {
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) payload;
                if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    final int position = viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
                    return adapter.getItemBinder(viewHolder.getItemViewType()).onLongClick(viewHolder, view, adapter.getData().get(position), position);
                }
                // Returning false leaves the long click unconsumed, so the view's normal handling
                // still runs.
                return false;
            }
        }
        return false;
    }
}
