/*
 * Binds a ChatItemViewModel's scene message to a sent-image chat row. The item's single observable
 * message field supplies an image URL, a title and a description, which go into the image view and
 * three text views. setItem, or a change in the message value, sets dirty bits and requests a
 * rebind. executeBindings then takes and clears the bits, re-registers on the current message
 * field and pushes all four values together.
 */
package en.ai.spokenenglishtalk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import en.ai.libcoremodel.db.table.ChatMessage;

import app.chat.ChatItemViewModel;

import imageadapter.ImageBindingAdapter;

public class ImChatRecyclerSendImgItemBindingImpl extends ImChatRecyclerSendImgItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every view in the 5-slot array has a binding, so no views are
        // mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descText;

    /**
     * The bits follow the mapping at the end of the class. The initial -1 is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ImChatRecyclerSendImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImChatRecyclerSendImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.sceneImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because the executeBindings mask 0xd includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the long-click listener and id 5 is the item. Any other id returns false.
        if (2 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (5 == variableId) {
            setItem((ChatItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ChatItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind.
     */
    public void setLongClickListener(@Nullable View.OnLongClickListener LongClickListener) {
        this.mLongClickListener = LongClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ObservableField<ChatMessage>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, reported when the ObservableField's value is set, sets bit 0x1. Other ids
     * return false and trigger no rebind.
     */
    public final boolean onMessageChanged(ObservableField<ChatMessage> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are snapshotted and cleared under the lock so that changes arriving during this
        // pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSceneImageUrl = null;
        java.lang.String itemSceneTitle = null;
        ObservableField<ChatMessage> itemMessage = null;
        ChatMessage itemMessageGet = null;
        ChatItemViewModel item = mItem;
        java.lang.String itemSceneDesc = null;

        // 0xd is 0x1 (message) | 0x4 (item) | 0x8 (invalidate-all). For example, setItem leaves
        // 0x4, and 0x4 & 0xd is nonzero, so the message is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            if (item != null) {
                // read item.message
                itemMessage = item.messageField;
            }
            // This registers even when the field is null, which drops the listener left on a
            // previous item's field.
            updateRegistration(0, itemMessage);
            if (itemMessage != null) {
                itemMessageGet = itemMessage.get();
            }
            // If the item, its field or its value is null, all three strings stay null. loadImage
            // then gets a null URL and every text view receives null.
            if (itemMessageGet != null) {
                // read item.message.sceneImageUrl
                itemSceneImageUrl = itemMessageGet.getSceneImageUrl();
                // read item.message.sceneDesc
                itemSceneDesc = itemMessageGet.getSceneDesc();
                // read item.message.sceneTitle
                itemSceneTitle = itemMessageGet.getSceneTitle();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.loadImage(this.sceneImage, itemSceneImageUrl, null, false, 0, 0);
            TextViewBindingAdapter.setText(this.descText, itemSceneDesc);
            TextViewBindingAdapter.setText(this.titleText, itemSceneTitle);
            // The scene title is written to both titleText and subtitleText, while descText gets
            // the description.
            TextViewBindingAdapter.setText(this.subtitleText, itemSceneTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.message
        flag 1 (0x2L): unused
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
