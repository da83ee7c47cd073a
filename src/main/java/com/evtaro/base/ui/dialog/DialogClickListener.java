/*
 * Callback with a positive and a negative action; implementers must supply both.
 */
package com.evtaro.base.ui.dialog;

public interface DialogClickListener {
    void onPositive();

    void onNegative();
}
