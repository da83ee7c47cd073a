/*
 * Shows the weishang rows for WXCodeWSActivity and sends taps back to that activity. Each row
 * loads its item's path with Glide and shows the add view only while the path is null. A tap on
 * the picture or on the delete view goes to the activity as that row's item, found by the row's
 * position at click time. The list object is the one the activity passed in, so the activity
 * changes it and the adapter only reads it.
 */
package com.evtaro.work.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.WeChatKFEditItem;
import com.evtaro.work.R;
import com.ralrobex.work.ui.activity.WXCodeWSActivity;

import java.util.List;

/** The weishang rows: the row's picture or an "add picture" placeholder (tap to pick), and a delete. */
public class WSAdapter extends RecyclerView.Adapter<WSAdapter.Holder> {
    private final WXCodeWSActivity activity;
    /**
     * Kept as the reference the caller gave, so the adapter reads whatever the activity puts in
     * it.
     */
    private final List<WeChatKFEditItem> list;

    public WSAdapter(WXCodeWSActivity activity, List<WeChatKFEditItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.work_ws_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeChatKFEditItem item = list.get(position);
        // A null path marks an empty slot, so the add view shows over it.
        holder.add.setVisibility(item.getPath() == null ? View.VISIBLE : View.GONE);
        // Glide is called even for a null path, so a recycled view's earlier request is replaced
        // rather than left showing another row's picture.
        Glide.with(activity).load(item.getPath()).into(holder.pic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView pic;
        final View add;

        Holder(View view) {
            super(view);
            pic = view.findViewById(R.id.work_ws_pic);
            add = view.findViewById(R.id.work_ws_add);
            pic.setOnClickListener(this);
            view.findViewById(R.id.work_ws_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens, not saved at bind time, so a row that
            // has moved still maps to its current item; NO_POSITION, seen while a change is
            // pending, is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the picture and the delete view get this listener, so any other view here is
            // the delete view.
            if (v == pic) {
                activity.setPic(list.get(position));
            } else {
                activity.onDeleteItem(list.get(position));
            }
        }
    }
}
