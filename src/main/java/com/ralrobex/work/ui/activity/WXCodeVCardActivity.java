/*
 * Shows the fields of a vCard-style code and lets the user save them to the device contacts.
 * goThisAct opens the screen only when CodeVCardVM.isFormatContent accepts the content, and
 * initData hands that content to the view model, which backs observableList. When the view model
 * fires saveVCardEvent, a SaveShareDialog offers adding a new contact or adding to an existing
 * one. putContactsExtra then copies the list rows into the contacts intent.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;
import com.evtaro.work.utils.GridDivide;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class WXCodeVCardActivity extends BaseActivity<WorkActCodeVcardBinding, CodeVCardVM> {
    /**
     * Returns false without starting anything when the content isn't in the accepted format,
     * leaving the caller to handle it another way.
     */
    public static boolean goThisAct(final BaseViewModel baseVM, final String content){
        if(CodeVCardVM.isFormatContent(content)){
            WXCodeCreateActivity.goSpecialAct(baseVM, content, WXCodeVCardActivity.class);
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
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_vcard));
        Bundle bundle = getIntent().getExtras();
        // The save dialog is wired up only when the screen was launched with extras; without them,
        // saveVCardEvent has no observer here.
        if(bundle!=null){
            binding.includeCodeBase.btnCreate.setText("保存");
            String content = bundle.getString("content");
            viewModel.setContent(content);
            viewModel.saveVCardEvent.observe(this, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    new SaveShareDialog(WXCodeVCardActivity.this, SaveShareDialog.SaveVCardTexts, new SaveShareDialog.ItemClickListener() {
                        @Override
                        public void itemClick(int index) {
                            // Index 1 opens the contacts app's insert screen for a new contact,
                            // and index 2 opens the insert-or-edit flow for an existing one. Any
                            // other index does nothing.
                            if(index==1){
                                Intent intent = new Intent(Intent.ACTION_INSERT,
                                        ContactsContract.Contacts.CONTENT_URI);
                                intent.setType("vnd.android.cursor.dir/person");
                                intent.setType("vnd.android.cursor.dir/contact");
                                intent.setType("vnd.android.cursor.dir/raw_contact");
                                putContactsExtra(intent);
                                startActivity(intent);
                            }else if (index == 2){
                                Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                                putContactsExtra(intent);
                                startActivity(intent);
                            }
                        }
                    }).show();
                }
            });
        }

        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
        binding.recyclerView.addItemDecoration(new GridDivide(1, ConvertUtils.dp2px(10), true));
    }

    /**
     * Pairs rows with keys by position: row 0 fills NAME, row 1 PHONE, then COMPANY, JOB_TITLE,
     * EMAIL and POSTAL, so the order of observableList must match this array.
     */
    private void putContactsExtra(Intent intent){
        String[] keys = new String[]{ContactsContract.Intents.Insert.NAME, ContactsContract.Intents.Insert.PHONE,
                ContactsContract.Intents.Insert.COMPANY, ContactsContract.Intents.Insert.JOB_TITLE,
                ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.POSTAL};
        int length = viewModel.observableList.size();
        for(int i = 0; i< length; i++){
            intent.putExtra(keys[i], viewModel.observableList.get(i).editText.get());
        }
    }
}
