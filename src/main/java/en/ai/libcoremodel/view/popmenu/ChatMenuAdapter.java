/*
 * Binds each ChatMenuPopBean of a popup menu list to one row of chat_pop_menu_item_layout, showing
 * its text as a white title and its icon as an image resource. The list given to the constructor
 * becomes the adapter's data as passed.
 */
package en.ai.libcoremodel.view.popmenu;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import en.ai.libcoremodel.R;
import en.ai.libcoremodel.entity.ChatMenuPopBean;

import java.util.List;

public class ChatMenuAdapter extends BaseQuickAdapter<ChatMenuPopBean, BaseViewHolder> {
    public ChatMenuAdapter(List<ChatMenuPopBean> datas) {
        super(R.layout.chat_pop_menu_item_layout);
        setNewInstance(datas);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatMenuPopBean item) {
        helper.setText(R.id.menu_title, item.getText())
                .setTextColor(R.id.menu_title,Color.WHITE)
                .setImageResource(R.id.menu_icon, item.getIcon());
        TextView testTextView = helper.getView(R.id.menu_title);
        // setTextSize(float) takes scaled pixels, so every bind fixes the title at 10sp whatever
        // the row layout declares.
        testTextView.setTextSize(10.0f);
    }
}
