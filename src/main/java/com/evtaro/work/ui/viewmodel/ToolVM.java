/*
 * Serves as the base of the tool screens, each working on a copy of the static sInput and showing
 * a preview redrawn by createQRCode. Finishing publishes the edited copy in sResult. Cancelling
 * goes back without touching sResult, so sInput must be set before a tool's view model is built.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.work.entity.CodeInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** Base of the tool screens. */
public class ToolVM extends BaseViewModel {
    public static CodeInfo sInput, sResult;
    public CodeInfo codeInfo;
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    public String titleText;
    public BindingCommand cancelOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    public BindingCommand finishOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sResult = codeInfo;
            finish();
        }
    });

    public ToolVM(@NonNull Application application) {
        super(application);
        // Copying keeps edits that are later cancelled out of sInput. With no input, a CodeInfo
        // built from an empty string is drawn.
        codeInfo = sInput != null ? sInput.copy() : new CodeInfo("");
        createQRCode();
    }

    public void createQRCode() {
        codeIv.set(codeInfo.draw());
    }
}
