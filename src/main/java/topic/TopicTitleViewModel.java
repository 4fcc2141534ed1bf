/*
 * Holds one topic type and its icon for a grid cell. On a tap, it passes that type to the parent
 * item view model's setPosition.
 */
package topic;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.DictData;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.fragment.topic.TopicTitleItemViewModel;

import command.Action;
import command.BindingCommand;

/**
 * One topic type of the 情景聊天 grid. Its icon alternates by the type's index in the dictionary.
 */
public class TopicTitleViewModel extends MultiItemViewModel<TopicTitleItemViewModel> {

    public ObservableField<DictData.Type> type = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();

    //单个条目的点击事件
    public BindingCommand<Void> command = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Reads the type field at tap time, so a later change to the field changes what the
            // tap selects.
            viewModel.setPosition(type.get());
        }
    });

    public TopicTitleViewModel(@NonNull TopicTitleItemViewModel viewModel, DictData.Type type, int index) {
        super(viewModel);
        this.type.set(type);
        // Even indexes get the chat icon and odd ones the contact icon: 0 and 2 chat, 1 contact.
        icon.set(Utils.getApp().getDrawable(index % 2 == 0 ? R.drawable.icon_topic_chat : R.drawable.icon_topic_contact));
    }
}
