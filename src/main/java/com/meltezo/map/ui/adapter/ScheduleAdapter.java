/*
 * Lists the app's calendar events and, in edit mode, lets the user delete them. setData keeps the
 * caller's list itself and redraws every row. isEditMode is read on each bind, so whoever flips it
 * must also notify the adapter for delete controls to appear or hide. Each bind sets a fresh click
 * handler on the row's delete view, bound to that row's event. A tap opens a confirm dialog:
 * confirm dismisses it and runs CalendarEventDeleteTask with the owning fragment and the event id,
 * while cancel only dismisses.
 */
package com.meltezo.map.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csks.eyesatellite.R;
import com.meltezo.map.net.bean.ScheduleEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.actions.CalendarEventDeleteTask;
import app.ui.actions.DialogDismissClickHandler;
import app.ui.actions.DismissAndCallbackClickHandler;
import app.ui.actions.ScheduleFragmentHolder;
import dialog.CommonDialog;
import extensions.ViewExtensions;
import kotlin.Unit;

/**
 * The schedule list: each calendar event the app added, with its title and start. In edit mode a
 * row shows a delete control; once confirmed, the event leaves the calendar and the list.
 */
public final class ScheduleAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final FragmentActivity context;
    /**
     * Starts empty, so getItemCount works before setData is first called.
     */
    public List<ScheduleEvent> dataList = new ArrayList<>();
    /** The schedule page that owns the list. */
    public ScheduleFragmentHolder actionListener;
    public boolean isEditMode;

    public ScheduleAdapter(FragmentActivity context) {
        this.context = context;
    }

    public List<ScheduleEvent> getData() {
        return dataList;
    }

    public void setData(List<ScheduleEvent> list) {
        // Stores the reference, not a copy; a null list would make getItemCount throw.
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ScheduleEvent event = dataList.get(position);
        holder.setText(R.id.must_title_tv, event.getTitle());
        // A new formatter on each bind gives minute precision in the device's zone and locale,
        // dropping seconds.
        holder.setText(R.id.must_time_tv, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(event.getStartTime())));
        View delete = holder.getView(R.id.tv_delete);
        delete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The lambda captures this row's event, so a recycled holder gets a handler for its new
        // event rather than its old one.
        ViewExtensions.setOnClick(delete, view -> {
            confirmDelete(event);
            return Unit.INSTANCE;
        });
    }

    private void confirmDelete(ScheduleEvent event) {
        CommonDialog dialog = new CommonDialog(context, 1);
        // Inflated with no parent, because setContentView gives the view its place in the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_with_icon_common_confirm, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText("是否确认删除此日程？");
        ViewExtensions.setOnClick(view.findViewById(R.id.tv_sure),
                new DismissAndCallbackClickHandler(dialog, new CalendarEventDeleteTask(actionListener.fragment, event.getId())));
        ViewExtensions.setOnClick(view.findViewById(R.id.tv_cancel), new DialogDismissClickHandler(dialog, 0));
        dialog.setContentView(view);
        dialog.show();
    }
}
