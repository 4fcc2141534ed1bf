package spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import java.util.List;

import command.BindingCommand;

/**
 * Binding adapter for Spinner: fills it with text items and hands the selected text to a command.
 */
public class SpinnerBindingAdapter {

    /**
     * resource and dropDownResource are the item layouts (0 for the platform's plain ones);
     * valueReply, when it is one of the items, is selected first. Every selection, including the
     * first one the spinner makes by itself, passes the selected text to onItemSelectedCommand.
     */
    @BindingAdapter(value = {"itemDatas", "valueReply", "resource", "dropDownResource", "onItemSelectedCommand"}, requireAll = false)
    public static void bindSpinner(Spinner spinner, final List<String> itemDatas, String valueReply, int resource, int dropDownResource, final BindingCommand<String> onItemSelectedCommand) {
        if (itemDatas == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                resource == 0 ? android.R.layout.simple_spinner_item : resource, itemDatas);
        adapter.setDropDownViewResource(dropDownResource == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownResource);
        spinner.setAdapter(adapter);
        if (valueReply != null && itemDatas.contains(valueReply)) {
            spinner.setSelection(itemDatas.indexOf(valueReply));
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (onItemSelectedCommand != null) {
                    onItemSelectedCommand.execute(itemDatas.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
