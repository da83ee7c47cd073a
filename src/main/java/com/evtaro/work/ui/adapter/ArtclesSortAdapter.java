/*
 * Adapter for the sort grid of article items, each cell built from work_article_item_sort. Photo
 * and video items show a thumbnail, text items show their text and the rest show a type label.
 * Holders start a drag through the ArticlesItemTouchHelper given by setItemTouchHelper, and the
 * list is the caller's own, read at each bind.
 */
package com.evtaro.work.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;

import java.util.List;

/** The cells of the sort grid: a thumbnail or the text; a long press starts dragging the cell. */
public class ArtclesSortAdapter extends RecyclerView.Adapter<ArtclesSortAdapter.Holder> {
    private final Context context;
    private final List<ArticleEditItem> list;
    private ArticlesItemTouchHelper itemTouchHelper;

    public ArtclesSortAdapter(Context context, List<ArticleEditItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemTouchHelper(ArticlesItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.work_article_item_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ArticleEditItem item = list.get(position);
        int type = item.getType();
        // Type 4 shows its content and type 1 only its picture. Other types show their label from
        // ArticleAdapter.LABELS; for example, type 2 gives the work_voice string.
        holder.text.setText(type == 4 ? item.getContent() : type == 1 ? "" : context.getString(ArticleAdapter.LABELS[type]));
        // Types other than 1 and 3 load null, so a recycled cell does not keep an earlier item's
        // picture.
        Glide.with(context).load(type == 1 || type == 3 ? item.getPath() : null).into(holder.thumb);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        final ImageView thumb;
        final TextView text;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.work_article_thumb);
            text = view.findViewById(R.id.work_article_text);
            view.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            if (itemTouchHelper != null) {
                itemTouchHelper.startDrag(this);
            }
            // Returning true consumes the long press even when no helper is set yet.
            return true;
        }
    }
}
