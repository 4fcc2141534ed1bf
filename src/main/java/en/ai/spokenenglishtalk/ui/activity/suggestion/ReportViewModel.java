/*
 * Backs the complaint form: the user picks a type from a spinner, enters contact details and a
 * description, and submits them to the server. On creation it sets the title and requests the
 * complainType dictionary; if that returns a type list, the list replaces the built-in spinner
 * entries. Each spinner selection becomes an index into the displayed list. submit maps that index
 * to a type value, validates both text fields and posts the complaint, closing the screen on
 * success.
 */
package en.ai.spokenenglishtalk.ui.activity.suggestion;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.DictData;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import command.BindingCommand;
import command.ValueCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ReportViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();
    //类型数据
    public ObservableField<List<String>> classType = new ObservableField<>(Arrays.asList("请选择投诉类型", "虚假信息", "不友善内容", "存在歧视内容", "出现有害建议"));
    public ObservableField<Integer> spinnerArrow = new ObservableField<>(R.drawable.down_arrow);
    //完成按钮的点击事件
    public BindingCommand<Void> submitClick = new BindingCommand<>(this::submit);
    public BindingCommand<String> onItemSelectedCommand;

    /**
     * Dictionary types in spinner order, one position behind classType because of the placeholder
     * entry. Stays null until the dictionary supplies a list.
     */
    private List<DictData.Type> mComplainType;
    /**
     * Position of the selected entry in classType. It starts at 0, the placeholder, so 0 means no
     * type has been chosen.
     */
    private int mIndex;

    public ReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Finds the selected text's position in the currently displayed list. When the dictionary
        // list is shown, this position lines up with mComplainType shifted by one.
        onItemSelectedCommand = new BindingCommand<>(new ValueCallback<String>() {
            @Override
            public void call(String s) {
                LogUtils.d(s);
                List<String> strings = classType.get();
                if (strings != null) {
                    mIndex = strings.indexOf(s);
                }
            }
        });
    }

    /**
     * 获取字典数据
     */
    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("complainType").
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDictData, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void setDictData(DictData bean) {
        List<String> stringList = new ArrayList<>();
        // A null type list keeps the built-in entries and leaves mComplainType null. submit then
        // sends the spinner position itself, e.g. "2" for the second real type.
        mComplainType = bean.getComplainType();
        if (mComplainType != null) {
            List<DictData.Type> classType = bean.getComplainType();
            stringList.add("请选择投诉类型");
            for (DictData.Type types : classType) {
                stringList.add(types.getName());
            }
            this.classType.set(stringList);
        }
    }


    private void submit() {
        // Checks run in this order: type, contact, description. Only the first failing check shows
        // its toast.
        if (mIndex == 0) {
            toast("请选择投诉类型！");
            return;
        }

        // 下拉列表首项为提示文字，类型从下标 1 开始; without the dictionary the built-in list's
        // position is sent
        String value = mComplainType != null ? mComplainType.get(mIndex - 1).getValue() : String.valueOf(mIndex);

        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }
        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }
        showDialog();
        // On failure the dialog is closed and the error shown, and the screen stays open with the
        // form filled for another attempt. On success the finish event closes the screen.
        addSubscribe(HttpWrapper.complainSubmit(touchWay.get(), feedbackDesc.get(), value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.toast_text16));
                    getUc().getFinishEvent().call();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_the_report));
        getDicData();
    }
}
