/*
 * Backs one saved-code row in the record list, holding its CreateRecord. A tap opens the edit
 * screen with the record, and a long press passes the record to the parent's deleteEvent. The
 * static codeTypeText binding adapter turns a record's numeric code type into its label.
 */
package com.evtaro.work.ui.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.R;
import com.ralrobex.work.ui.activity.WXCodeEditActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RecordItemVM extends ItemViewModel<RecordVM> {
    //这里的ObservableField就是在Binding中的object类型一致，否则不会有数据
    public ObservableField<CreateRecord> entity = new ObservableField<>();
    //点击事件
    public BindingCommand lookOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //查看
            WXCodeEditActivity.goThisAct(viewModel, entity.get());
        }
    });

    //长按事件
    public View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            viewModel.deleteEvent.setValue(entity.get());
            // Returning true consumes the long press, so it is handled only as a delete request.
            return true;
        }
    };

    public RecordItemVM(@NonNull RecordVM viewModel, CreateRecord entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    /**
     * Any type not listed, 0 for instance, keeps the work_covert_text default, while 7 maps to
     * work_covert_wxkf, the type CodeWSVM submits.
     */
    @BindingAdapter("codeTypeText")
    public static void setCodeTypeText(TextView view, int codeType) {
        int textRes = R.string.work_covert_text;
        if (codeType == 1) {//图片
            textRes = R.string.work_covert_image;
        } else if (codeType == 2) {//声音
            textRes = R.string.work_covert_voices;
        } else if (codeType == 3) {//视频
            textRes = R.string.work_covert_video;
        } else if (codeType == 12) {//链接
            textRes = R.string.work_covert_url;
        } else if (codeType == 13) {//彩色名片
            textRes = R.string.work_covert_vcard;
        } else if (codeType == 14) {//E-mail
            textRes = R.string.work_covert_email;
        } else if (codeType == 15) {//WIFI
            textRes = R.string.work_covert_wifi;
        } else if (codeType == 5) {//文件
            textRes = R.string.work_covert_file;
        } else if (codeType == 6) {//文章
            textRes = R.string.work_covert_article;
        } else if (codeType == 7) {//微商引流码
            textRes = R.string.work_covert_wxkf;
        }

        view.setText(textRes);
    }
}
