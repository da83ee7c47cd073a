/*
 * Holds the banner items and turns the page every INTERVAL milliseconds on the main thread. The
 * list is rebuilt from WorkRepository on construction and whenever a "conf_refresh" message
 * arrives through Messenger. The owner calls onResume and onPause to start and stop the turning,
 * and onDestroy to drop both the timer and the Messenger registration.
 */
package com.evtaro.work.ui.widget.banner;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.entity.BannerItemEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The banner of the make screen. */
public class BannerVM {
    private static final long INTERVAL = 4000;
    private final BaseViewModel viewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public SingleLiveEvent<Void> indicatorInvalidateEvent = new SingleLiveEvent<>();
    public ObservableField<Integer> currentItem = new ObservableField<>(0);
    public ObservableList<BannerItemVM> items = new ObservableArrayList<>();
    public ItemBinding<BannerItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_banner_item);
    /**
     * Reposts itself on every run, so the loop lasts until removeCallbacks; with zero or one item
     * it only waits. Example: with 3 items, index 2 wraps to 0.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                currentItem.set((currentItem.get() + 1) % items.size());
                // Fired after automatic turns only, not after refresh.
                indicatorInvalidateEvent.call();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerVM(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        Messenger.getDefault().register(this, "conf_refresh", new BindingAction() {
            @Override
            public void call() {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        items.clear();
        // Resetting keeps the page from pointing past a new, possibly shorter list.
        currentItem.set(0);
        List<BannerItemEntity> banners = WorkRepository.getInstance().getBanners();
        if (banners != null) {
            for (BannerItemEntity entity : banners) {
                items.add(new BannerItemVM(viewModel, entity));
            }
        }
    }

    public void onResume() {
        // Removing first keeps repeated onResume calls from running two loops at once.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL);
    }

    public void onPause() {
        handler.removeCallbacks(turn);
    }

    public void onDestroy() {
        onPause();
        Messenger.getDefault().unregister(this, "conf_refresh");
    }
}
