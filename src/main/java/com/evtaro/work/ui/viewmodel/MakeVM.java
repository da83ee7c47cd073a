/*
 * Backs the create home screen: it builds one MakeItemVM per itemTexts row and keeps their VIP
 * badges and the header avatar and name in step with the user repository. updateItemView runs at
 * construction and again on each "user_info_refresh" message, a registration that onDestroy
 * removes. Photo and video picker results arrive in onActivityResult, and their selected Uris are
 * forwarded to the matching editor screen. Pause, resume and destroy are passed on to the banner.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.widget.banner.BannerVM;
import com.ralrobex.work.ui.activity.WXCodeImagesActivity;
import com.ralrobex.work.ui.activity.WXCodeVideosActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MakeVM extends BaseViewModel {
    /**
     * 需要vip的tag > 0
     */
    private static final int NEED_VIP_NO = 0;
    /**
     * Only the third column of itemTexts is compared with NEED_VIP to decide each tile's needVip
     * flag.
     */
    private static final int NEED_VIP = 1;
    //照片浏览
    public static final int REQ_CODE_PHOTO = 1001;
    //视频浏览
    public static final int REQ_CODE_VIDEO = 1002;

    //扫描二维码的单一事件
    public SingleLiveEvent<Boolean> gotoScanCodeEvent = new SingleLiveEvent<>();
    //转到生成照片的事件
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();
    //转到生成视频的事件
    public SingleLiveEvent<Boolean> gotoVideoEvent = new SingleLiveEvent<>();
    //成为VIP
    public SingleLiveEvent<Integer> becomeVipDlgEvent = new SingleLiveEvent<>();
    //文档数据封装
    private static final int[][] itemTexts = new int[][]{
            {R.drawable.ic_text, R.string.work_text, NEED_VIP_NO},
            {R.drawable.ic_video_y, R.string.work_video, NEED_VIP},
            {R.drawable.ic_url, R.string.work_url, NEED_VIP_NO},
            {R.drawable.ic_wifi_y, R.string.work_wifi, NEED_VIP},
            {R.drawable.ic_vcard, R.string.work_vcard, NEED_VIP_NO},
            {R.drawable.ic_voice_y, R.string.work_voice, NEED_VIP},
            {R.drawable.ic_email, R.string.work_email, NEED_VIP_NO},//默认不需要VIP生效
            {R.drawable.ic_file_y, R.string.work_file, NEED_VIP},
            {R.drawable.ic_weishang, R.string.work_weishang, NEED_VIP_NO},
            {R.drawable.ic_wenzhang_y, R.string.work_wenzhang, NEED_VIP},
            {R.drawable.ic_photo_y, R.string.work_photo, NEED_VIP}
    };
    //这里的ObservableList就是在Binding中的集合类型一致，否则不会有数据
    public ObservableList<MakeItemVM> observableList = new ObservableArrayList<>();
    //Item的ViewModel将要展示在Activity上，我们需要给ItemBinding设置这个子ViewModel布局Id和数据id
    public ItemBinding<MakeItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_grid_make);
    /**
     * Set to null while logged out.
     */
    public ObservableField<String> iconIv = new ObservableField<>();
    public ObservableField<String> nameTv = new ObservableField<>();
    //扫码点击事件
    public BindingCommand scanCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoScanCodeEvent.call();
        }
    });
    //VIP点击事件
    public BindingCommand vipPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The purchase screen opens whatever the current VIP state is.
            MobclickAgent.onEvent(getApplication(), "app_02");
            //照样弹出内购
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });
    //顶部轮播图
    public BannerVM bannerVM;
    //登录按钮点击事件
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When already logged in, this tap does nothing.
            if (!Injection.getUserRepository().isLogin()) {
                ARouter.getInstance().build("/user/LOGIN").navigation();
            }
        }
    });
    public MakeVM(@NonNull Application application) {
        super(application);
        bannerVM = new BannerVM(this);
        // Row order in itemTexts is tile order, and each row is {drawable, label, flag}, with the
        // flag turned into a boolean by comparing it with NEED_VIP.
        for (int[] arr:itemTexts) {
            observableList.add(new MakeItemVM(this, arr[0], arr[1], arr[2] == NEED_VIP));
        }
        //初始化vip
        updateItemView();

        // Rerunning updateItemView on each refresh message picks up login and VIP changes made on
        // other screens.
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateItemView();
            }
        });
    }

    /**
     * 是否已经开通VIP
     */
    private void updateItemView() {
        // Badges are only cleared here; none are set back to true by this method.
        if (Injection.getUserRepository().isVipValid()) {
            for (MakeItemVM item : observableList) {
                item.vipVisible.set(false);
            }
        }
        //是否登录，更新图标
        IUserRepository mUserRepository = Injection.getUserRepository();
        if (mUserRepository.isLogin()) {
            User u = mUserRepository.getLoginUser().getUinfo();
            iconIv.set(u.getFaceurl());
            nameTv.set(u.getNickname());
        } else {
            // Logged out, the avatar is cleared and the name falls back to the user_no_login
            // string.
            iconIv.set(null);
            nameTv.set(getApplication().getString(R.string.user_no_login));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The request code picks the editor, and codes other than these two are ignored.
            if (requestCode == REQ_CODE_PHOTO) {
                //照片获取成功后调用的Item方法
                List<Uri> mSelected = Matisse.obtainResult(data);
                // An empty selection shows a toast and opens nothing.
                if (mSelected==null || mSelected.isEmpty()) {
                    ToastUtils.showShort("图片未找到");
                } else {
                    //跳转到编辑页面
                    Bundle extras = new Bundle();
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type, under the "datas" key.
                    extras.putParcelableArrayList("datas", new ArrayList<>(mSelected));
                    startActivity(WXCodeImagesActivity.class, extras);
                }
            } else if (requestCode == REQ_CODE_VIDEO) {
                //视频获取成功后调用的Item方法
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected==null || mSelected.isEmpty()) {
                    ToastUtils.showShort("视频未找到");
                } else {
                    //跳转到编辑页面
                    Bundle extras = new Bundle();
                    extras.putParcelableArrayList("datas", new ArrayList<>(mSelected));
                    startActivity(WXCodeVideosActivity.class, extras);
                }
            }
        }
    }

    /**
     * Lifecycle callbacks are forwarded so the banner can pause and resume with the screen.
     */
    @Override
    public void onPause() {
        bannerVM.onPause();
    }

    @Override
    public void onResume() {
        bannerVM.onResume();
    }

    @Override
    public void onDestroy() {
        // Uses the same key as the constructor's registration, so no refresh reaches this view
        // model after destroy.
        Messenger.getDefault().unregister(this, "user_info_refresh");
        bannerVM.onDestroy();
    }
}
