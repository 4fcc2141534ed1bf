package en.ai.spokenenglishtalk.push;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.PushManager;

/**
 * The service the push SDK hands each message to (PushManager sets it as the push intent service).
 * The message comes as JSON in the intent's "body" extra; like PushManager's handlers it is only
 * logged.
 */
public class MyCustomMessageService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        String body = intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            LogUtils.i(PushManager.TAG, "custom service:" + msg.getRaw().toString());
        } catch (JSONException e) {
            LogUtils.e(PushManager.TAG, "custom service: not a message: " + e.getMessage());
        }
    }
}
