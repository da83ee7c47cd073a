/*
 * Displays a CreateRecord passed in through goThisAct, with CodeEditVM holding the data and this
 * activity handling the Android parts. Those parts are sharing, saving to the album after a
 * storage-permission check, a copy/info menu and the expiry text. The view model is initialised
 * from the launch intent in onResume, so it is re-read each time the screen returns to the
 * foreground. Share and save arrive as separate view model events, and every activity result is
 * passed to the share SDK.
 */
package com.ralrobex.work.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeEditBindingImpl;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeEditVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXCodeEditActivity extends BaseActivity<WorkActCodeEditBindingImpl, CodeEditVM> {

    public static final String EXTRA_CONTENT = "content";

    /**
     * Stores the record as Serializable under "content", the same key WXCodeCreateActivity uses
     * for its record.
     */
    public static void goThisAct(BaseViewModel baseViewModel, CreateRecord data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, data);
        baseViewModel.startActivity(WXCodeEditActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {

        binding.tvEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvEdit.getPaint().setAntiAlias(true);//抗锯齿

        viewModel.loadAd(this, binding.layoutAd);

    }

    @Override
    public void initViewObservable() {
        viewModel.shareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Shares whatever codeIv holds at the moment the event fires.
                ShareManager.getInstance().share(WXCodeEditActivity.this, "", viewModel.codeIv.get(), null);
            }
        });

        viewModel.saveEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                requestPermissionsAndSave();
            }

        });

        viewModel.showMenuDlgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // RecordTexts when the flag is true and CreateTexts otherwise; for either label
                // set, position 2 copies the text and position 1 runs infoLayoutClick.
                new SaveShareDialog(WXCodeEditActivity.this, aBoolean ? SaveShareDialog.RecordTexts : SaveShareDialog.CreateTexts, new SaveShareDialog.ItemClickListener() {
                    @Override
                    public void itemClick(int position) {

                        if (position == 2) {
                            // If the clipboard call throws, the exception is caught and no toast
                            // is shown.
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", viewModel.contentText.get());
                                cm.setPrimaryClip(mClipData);

                                ToastUtils.showShort(R.string.work_copy_clipboard);
                            } catch (Exception ex) {

                            }
                        } else if (position == 1) {
                            viewModel.infoLayoutClick.execute();
                        }

                    }
                }).show();

            }
        });

        viewModel.setLasttimeTextEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 shows the forever text in red. Any other value is epoch seconds, widened to
                // milliseconds by the 1000L factor, so 1,700,000,000 becomes 1,700,000,000,000
                // without int overflow.
                if (integer == 0) {
                    binding.tvLasttime.setText(R.string.work_forever);
                    binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
                } else {
                    binding.tvLasttime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(integer * 1000L)));
                    binding.tvLasttime.setTextColor(ContextCompat.getColor(getApplication(), R.color.tvColor1));
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the static flag before the toast so a finished share is announced on one resume
        // only.
        if (ShareManager.mShareIng) {
            ShareManager.mShareIng = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }

        // Runs on every resume, including the first, after the share check, so the view model is
        // re-initialised from the same launch intent each time.
        viewModel.initData(getIntent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saving happens only when the storage permission is granted; a refusal shows the save-failed
     * toast.
     */
    private void requestPermissionsAndSave() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean accept) throws Exception {
                if (accept) {
                    viewModel.saveQCodeToAlbum();
                } else {
                    ToastUtils.showShort(R.string.work_photo_saved_fail);
                }
            }
        });
    }
}
