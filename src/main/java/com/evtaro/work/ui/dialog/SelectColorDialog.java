/*
 * Shows a grid of preset colours in a DialogFragment and reports the one the user taps.
 * onCreateDialog makes one ColorItem per entry in COLORS and binds them to a five-column
 * RecyclerView with the work_item_select_color layout. Each ColorItem compares its colour with the
 * one given to newInstance to set its selected flag. Its click command calls the listener with
 * that colour and then closes the dialog. ColorItem is an inner class, so it reads this dialog's
 * colour, listener and dismiss directly.
 */
package com.evtaro.work.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** A grid of preset colours, the given one marked; a click reports the colour and closes. */
public class SelectColorDialog extends DialogFragment {
    /**
     * Fifteen ARGB values, which fill exactly three rows of the five-column grid.
     */
    private static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA,
            0xFF1E88E5, 0xFF00ACC1, 0xFF20C548, 0xFFFB8C00, 0xFF6D4C41,
            0xFF1A237E, 0xFF00796B, 0xFFFDD835, 0xFF424242, 0xFF90CAF9};
    private int color;
    private OnItemListener listener;

    public interface OnItemListener {
        void onItemClick(@ColorInt int colorValue);
    }

    /**
     * A colour is marked selected only on an exact int match, so a colour not in COLORS leaves
     * every item unselected.
     */
    public static SelectColorDialog newInstance(int color) {
        SelectColorDialog dialog = new SelectColorDialog();
        dialog.color = color;
        return dialog;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<ColorItem> items = new ArrayList<>();
        for (int value : COLORS) {
            items.add(new ColorItem(value));
        }
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The trailing nulls leave the rest of the adapter setup to the library.
        BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.<ColorItem>of(BR.viewModel, R.layout.work_item_select_color), items, null, null, null);
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.work_create_select_color).setView(recyclerView).create();
    }

    public class ColorItem {
        public final int color;
        public final boolean selected;
        /**
         * The listener is optional; the dialog is closed after the call either way.
         */
        public BindingCommand onClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onItemClick(color);
                }
                dismiss();
            }
        });

        ColorItem(int color) {
            this.color = color;
            // Worked example: newInstance(0xFFE53935) marks only the third item selected.
            selected = color == SelectColorDialog.this.color;
        }
    }
}
