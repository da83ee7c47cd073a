/*
 * vCard editor, and also the shared form for the e-mail and Wi-Fi editors, whose EditItemVM rows
 * are built from a string-array resource. createCode reads the rows into an array, and content
 * turns that array into a code string that is saved as a CreateRecord. Subclasses override content
 * and bring their own build and parse pair. setContent parses existing text into the rows and
 * locks them, which switches createCode to posting saveVCardEvent. escape and split are the
 * quoting helpers shared by all three formats.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.BR;
import com.evtaro.work.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** vCard editor (type 13), rows name, phone, company, job title, e-mail, address. */
public class CodeVCardVM extends CodeBaseVM {
    /**
     * Property names by row index; when parsing, row 0 also takes N.
     */
    private static final List<String> KEYS = Arrays.asList("FN", "TEL", "ORG", "TITLE", "EMAIL", "ADR");
    public ObservableList<EditItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<EditItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_edit);
    public SingleLiveEvent<Void> saveVCardEvent = new SingleLiveEvent<>();
    private boolean saveMode;

    public CodeVCardVM(@NonNull Application application) {
        this(application, 13, R.array.work_edit_vcard);
    }

    protected CodeVCardVM(Application application, int codeType, int titles) {
        super(application);
        setCodeType(codeType);
        // One row per title, in resource order, which has to match the indices of the value arrays
        // used by content and show.
        for (String title : application.getResources().getStringArray(titles)) {
            observableList.add(new EditItemVM(this, title, application.getString(R.string.work_edit_hint, title)));
        }
    }

    public static boolean isFormatContent(String content) {
        return content != null && content.trim().toUpperCase().startsWith("BEGIN:VCARD");
    }

    public void setContent(String content) {
        saveMode = true;
        show(parseVCard(content));
    }

    @Override
    protected void createCode() {
        if (saveMode) {
            saveVCardEvent.call();
            return;
        }
        String[] values = new String[observableList.size()];
        for (int i = 0; i < values.length; i++) {
            String value = observableList.get(i).editText.get();
            // Null row text becomes an empty string, so the builders never see null.
            values[i] = value == null ? "" : value;
        }
        String content = content(values);
        if (content != null) {
            saveRecord(new CreateRecord(codeType, content));
        }
    }

    protected String content(String[] values) {
        // When every row is blank after trimming, this shows a toast and returns null, which
        // createCode treats as no record.
        if (String.join("", values).trim().isEmpty()) {
            ToastUtils.showShort(R.string.work_edit_empty);
            return null;
        }
        return buildVCard(values);
    }

    /**
     * Sets and disables the first values.length rows, so values may not be longer than the row
     * list.
     */
    protected void show(String[] values) {
        for (int i = 0; i < values.length; i++) {
            observableList.get(i).editText.set(values[i]);
            observableList.get(i).setEnable.set(false);
        }
    }

    public static String buildVCard(String... values) {
        // N repeats the name, then each non-empty value adds its own line. Address text goes in
        // the third of seven ADR components, hence the ;; before it and ;;;; after it. Example:
        // Ann, 123 and blanks give the lines BEGIN:VCARD, VERSION:3.0, N:Ann, FN:Ann, TEL:123 and
        // END:VCARD joined by CRLF.
        StringBuilder card = new StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\nN:").append(escape(values[0], "\\;,\n")).append("\r\n");
        for (int i = 0; i < KEYS.size(); i++) {
            if (!values[i].isEmpty()) {
                card.append(KEYS.get(i)).append(i == 5 ? ":;;" : ":").append(escape(values[i], "\\;,\n")).append(i == 5 ? ";;;;\r\n" : "\r\n");
            }
        }
        return card.append("END:VCARD").toString();
    }

    public static String[] parseVCard(String content) {
        String[] values = {"", "", "", "", "", ""};
        if (content == null) {
            return values;
        }
        // Folded lines (a break followed by a space or tab) are joined before the text is split on
        // CRLF or LF.
        for (String line : content.replaceAll("\r?\n[ \t]", "").split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            // Parameters after ; and a group prefix such as item1. are dropped, so
            // item1.TEL;TYPE=CELL counts as TEL.
            String name = line.substring(0, colon).split(";")[0].toUpperCase();
            name = name.substring(name.lastIndexOf('.') + 1);
            int i = name.equals("N") ? 0 : KEYS.indexOf(name);
            // The first line of each kind wins, except FN, which replaces an earlier N in row 0.
            if (i >= 0 && (values[i].isEmpty() || name.equals("FN"))) {
                StringBuilder value = new StringBuilder();
                // Non-empty components are joined by spaces: N:Doe;Ann;;; gives Doe Ann, and
                // ADR:;;Main St;Town;;; gives Main St Town.
                for (String part : split(line.substring(colon + 1), ';')) {
                    if (!part.isEmpty()) {
                        value.append(value.length() > 0 ? " " : "").append(part);
                    }
                }
                values[i] = value.toString();
            }
        }
        return values;
    }

    /**
     * Puts a backslash before each char found in special, writing a newline as backslash-n.
     */
    static String escape(String s, String special) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (special.indexOf(c) >= 0) {
                out.append('\\').append(c == '\n' ? 'n' : c);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Reverses escape while splitting. An escaped separator stays inside its part, backslash-n or
     * backslash-N becomes a newline, and a trailing lone backslash is kept. The last part is
     * always added, so a;b; gives a, b and an empty string, and an empty input gives one empty
     * part.
     */
    static List<String> split(String s, char separator) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                part.append(c == 'n' || c == 'N' ? '\n' : c);
            } else if (c == separator) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString());
        return parts;
    }
}
