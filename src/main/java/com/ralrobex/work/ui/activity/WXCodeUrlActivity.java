/*
 * Builds a URL code with the same text layout and CodeTextVM as the plain text screen. It sets
 * code type 12 and fills a row of shortcut tabs from ASSIST_VALUES that insert their text into the
 * editor. It also loads an ad and removes the llHuoma row entirely.
 */
package com.ralrobex.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class WXCodeUrlActivity extends BaseActivity<WorkActCodeTextBinding, CodeTextVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_url));
        viewModel.setCodeType(12);

        // Inserts the tapped shortcut text at the cursor, or appends it
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = binding.edtContent.getSelectionStart();
                Editable editable = binding.edtContent.getEditableText();
                // A negative selection start or one at the end of the text both mean append;
                // otherwise the text goes in at the cursor. So with "abc" and the cursor after
                // "a", tapping www gives "awwwbc".
                if (index < 0 || index >= editable.length()) {
                    editable.append(((TextView) view).getText());
                } else {
                    editable.insert(index, ((TextView) view).getText());
                }
            }
        };

        // One tab is made per entry, in array order, each 58 by 26 dp with a 9 dp gap to its
        // right, all sharing the one listener.
        for(String value : ASSIST_VALUES){
            TextView tab = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(58),
                    ConvertUtils.dp2px(26));
            layoutParams.rightMargin = ConvertUtils.dp2px(9);
            tab.setLayoutParams(layoutParams);
            tab.setGravity(Gravity.CENTER);
            tab.setBackgroundResource(R.drawable.btn_20c548);
            tab.setTextColor(getResources().getColor(R.color.tvColor2));
            tab.setTextSize(13);
            tab.setText(value);
            tab.setOnClickListener(listener);
            binding.layoutAssist.addView(tab);
        }
        binding.layoutAssist.setVisibility(View.VISIBLE);

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
        // The row is set to GONE rather than INVISIBLE, so it takes no space here.
        binding.llHuoma.setVisibility(View.GONE);
    }

    private static final String[] ASSIST_VALUES = {"http://", "https://", "www", ".com", ".cn"};
}
