/*
 * Runs a text-tool screen whose layout is bound to a ToolTextVM and which opens a color picker
 * whenever the view model emits a select-color event, writing the picked color back into the view
 * model.
 */
package com.ralrobex.work.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolTextBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolTextVM;

public class WXToolTextActivity extends BaseActivity<WorkActToolTextBinding, ToolTextVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_text;
    }

    @Override
    public int initVariableId() {
        // Names the layout's binding variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.selectColorDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                // The emitted color seeds the dialog's initial selection.
                SelectColorDialog dialog = SelectColorDialog.newInstance(color);
                dialog.setOnItemListener(new SelectColorDialog.OnItemListener() {
                    @Override
                    public void onItemClick(int colorValue) {
                        // Updates the view model's observable textColor field with the picked
                        // color.
                        viewModel.textColor.set(colorValue);
                    }
                });
                dialog.show(getSupportFragmentManager(), WXToolTextActivity.class.getSimpleName());
            }
        });
    }
}
