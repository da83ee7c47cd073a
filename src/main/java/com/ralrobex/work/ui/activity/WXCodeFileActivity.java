/*
 * Shows a file list for a code whose qid arrives as an intent extra, and lets the user add a file
 * through MediaUtil.newFile. initData sets the title and code type, and it loads existing data
 * only for a nonzero qid. initViewObservable wires view-model events to the file launch and to
 * list refreshes. Results come back through onActivityResult and go straight to CodeFilesVM.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeFilesBinding;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;
import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WXCodeFileActivity extends BaseActivity<WorkActCodeFilesBinding, CodeFilesVM> {
    public static final String EXTRA_QID = "qid";
    /**
     * Callers open this screen through the view model's startActivity, with the qid packed under
     * EXTRA_QID.
     */
    public static void goThisAct(final BaseViewModel baseVM, final int qid){
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        baseVM.startActivity(WXCodeFileActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_files;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getString(R.string.work_file));
        viewModel.setCodeType(5);
        // A missing extra reads as 0, so 0 means there is nothing to load and the view model
        // starts empty.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if(qid!=0){
            viewModel.initData(qid);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                MediaUtil.newFile(WXCodeFileActivity.this, 1001);
            }
        });
        // The adapter is attached here, and listChangeEvent only tells it that the whole data set
        // changed.
        binding.recyclerView.setAdapter(new FilesAdapter());
        viewModel.listChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results of the launch made with request code 1001 arrive here, and the view model
        // decides what to do with them before the base handling runs.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
