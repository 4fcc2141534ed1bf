/*
 * Sets the share screen's title in onCreate and provides one bound command that passes a tap to
 * ServiceLauncher.launch(); it holds no state of its own.
 */
package en.ai.spokenenglishtalk.ui.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.BindingCommand;

public class ShareViewModel extends ToolbarViewModel<DataRepository> {
    public BindingCommand<Void> shareClick = new BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            // Runs on the thread that dispatched the click; nothing here checks the result or
            // blocks repeated taps.
            service.ServiceLauncher.launch();
        }
    });

    public ShareViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_share));
    }
}
