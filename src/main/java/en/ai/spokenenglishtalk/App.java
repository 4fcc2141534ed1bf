package en.ai.spokenenglishtalk;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

import app.push.PushManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import en.ai.libcoremodel.db.db.DaoManager;
import en.ai.libcoremodel.manage.SystemStateJudge;
import rxhttp.wrapper.param.RxHttp;

/**
 * The program's start: sets up what the screens rely on before the first one opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Errors of subscriptions without an error callback (e.g. a chat row updated before it is inserted) are logged.
        RxJavaPlugins.setErrorHandler(LogUtils::e);
        DaoManager.getInstance().init(this);
        RxHttp.init(getString(R.string.server_url), SystemStateJudge::getToken);
        DialogX.init(this);
        PushManager.preInit(this);
    }
}
