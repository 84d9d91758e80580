package app.sparse;

import android.view.View;

import app.click.CarListListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meltezo.map.ui.mine.CarListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemLongClickListener implements View.OnLongClickListener {

    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public AdapterItemLongClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override public final boolean onLongClick(View v) {
        BaseViewHolder viewHolder = this.viewHolder;
        BaseQuickAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int position = viewHolder.getBindingAdapterPosition();
        // A holder with no binding position does not consume the long click.
        if (position == -1) return false;
        Intrinsics.checkNotNullExpressionValue(v, "v");
        CarListListener listener = (CarListListener) adapter.getOnItemLongClickListener();
        if (listener != null) {
            final int i = CarListActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(listener.activity, "this$0");
            // A set listener consumes the long click. With none, false lets the view's default
            // long-click handling continue.
            return true;
        } else return false;
    }
}
