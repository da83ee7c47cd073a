/*
 * Binds one row of the record grid to a RecordItemVM whose observable entity holds a CreateRecord.
 * bind registers the entity in slot 0, the one slot the 1 passed to super allows for. It then
 * reads the record once and fills a type label, the content and the creation time. A click runs
 * lookOnClick and a long click goes to the model's onLongClick listener; without a model or record
 * each view gets its empty value.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.databinding.BaseBinding;
import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.RecordItemVM;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkGridRecordBindingImpl extends BaseBinding {
    private RecordItemVM mViewModel;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public WorkGridRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WorkGridRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel != variableId) return false;
        setViewModel((RecordItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable RecordItemVM ViewModel) {
        if (mViewModel == ViewModel) return;
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void bind() {
        RecordItemVM viewModel = mViewModel;
        updateRegistration(0, viewModel != null ? viewModel.entity : null);
        // Read once, so the three text views below all show the same snapshot of the entity.
        CreateRecord record = viewModel != null ? viewModel.entity.get() : null;
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.lookOnClick : null, false);
        this.mboundView0.setOnLongClickListener(viewModel != null ? viewModel.onLongClick : null);
        // With no record the type passed is 0, and RecordItemVM.setCodeTypeText decides what that
        // shows.
        RecordItemVM.setCodeTypeText(this.mboundView1, record != null ? record.getType() : 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, record != null ? record.getContent() : null);
        // createTime goes through new Date, so it is read as milliseconds since the epoch. It is
        // printed to the minute in the default time zone and locale, and a new formatter is built
        // on each pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, record != null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(record.getCreateTime())) : null);
    }
}
