/*
 * Backs the current-course dialog. It exposes three observable strings, pre-filled with
 * placeholder text, and three click commands. Closing and topic selection both end by firing the
 * base class's dialog-fragment event; the phase button opens PhaseActivity without firing it.
 * Topic selection first fetches the "topicType" dictionary over HTTP and switches to the main
 * thread. Only after that does it start TopicActivity.
 */
package en.ai.spokenenglishtalk.ui.dialog.curriculum;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseActivity;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicActivity;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Description : 当前课程安排dialog viewmodel
 */
public class CurriculumViewModel extends BaseViewModel<DataRepository> {

    //观察对象 设置课程安排进度
    public ObservableField<String> classNum = new ObservableField<>("课时1");

    //观察对象 设置主题
    public ObservableField<String> themeTitle = new ObservableField<>("主题对话");

    //观察对象 设置主题描述
    public ObservableField<String> themeDesc = new ObservableField<>("Saving Awareness 节约…");

    //关闭按钮
    public BindingCommand<Void> closeClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Fires the base class's dialog-fragment event, the same signal the topic flow sends
            // after a successful fetch.
            getUc().getDialogFragmentEvent().call();
        }
    });

    //设置阶段按钮
    public BindingCommand<Void> phaseSetClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            // Opens PhaseActivity through ActivityUtils and does not fire the dismiss event, so
            // this dialog is left open.
            ActivityUtils.startActivity(PhaseActivity.class);
        }
    });

    //主题选择按钮
    public BindingCommand topicClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // TopicActivity needs the topic type as its extra: 课时1 is the first type of the
            // topic dictionary.
            addSubscribe(HttpWrapper.getDictData("topicType")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dictData -> {
                        // Starts TopicActivity with the entry at index 0 of the returned
                        // topic-type list, on the main thread because of the observeOn above.
                        TopicActivity.start(dictData.getTopicType().get(0));
                        // The dismiss event runs only after a successful fetch; on error the
                        // dialog stays open and the throwable's message is toasted instead.
                        getUc().getDialogFragmentEvent().call();
                    }, throwable -> toast(throwable.getMessage())));
        }
    });
    

    /**
     * Passes the Application and repository straight to BaseViewModel; all other state comes from
     * the field initialisers above.
     */
    public CurriculumViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
