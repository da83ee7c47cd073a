/*
 * Owns its callback so drag and swipe can be switched after construction. The private constructor
 * makes the callback given to super and the stored one the same object.
 */
package com.evtaro.work.ui.widget;

import androidx.recyclerview.widget.ItemTouchHelper;

/** An ItemTouchHelper on ArticlesItemTouchHelpCallback whose drag and swipe can be switched. */
public class ArticlesItemTouchHelper extends ItemTouchHelper {
    private final ArticlesItemTouchHelpCallback callback;

    public ArticlesItemTouchHelper(ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener listener) {
        this(new ArticlesItemTouchHelpCallback(listener));
    }

    private ArticlesItemTouchHelper(ArticlesItemTouchHelpCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * Takes effect the next time ItemTouchHelper asks for movement flags.
     */
    public void setDragEnable(boolean enable) {
        callback.dragEnable = enable;
    }

    public void setSwipeEnable(boolean enable) {
        callback.swipeEnable = enable;
    }
}
