/*
 * Hosts a batch voice screen that sets the toolbar title, add-button text and code type from
 * overridable hooks, loads existing data when a non-zero id is passed, and turns view-model events
 * into navigation. A gotoFile event chooses between opening another screen and MediaUtil.newVoice,
 * both under request code 1002. Every activity result goes to the view model before the superclass
 * sees it. Subclasses can change the title, button text, code type and picker behaviour by
 * overriding the protected methods.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVoicesBinding;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;
import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 语音批量
 */
public class WXCodeVoicesActivity extends BaseActivity<WorkActCodeVoicesBinding, CodeVoicesVM> {

    public static final String EXTRA_QID = "qid";
    public static final String DATAS = "datas";

    /**
     * Starts this screen through the view model with the id in the extras; initData treats an id
     * of 0 as nothing to load.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(WXCodeVoicesActivity.class, bundle);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_voices;
    }

    @Override
    public int initVariableId() {
        return com.evtaro.work.BR.viewModel;
    }


    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTitle());
        // Set before any load, so the value from getCodeType is already in place when
        // initData(qid) runs.
        viewModel.setCodeType(getCodeType());
        // A missing extra defaults to 0, which skips loading.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    protected String getToolsBarTitle() {
        return getString(R.string.work_voice2);
    }
    protected String getAddButtonTitle() {
        return getString(R.string.work_add_voice);
    }


    @Override
    public void initViewObservable() {
        // Passes the chosen item id to goSelectItem.
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                goSelectItem(integer);
            }
        });
        viewModel.openFileEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVoice(WXCodeVoicesActivity.this,uri);
            }
        });
    }

    /**
     * Item 1 opens WXCodeVoiceActivity and any other id goes to MediaUtil.newVoice; both use
     * request code 1002.
     */
    protected void goSelectItem(int itemID) {
        if(itemID ==1){
            startActivityForResult(new Intent(this, WXCodeVoiceActivity.class), 1002);
        }else {
            MediaUtil.newVoice(this,1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model handles the result first, then the base class.
        viewModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns 2 here; a subclass can override it to reuse this screen for another type.
     */
    protected int getCodeType() {
        return 2;
    }
}
