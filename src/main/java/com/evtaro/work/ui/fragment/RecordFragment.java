/*
 * Shows the user's creation records, with delete and load-more handling. A delete request from the
 * view model opens a confirm dialog. Records with a nonzero qid are passed to
 * viewModel.deleteServer, while those with qid 0 are removed locally right away.
 * deleteCreateRecordEvent from the view model leads to the same local removal. When scrolling
 * stops on the last item, the next page is loaded through viewModel.loadData.
 */
package com.evtaro.work.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkFragRecordBinding;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.RecordVM;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

@Route(path="/work/Record")
public class RecordFragment extends BaseFragment<WorkFragRecordBinding, RecordVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.work_frag_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.deleteEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord record) {
                // The VIP dialog is reused as a plain confirm box: its message is empty, and its
                // title and button text are replaced.
                BecomeVipDialog vipDialog = BecomeVipDialog.newInstance("");
                vipDialog.setTitleFormat(R.string.work_record_delete_confirm);
                vipDialog.setPositiveText(R.string.confirm);
                vipDialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // A qid of 0 means the record has no server id in this flow, so only the
                        // local copy is removed.
                        if (record.getQid()!=0) {
                            viewModel.deleteServer(record);
                        } else {
                            deleteLocalRecord(record);
                        }
                    }

                    @Override
                    public void onNegative() {
                    }

                });
                vipDialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Paging runs only when scrolling stops and the last visible position equals
                // itemCount - 1. For example, with 20 items it loads when position 19 is visible.
                // With a layout manager that is not a LinearLayoutManager, the position stays -1,
                // which matches only an empty list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    //时判断界面显示的最后item的position是否等于itemCount总数-1也就是最后一个item的position
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) { //加载更多
                        viewModel.loadData();
                    }
                }
            }
        });
        viewModel.deleteCreateRecordEvent.observe(this, new Observer<CreateRecord>() {
            @Override
            public void onChanged(CreateRecord record) {
                // Removes the record locally when the view model asks for it.
                deleteLocalRecord(record);
            }
        });
        // The analytics event is logged once, when the view observers are set up.
        MobclickAgent.onEvent(getActivity(),"app_37");
    }

    /**
     * 删除本地记录
     * @param record
     */
    private void deleteLocalRecord(CreateRecord record) {
        // The database row is deleted first, then the code file at the path CodeCreateVM derives
        // from the record. Any exception from the file delete is ignored, so the item is still
        // removed from the list.
        AppDatabase.getInstance().getCreateRecordDao().delete(record);
        try {
            new File(CodeCreateVM.getCodeFilePath(record)).delete();
        } catch (Exception e) {
        }
        viewModel.deleteItem(record);
    }


    @Override
    public void onResume() {
        super.onResume();
        // User info is re-synced on every resume.
        Injection.getUserRepository().syncUInfo();
    }

}
