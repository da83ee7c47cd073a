/*
 * Represents one tile of the create grid, holding its icon, label and VIP badge, and routes a tap
 * by the tile's label resource id. Text, URL, vCard, email and weishang tiles open their screens
 * directly. Any other tile goes through gotoEvent when the user's VIP is valid. Otherwise
 * becomeVipDlgEvent receives the tile's id. Each route also logs a Umeng event.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.Injection;
import com.evtaro.work.R;
import com.ralrobex.work.ui.activity.WXCodeArticleActivity;
import com.ralrobex.work.ui.activity.WXCodeEmailActivity;
import com.ralrobex.work.ui.activity.WXCodeFileActivity;
import com.ralrobex.work.ui.activity.WXCodeTextActivity;
import com.ralrobex.work.ui.activity.WXCodeUrlActivity;
import com.ralrobex.work.ui.activity.WXCodeVCardActivity;
import com.ralrobex.work.ui.activity.WXCodeVoicesActivity;
import com.ralrobex.work.ui.activity.WXCodeWSActivity;
import com.ralrobex.work.ui.activity.WXCodeWifiActivity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MakeItemVM extends ItemViewModel<MakeVM> {
    public Drawable img;
    public ObservableField<String> text = new ObservableField<>();
    /**
     * The label resource id also serves as the key that itemOnClickCommand and gotoEvent compare
     * against.
     */
    private int mTextResId;
    public ObservableField<Boolean> vipVisible = new ObservableField<>();
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Branches compare resource ids, so the five free tile types are matched before any
            // VIP check.
            if (mTextResId == R.string.work_text) {
                viewModel.startActivity(WXCodeTextActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_05");
            } else if (mTextResId == R.string.work_url) {
                viewModel.startActivity(WXCodeUrlActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_07");
            } else if (mTextResId == R.string.work_vcard) {
                viewModel.startActivity(WXCodeVCardActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_08");
            } else if (mTextResId == R.string.work_email) {
                viewModel.startActivity(WXCodeEmailActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_09");
            } else if (mTextResId == R.string.work_weishang) {
                viewModel.startActivity(WXCodeWSActivity.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_44");
            } else if (Injection.getUserRepository().isVipValid()) {
                gotoEvent(viewModel, mTextResId);
            } else {//非vip
                // The tile's id goes with the event so its observer knows which tile asked for
                // VIP.
                viewModel.becomeVipDlgEvent.setValue(mTextResId);
            }
        }
    });

    /**
     * Static, so it needs only a MakeVM and a label id; an id matching no branch does nothing.
     */
    public static void gotoEvent(MakeVM viewModel, int textResId) {
        //需要vip的
        if (textResId == R.string.work_photo) {
            // Photo and video emit events instead of starting a screen; MakeVM.onActivityResult
            // handles the Matisse results for REQ_CODE_PHOTO and REQ_CODE_VIDEO.
            viewModel.gotoPhotoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_21");
        } else if (textResId == R.string.work_voice) {
            viewModel.startActivity(WXCodeVoicesActivity.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_23");
        } else if (textResId == R.string.work_video) {
            viewModel.gotoVideoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_25");
        } else if (textResId == R.string.work_file) {
            viewModel.startActivity(WXCodeFileActivity.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_27");
        } else if (textResId == R.string.work_wenzhang) {
            viewModel.startActivity(WXCodeArticleActivity.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_29");
        } else if (textResId == R.string.work_wifi) {
            viewModel.startActivity(WXCodeWifiActivity.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_19");
        }
    }

    /**
     * needVip only sets vipVisible. MakeVM passes true for entries marked NEED_VIP, so the badge
     * marks tiles that need VIP.
     */
    public MakeItemVM(@NonNull MakeVM viewModel, int drawableRes, int textRes, boolean needVip) {
        super(viewModel);
        // The drawable is resolved once, here, from the parent's Application context.
        img = ContextCompat.getDrawable(viewModel.getApplication(), drawableRes);
        mTextResId = textRes;
        text.set(viewModel.getApplication().getString(mTextResId));
        vipVisible.set(needVip);
    }
}
