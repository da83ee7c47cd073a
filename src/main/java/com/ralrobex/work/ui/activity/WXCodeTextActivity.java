/*
 * Edits or shows plain text for a code, in one of three modes chosen from the launch extras. A
 * content extra opens it read-only. An iteminfo extra loads a saved item for editing and relabels
 * the create button. No extras leaves a blank editor. The activity itself watches the text box to
 * keep the view model's character counter up to date.
 */
package com.ralrobex.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WXCodeTextActivity extends BaseActivity<WorkActCodeTextBinding, CodeTextVM> implements TextWatcher {
    /**
     * Both overloads delegate to WXCodeCreateActivity.goSpecialAct with this class as the target.
     */
    public static void goThisAct(final BaseViewModel baseVM, final String content){
        WXCodeCreateActivity.goSpecialAct(baseVM, content, WXCodeTextActivity.class);
    }
    public static void goThisAct(final BaseViewModel baseVM, final ItemInfoResult editItem){
        WXCodeCreateActivity.goSpecialAct(baseVM, editItem, WXCodeTextActivity.class);
    }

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
        viewModel.toolBarVM.titleText.set(getString(R.string.work_text));
        viewModel.checkHuoMaEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivHuma.setSelected(aBoolean);
            }
        });
        // 监听输入字符长度
        binding.edtContent.addTextChangedListener(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // content is checked first, so if both keys are present the screen opens read-only. In
            // that mode the editor can't take touch focus, and the create button, the llHuoma row
            // and the counter are made INVISIBLE, which keeps their layout space.
            if(bundle.containsKey("content")){
                String content = bundle.getString("content");
                viewModel.contentText.set(content);
                binding.edtContent.setFocusableInTouchMode(false);
                binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
                binding.llHuoma.setVisibility(View.INVISIBLE);
                binding.tvNumber.setVisibility(View.INVISIBLE);
            }else if(bundle.containsKey("iteminfo")){
                // editEnable is set to true only in this branch, alongside loading the serialized
                // ItemInfoResult into the view model.
                viewModel.editEnable = true;
                ItemInfoResult model = (ItemInfoResult) bundle.getSerializable("iteminfo");
                viewModel.loadEditItem(model);
                binding.includeCodeBase.btnCreate.setText(R.string.work_code_update_content);
            }
        }
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the length from the field rather than from the Editable argument. An empty field
        // clears the counter instead of showing 0, and "abc" sets it to 3.
        int length = binding.edtContent.getText().toString().length();
        if(length == 0){
            viewModel.contentTextSize.set("");
        }else{
            viewModel.contentTextSize.set(""+length);
        }
    }
}
