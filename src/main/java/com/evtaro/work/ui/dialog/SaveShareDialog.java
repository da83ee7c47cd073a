/*
 * Shows one of the string arrays below as a plain AlertDialog list, with a cancel button, and
 * passes the chosen row to an ItemClickListener. The short constructor uses SaveShareTexts.
 */
package com.evtaro.work.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A list of choices. */
public class SaveShareDialog {
    public static final String[] SaveShareTexts = {"保存到相册", "分享"};
    public static final String[] CreateTexts = {"设置有效期", "复制内容"};
    public static final String[] RecordTexts = {"有效期信息", "复制内容"};
    public static final String[] SaveVCardTexts = {"新建联系人", "保存到已有联系人"};
    public static final String[] SELECT_VOICE = {"系统录音", "录制语音"};

    public interface ItemClickListener {
        void itemClick(int position);
    }

    private final AlertDialog dialog;

    public SaveShareDialog(Context context, ItemClickListener listener) {
        this(context, SaveShareTexts, listener);
    }

    /**
     * The listener must not be null, since the click handler calls it without a check.
     */
    public SaveShareDialog(Context context, String[] texts, final ItemClickListener listener) {
        dialog = new AlertDialog.Builder(context).setItems(texts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Positions are reported from 1: the first row gives 1 and the second gives 2.
                listener.itemClick(which + 1);
            }
        }).setNegativeButton("取消", null).create();
    }

    public void show() {
        dialog.show();
    }
}
