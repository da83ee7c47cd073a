/*
 * Item view model for one banner entry. It binds the entity and an 8 dp corner radius, and on
 * click acts on the entity's gotype and gourl.
 */
package com.evtaro.work.ui.widget.banner;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.work.entity.BannerItemEntity;
import com.ralrobex.base.ui.web.WXWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description:
 * 约定
 * gotype 1 http网页 gourl 是网址
 * gotype 2 是特定方法 gourl 是特定方法名称
 */
public class BannerItemVM extends ItemViewModel {
    public ObservableField<BannerItemEntity> entity = new ObservableField<>();
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            BannerItemEntity entity = BannerItemVM.this.entity.get();
            // Type 1 opens gourl in the in-app browser with no title. Type 2 only knows the name
            // "goPayPage", which it routes to "/user/VipPay". Any other type or name does nothing.
            // The entity must be set before a click, or getGotype throws.
            int gotype = entity.getGotype();
            if (gotype == 1) {
                WXWebActivity.goThisAct(viewModel, null, entity.getGourl());
            } else if (gotype == 2) {
                if ("goPayPage".equals(entity.getGourl())) {
                    ARouter.getInstance().build("/user/VipPay").navigation();
                }
            }
        }
    });

    public BannerItemVM(@NonNull BaseViewModel viewModel, BannerItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // dp2px converts the 8 dp radius to pixels for the current screen density.
        roundingRadius.set(ConvertUtils.dp2px(8f));
    }
}
