/*
 * Drives the "make" screen by turning view-model events into Android actions. Scan, photo and
 * video events each request a runtime permission before opening the scan activity or a Matisse
 * picker, and picker results come back through onActivityResult to the view model. The VIP event
 * shows a dialog that either routes to the VIP pay page or offers a reward video; a verified
 * reward records the feature id through SPKey and starts that feature through
 * MakeItemVM.gotoEvent. Setup in initViewObservable also wires the banner, loads config and hides
 * the VIP icon for valid VIP users.
 */
package com.evtaro.work.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.Injection;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.local.SPKey;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.viewmodel.MakeItemVM;
import com.evtaro.work.ui.viewmodel.MakeVM;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.GridDivide;
import com.ralrobex.work.ui.activity.WXScanCodeActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered under this router path so other modules can open it by path instead of by class.
 */
@Route(path="/work/Make")
public class MakeFragment extends BaseFragment<WorkFragMakeBinding, MakeVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.work_frag_make;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class fills with the view model, so the layout can
        // reach MakeVM.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The camera permission is requested each time the event fires, and the scan activity
        // opens only if it is granted.
        viewModel.gotoScanCodeEvent.observe(this, new Observer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable Boolean v) {
                new RxPermissions(MakeFragment.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(final Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startActivity(WXScanCodeActivity.class);
                                } else {
                                    ToastUtils.showShort(R.string.work_permission_denied);
                                }
                            }
                        });
                // This analytics event is logged whether or not the permission is granted, because
                // it sits outside the subscribe callback.
                MobclickAgent.onEvent(getActivity(),"app_04");
            }
        });
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                requestPerPermissionsAndOpenPhoto();
            }
        });
        viewModel.gotoVideoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                requestPerPermissionsAndOpenVideo();
            }
        });
        // The event carries a string resource id for the feature. That id is used for the dialog
        // text, as the SPKey key for the reward-video flag, and to pick the analytics event.
        viewModel.becomeVipDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer textResId) {
                BecomeVipDialog vipDialog = BecomeVipDialog.newInstance(getString(textResId));
                // When this flag is true, the dialog text and button are switched to the
                // reward-video offer, and the positive button loads an ad instead of opening the
                // pay page.
                final boolean showRewardVideo = SPKey.getRewardVideo(textResId);
                if (showRewardVideo) {
                    vipDialog.setTitleFormat(R.string.work_reward_video_dialog_content);
                    vipDialog.setPositiveText(R.string.work_reward_video_dialog_confirm);
                }
                vipDialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        if (showRewardVideo) {
                            // The resource id is passed on so that a verified reward can open this
                            // same feature.
                            loadRewardVideoAd(textResId);
                        } else {
                            // Each known feature id logs its own analytics event. Any other id
                            // logs nothing but still falls through to the pay page.
                            if (textResId==R.string.work_photo) MobclickAgent.onEvent(viewModel.getApplication(),"app_22");
                            else if (textResId==R.string.work_voice) MobclickAgent.onEvent(viewModel.getApplication(),"app_24");
                            else if (textResId==R.string.work_video) MobclickAgent.onEvent(viewModel.getApplication(),"app_26");
                            else if (textResId==R.string.work_file) MobclickAgent.onEvent(viewModel.getApplication(),"app_28");
                            else if (textResId==R.string.work_wenzhang) MobclickAgent.onEvent(viewModel.getApplication(),"app_30");
                            else if (textResId==R.string.work_wifi) MobclickAgent.onEvent(viewModel.getApplication(),"app_20");
                            ARouter.getInstance().build("/user/VipPay").navigation();
                        }
                    }

                    @Override
                    public void onNegative() {
                        if (showRewardVideo) {
                            // Declining the reward offer makes the same SPKey.setRewardVideo call
                            // that a verified reward makes.
                            SPKey.setRewardVideo(textResId);
                        }
                    }
                });
                vipDialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        viewModel.bannerVM.indicatorInvalidateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The pager is moved to the view model's current item so the page follows the
                // indicator.
                Integer currentItem = viewModel.bannerVM.currentItem.get();
                binding.layoutBanner.pager.setCurrentItem(currentItem);
            }
        });
        binding.layoutBanner.setAdapter(new BannerAdapter());
        WorkRepository.getInstance().loadConf();
        // INVISIBLE rather than GONE keeps the icon's layout space for VIP users. The check runs
        // only here, not on each resume.
        int iconVip = Injection.getUserRepository().isVipValid() ? View.INVISIBLE : View.VISIBLE;
        binding.ivVip.setVisibility(iconVip);
        // dp2px converts the 10dp spacing to pixels for the device's screen density.
        binding.recyclerView.addItemDecoration(
                new GridDivide(2, ConvertUtils.dp2px(10),true));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model gets the result first; it receives the picker results sent with
        // MakeVM.REQ_CODE_PHOTO and MakeVM.REQ_CODE_VIDEO.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is re-synced every time the fragment resumes, for example after returning from
        // the pay page.
        Injection.getUserRepository().syncUInfo();
    }

    private void loadRewardVideoAd(final int typeResId) {
        // A new ad loader and slot are built on each call. The slot asks for a reward of 3 named
        // "金币" and sets orientation 1.
        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123") //用户id
                .setOrientation(1) //设置期望视频播放的方向
                .build();
        // A load failure only shows a retry toast; nothing in the dialog flow is re-run.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort("加载失败，请重试");
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // Listeners are attached before showRewardVideoAd so that no playback or reward
                // callback is missed.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtils.showShort("加载失败，请重试");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only a verified reward records the id, opens the feature once through
                        // MakeItemVM.gotoEvent and tells the user they got one trial. An
                        // unverified reward changes nothing.
                        if (rewardVerify) {
                            SPKey.setRewardVideo(typeResId);
                            MakeItemVM.gotoEvent(viewModel, typeResId);
                            ToastUtils.showLong("恭喜获得1次体验机会");
                        } else {
                            ToastUtils.showShort("奖励无效，请重试");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Of the download callbacks, only pause and failure show a message; the other
                // callbacks are empty.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.showShort("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        ToastUtils.showShort("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }
                });
                // Plays the ad over the hosting activity once it has loaded.
                ad.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Asks for storage read permission, then opens a picker limited to PNG and JPEG. The picker
     * allows up to 9 numbered picks, has no camera capture and is locked to portrait.
     */
    private void requestPerPermissionsAndOpenPhoto() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            try {
                                // The selection is returned to onActivityResult with
                                // MakeVM.REQ_CODE_PHOTO. Any exception while launching is turned
                                // into a toast instead of a crash.
                                Matisse.from(MakeFragment.this)
                                        .choose(MimeType.of(MimeType.PNG,MimeType.JPEG))
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .maxSelectable(9)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(MakeVM.REQ_CODE_PHOTO);
                            } catch (Exception e) {
                                ToastUtils.showShort("打开系统相册失败");
                            }
                        } else {
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }

    /**
     * Same flow as the photo picker, but only MP4 files are offered and the request code is
     * MakeVM.REQ_CODE_VIDEO.
     */
    private void requestPerPermissionsAndOpenVideo() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            try {
                                Matisse.from(MakeFragment.this)
                                        .choose(MimeType.of(MimeType.MP4))
                                        .showSingleMediaType(true)
                                        .countable(true)
                                        .maxSelectable(9)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(MakeVM.REQ_CODE_VIDEO);
                            } catch (Exception e) {
                                ToastUtils.showShort("打开系统视频失败");
                            }
                        } else {
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }
}
