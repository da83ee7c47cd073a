/*
 * Edits the caption and its colour on the tool's working copy of the code, copying both back into
 * codeInfo and redrawing after every change to either bound field.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.evtaro.work.R;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/** The text tool: a caption under the code and its colour; each change redraws the code. */
public class ToolTextVM extends ToolVM {
    public SingleLiveEvent<Integer> selectColorDlgEvent = new SingleLiveEvent<>();
    /**
     * Field initialisers run after ToolVM's constructor has filled codeInfo, so both fields start
     * from the input's values.
     */
    public ObservableField<Integer> textColor = new ObservableField<>(codeInfo.textColor);
    public ObservableField<String> captionText = new ObservableField<>(codeInfo.text);
    public BindingCommand textColorOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectColorDlgEvent.setValue(textColor.get());
        }
    });

    public ToolTextVM(@NonNull Application application) {
        super(application);
        titleText = application.getString(R.string.work_create_tool_text);
        // One callback serves both fields and copies both values, so whichever field changed, the
        // redraw sees the latest pair.
        Observable.OnPropertyChangedCallback redraw = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                codeInfo.text = captionText.get();
                codeInfo.textColor = textColor.get();
                createQRCode();
            }
        };
        // The callbacks are registered after the initial values are set, so building the view
        // model does not redraw a second time.
        textColor.addOnPropertyChangedCallback(redraw);
        captionText.addOnPropertyChangedCallback(redraw);
    }
}
