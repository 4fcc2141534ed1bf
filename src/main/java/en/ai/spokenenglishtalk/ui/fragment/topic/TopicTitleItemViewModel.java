/*
 * View model that loads the "topicType" dictionary and turns each type into a TopicTitleViewModel
 * row. onCreate and pull-to-refresh both go through getTopicTypeData. A successful result rebuilds
 * observableTitleList, clears the refresh flag and posts the row count through titleCountEvent for
 * the fragment's height. Choosing a type calls setPosition, which opens TopicActivity for that
 * type.
 */
package en.ai.spokenenglishtalk.ui.fragment.topic;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.DictData;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicActivity;

import topic.TopicTitleViewModel;

import java.util.List;

import command.Action;
import command.BindingCommand;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TopicTitleItemViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    public ObservableList<TopicTitleViewModel> observableTitleList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binds to the same viewModel variable.
     */
    public ItemBinding<TopicTitleViewModel> itemTitleBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_topic_title));
    public BindingCommand<Void> refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //下拉刷新
            isFreshEnable.set(true);
            reloadTopicTypes(TopicTitleItemViewModel.this);
        }
    });
    //封装一个界面发生改变的观察者
    public TopicUiEvents uiEvents = new TopicUiEvents();

    private int mValue;

    public TopicTitleItemViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取数据字典
     */
    private void getTopicTypeData() {
        addSubscribe(HttpWrapper.getDictData("topicType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dictData -> setDictData(dictData),
                        throwable -> {
                            toast(throwable.getMessage());
                            // On failure the existing rows stay in place and no count is posted.
                            isFreshEnable.set(false);
                        }));
    }

    /**
     * 请求数据字典后转换数据
     *
     * @param dictData 数据字典
     */
    private void setDictData(DictData dictData) {
        isFreshEnable.set(false);
        // The old rows are cleared before the rebuild; a null type list leaves the list empty and
        // posts a count of 0.
        observableTitleList.clear();
        List<DictData.Type> typeList = dictData.getTopicType();
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                DictData.Type type = typeList.get(i);
                // Each row receives its index i, in the dictionary's order.
                TopicTitleViewModel titlItemViewModel = new TopicTitleViewModel(this, type, i);
                observableTitleList.add(titlItemViewModel);
            }
        }
        // The count is posted even when it is 0; the fragment then sends a height of 0.
        uiEvents.titleCountEvent.setValue(observableTitleList.size());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getTopicTypeData();
    }

    /**
     * 点击出来的Item为
     */
    public void setPosition( DictData.Type type) {
        TopicActivity.start(type);
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public static class TopicUiEvents {

        //标题数量
        public SingleLiveEvent<Integer> titleCountEvent = new SingleLiveEvent<>();

    }

    /**
     * Static helper that lets refreshCommand's anonymous Action reach the private getTopicTypeData
     * through the outer instance.
     */
    private static void reloadTopicTypes(TopicTitleItemViewModel viewModel) {
        viewModel.getTopicTypeData();
    }
}
