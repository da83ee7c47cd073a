/*
 * Wi-Fi editor on the shared form, with SSID and password rows plus encryptType. content builds a
 * WIFI: string with buildWifi. setContent parses such a string with parseWifi, fills the rows and
 * picks the matching encryption choice view.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/** Wi-Fi editor (type 15). */
public class CodeWifiVM extends CodeVCardVM {
    public String encryptType = "WPA";

    public CodeWifiVM(@NonNull Application application) {
        super(application, 15, R.array.work_edit_wifi);
    }

    public static boolean isFormatContent(String content) {
        return content != null && content.startsWith("WIFI:");
    }

    public void setContent(String content, View.OnClickListener listener, TextView[] choices) {
        String[] values = parseWifi(content);
        // values holds type, SSID and password; only the last two are rows.
        show(new String[]{values[1], values[2]});
        // The last view is the fallback. The loop runs downward, so the lowest-index view whose
        // text is a prefix of the uppercased type wins; for example, type WPA2 selects a view
        // reading WPA. The listener then runs as if that view had been tapped.
        TextView choice = choices[choices.length - 1];
        for (int i = choices.length - 2; i >= 0; i--) {
            if (values[0].toUpperCase().startsWith(choices[i].getText().toString())) {
                choice = choices[i];
            }
        }
        listener.onClick(choice);
    }

    @Override
    protected String content(String[] values) {
        if (values[0].trim().isEmpty()) {
            ToastUtils.showShort(observableList.get(0).hint);
            return null;
        }
        return buildWifi(encryptType, values[0], values[1]);
    }

    public static String buildWifi(String type, String ssid, String password) {
        // Example: WPA, Home and pa;ss give WIFI:T:WPA;S:Home;P:pa\;ss;;, while nopass leaves out
        // P.
        return "WIFI:T:" + type + ";S:" + escape(ssid, "\\;,:\"")
                + ("nopass".equals(type) ? ";;" : ";P:" + escape(password, "\\;,:\"") + ";;");
    }

    public static String[] parseWifi(String content) {
        String[] values = {"", "", ""};
        if (isFormatContent(content)) {
            for (String field : split(content.substring(5), ';')) {
                // Only fields shaped X: with X one of T, S or P map to slots 0, 1 and 2; others,
                // such as H:true, are ignored.
                int i = field.length() > 1 && field.charAt(1) == ':' ? "TSP".indexOf(field.charAt(0)) : -1;
                if (i >= 0) {
                    values[i] = field.substring(2);
                }
            }
        }
        return values;
    }
}
