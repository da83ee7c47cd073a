/*
 * Binds a ViewPager banner whose single mapped slot is the root pager. setVariable accepts either
 * bannerVM or adapter, and each setter invalidates only when the instance changes.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.ui.widget.banner.BannerVM;

public class WorkBannerBindingImpl extends WorkBannerBinding {

    public WorkBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private WorkBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            );
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids fall through to false, so the caller knows this binding does not
        // hold that variable.
        if (BR.bannerVM == variableId) {
            setBannerVM((BannerVM) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BannerAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBannerVM(@Nullable BannerVM BannerVM) {
        if (mBannerVM == BannerVM) return;
        this.mBannerVM = BannerVM;
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable BannerAdapter Adapter) {
        if (mAdapter == Adapter) return;
        this.mAdapter = Adapter;
        invalidateAll();
    }

    @Override
    protected void bind() {
        // Nothing is bound until a BannerVM is set, so an adapter set on its own has no effect.
        // With a model, the pager gets the item binding and items, plus the adapter, which may
        // still be null.
        if (mBannerVM != null) {
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.pager, mBannerVM.itemBinding, mBannerVM.items, mAdapter, null);
        }
    }
}
