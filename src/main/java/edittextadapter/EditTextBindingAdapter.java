package edittextadapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import command.BindingCommand;

/**
 * Binding adapters for EditText: the keyboard's editor action and text changes. The generated
 * bindings call these statics directly, some under more than one name.
 */
public class EditTextBindingAdapter {
    /**
     * Hands the editor action id (e.g. EditorInfo.IME_ACTION_DONE) to the command. The action is
     * not consumed, so the keyboard keeps its own handling.
     */
    @BindingAdapter(value = {"onEditorActionCommand"}, requireAll = false)
    public static void setEditorActionCommand(EditText editText, final BindingCommand<Integer> command) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (command != null) {
                command.execute(actionId);
            }
            return false;
        });
    }

    public static void setOnEditorActionCommand(EditText editText, BindingCommand<Integer> command) {
        setEditorActionCommand(editText, command);
    }

    public static void onKeyBoardActionCommand(EditText editText, BindingCommand<Integer> command) {
        setEditorActionCommand(editText, command);
    }

    /**
     * Hands the whole text to the command after each change.
     */
    @BindingAdapter(value = {"textChangedCommand"}, requireAll = false)
    public static void addTextChangedCommand(EditText editText, final BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (command != null) {
                    command.execute(s.toString());
                }
            }
        });
    }
}
