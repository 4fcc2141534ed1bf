/*
 * Backs the feedback form. It checks that both bound fields are filled, shows a loading dialog and
 * posts them through HttpWrapper. On success it shows a toast and fires the finish event to close
 * the screen. On failure it dismisses the dialog and shows the error message.
 */
package en.ai.spokenenglishtalk.ui.activity.feedback;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * First required field, bound two-way to the form and sent first in the submit request.
     */
    public ObservableField<String> touchWay = new ObservableField<>();

    //反馈内容
    public ObservableField<String> feedbackDesc = new ObservableField<>();

    /**
     * Bound to the submit button, so each tap runs the validation and request below.
     */
    public BindingCommand<Void> submitClick = new BindingCommand<>(this::submitFeedback);

    public FeedbackViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    private void submitFeedback() {
        // Fields are checked in order and the first empty one stops submission with its own toast.
        // TextUtils.isEmpty treats null and "" as empty, while text made only of spaces passes.
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }
        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }
        showDialog();
        addSubscribe(HttpWrapper.feedbackSubmit(touchWay.get(), feedbackDesc.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // The dialog is dismissed in both branches so a finished request never leaves
                    // it showing.
                    dismissDialog();
                    toast(Utils.getApp().getString(R.string.str_has_posted));
                    getUc().getFinishEvent().call();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The title is set from the application string resource when the view model is created.
        setTitleText(Utils.getApp().getString(R.string.str_feedback));
    }
}
