/*
 * Abstract base for a topic-title row binding: it holds the icon and two text views handed in by
 * its subclass, plus a bindable TopicTitleViewModel that the subclass reads when it binds.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import topic.TopicTitleViewModel;

public abstract class ItemTopicTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView enNameView;

    @NonNull
    public final TextView nameView;

    /**
     * Assigned by the subclass's setViewModel, which also marks a dirty bit so the new value gets
     * bound.
     */
    @Bindable
    public TopicTitleViewModel viewModel;

    public ItemTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView enNameView
            , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.enNameView = enNameView;
        this.nameView = nameView;
    }

}
