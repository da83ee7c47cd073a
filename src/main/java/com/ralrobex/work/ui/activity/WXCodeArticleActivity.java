/*
 * Edits a titled article built from ArticleEditItem entries and asks CodeArticleVM to upload it.
 * The activity owns the item list and its RecyclerView adapter, and the view model raises events
 * that this class handles. These events append an item, open the Matisse picker for an image
 * (request 1) or an MP4 (request 3) after a storage permission check, show the voice dialog, open
 * the sort screen (request 1000), scroll to the end, go back, and generate. onActivityResult keeps
 * an OK sort result here and passes every other result to the view model.
 */
package com.ralrobex.work.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleBinding;
import com.evtaro.work.ui.adapter.ArticleAdapter;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXCodeArticleActivity extends BaseActivity<WorkActCodeArticleBinding, CodeArticleVM> implements SaveShareDialog.ItemClickListener, TextWatcher {
    /**
     * Intent extra holding an existing article id; a missing extra or 0 leaves the editor blank.
     */
    public static final String EXTRA_QID = "qid";
    /**
     * The list handed to the adapter; this field is never reassigned, and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<ArticleEditItem> list = new ArrayList<>();
    private ArticleAdapter adapter;

    /**
     * Starts this screen through the view model, putting qid in the extras for initViewObservable
     * to read back and load.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(WXCodeArticleActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_article;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addItemEvent.observe(this, new Observer<ArticleEditItem>() {
            @Override
            public void onChanged(ArticleEditItem articleEditItem) {
                // New items go to the end of the local list, which is the list the adapter shows
                // and genArticle uploads.
                list.add(articleEditItem);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.gotoPicEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer payload is ignored; the permission request always comes before the
                // picker opens.
                requestPerPermissionsAndOpenPhoto();
            }
        });
        viewModel.gotoVideoEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                requestPerPermissionsAndOpenVideo();
            }
        });
        viewModel.setTitleEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.edTitle.setText(s);
            }
        });
        viewModel.gotoVoiceEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //开启录音
                new SaveShareDialog(WXCodeArticleActivity.this, SaveShareDialog.SELECT_VOICE, WXCodeArticleActivity.this).show();
            }
        });
        viewModel.gotoSortEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //打开排序界面
                gotoSort();
            }
        });

        viewModel.gotoGenEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //生成图文二维码
                genArticle();
            }
        });

        adapter = new ArticleAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.edTitle.addTextChangedListener(this);
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edTitle.setText("");
            }
        });

        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        // getIntExtra returns 0 when the extra is missing, so loading is skipped for a new
        // article.
        if (qid != 0)
            viewModel.initData(qid);

        viewModel.backEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onBackPressed();
            }
        });
        viewModel.scrollBottom.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Posted on a Handler of the current thread and run after 600 ms; with 5 items it
                // scrolls to position 4.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }, 600);
            }
        });
    }

    /**
     * Checks in a fixed order and shows only the first failure: blank trimmed title, then no
     * items, then any blank text item. For example, a title of two spaces fails the first check
     * even when items exist. Only when all checks pass are the list and the trimmed title
     * uploaded.
     */
    private void genArticle() {
        String title = binding.edTitle.getText().toString().trim();
        if (title.length() == 0) {
            ToastUtils.showShort(R.string.work_code_artitem_title_hit);
        } else if (list.isEmpty()) {
            ToastUtils.showShort("请添加内容！");
        } else if (isNullTextItem()) {
            ToastUtils.showShort("文本内容不能为空！");
        } else {
            viewModel.uploadArticle(list, binding.edTitle.getText().toString().trim());
        }
    }

    /**
     * Returns true at the first type-4 item whose trimmed content is empty, e.g. "  "; other types
     * are skipped. Content of a type-4 item must not be null, because trim() runs before the empty
     * test.
     */
    private boolean isNullTextItem() {
        for (ArticleEditItem item : list) {
            // type 4 is a text item
            if (item.getType() == 4) {
                if (TextUtils.isEmpty(item.getContent().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the whole current list under "datas"; the reordered list comes back in
     * onActivityResult with request code 1000 under the same key.
     */
    private void gotoSort() {
        Intent intent = new Intent(this, WXCodeArticleSortActivity.class);
        intent.putParcelableArrayListExtra("datas", list);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void itemClick(int position) {
        switch (position) {
            case 1:
                //开启系统录音机
                MediaUtil.newVoice(this, 2);
                break;
            case 2:
                //开启录音
                startActivityForResult(new Intent(this, WXCodeVoiceActivity.class), 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The title loses focus on every result, before the result is handled.
        binding.edTitle.clearFocus();
        // Only an OK sort result replaces the list. A cancelled sort falls to the else branch and
        // goes to the view model, like picker and voice results.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // An OK result must carry "datas"; a null intent or a missing extra throws here.
            ArrayList<ArticleEditItem> items = data.getParcelableArrayListExtra("datas");
            // Changed in place, because list is the same object passed to the adapter at setup.
            list.clear();
            list.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces count as characters here, so a title of only spaces still sets titleVisible to
        // true.
        viewModel.titleVisible.set(s.length() > 0);
    }

    @Override
    public void onBackPressed() {
        // Exits at once only with no items and an empty title; spaces count as text here, unlike
        // the trimmed check in genArticle. Otherwise only the negative button finishes, and the
        // positive button just closes the dialog. backEvent from the view model gets the same
        // prompt.
        if (list.isEmpty() && binding.edTitle.getText().length() <= 0) {
            super.onBackPressed();
        } else {
            //提示保存
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("返回将不保存已编辑的内容?")
                    .setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setPositiveButton("继续编辑", null)
                    .create()
                    .show();
        }
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE, then opens Matisse for one PNG or JPEG with capture off and
     * portrait orientation. The pick returns with request code 1 and goes to the view model. A
     * denied permission or a failure to open the picker shows a toast.
     */
    private void requestPerPermissionsAndOpenPhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            try {
                                Matisse.from(WXCodeArticleActivity.this)
                                        .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                                        .showSingleMediaType(true)
                                        .countable(false)
                                        .maxSelectable(1)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(1);
                            } catch (Exception e) {
                                ToastUtils.showShort("打开系统相册失败");
                            }
                        } else {
                            ToastUtils.showShort(R.string.work_permission_denied);
                        }
                    }
                });
    }

    /**
     * Works like the photo picker but allows only one MP4, which returns with request code 3.
     */
    private void requestPerPermissionsAndOpenVideo() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            try {
                                Matisse.from(WXCodeArticleActivity.this)
                                        .choose(MimeType.of(MimeType.MP4))
                                        .showSingleMediaType(true)
                                        .countable(false)
                                        .maxSelectable(1)
                                        .capture(false)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new Glide4Engine())
                                        .theme(R.style.Matisse_Dracula)
                                        .forResult(3);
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
