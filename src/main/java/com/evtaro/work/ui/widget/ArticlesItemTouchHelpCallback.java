/*
 * Decides which drags and swipes a RecyclerView allows and forwards each finished step to a
 * listener that changes the data. Long-press dragging is off, so drags start only when code calls
 * startDrag. The dragEnable and swipeEnable flags, set through ArticlesItemTouchHelper, are read
 * again each time movement flags are requested.
 */
package com.evtaro.work.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag (all four directions in a grid, up and down in a list) and swipe (lists only), each when enabled. */
public class ArticlesItemTouchHelpCallback extends ItemTouchHelper.Callback {
    /**
     * ItemTouchHelper takes onMove's return value as whether the item actually moved. clearView is
     * forwarded when a gesture and its animation end.
     */
    public interface OnItemTouchCallbackListener {
        boolean onMove(int srcPosition, int targetPosition);

        void onSwiped(int position);

        void clearView();
    }

    private final OnItemTouchCallbackListener listener;
    boolean dragEnable;
    boolean swipeEnable;

    public ArticlesItemTouchHelpCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnable;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A GridLayoutManager gets all four drag directions and no swipe. Example: with both flags
        // on in a LinearLayoutManager, drag is UP|DOWN and swipe is LEFT|RIGHT.
        boolean grid = recyclerView.getLayoutManager() instanceof GridLayoutManager;
        int drag = !dragEnable ? 0 : grid ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipe = swipeEnable && !grid ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.clearView();
    }
}
