package topicitem;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.topic.TopicViewModel;
import en.ai.spokenenglishtalk.ui.fragment.role.RoleViewModel;

import command.BindingCommand;

/**
 * One scene card: a scene of a topic, or a spoken test of the 角色扮演 tab. number is the
 * placeholder shown while the scene's icon loads.
 */
public class TopicItemViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<SceneList.ListBean> topic = new ObservableField<>();
    public ObservableField<Integer> number = new ObservableField<>(R.drawable.bg_topic_title_normal);

    //单个条目的点击事件
    public BindingCommand<Void> command;

    /**
     * A tap starts the chat on the scene.
     */
    public TopicItemViewModel(@NonNull TopicViewModel viewModel, SceneList.ListBean topic) {
        super(viewModel);
        this.topic.set(topic);
        command = new BindingCommand<>(() -> viewModel.setPosition(topic));
    }

    /**
     * A tap starts the timed spoken test.
     */
    public TopicItemViewModel(@NonNull RoleViewModel viewModel, SceneList.ListBean topic) {
        super(viewModel);
        this.topic.set(topic);
        command = new BindingCommand<>(() -> viewModel.startTest(topic));
    }
}
