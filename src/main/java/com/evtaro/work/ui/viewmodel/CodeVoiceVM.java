/*
 * In-app voice recorder. start creates a MediaRecorder that writes AAC in MPEG-4 to a new file in
 * the cache dir, and stop finalizes and releases it. save stops first, then posts the file's Uri.
 * A non-null recorder marks a recording in progress, and voiceEvent tells the screen when
 * recording starts and ends.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.media.MediaRecorder;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** The voice recorder: records AAC in MPEG-4 to the cache dir; save hands the file's Uri back. */
public class CodeVoiceVM extends BaseViewModel {
    public SingleLiveEvent<Boolean> voiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> saveEvent = new SingleLiveEvent<>();
    private MediaRecorder recorder;
    private File file;
    public BindingCommand startOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            start();
        }
    });
    public BindingCommand stopOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            stop();
        }
    });
    public BindingCommand saveOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            stop();
            // file is null when nothing was recorded or the last recording failed.
            if (file == null) {
                ToastUtils.showShort("请先录音");
            } else {
                saveEvent.setValue(Uri.fromFile(file));
            }
        }
    });

    public CodeVoiceVM(@NonNull Application application) {
        super(application);
    }

    private void start() {
        // A second start during a recording is ignored.
        if (recorder != null) {
            return;
        }
        // The millisecond timestamp gives each take its own file.
        file = new File(getApplication().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Any setup failure releases the recorder and clears file, so save reports that
            // nothing was recorded.
            recorder.release();
            recorder = null;
            file = null;
            ToastUtils.showShort("录音失败");
            return;
        }
        voiceEvent.setValue(true);
    }

    private void stop() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no valid audio was captured, for example right after start. The
            // file is then discarded, but the recorder is still released.
            recorder.stop();
        } catch (RuntimeException e) {
            file = null;
        }
        recorder.release();
        recorder = null;
        voiceEvent.setValue(false);
    }

    @Override
    protected void onCleared() {
        // Releases the microphone if the view model is cleared in the middle of a recording.
        stop();
    }
}
