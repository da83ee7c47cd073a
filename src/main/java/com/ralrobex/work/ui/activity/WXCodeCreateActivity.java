/*
 * Shows a generated code screen driven by CodeCreateVM. The activity starts the view model from
 * the launch intent and turns its events into Android UI: save/share menus, a membership dialog,
 * date and time pickers and the encryption screen. The static helpers build the launch bundles
 * that this screen and related screens read. A chosen expiry travels through the calendar field
 * from the date picker to the time picker and reaches the view model as epoch seconds. Results for
 * request code 10000 go to the view model, and all others go to the share SDK.
 */
package com.ralrobex.work.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeCreateBinding;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.ToolItemVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 创建展示页面
 */
public class WXCodeCreateActivity extends BaseActivity<WorkActCodeCreateBinding, CodeCreateVM>
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Bundle key for the record flag; the two-argument goThisAct stores false under it.
     */
    public static final String EXTRA_IS_RECORD = "isRecord";

    /**
     * Shared key: goThisAct stores a Serializable CreateRecord under it while goSpecialAct stores
     * a plain String, so the receiving screen must read it with the matching type.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_ITEMINFO = "iteminfo";

    public static void goThisAct(BaseViewModel baseViewModel, CreateRecord data) {
        goThisAct(baseViewModel, data,false);
    }
    public static void goThisAct(BaseViewModel baseViewModel, CreateRecord data, boolean isRecord) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, data);
        bundle.putBoolean(EXTRA_IS_RECORD, isRecord);
        baseViewModel.startActivity(WXCodeCreateActivity.class, bundle);
    }

    /**
     * Launches cls rather than this activity, with the raw content string; WXCodeEmailActivity,
     * for one, reads it back with getString.
     */
    public static void goSpecialAct(BaseViewModel viewModel, String content, Class<? extends BaseActivity> cls) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTENT, content);
        viewModel.startActivity(cls, bundle);
    }

    /**
     * Same pattern for an ItemInfoResult, stored under the separate EXTRA_ITEMINFO key.
     */
    public static void goSpecialAct(BaseViewModel viewModel, ItemInfoResult item, Class<? extends BaseActivity> cls) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ITEMINFO, item);
        viewModel.startActivity(cls, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_create;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // Passes the whole launch intent to the view model, which gets the extras the goThisAct
        // helpers put there.
        viewModel.initData(getIntent());
        viewModel.loadAd(this, binding.layoutAd);

        binding.tvSetSessionDate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvSetSessionDate.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    public void initViewObservable() {
        viewModel.saveShareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                new SaveShareDialog(WXCodeCreateActivity.this, new SaveShareDialog.ItemClickListener() {

                    @Override
                    public void itemClick(int position) {
                        // Position 1 logs analytics event app_17 as soon as it is tapped, whatever
                        // the permission outcome, and saves only after the storage permission is
                        // granted. Position 2 logs app_18 and shares whatever codeIv holds at that
                        // moment.
                        if (position == 1) {
                            requestPermissionsAndSave();
                            MobclickAgent.onEvent(getApplication(), "app_17");
                        } else if (position == 2) {
                            MobclickAgent.onEvent(getApplication(), "app_18");
                            ShareManager.getInstance().share(WXCodeCreateActivity.this, "", viewModel.codeIv.get(), null);
                        }

                    }

                }).show();

            }
        });

        viewModel.showMenuDlgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The flag picks the label set, RecordTexts when true and CreateTexts otherwise.
                // Positions 1 and 2 are handled the same way for both sets.
                new SaveShareDialog(WXCodeCreateActivity.this, aBoolean? SaveShareDialog.RecordTexts: SaveShareDialog.CreateTexts, new SaveShareDialog.ItemClickListener() {

                    @Override
                    public void itemClick(int position) {
                        if (position == 2) {
                            // Copies contentText as plain text; if the clipboard call throws, the
                            // exception is caught and no toast appears.
                            try {
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", viewModel.contentText.get());
                                cm.setPrimaryClip(mClipData);

                                ToastUtils.showShort(R.string.work_copy_clipboard);
                            } catch (Exception ex) {

                            }

                        }else if(position == 1){
                            viewModel.infoLayoutClick.execute();
                        }
                    }

                }).show();

            }
        });

        viewModel.showContinueDlgEvent.observe(this, new Observer<ToolItemVM>() {
            @Override
            public void onChanged(ToolItemVM itemVM) {

                BecomeVipDialog becomeVipDialog = BecomeVipDialog.newInstance("");
                becomeVipDialog.setTitleFormat(R.string.work_style_continue);
                becomeVipDialog.setPositiveText(R.string.work_continue);
                becomeVipDialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // On confirm, the view model first selects the first style entry and only
                        // then applies the tool item that raised the event.
                        viewModel.selectStyleItem(viewModel.observableList.get(0));

                        viewModel.directSelectToolItem(itemVM);
                    }

                    @Override
                    public void onNegative() {

                    }
                });

                becomeVipDialog.show(getSupportFragmentManager(), WXCodeCreateActivity.class.getSimpleName());

            }
        });

        viewModel.setDateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // true opens a date picker; false opens the /user/VipPay route with show_hivip set
                // instead.
                if(aBoolean){
                    // A fresh Calendar at the current moment is kept in the field; onDateSet and
                    // onTimeSet build on it and rely on this having run first.
                    calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dialog = new DatePickerDialog(WXCodeCreateActivity.this, WXCodeCreateActivity.this, year, month, day);
                    dialog.show();
                }else{

                    //成为会员
                    ARouter.getInstance().build("/user/VipPay").withBoolean("show_hivip",true).navigation();
                }
            }
        });

        viewModel.setLasttimeTextEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // 0 shows the forever text in red; any other value is treated as epoch seconds.
                // Multiplying by 1000L makes the product a long, so 1,700,000,000 becomes
                // 1,700,000,000,000 ms instead of overflowing int. SimpleDateFormat formats in the
                // device's default time zone.
                if(integer == 0){
                    binding.tvLasttime.setText(R.string.work_forever);
                    binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
                }else {
                    binding.tvLasttime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(integer*1000L)));
                    binding.tvLasttime.setTextColor(ContextCompat.getColor(getApplication(),R.color.tvColor1));
                }


            }
        });

        viewModel.setPwdEvent.observe(this, new Observer<ItemInfoResult>() {
            @Override
            public void onChanged(ItemInfoResult result) {
                Intent intent = new Intent(WXCodeCreateActivity.this, WXToolEncrypActivity.class);
                intent.putExtra("data", result);
                // Request code 10000 is what onActivityResult checks to route this result to the
                // view model instead of the share SDK.
                startActivityForResult(intent, 10000);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The static flag is cleared before the toast, so a finished share is announced once and
        // not on every later resume.
        if (ShareManager.mShareIng) {
            ShareManager.mShareIng = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Holds the expiry being picked; it is null until setDateEvent fires with true and is read by
     * both picker callbacks.
     */
    private Calendar calendar;


    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The date is already stored, so a 24-hour time picker follows, seeded with the calendar's
        // hour and minute from when it was created.
        TimePickerDialog dialog = new TimePickerDialog(this, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Converts milliseconds to whole epoch seconds. Seconds and milliseconds are never reset,
        // so they keep their values from when the calendar was created. If it was created at
        // 09:12:47.500 and 14:30 is picked, 14:30:47 is stored, and the division drops the .500.
        int codeDateS = (int) (calendar.getTime().getTime() / 1000);
        viewModel.setCodeValidity(codeDateS);
    }


    private void requestPermissionsAndSave() {
        // Asks for WRITE_EXTERNAL_STORAGE on each save; the subscriber gets true only when it is
        // granted, and only then is the image saved, otherwise a failure toast appears.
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
