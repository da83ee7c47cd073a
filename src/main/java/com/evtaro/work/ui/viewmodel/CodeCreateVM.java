/*
 * Drives the code result screen: colour styles, restyling tools, and the validity and password
 * settings kept on the server. The current look is held in codeInfo, built from the record
 * content. Style picks redraw it here. Tools run in their own screens and exchange it through
 * ToolVM's static sInput and sResult, which onResume reads back. Picking a tool while a style
 * other than the first is selected first goes through showContinueDlgEvent so the screen can
 * confirm.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.entity.CodeInfo;
import com.ralrobex.work.ui.activity.WXToolBaseMapActivity;
import com.ralrobex.work.ui.activity.WXToolColorActivity;
import com.ralrobex.work.ui.activity.WXToolEncrypActivity;
import com.ralrobex.work.ui.activity.WXToolLogoActivity;
import com.ralrobex.work.ui.activity.WXToolTextActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The create screen. */
public class CodeCreateVM extends CodeShowVM {
    /**
     * Each pair is {fore colour, background colour}; the first pair is black on white and is
     * selected at start.
     */
    private static final int[][] STYLES = {{Color.BLACK, Color.WHITE}, {0xFF1565C0, Color.WHITE},
            {0xFFC62828, 0xFFFFF8E1}, {0xFF2E7D32, Color.WHITE}, {0xFF6A1B9A, 0xFFF3E5F5}};
    public CodeInfo codeInfo;
    public ObservableList<StyleItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<StyleItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_style);
    public ObservableList<ToolItemVM> toolList = new ObservableArrayList<>();
    public ItemBinding<ToolItemVM> toolItemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_tool);
    public SingleLiveEvent<Void> saveShareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ToolItemVM> showContinueDlgEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> setDateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemInfoResult> setPwdEvent = new SingleLiveEvent<>();
    public BindingCommand saveShareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveShareEvent.call();
        }
    });

    public CodeCreateVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.work_create_title));
        for (int[] style : STYLES) {
            observableList.add(new StyleItemVM(this, style[0], style[1]));
        }
        // selectToolItem reads this first item's flag to decide whether a confirm is needed.
        observableList.get(0).selected.set(true);
        // names and screens match by index, so the i-th title opens the i-th screen.
        int[] names = {R.string.work_create_tool_color, R.string.work_create_tool_logo, R.string.work_create_tool_basemap,
                R.string.work_create_tool_text, R.string.work_create_tool_encryp};
        Class<?>[] screens = {WXToolColorActivity.class, WXToolLogoActivity.class, WXToolBaseMapActivity.class,
                WXToolTextActivity.class, WXToolEncrypActivity.class};
        for (int i = 0; i < names.length; i++) {
            toolList.add(new ToolItemVM(this, application.getString(names[i]), screens[i]));
        }
    }

    /**
     * Must run before codeInfo or record is used; showRecord must leave record set, since its
     * content is read next.
     */
    public void initData(Intent intent) {
        isRecord = intent.getBooleanExtra("isRecord", false);
        showRecord(intent);
        codeInfo = new CodeInfo(record.getContent());
    }

    public void selectStyleItem(StyleItemVM item) {
        for (StyleItemVM style : observableList) {
            style.selected.set(style == item);
        }
        // Rebuilt from the record content each time, so only the chosen colours apply on top of
        // the plain content and earlier tool results are dropped.
        codeInfo = new CodeInfo(record.getContent());
        codeInfo.foreColor = item.foreColor;
        codeInfo.bgColor = item.bgColor;
        showCode(codeInfo.draw());
    }

    public void selectToolItem(ToolItemVM item) {
        // With the first style still selected, the tool opens at once; otherwise the screen
        // confirms and then calls directSelectToolItem.
        if (observableList.get(0).selected.get()) {
            directSelectToolItem(item);
        } else {
            showContinueDlgEvent.setValue(item);
        }
    }

    public void directSelectToolItem(ToolItemVM item) {
        // sInput is set to the current codeInfo and sResult cleared, so an earlier tool result
        // cannot be applied on return.
        if (item.cls != WXToolEncrypActivity.class) {
            ToolVM.sInput = codeInfo;
            ToolVM.sResult = null;
            startActivity(item.cls);
        } else if (editItem == null) {
            ToastUtils.showShort(R.string.work_create_no_pwd);
        } else {
            setPwdEvent.setValue(editItem);
        }
    }

    @Override
    public void onResume() {
        // A result is used only if sInput is still this codeInfo. If a style pick has since
        // replaced codeInfo, the check fails and the result is ignored.
        if (ToolVM.sResult != null && ToolVM.sInput == codeInfo) {
            codeInfo = ToolVM.sResult;
            ToolVM.sResult = null;
            showCode(codeInfo.draw());
        }
    }

    @Override
    protected void showInfo() {
        // Passes whether the user's VIP is valid to the screen.
        setDateEvent.setValue(Injection.getUserRepository().isVipValid());
    }

    /**
     * The same validity value goes to the server and, on success, to setLasttimeTextEvent.
     */
    public void setCodeValidity(final int validity) {
        WorkRepository.getInstance().setValidity(record.getQid(), validity).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult data) {
                setLasttimeTextEvent.setValue(validity);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.work_create_set_fail);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10000 with an OK result and data is handled; the password is read from
        // the "data" extra.
        if (requestCode != 10000 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        WorkRepository.getInstance().setPassword(record.getQid(), data.getStringExtra("data")).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult data) {
                // editItem is replaced only when the response carries data, so a null result keeps
                // the old one.
                if (data != null) {
                    editItem = data;
                }
                ToastUtils.showShort(R.string.work_create_pwd_set);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(R.string.work_create_set_fail);
            }
        });
    }
}
