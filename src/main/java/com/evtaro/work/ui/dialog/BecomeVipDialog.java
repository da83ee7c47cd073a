/*
 * Asks the user to confirm before going on, in an AlertDialog. The message is the titleFormat
 * string filled with the given name, and the two buttons are passed to an optional
 * DialogClickListener. onCreateDialog reads the fields once, so the setters take effect only if
 * called before the dialog is built.
 */
package com.evtaro.work.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.R;

/** Asks to become VIP to use a feature. */
public class BecomeVipDialog extends DialogFragment {
    /**
     * Fields are set directly rather than through fragment arguments, so they are not restored if
     * the framework recreates the fragment.
     */
    private String name;
    /**
     * Defaults, used unless the setters are called; the title format must take one argument, which
     * is filled with name.
     */
    private int titleFormat = R.string.work_become_vip_content;
    private int positiveText = R.string.work_become_vip_confirm;
    private DialogClickListener listener;

    public static BecomeVipDialog newInstance(String name) {
        BecomeVipDialog dialog = new BecomeVipDialog();
        dialog.name = name;
        return dialog;
    }

    public void setTitleFormat(int titleFormat) {
        this.titleFormat = titleFormat;
    }

    public void setPositiveText(int positiveText) {
        this.positiveText = positiveText;
    }

    public void setOnClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(titleFormat, name))
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is optional; with none set, either button only closes the
                        // dialog.
                        if (listener != null) listener.onPositive();
                    }
                })
                .setNegativeButton(R.string.work_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onNegative();
                    }
                })
                .create();
    }
}
