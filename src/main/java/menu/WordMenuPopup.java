/*
 * Builds the menu afresh on each show. It inflates a new binding, fills a horizontal list with
 * four entries, wraps the list in a PopupWindow and places it relative to the anchor's position in
 * its window. Entry positions map to callback methods by index, so the order of entries in show
 * and the cases in onItemClick must stay in step. cancelable is read only when show builds the
 * window, while callback is read at tap time.
 */
package menu;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import en.ai.libcoremodel.R;
import en.ai.libcoremodel.databinding.ChatPopMenuLayoutBinding;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.ChatMenuPopBean;
import en.ai.libcoremodel.view.popmenu.ChatMenuAdapter;

/**
 * The menu shown over a long-pressed chat message: copy, look up, delete, read after. A tap on an
 * entry goes to the {@link MenuCallback}.
 */
public class WordMenuPopup {
    private final ChatMessage message;
    private MenuCallback callback;
    private boolean cancelable;
    /**
     * The most recently shown window; each show replaces it, so dismiss closes only the last one.
     */
    private PopupWindow popupWindow;

    public WordMenuPopup(ChatMessage message) {
        this.message = message;
    }

    /**
     * true: a touch outside the menu closes it.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the menu centred above anchor (below it when there is no room above).
     */
    public void show(View anchor, ChatMessage message) {
        ChatPopMenuLayoutBinding binding = ChatPopMenuLayoutBinding.inflate(LayoutInflater.from(anchor.getContext()));
        List<ChatMenuPopBean> items = new ArrayList<>();
        items.add(new ChatMenuPopBean("复制", R.drawable.pop_icon_copy));
        items.add(new ChatMenuPopBean("查词", R.drawable.pop_icon_look));
        items.add(new ChatMenuPopBean("删除", R.drawable.pop_icon_delete));
        items.add(new ChatMenuPopBean("跟读", R.drawable.pop_icon_voice));
        ChatMenuAdapter adapter = new ChatMenuAdapter(items);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the menu layout itself is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(cancelable);
        // Focusable follows cancelable, so back presses and outside touches close the menu only
        // when cancelable is true.
        popupWindow.setFocusable(cancelable);
        View content = binding.getRoot();
        // The menu is measured before showing, because its size is needed for placement and it has
        // not been laid out yet.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the menu on the anchor. For an anchor at x 100 and 300 wide, with a menu 200
        // wide, x is 100 + (300 - 200) / 2 = 150. A menu wider than the anchor can give a negative
        // x.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight();
        // With the anchor top at 80 and a menu 120 tall, y is -40, so the menu goes just below the
        // anchor at 80 plus the anchor's height.
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        // NO_GRAVITY makes x and y window offsets from the top left; x is clamped at 0 so the left
        // edge stays on screen.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void onItemClick(int position) {
        // Without a callback, taps do nothing. Nothing here closes the menu, and the callbacks'
        // return values are ignored.
        if (callback == null) {
            return;
        }
        switch (position) {
            case 0:
                callback.copyWordText();
                break;
            case 1:
                callback.lookUpWord();
                break;
            case 2:
                callback.deleteMessage();
                break;
            // Covers position 3 and any other index.
            default:
                callback.startRecording();
                break;
        }
    }
}
