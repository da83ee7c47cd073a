/*
 * Holds what the code editors share: the code type, the loaded code when editing, and the create
 * request. initData fetches an existing code and passes it to loadEditItem. Subclasses fill a
 * CreateUrlReq and call createUrl, which adds the type and, when editing, the existing qid. A new
 * code is saved as a local CreateRecord and its result screen opened. An edit only shows a toast.
 * Both then close the screen. createOnClick calls createCode, which subclasses override.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.ralrobex.work.ui.activity.WXCodeCreateActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** What the code editors share. */
public class CodeBaseVM extends BaseViewModel {
    public ToolBarVM toolBarVM = new ToolBarVM(this);
    protected int codeType;
    /**
     * Null means a new code is being created; set means an existing one is being updated.
     */
    protected ItemInfoResult editItem;
    public BindingCommand createOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createCode();
        }
    });

    public CodeBaseVM(@NonNull Application application) {
        super(application);
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    /**
     * Does nothing here; subclasses decide what creating means.
     */
    protected void createCode() {
    }

    /**
     * Loads a banner express ad into layoutAd: on error the container is hidden, on load its
     * children are replaced with the first ad's view.
     */
    public void loadAd(Activity activity, final ViewGroup layoutAd) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_BANNER_CODE_ID").build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                layoutAd.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                layoutAd.removeAllViews();
                layoutAd.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /**
     * loadEditItem runs only on success; overrides must call super so editItem is kept.
     */
    public void initData(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult data) {
                dismissDialog();
                loadEditItem(data);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("加载二维码失败");
            }
        });
    }

    public void loadEditItem(ItemInfoResult item) {
        editItem = item;
    }

    protected void saveRecord(CreateRecord record) {
        // insert returns the new row id, which is set on the record before it is passed to the
        // next screen.
        record.setId(AppDatabase.getInstance().getCreateRecordDao().insert(record));
        WXCodeCreateActivity.goThisAct(this, record);
    }

    protected void createUrl(CreateUrlReq req) {
        // The type is always set here, so callers need not set qtype.
        req.setQtype(codeType);
        if (editItem != null) {
            req.setQid(editItem.getQid());
        }
        showDialog();
        WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
            @Override
            public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult data) {
                dismissDialog();
                // editItem is checked when the response arrives, deciding between saving a new
                // record and just reporting the update.
                if (editItem == null) {
                    CreateRecord record = new CreateRecord(codeType, data.getWeburl());
                    record.setQid(data.getQid());
                    saveRecord(record);
                } else {
                    ToastUtils.showShort("更新成功");
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                ToastUtils.showShort("创建二维码失败，请重试!");
            }
        });
    }
}
