/*
 * RecyclerView adapter for the file code screen that shows the items list of the view model bound
 * to the screen's layout, with one work_liner_file row per MediaItemVM. It reads that list itself
 * rather than a copy, so changes reach the rows only when the adapter is refreshed.
 */
package com.evtaro.work.ui.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeFilesBinding;
import com.evtaro.work.databinding.WorkLinerFileBinding;

import java.util.Collections;
import java.util.List;

/** The list of the file code screen: the items of the CodeFilesVM bound to the screen holding it. */
public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MediaItemVM> files = Collections.emptyList();

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // findBinding walks up from the RecyclerView to the screen's binding root. Until
        // attachment, the empty list gives a count of 0.
        WorkActCodeFilesBinding binding = DataBindingUtil.findBinding(recyclerView);
        files = binding.getViewModel().items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil lets onBindViewHolder get the binding back from
        // itemView.
        return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_liner_file, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkLinerFileBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setViewModel(files.get(position));
        // Binding at once keeps a recycled row from showing the previous item's data for a frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
