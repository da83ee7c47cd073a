/*
 * Local record list. Pages of CreateRecord rows are read from the app database, PAGE at a time,
 * into RecordItemVM items. loadData appends the next page and onResume reloads from the start.
 * deleteServer removes a code on the server before deleteCreateRecordEvent asks the screen to drop
 * it locally.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The record list. */
public class RecordVM extends BaseViewModel {
    private static final int PAGE = 20;
    public ObservableList<RecordItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<RecordItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_grid_record);
    public SingleLiveEvent<CreateRecord> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CreateRecord> deleteCreateRecordEvent = new SingleLiveEvent<>();

    public RecordVM(@NonNull Application application) {
        super(application);
        loadData();
    }

    public void loadData() {
        // The list size is the offset, so each call reads the next 20 rows after those already
        // shown.
        load(observableList.size(), PAGE);
    }

    private void load(int offset, int limit) {
        List<RecordItemVM> page = new ArrayList<>();
        for (CreateRecord record : AppDatabase.getInstance().getCreateRecordDao().getRecords(offset, limit)) {
            page.add(new RecordItemVM(this, record));
        }
        observableList.addAll(page);
    }

    @Override
    public void onResume() {
        // Reloads at least one page and never fewer rows than were shown: 45 shown reloads 45, and
        // 3 shown reloads 20.
        int count = Math.max(observableList.size(), PAGE);
        observableList.clear();
        load(0, count);
    }

    /**
     * Removes only the first row with the same id, and only from the list; the database is not
     * touched here.
     */
    public void deleteItem(CreateRecord record) {
        for (RecordItemVM item : observableList) {
            if (item.entity.get().getId() == record.getId()) {
                observableList.remove(item);
                return;
            }
        }
    }

    public void deleteServer(final CreateRecord record) {
        // Deletes by qid. Only on success is the record passed on through deleteCreateRecordEvent;
        // a failure shows a toast and keeps the record.
        WorkRepository.getInstance().deleteCode(record.getQid()).subscribe(new RespObserver<Object>() {
            @Override
            public void onSuccess(MovieBaseResp<Object> resp, Object data) {
                deleteCreateRecordEvent.setValue(record);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("删除失败，请重试");
            }
        });
    }
}
