/*
 * Concrete file list binding that maps a 5-slot layout with the shared INCLUDES table and locates
 * the list by its id.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkActCodeFilesBindingImpl extends WorkActCodeFilesBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by id and placed at index 1, the index MediaListBinding casts
        // to RecyclerView.
        sViewsWithIds.put(com.evtaro.work.R.id.recyclerView, 1);
    }

    public WorkActCodeFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
}
