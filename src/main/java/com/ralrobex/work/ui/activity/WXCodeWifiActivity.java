/*
 * Builds the Wi-Fi QR screen on the vCard layout, with a row of encryption-type choices created at
 * runtime from a string array. A shared click listener keeps one choice selected, updates
 * encryptType and enables or disables the last edit field in the view model's list. When the
 * intent carries extras, the screen is in edit mode: the choices are disabled, the create button
 * is hidden and the saved content is passed to setContent along with the listener and the choice
 * views.
 */
package com.ralrobex.work.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeWifiVM;
import com.evtaro.work.ui.viewmodel.EditItemVM;
import com.evtaro.work.utils.GridDivide;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * wifi二维码
 */
public class WXCodeWifiActivity extends BaseActivity<WorkActCodeVcardBinding, CodeWifiVM> {

    /**
     * Opens this screen through WXCodeCreateActivity only when CodeWifiVM.isFormatContent accepts
     * the content, and returns whether it did, so the caller can try another handler.
     */
    public static boolean goThisAct(BaseViewModel viewModel, String content) {
        if(CodeWifiVM.isFormatContent(content)){
            WXCodeCreateActivity.goSpecialAct(viewModel,content,WXCodeWifiActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }

    @Override
    public int initVariableId() {
        return com.evtaro.work.BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_wifi));
        Bundle bundle= getIntent().getExtras();
        // Any non-null extras bundle counts as edit mode.
        boolean isEditMode = (bundle!=null);
        String[] array = getResources().getStringArray(R.array.work_wifi_choice);
        TextView[] textViews = new TextView[array.length];
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every choice, then selects only the clicked one.
                for(TextView tv :textViews){
                    tv.setSelected(false);
                }
                v.setSelected(true);
                // The last choice in the array is the no-password option: it clears and disables
                // the last input field and sets encryptType to "nopass".
                boolean lastChosen = v==textViews[textViews.length-1];
                // The last EditItemVM in observableList is the field these choices control.
                EditItemVM vm = viewModel.observableList.get(viewModel.observableList.size()-1);
                vm.setEnable.set(!lastChosen);
                if(lastChosen){
                    vm.editText.set("");
                    vm.setEnable.set(false);
                    viewModel.encryptType = "nopass";
                }else{
                    // Other choices enable that field only when not in edit mode and store the
                    // choice's visible text as encryptType.
                    vm.setEnable.set(!isEditMode);
                    viewModel.encryptType = ((TextView)v).getText().toString();
                }
            }
        };
        Resources res = getResources();
        // Margin and padding are converted from dp so spacing scales with screen density.
        int rightMargin = ConvertUtils.dp2px(50);
        int compoundPadding = ConvertUtils.dp2px(5);
        for(int i=0;i<array.length;i++){
            textViews[i] = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = rightMargin;
            textViews[i].setLayoutParams(params);
            textViews[i].setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.btn_choice),null,null,null);
            textViews[i].setCompoundDrawablePadding(compoundPadding);
            textViews[i].setTextColor(res.getColor(R.color.tvColor1));
            textViews[i].setTextSize(13);
            textViews[i].setText(array[i]);
            textViews[i].setOnClickListener(listener);
            // Choices are clickable only outside edit mode.
            textViews[i].setEnabled(!isEditMode);
            binding.layoutChoice.addView(textViews[i]);
        }
        // Selects the first choice by default by running the listener, so encryptType and the
        // field state match it before setContent receives the listener and views.
        listener.onClick(textViews[0]);
        binding.layoutChoice.setVisibility(View.VISIBLE);
        if(isEditMode){
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            viewModel.setContent(bundle.getString("content"),listener,textViews);
        }
        viewModel.loadAd(this,binding.includeCodeBase.layoutAd);
        // Adds 10 dp spacing between the list's form rows.
        binding.recyclerView.addItemDecoration(new GridDivide(1, ConvertUtils.dp2px(10),true));
    }
}
