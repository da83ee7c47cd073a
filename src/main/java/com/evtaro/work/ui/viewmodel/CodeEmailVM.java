/*
 * E-mail editor on the shared three-row form, whose rows hold To, Subject and Body. content turns
 * the rows into a MATMSG string with buildEmail. parseEmail reads MATMSG or mailto text back into
 * the same three slots for setContent.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import java.util.Arrays;

import me.goldze.mvvmhabit.utils.ToastUtils;

/** E-mail editor (type 14). */
public class CodeEmailVM extends CodeVCardVM {

    public CodeEmailVM(@NonNull Application application) {
        super(application, 14, R.array.work_edit_email);
    }

    public static boolean isFormatContent(Context context, String content) {
        return content != null && (isMailto(content) || content.startsWith("MATMSG:"));
    }

    @Override
    public void setContent(String content) {
        // Unlike the vCard setContent, this leaves saveMode unset, so creating afterwards saves a
        // record built from the rows.
        show(parseEmail(content));
    }

    @Override
    protected String content(String[] values) {
        // Only To is required; the toast shows the first row's hint.
        if (values[0].trim().isEmpty()) {
            ToastUtils.showShort(observableList.get(0).hint);
            return null;
        }
        return buildEmail(values[0], values[1], values[2]);
    }

    public static String buildEmail(String to, String subject, String body) {
        return "MATMSG:TO:" + escape(to, "\\;") + ";SUB:" + escape(subject, "\\;") + ";BODY:" + escape(body, "\\;") + ";;";
    }

    public static String[] parseEmail(String content) {
        String[] values = {"", "", ""};
        if (content == null) {
            return values;
        }
        if (content.startsWith("MATMSG:")) {
            for (String field : split(content.substring(7), ';')) {
                int colon = field.indexOf(':');
                // Fields without a colon, such as the empty ones left by ;;, are skipped, and so
                // are unknown or lowercase keys.
                int i = colon < 0 ? -1 : Arrays.asList("TO", "SUB", "BODY").indexOf(field.substring(0, colon));
                if (i >= 0) {
                    values[i] = field.substring(colon + 1);
                }
            }
        } else if (isMailto(content)) {
            String[] parts = content.substring(7).split("\\?", 2);
            values[0] = Uri.decode(parts[0]);
            for (String param : parts.length > 1 ? parts[1].split("&") : new String[0]) {
                String[] pair = param.split("=", 2);
                int i = Arrays.asList("to", "subject", "body").indexOf(pair[0].toLowerCase());
                if (i >= 0 && pair.length > 1 && values[i].isEmpty()) {
                    values[i] = Uri.decode(pair[1]);
                }
            }
        }
        return values;
    }

    private static boolean isMailto(String content) {
        // Case-insensitive prefix test; text shorter than seven chars gives false.
        return content.regionMatches(true, 0, "mailto:", 0, 7);
    }
}
