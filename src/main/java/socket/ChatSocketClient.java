package socket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;

import listener.SocketListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Sends one chat turn to the AI and hands back its answer. Each turn opens a WebSocket to the
 * path "chat" of the configured server (R.string.server_url with ws/wss in place of http/https,
 * the login token in the Authorization header), sends
 * {"socketType", "promptId", "text", "prompt"} and closes after the first answer:
 * {"type":"reply","text"} → onMessage, {"type":"vipLimit"} → onVipLimit, {"type":"error","msg"}
 * or a broken connection → onError. Answers reach the listener on the main thread, so a listener
 * set right after send still gets them.
 */
public class ChatSocketClient {
    public static final String TOKEN_HEADER = "Authorization";

    private static volatile ChatSocketClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SocketListener listener;

    public static ChatSocketClient getInstance() {
        if (instance == null) {
            synchronized (ChatSocketClient.class) {
                if (instance == null) {
                    instance = new ChatSocketClient();
                }
            }
        }
        return instance;
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }

    /**
     * prompt may be null (no persona prompt).
     */
    public void send(int socketType, String promptId, String upMsg, String prompt) {
        JsonObject body = new JsonObject();
        body.addProperty("socketType", socketType);
        body.addProperty("promptId", promptId);
        body.addProperty("text", upMsg);
        body.addProperty("prompt", prompt);
        Request.Builder builder = new Request.Builder().url(chatUrl());
        String token = SystemStateJudge.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header(TOKEN_HEADER, token);
        }
        client.newWebSocket(builder.build(), new WebSocketListener() {
            private boolean answered;

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                webSocket.send(body.toString());
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                answered = true;
                webSocket.close(1000, null);
                JsonObject answer;
                try {
                    answer = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    deliverError();
                    return;
                }
                String type = answer.has("type") ? answer.get("type").getAsString() : "";
                if ("reply".equals(type)) {
                    String reply = answer.has("text") && !answer.get("text").isJsonNull() ? answer.get("text").getAsString() : "";
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onMessage(reply);
                        }
                    });
                } else if ("vipLimit".equals(type)) {
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onVipLimit();
                        }
                    });
                } else {
                    deliverError();
                }
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                if (!answered) {
                    answered = true;
                    deliverError();
                }
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
                if (!answered) {
                    answered = true;
                    deliverError();
                }
            }
        });
    }

    private void deliverError() {
        handler.post(() -> {
            if (listener != null) {
                listener.onError();
            }
        });
    }

    /**
     * e.g. http://127.0.0.1:8765/ gives ws://127.0.0.1:8765/chat.
     */
    private static String chatUrl() {
        String base = Utils.getApp().getString(R.string.server_url);
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        // OkHttp takes ws:// and wss:// URLs and upgrades the connection itself.
        return base.replaceFirst("^http", "ws") + "chat";
    }
}
