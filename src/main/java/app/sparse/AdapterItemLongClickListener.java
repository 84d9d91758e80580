/*
 * Answers a long click on an adapter row. It returns true, consuming the event, only when the
 * holder is still bound and the adapter has a long-click listener; otherwise it returns false and
 * the event is not marked handled.
 */
package app.sparse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.CarListListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meltezo.map.ui.mine.CarListActivity;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {

    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public AdapterItemLongClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override public final boolean onLongClick(View v) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return false;
        // The long-click listener must be a CarListListener; any other non-null type makes the
        // cast throw.
        CarListListener listener = (CarListListener) adapter.getOnItemLongClickListener();
        if (listener != null) {
            return true;
        } else return false;
    }
}
