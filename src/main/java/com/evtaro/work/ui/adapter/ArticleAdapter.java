/*
 * Adapter for the editable article list, built from work_article_item_edit. Text items (type 4)
 * show an EditText whose changes are written back into the item. Other items show a thumbnail and
 * a label with the URI's last path segment. Each holder's delete view removes its item from the
 * caller's list in place.
 */
package com.evtaro.work.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;

import java.util.List;

/** The article items: a text item edits its content, a media item shows its thumbnail and name; each can be removed. */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.Holder> {
    /**
     * Indexed by item type: 1 photo, 2 voice, 3 video and 4 text. Index 0 holds 0, so types map
     * without an offset; ArtclesSortAdapter reads this array too.
     */
    static final int[] LABELS = {0, R.string.work_photo, R.string.work_voice, R.string.work_video, R.string.work_text};
    private final Context context;
    private final List<ArticleEditItem> list;

    public ArticleAdapter(Context context, List<ArticleEditItem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.work_article_item_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ArticleEditItem item = list.get(position);
        boolean text = item.getType() == 4;
        // Clearing item before setText stops the watcher from writing the new text into whatever
        // item this recycled holder showed before. The item is set again at the end.
        holder.item = null;
        holder.text.setVisibility(text ? View.VISIBLE : View.GONE);
        holder.thumb.setVisibility(text ? View.GONE : View.VISIBLE);
        holder.name.setVisibility(text ? View.GONE : View.VISIBLE);
        if (text) {
            holder.text.setText(item.getContent());
        } else {
            holder.name.setText(context.getString(LABELS[item.getType()]) + " " + item.getPath().getLastPathSegment());
            // Voice items load null, so they get no picture and a recycled holder's old one is
            // cleared.
            Glide.with(context).load(item.getType() == 2 ? null : item.getPath()).into(holder.thumb);
        }
        holder.item = item;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder implements TextWatcher, View.OnClickListener {
        final ImageView thumb;
        final TextView name;
        final EditText text;
        /**
         * The item bound to this holder; it is null while a bind is in progress.
         */
        ArticleEditItem item;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.work_article_thumb);
            name = view.findViewById(R.id.work_article_name);
            text = view.findViewById(R.id.work_article_text);
            text.addTextChangedListener(this);
            view.findViewById(R.id.work_article_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder that is being removed or not yet laid out has no position, so the click is
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                list.remove(position);
                // A full refresh rebinds every row, so the remaining holders pick up their new
                // positions.
                notifyDataSetChanged();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (item != null) {
                item.setContent(s.toString());
            }
        }
    }
}
