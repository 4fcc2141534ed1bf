/*
 * Turns a title and link into toolbar text and one of two bound fields, choosing the field by the
 * link's prefix.
 */
package en.ai.spokenenglishtalk.ui.activity.web;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> renderData = new ObservableField<>();
    public ObservableField<String> renderHtml = new ObservableField<>();

    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setHtmlData(String title, String link) {
        setTitleText(title);
        // A value starting with http, https included, is set as a page address in renderHtml;
        // anything else, null too, goes to renderData, and the other field is left untouched.
        if (link != null && link.startsWith("http")) {
            renderHtml.set(link);
        } else {
            renderData.set(link);
        }
    }
}
