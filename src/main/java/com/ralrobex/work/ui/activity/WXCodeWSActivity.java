/*
 * Edits a list of WeChatKFEditItem entries shown in a RecyclerView, where the activity owns the
 * list and WSAdapter displays that same list. The view model fills it through addItemEvent, one
 * new item at a time, and loadItemEvent, with saved items when a non-zero id is passed.
 * gotoGenEvent triggers validation before the whole list is uploaded. Picking an image goes
 * through setPic, which remembers the target item, requests storage read permission and opens the
 * Matisse picker under request code 1000. The result is written into the remembered item, and each
 * change to the list is followed by notifyDataSetChanged.
 */
package com.ralrobex.work.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.WeChatKFEditItem;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeWsBinding;
import com.evtaro.work.ui.adapter.WSAdapter;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeWSVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXCodeWSActivity extends BaseActivity<WorkActCodeWsBinding, CodeWSVM> implements SaveShareDialog.ItemClickListener {

    /**
     * Key for the record id; 0 or absent means a new list.
     */
    public static final String EXTRA_QID = "qid";

    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(WXCodeWSActivity.class, bundle);
    }

    /**
     * Assigned in initViewObservable after the observers are registered and before the view model
     * is asked to load.
     */
    private WSAdapter adapter;
    /**
     * Shared backing list: the adapter is built on this same instance, so changes here show after
     * a notify call.
     */
    private ArrayList<WeChatKFEditItem> list = new ArrayList<>();
    /**
     * Item remembered by setPic whose path is filled in when the picker returns with request code
     * 1000.
     */
    private WeChatKFEditItem selectItem;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_ws;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addItemEvent.observe(this, new Observer<WeChatKFEditItem>() {
            @Override
            public void onChanged(WeChatKFEditItem item) {
                list.add(item);
                adapter.notifyDataSetChanged();
                // Records an analytics event for each added item.
                MobclickAgent.onEvent(getApplication(), "app_45");
            }
        });
        viewModel.loadItemEvent.observe(this, new Observer<List<WeChatKFEditItem>>() {
            @Override
            public void onChanged(List<WeChatKFEditItem> weChatKFEditItems) {
                list.addAll(weChatKFEditItems);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.gotoGenEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                genWSPics();
            }
        });
        // The adapter and layout manager are attached before initData below, so the adapter exists
        // when items from the view model arrive.
        adapter = new WSAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        // A non-zero id loads an existing record and relabels the create button as update;
        // otherwise the no-argument initData() is used.
        if (qid != 0) {
            viewModel.initData(qid);
            binding.btnCreate.setText(R.string.work_wxkf_update);
        } else {
            viewModel.initData();
        }
        // Waits 600 ms, then jumps to the last row at itemCount - 1; with 5 items the target is
        // position 4.
        viewModel.scrollBottom.observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                },
                                600);
                    }
                });
    }

    /**
     * An empty list shows a toast and stops, as does a list where no item has a path; otherwise
     * the whole list goes to uploadWSPics.
     */
    private void genWSPics() {
        if (list.isEmpty()) {
            ToastUtils.showShort("请添加内容！");
            return;
        }
        if (hasNoPicture()) {
            ToastUtils.showShort("文本内容不能为空！");
            return;
        }
        viewModel.uploadWSPics(list);
    }

    /**
     * Counts items with a non-null path and returns true only when that count is 0. Three items
     * without a path give true, and one path among three gives false.
     */
    private boolean hasNoPicture() {
        boolean isEmptyItem = false;
        int i =0;
        for (WeChatKFEditItem item : list) {
            if(item.getPath() !=null){
                i++;
            }
        }
        if(i==0){
            isEmptyItem = true;
        }
        return isEmptyItem;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Menu choices from SaveShareDialog: 1 records a new voice and 2 opens WXCodeVoiceActivity,
     * both with request code 2; other ids do nothing.
     */
    @Override
    public void itemClick(int itemID) {
        switch (itemID) {
            case 1:
                MediaUtil.newVoice(this, 2);
                break;
            case 2:
                startActivityForResult(new Intent(this, WXCodeVoiceActivity.class), 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request 1000 is processed here. A cancelled pick for 1000 goes straight to super,
        // and any other request code reaches super at the end.
        if ((requestCode == 1000) && (resultCode != RESULT_OK)) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if ((requestCode == 1000) && (resultCode == RESULT_OK)) {
            List<Uri> mPhotoList = Matisse.obtainResult(data);
            // A null or empty selection shows a toast and returns without calling super.
            if (mPhotoList == null || mPhotoList.isEmpty()) {
                ToastUtils.showShort("图片未找到");
                return;
            }
            // Only one image can be selected, so the first Uri becomes the path of the item
            // remembered by setPic.
            selectItem.setPath(mPhotoList.get(0));
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Remembers which item should receive the picked image, then starts the permission and picker
     * flow.
     */
    public void setPic(WeChatKFEditItem item) {
        selectItem = item;
        requestPerPermissionsAndOpenPhoto();
    }

    /**
     * Removes the first element equal to the given item and redraws.
     */
    public void onDeleteItem(WeChatKFEditItem item) {
        list.remove(item);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests READ_EXTERNAL_STORAGE and, once it is granted, opens Matisse limited to one PNG or
     * JPEG image with no camera capture, returning under request code 1000. A denial or a thrown
     * exception ends in a toast.
     */
    private void requestPerPermissionsAndOpenPhoto() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            try {
                                Matisse.from(WXCodeWSActivity.this)
                                        .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                                        .showSingleMediaType(true)
                                        .countable(false)
                                        .maxSelectable(1)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(1000);
                            } catch (Exception e) {
                                ToastUtils.showShort("打开系统相册失败");
                            }
                        } else {
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }
}
