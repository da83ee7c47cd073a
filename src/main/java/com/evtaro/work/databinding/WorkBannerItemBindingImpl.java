/*
 * Binds one banner page from a BannerItemVM: a frame that runs onItemClick, a title TextView and
 * an image loaded with Glide. The entity ObservableField is registered, so replacing the entity is
 * reported back, and the next bind reads the new title and image URL. Setting a different view
 * model invalidates the binding.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.entity.BannerItemEntity;
import com.evtaro.work.ui.widget.banner.BannerItemVM;

public class WorkBannerItemBindingImpl extends BaseBinding {
    private BannerItemVM mViewModel;

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public WorkBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WorkBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((BannerItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable BannerItemVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        BannerItemVM viewModel = mViewModel;
        // Registering null when there is no model drops any earlier registration in slot 0.
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        BannerItemEntity entity = viewModel != null ? viewModel.entity.get() : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.onItemClick : null, false);
        // A missing entity sets the title to null, but the image branch below is skipped, so the
        // old picture stays.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entity != null ? entity.getTitle() : null);
        if (entity != null) {
            // entity can only be non-null when viewModel is non-null, so reading roundingRadius
            // here needs no extra check. CenterCrop runs before RoundedCorners, so the corners are
            // cut on the cropped image, and the placeholder shows until loading finishes.
            Glide.with(this.mboundView1).load(entity.getImgurl())
                    .transform(new CenterCrop(), new RoundedCorners(viewModel.roundingRadius.get()))
                    .placeholder(R.drawable.work_make_banner).into(this.mboundView1);
        }
    }
}
