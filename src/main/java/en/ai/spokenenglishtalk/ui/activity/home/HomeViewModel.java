/*
 * Runs the home screen's background work. onCreate starts the service manager, listens for
 * "end_talk" to send the end-talk request, and loads the "freeCount" parameter into
 * SystemStateJudge. onDestroy stops the service manager again.
 */
package en.ai.spokenenglishtalk.ui.activity.home;

import android.app.Application;

import androidx.annotation.NonNull;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.manage.SystemStateJudge;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import service.ServiceManager;

public class HomeViewModel extends BaseViewModel<DataRepository> {

    public HomeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    private void endTalk() {
        // Both the result and any error are discarded, so the user sees nothing either way.
        addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
        }, (e) -> {
        }));
    }

    private void getFreeMessageCount() {
        // The fetched value goes straight to SystemStateJudge.setFreeCount; a failure shows its
        // message as a toast.
        addSubscribe(HttpWrapper.getCommParam("freeCount").observeOn(AndroidSchedulers.mainThread())
                .subscribe(SystemStateJudge::setFreeCount, (e) -> {
                    toast(e.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceManager.getInstance().start();
        Messenger.getDefault().register(this, "end_talk", () -> endTalk());
        getFreeMessageCount();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the start() call made in onCreate.
        ServiceManager.getInstance().stop();
    }
}
