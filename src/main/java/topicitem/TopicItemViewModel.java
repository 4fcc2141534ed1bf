package topicitem;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicViewModel;

import command.Action;
import command.BindingCommand;

/**
 * One scene of a topic. number is the placeholder shown while the scene's icon loads.
 */
public class TopicItemViewModel extends MultiItemViewModel<TopicViewModel> {

    public ObservableField<SceneList.ListBean> topic = new ObservableField<>();
    public ObservableField<Integer> number = new ObservableField<>(R.drawable.bg_topic_title_normal);

    //单个条目的点击事件
    public BindingCommand<Void> command = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            viewModel.setPosition(topic.get());
        }
    });

    public TopicItemViewModel(@NonNull TopicViewModel viewModel, SceneList.ListBean topic) {
        super(viewModel);
        this.topic.set(topic);
    }
}
