/*
 * Checks for an app update as soon as the main view model is created. versionCheck subscribes to
 * HttpWrapper.versionCheck and hands the subscription to addSubscribe. It stores each result in
 * mVersionBean on the main thread and then calls updateVersion. updateVersion turns the stored
 * bean into a download-only prompt through crateUIData and shows it on the current top activity.
 * Request errors are only logged.
 */
package en.ai.spokenenglishtalk.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.VersionBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MainViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<String> weekStr = new ObservableField<>();

    private VersionBean mVersionBean;

    public MainViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private UIData crateUIData() {
        UIData uiData = UIData.create();
        // The name and the version are joined with no separator, so name "V" and version "2.1"
        // produce the title "V2.1".
        uiData.setTitle(mVersionBean.getVersionName() + mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }

    private void updateVersion() {
        // crateUIData reads mVersionBean directly, so nothing is shown until a check has stored a
        // result.
        if (mVersionBean == null) {
            return;
        }
        AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData())
                .executeMission(ActivityUtils.getTopActivity());
    }

    private void versionCheck() {
        addSubscribe(HttpWrapper.versionCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionBean -> {
                    this.mVersionBean = versionBean;
                    LogUtils.d("新版本="+versionBean.getVersionName());
                    updateVersion();
                }, error -> LogUtils.e(error.getMessage())));
    }


    @Override
    public void onCreate() {
        super.onCreate();
        versionCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
