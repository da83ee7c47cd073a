/*
 * Records a voice clip for a code, with a pulsing wave view as feedback. initData sets up the
 * wave's look. initViewObservable starts or stops the wave from voiceEvent and requests the audio
 * permissions. When CodeVoiceVM fires saveEvent, it returns the saved Uri to the caller with
 * RESULT_OK and closes.
 */
package com.ralrobex.work.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVoiceBinding;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXCodeVoiceActivity extends BaseActivity<WorkActCodeVoiceBinding, CodeVoiceVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_voice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.waveView.setDuration(2000);
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(ContextCompat.getColor(getApplication(), R.color.tvColor11));
        // The wave starts at half the icon dimension, the radius of the icon itself, so with an 80
        // px icon it begins at 40 px.
        binding.waveView.setInitialRadius(getResources().getDimensionPixelSize(R.dimen.work_voice_ic_wh)/2.0f);
        binding.waveView.setMaxRadiusRate(1.0f);
    }

    @Override
    public void initViewObservable() {
        viewModel.voiceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if(aBoolean){
                    binding.waveView.start();
                }else{
                    binding.waveView.stop();
                }
            }
        });

        RxPermissions rxPermissions = new RxPermissions(this);
        // Both permissions are requested together, and RxPermissions emits true only if all of
        // them are granted. Any denial shows a toast and closes the screen.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                if(!aBoolean){
                    ToastUtils.showShort(R.string.work_permission_denied);
                    finish();
                }
                    }
                });
        viewModel.saveEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri contentUri) {
                // The Uri travels back in the result intent's data, so the caller must start this
                // screen for a result to receive it.
                Intent intent = new Intent();
                intent.setData(contentUri);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
