/*
 * Binds the MakeVM fragment: the head image, user name, ivVip and tvScanCode clicks, a nested
 * banner include and a two-column grid list. It tracks its own dirty bits, one per source, and
 * executeBindings redoes only the sections whose bits are set. Observable fields and the list
 * report through onFieldChange, and setViewModel marks the model bit. invalidateAll marks
 * everything and also invalidates the banner, whose pending bindings run at the end of each pass.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.MakeVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class WorkFragMakeBindingImpl extends WorkFragMakeBinding {

    /**
     * The banner layout is included inside the view at slot 5, and its binding is stored at slot
     * 6. The RecyclerView at slot 7 is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5,
            new String[] {"work_banner"},
            new int[] {6},
            new int[] {R.layout.work_banner});
    }

    public WorkFragMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private WorkFragMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (WorkBannerBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 6 is skipped because it holds the banner binding, not a view with a tag to clear.
        for (int i : new int[] {0, 1, 2, 3, 4, 5, 7}) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every section mask in executeBindings includes
                // it, so the next pass redoes all of them.
                mDirtyFlags = 0x20L;
        }
        // The included banner is invalidated too, since its state is not covered by this class's
        // dirty bits.
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included banner still needs to bind.
        return layoutBanner.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((MakeVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MakeVM ViewModel) {
        // There is no same-instance check, so setting the current model again still marks bit 0x10
        // and requests a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change reports are handled. Each registration id becomes its own bit:
        // iconIv sets 0x1, nameTv 0x2 and observableList 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change reported while the views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakeVM viewModel = mViewModel;
        // Mask 0x31 covers iconIv (0x1), a new model (0x10) and full invalidate (0x20). For
        // example, if only nameTv changes, the flags are 0x2, so this block is skipped and just
        // the 0x32 block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> iconIv = viewModel != null ? viewModel.iconIv : null;
            updateRegistration(0, iconIv);
            Glide.with(this.ivHead).load(iconIv != null ? iconIv.get() : null).circleCrop()
                    .placeholder(R.drawable.work_make_head).into(this.ivHead);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> nameTv = viewModel != null ? viewModel.nameTv : null;
            updateRegistration(1, nameTv);
            TextViewBindingAdapter.setText(this.tvUsername, nameTv != null ? nameTv.get() : null);
        }
        // Click commands and the banner model depend only on which model is set, so they rerun for
        // bits 0x10 and 0x20 but not for field changes.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.tvUsername, viewModel != null ? viewModel.loginClick : null, false);
            ViewAdapter.onClickCommand(this.ivVip, viewModel != null ? viewModel.vipPayClick : null, false);
            ViewAdapter.onClickCommand(this.tvScanCode, viewModel != null ? viewModel.scanCodeOnClick : null, false);
            this.layoutBanner.setBannerVM(viewModel != null ? viewModel.bannerVM : null);
        }
        // The two-column grid layout manager does not depend on the model, so it is set only on a
        // full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list is re-registered even when the model is null, which drops the old list's
            // registration. The adapter is set only when a model exists.
            updateRegistration(2, viewModel != null ? viewModel.observableList : null);
            if (viewModel != null) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.observableList, null, null, null);
            }
        }
        // Runs the included banner's own pending bindings after this binding's views are updated.
        executeBindingsOn(layoutBanner);
    }
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
