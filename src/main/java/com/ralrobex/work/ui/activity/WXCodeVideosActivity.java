/*
 * Lets the user collect videos for a code, following the same flow as the image screen. Preloaded
 * Uris from the DATAS extra go to CodeVideosVM, and a nonzero qid loads saved data. Tapping add
 * opens a single-MP4 Matisse picker, and gotoPlayEvent plays a chosen video through MediaUtil. The
 * title, button label, picker and code type are protected hooks that a subclass can override.
 */
package com.ralrobex.work.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVideosBinding;
import com.evtaro.work.ui.viewmodel.CodeVideosVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WXCodeVideosActivity extends BaseActivity<WorkActCodeVideosBinding, CodeVideosVM> {
    public static final String EXTRA_QID = "qid";
    public static final String DATAS = "datas";
    public static void goThisAct(final BaseViewModel baseVM, final int qid){
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        baseVM.startActivity(WXCodeVideosActivity.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_videos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTitle());
        viewModel.setCodeType(getCodeType());
        // A missing DATAS extra gives null, which is passed to addItem unchanged. These Uris are
        // added before the qid check asks for stored data.
        ArrayList<Uri> datas = getIntent().getParcelableArrayListExtra(DATAS);
        viewModel.addItem(datas);

        // 0 is the default for a missing qid and means no stored data is loaded.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if(qid!=0){
            viewModel.initData(qid);
        }
    }
    protected String getToolsBarTitle(){
        return getString(R.string.work_video);
    }

    protected String getAddButtonTitle(){
        return getString(R.string.work_add_video);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                goSelectItem(integer);
            }
        });
        viewModel.gotoPlayEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVideo(WXCodeVideosActivity.this, uri);
            }
        });
    }

    /**
     * Restricts the picker to MP4, one item, no capture and portrait only. The choice returns with
     * request code 1001 and is forwarded to the view model by onActivityResult.
     */
    protected void goSelectItem(int pos){
        Matisse.from(this)
                .choose(MimeType.of(MimeType.MP4))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(1001);
    }

    /**
     * Code type 3 is passed to the view model in initData; override this to reuse the screen for
     * another type.
     */
    protected int getCodeType(){
        return 3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
