/*
 * The binding is inflated in onCreateView and the view model set up in onViewCreated, so the views
 * exist before the variable is bound. The view model comes from the fragment's own store, not the
 * activity's, so it is not shared with the host. Of the view model's UI events only
 * startActivityEvent is observed here; intentOf also serves BaseActivity for the same event.
 */
package com.evtaro.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** Fragment counterpart of BaseActivity. */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(BaseActivity.typeArgument(getClass(), 1));
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle stops binding updates when the view is destroyed while the fragment
        // lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        // With the view lifecycle as owner the observer is removed with the view, so a recreated
        // view does not leave two observers starting the activity twice.
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Object[]>() {
            @Override
            public void onChanged(Object[] params) {
                startActivity(intentOf(getActivity(), params));
            }
        });
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    /**
     * params must have at least two entries, a Class then a Bundle or null; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    static Intent intentOf(Context context, Object[] params) {
        Intent intent = new Intent(context, (Class<?>) params[0]);
        if (params[1] != null) intent.putExtras((Bundle) params[1]);
        return intent;
    }
}
