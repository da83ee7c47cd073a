/*
 * Opens the email variant of the code screen, which reuses the vCard layout, and opens it only for
 * content that CodeEmailVM accepts as email format.
 */
package com.ralrobex.work.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeEmailVM;
import com.evtaro.work.utils.GridDivide;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * 创建展示页面
 */
public class WXCodeEmailActivity extends BaseActivity<WorkActCodeVcardBinding, CodeEmailVM> {

    /**
     * Returns false and starts nothing when the content fails the format check, so the caller
     * learns that no screen was opened.
     */
    public static boolean goThisAct(BaseViewModel baseViewModel, String content) {
        if (CodeEmailVM.isFormatContent(baseViewModel.getApplication(), content)) {
            WXCodeCreateActivity.goSpecialAct(baseViewModel, content, WXCodeEmailActivity.class);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        viewModel.toolBarVM.titleText.set(getString(R.string.work_email));

        Bundle extras = getIntent().getExtras();
        // Extras are present when launched with a bundle, as goThisAct does. The create button is
        // then hidden with INVISIBLE, which keeps its layout space, and the passed string becomes
        // the view model's content.
        if (extras != null) {
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            viewModel.setContent(extras.getString(WXCodeCreateActivity.EXTRA_CONTENT));
        }

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);


        // Single-span spacing of 10 dp, converted to pixels, between the list's rows.
        binding.recyclerView.addItemDecoration(new GridDivide(1, ConvertUtils.dp2px(10), true));

    }


}
