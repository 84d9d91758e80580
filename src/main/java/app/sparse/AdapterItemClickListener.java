/*
 * Routes a click on an adapter row by type. Type 0 passes the holder's current binding position to
 * the adapter's item click listener. Every other type, when the tapped view is tv_delete, opens a
 * confirm dialog carrying that position and the listener's activity. The position is read at click
 * time rather than captured at bind time, so it reflects later inserts and removals.
 */
package app.sparse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.CarListListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.ui.mine.CarListActivity;

import app.dialog.DialogUtils;

import app.ui.actions.DeferredUiAction;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class AdapterItemClickListener implements View.OnClickListener {

    public final int type;
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public AdapterItemClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                int position = viewHolder.getBindingAdapterPosition();
                // A holder no longer bound to an item ignores the click.
                if (position == RecyclerView.NO_POSITION) return;
                OnItemClickListener listener = adapter.getOnItemClickListener();
                if (listener != null) listener.onItemClick(adapter, v, position);
            }
            default -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The child click listener must be a CarListListener, or the cast throws
                // ClassCastException; when it is null, the click is skipped.
                CarListListener listener = (CarListListener) adapter.getOnItemChildClickListener();
                if (listener != null) {
                    CarListActivity activity = listener.activity;
                    // Only the tv_delete view opens the dialog; clicks on any other child view do
                    // nothing.
                    if (v.getId() == R.id.tv_delete) {
                        DialogUtils.showConfirm(activity, "\u662f\u5426\u786e\u8ba4\u5220\u9664\u8f66\u8f86\uff1f", new DeferredUiAction(position, 3, activity), 4);
                    }
                }
            }
        }
    }
}
