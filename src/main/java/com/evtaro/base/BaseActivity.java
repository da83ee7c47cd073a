/*
 * onCreate runs a fixed sequence: status bar colour, content binding, view model, binding
 * variable, lifecycle wiring, UI-event observers, and last the subclass hooks initData and
 * initViewObservable. Subclasses supply the layout id and the binding variable id. The view model
 * is shared by the binding and the activity's lifecycle, which it observes. The static helpers
 * createViewModel and typeArgument are also used by BaseFragment.
 */
package com.evtaro.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** Binds the layout, creates the view model from the class's second type argument (unless initViewModel gives one), and carries out the view model's dialog, navigation and finish requests. */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /**
     * Created on the first show request and reused afterwards, so repeated show events change one
     * dialog's message instead of stacking dialogs.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; subclasses override setStatusBar() to pick another colour or
        // skip it.
        setStatusBar();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            // Reads VM from the direct superclass's second type argument; if the superclass is not
            // parameterized, or the argument is a type variable, a cast here throws, so such
            // subclasses must override initViewModel.
            viewModel = (VM) createViewModel(this, typeArgument(getClass(), 1));
        }
        // initVariableId must be the BR id the layout declares for the view model; on a mismatch
        // setVariable returns false and the layout gets no view model.
        binding.setVariable(initVariableId(), viewModel);
        // Needed for LiveData used in the layout to be observed and to update the views.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        // Observers use the activity as owner, so LiveData removes them when the activity is
        // destroyed.
        observeUC(viewModel.getUC());
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    protected void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Scoped to the activity's ViewModelStore, so calls for the same class return one instance
     * that survives configuration changes.
     */
    public static <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    /**
     * Example: for class Main extends BaseActivity<ActMainBinding, MainVM>, index 1 yields
     * MainVM.class.
     */
    static Class typeArgument(Class<?> cls, int index) {
        return (Class) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[index];
    }

    private void observeUC(BaseViewModel.UIChangeLiveData uc) {
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (dialog == null) dialog = new ProgressDialog(BaseActivity.this);
                dialog.setMessage(title);
                dialog.show();
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // A dismiss before any show finds no dialog and does nothing.
                if (dialog != null) dialog.dismiss();
            }
        });
        uc.startActivityEvent.observe(this, new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] params) {
                // params carries the target class at index 0 and an optional Bundle at index 1.
                startActivity(BaseFragment.intentOf(BaseActivity.this, params));
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }
}
