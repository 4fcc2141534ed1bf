/*
 * Local replacement for the app's backend server (the one HttpWrapper talks to), for runs and
 * tests on 127.0.0.1. HTTP and WebSocket are served by OkHttp's MockWebServer (as an engine, with
 * one dispatcher that does the work). Everything is kept in memory and is gone when it stops.
 *
 * Real work: accounts keyed by phone (or by a stand-in WeChat code), picture captcha, SMS codes
 * (printed to stdout instead of sent), tokens (issued at login, checked on every call that needs a
 * user), user info, word book, dictionaries, scenes/topics/questions from server-data.json,
 * feedback and complaints, goods and orders, version check (and the package it names), the daily
 * free-chat count.
 * Membership is never paid: no payment is ever confirmed, so every account stays non-VIP.
 *
 * Stand-ins (no AI model or speech service here; each answer is computed from the request):
 *  - /session/engin/reply and the chat socket: a rule-based reply built from the sent text
 *    (a score counted from simple grammar marks, a tidied copy of the sentence, or an echo).
 *  - /ai/voice/text2Voice: a URL of a WAV tone whose length follows the text (Media.tone).
 *  - /ai/voice/speechToText(Q): no recognizer; the text is made from the audio's voiced stretches
 *    (Talk.heard: one glossary word per stretch, by its length), "" when nothing is voiced; with
 *    the audio's length.
 *  - /translate: word-for-word translation through the small glossary of server-data.json, in the
 *    JSON shape of the Youdao translation API (errorCode, query, translation, basic, l, speakUrl...).
 *
 * Envelope (en.ai.libcoremodel.http.Response): {"code": int, "message": str, "msg": str, "data": ...};
 * code 1000 = ok, 1001 = not logged in / token invalid, 1002 = bad request, 1003 = not found.
 * Envelope endpoints answer HTTP 200 whatever the code; the endpoints whose body the app reads raw
 * (RAW below) answer a failure with an HTTP error status (401/400/404) as well.
 * Token: sent in the "Authorization" header (a leading "Bearer " is allowed) or a "token" header.
 *
 * Chat socket protocol (WebSocket, ws://HOST:PORT/chat):
 *  - Authentication: the login token in the upgrade request's "Authorization" or "token" header,
 *    or as query parameter ?token=...
 *  - Client -> server, one JSON text frame per message:
 *      {"socketType": int, "promptId": str, "text": str, "prompt": str}
 *    socketType 3 = free talk (promptId "0", prompt = persona prompt), 1 = home scene (promptId =
 *    scene id, first text = scene prompt), 0 = topic scene. A new socketType/promptId pair starts a
 *    new conversation; POST /session/record/end ends the current one.
 *  - Server -> client, one JSON text frame per answer:
 *      {"type": "reply", "text": str}      the answer to the message
 *      {"type": "vipLimit"}                today's free chats (freeCount) are used up (non-VIP)
 *      {"type": "error", "msg": str}       not logged in, malformed message, empty text
 *    Each message of a non-VIP user counts as one of the day's free chats.
 *
 * Start: AppServer.main([port [dataFile]]) (default port 8765, binds 127.0.0.1), or from a test
 * AppServer.start(port) (0 = any free port; returns the bound port) and AppServer.stop().
 * Test helpers: smsCodeFor(phone), captchaCodeFor(captchaId), storedFeedback(), storedComplaints(),
 * storedOrders().
 */
package en.ai.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class AppServer {
    static final int OK = 1000, AUTH = 1001, BAD = 1002, NONE = 1003;
    static final int DEFAULT_PORT = 8765;
    static final long TOKEN_SECONDS = 7 * 24 * 3600, REFRESH_SECONDS = 30 * 24 * 3600, CODE_MILLIS = 5 * 60 * 1000;
    /** Endpoints whose body the app reads raw: failures get an HTTP error status too. */
    static final Set<String> RAW = Set.of("/user/login/smsCode", "/user/info/logoff", "/user/info/bindInviteCode",
            "/app/feedback/submit", "/app/complain/submit", "/session/record/end", "/ai/voice/text2Voice",
            "/ai/voice/speechToText", "/ai/voice/speechToTextQ", "/ai/tx/sts", "/user/collect/submit",
            "/user/collect/cancle", "/user/collect/check");
    /** MockWebServer logs every request at INFO; kept here so the level set in start() holds. */
    private static final Logger ENGINE_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static AppServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final MockWebServer web = new MockWebServer();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private String lastCaptcha;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private long nextId = 10001;

    static final class Account {
        long id;
        String phone = "", unionid, nickName, inviteCode, boundInviteCode;
        final Map<String, JsonObject> words = new LinkedHashMap<>();
        LocalDate chatDay = LocalDate.now();
        int chatCount;
        String conversation;
        int turns;
    }

    record Token(Account account, long expiresAt, boolean refresh) {
    }

    record Code(String value, long expiresAt) {
    }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One parsed request: the query, JSON, form or multipart fields merged into params. */
    final class Req {
        final RecordedRequest raw;
        final String path;
        final JsonObject params = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final String base;
        final Account user;

        Req(RecordedRequest r) {
            raw = r;
            String full = r.getPath() == null ? "/" : r.getPath();
            HttpUrl url = HttpUrl.get("http://localhost" + (full.startsWith("/") ? full : "/" + full));
            path = url.encodedPath();
            for (String name : url.queryParameterNames()) params.addProperty(name, url.queryParameter(name));
            base = "http://" + (r.getHeader("Host") != null ? r.getHeader("Host") : "127.0.0.1:" + web.getPort());
            byte[] body = r.getBody().readByteArray();
            String type = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
            if (body.length > 0 && type.startsWith("application/json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
            user = account(token(r, url));
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) throws Fail {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(BAD, "缺少参数 " + key);
            return v.trim();
        }

        int num(String key, int fallback) throws Fail {
            String v = str(key);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数 " + key + " 不是数字");
            }
        }

        Account login() throws Fail {
            if (user == null) throw new Fail(AUTH, "请先登录");
            return user;
        }

        private void multipart(byte[] body, String boundary) {
            byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, mark, 0);
            while (at >= 0) {
                int start = at + mark.length + 2, next = indexOf(body, mark, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = headValue(head, "name"), file = headValue(head, "filename");
                if (name != null && file != null) files.put(name, content);
                else if (name != null) params.addProperty(name, new String(content, StandardCharsets.UTF_8));
                at = next;
            }
        }
    }

    private AppServer(JsonObject data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- start / stop

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, args.length > 1 ? args[1] : null);
        System.out.println("AppServer listening on http://127.0.0.1:" + port + " (chat socket ws://127.0.0.1:" + port + "/chat)");
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    /** As start(port), with content from dataFile instead of the shipped server-data.json. */
    public static synchronized int start(int port, String dataFile) throws IOException {
        if (running != null) throw new IllegalStateException("already running on port " + running.web.getPort());
        ENGINE_LOG.setLevel(Level.WARNING);
        AppServer server = new AppServer(loadData(dataFile));
        server.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.dispatch(request);
            }
        });
        server.web.start(InetAddress.getByName("127.0.0.1"), port);
        running = server;
        return server.web.getPort();
    }

    public static synchronized void stop() throws IOException {
        if (running == null) return;
        try {
            running.web.shutdown();
        } finally {
            running = null;
        }
    }

    /** The SMS code last sent to phone and not used yet (what stdout shows), or null. */
    public static String smsCodeFor(String phone) {
        AppServer s = running;
        if (s == null) return null;
        synchronized (s) {
            Code c = s.smsCodes.get(phone);
            return c == null ? null : c.value();
        }
    }

    /** The text of the captcha picture drawn last (what a user reads off the screen), or null. */
    public static String latestCaptchaCode() {
        AppServer s = running;
        if (s == null) return null;
        synchronized (s) {
            return s.lastCaptcha;
        }
    }

    /** Copies of the feedback entries stored so far, oldest first (empty when not running). */
    public static List<JsonObject> storedFeedback() {
        return copies(s -> s.feedback);
    }

    /** Copies of the complaints stored so far, oldest first (empty when not running). */
    public static List<JsonObject> storedComplaints() {
        return copies(s -> s.complaints);
    }

    /** Copies of the orders created so far, oldest first (empty when not running). */
    public static List<JsonObject> storedOrders() {
        return copies(s -> new ArrayList<>(s.orders.values()));
    }

    private static List<JsonObject> copies(java.util.function.Function<AppServer, List<JsonObject>> list) {
        AppServer s = running;
        List<JsonObject> out = new ArrayList<>();
        if (s == null) return out;
        synchronized (s) {
            list.apply(s).forEach(o -> out.add(o.deepCopy()));
        }
        return out;
    }

    /** The text of the captcha picture with this id, or null. */
    public static String captchaCodeFor(String captchaId) {
        AppServer s = running;
        if (s == null) return null;
        synchronized (s) {
            Code c = s.captchas.get(captchaId);
            return c == null ? null : c.value();
        }
    }

    private static JsonObject loadData(String dataFile) throws IOException {
        InputStream in = null;
        if (dataFile != null) {
            in = Files.newInputStream(Paths.get(dataFile));
        } else {
            in = AppServer.class.getResourceAsStream("server-data.json");
            Path source = Paths.get("stubs/server/en/ai/server/server-data.json");
            if (in == null && Files.exists(source)) in = Files.newInputStream(source);
        }
        if (in == null) throw new IOException("server-data.json not found (class path or stubs/server/en/ai/server/)");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- dispatch

    private MockResponse dispatch(RecordedRequest r) {
        try {
            // MockWebServer keeps every request for takeRequest(); nothing here reads them.
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // drained
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = "/";
        try {
            Req req;
            synchronized (this) {
                req = new Req(r);
            }
            path = req.path;
            if (path.equals("/chat")) {
                return new MockResponse().withWebSocketUpgrade(new ChatSocket(req.user));
            }
            Object out;
            synchronized (this) {
                out = route(req);
            }
            if (out instanceof MockResponse) return (MockResponse) out;
            return json(200, envelope(OK, "success", (JsonElement) out));
        } catch (Fail f) {
            int status = !RAW.contains(path) ? 200 : f.code == AUTH ? 401 : f.code == NONE ? 404 : 400;
            return json(status, envelope(f.code, f.getMessage(), null));
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            return json(400, envelope(BAD, "请求体格式错误: " + e.getMessage(), null));
        } catch (RuntimeException e) {
            return json(500, envelope(500, "server error: " + e, null));
        }
    }

    private Object route(Req q) throws Fail {
        switch (q.path) {
            case "/user/login/captcha": return captcha(q);
            case "/user/login/smsCode": return smsCode(q);
            case "/user/login/phone": return loginPhone(q);
            case "/user/login/wxApp": return loginWx(q);
            case "/user/login/refreshToken": return refresh(q);
            case "/user/info/person": return userBean(q.login());
            case "/user/info/count": return userMessage(q.login());
            case "/user/info/bindPhone": return bindPhone(q);
            case "/user/info/logoff": return logoff(q);
            case "/user/info/bindInviteCode": return bindInvite(q);
            case "/base/comm/param": return commParam(q);
            case "/api/admin/base/open/html": return html(q);
            case "/app/version/check": return versionCheck(q);
            case "/app/version/package.apk": return binary(releasePackage(), "application/vnd.android.package-archive");
            case "/app/feedback/submit": return store(q, feedback, null);
            case "/app/complain/submit": return store(q, complaints, "complainType");
            case "/app/goods/list": return absolute(data.getAsJsonArray("goods"), q.base);
            case "/order/info/create": return createOrder(q);
            case "/order/pay/wxApp": return payWx(q);
            case "/dict/info/data": return dict(q);
            case "/session/scene/page": return page(q, list("scenes", null), 10);
            case "/session/topic/page": return page(q, list("topics", q.str("type")), 100);
            case "/session/spoken/page": return page(q, list("spoken", q.str("type")), 100);
            case "/session/topic/rand": return randTopics(q);
            case "/session/question/list": return questions(q);
            case "/session/record/end": return endTalk(q);
            case "/session/engin/reply": return engineReply(q);
            case "/ai/voice/text2Voice": return text2Voice(q);
            case "/ai/voice/audio": return binary(Media.tone(q.need("text"), q.str("voice")), "audio/wav");
            case "/ai/voice/speechToText":
            case "/ai/voice/speechToTextQ": return speechToText(q);
            case "/ai/tx/sts": return sts(q);
            case "/user/collect/submit": return collect(q);
            case "/user/collect/cancle": return uncollect(q);
            case "/user/collect/check": return new JsonPrimitive(q.login().words.containsKey(q.need("word").toLowerCase()));
            case "/user/collect/page": return wordPage(q);
            case "/translate": return translate(q);
            case "/translate/web": return translatePage(q);
            default:
                if (q.path.startsWith("/img/") && q.path.endsWith(".png")) {
                    return binary(Media.placeholder(q.path, clamp(q.num("w", 480), 1, 2000), clamp(q.num("h", 270), 1, 2000)), "image/png");
                }
                return json(404, envelope(NONE, "no such endpoint: " + q.raw.getMethod() + " " + q.path, null));
        }
    }

    // ---------------------------------------------------------------- login and account

    private JsonElement captcha(Req q) {
        purge(captchas);
        String code = String.format("%04d", random.nextInt(10000));
        String id = UUID.randomUUID().toString();
        captchas.put(id, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        lastCaptcha = code;
        byte[] png = Media.captcha(code, Media.parseColor(q.str("color"), 0), random);
        JsonObject o = new JsonObject();
        o.addProperty("captchaId", id);
        o.addProperty("data", "data:image/png;base64," + Base64.getEncoder().encodeToString(png));
        return o;
    }

    private JsonElement smsCode(Req q) throws Fail {
        String phone = phone(q.need("phone"));
        Code captcha = captchas.remove(q.need("captchaId"));
        if (captcha == null || captcha.expiresAt() < System.currentTimeMillis() || !captcha.value().equalsIgnoreCase(q.need("code"))) {
            throw new Fail(BAD, "图片验证码错误");
        }
        purge(smsCodes);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new Code(code, System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("[AppServer] SMS to " + phone + ": verification code " + code);
        return JsonNull.INSTANCE;
    }

    private void checkSms(String phone, String code) throws Fail {
        Code sms = smsCodes.get(phone);
        if (sms == null || sms.expiresAt() < System.currentTimeMillis() || !sms.value().equals(code)) {
            throw new Fail(BAD, "短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    private JsonElement loginPhone(Req q) throws Fail {
        String phone = phone(q.need("phone"));
        checkSms(phone, q.need("smsCode"));
        Account a = accounts.stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (a == null) {
            a = newAccount();
            a.phone = phone;
            a.unionid = "ph" + sha256(phone).substring(0, 24);
            a.nickName = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
        }
        return issue(a);
    }

    /**
     * Stand-in WeChat login: the WeChat stand-in's auth code is "<openId>.<one-time part>", so the
     * account is keyed by the part before the first dot (the whole code when it has none).
     */
    private JsonElement loginWx(Req q) throws Fail {
        String code = q.need("code");
        // WeChat's own login hands out a one-time code that a backend exchanges with WeChat's
        // servers for the user's ids. Here nothing is exchanged and the code is only hashed, so
        // any non-empty code logs in. The same code also logs in to the same account as often as
        // it is sent.
        String unionid = "wx" + sha256(code.contains(".") ? code.substring(0, code.indexOf('.')) : code).substring(0, 24);
        Account a = accounts.stream().filter(x -> unionid.equals(x.unionid)).findFirst().orElse(null);
        if (a == null) {
            a = newAccount();
            a.unionid = unionid;
            a.nickName = "微信用户" + a.id;
        }
        return issue(a);
    }

    private JsonElement refresh(Req q) throws Fail {
        Token t = tokens.get(q.need("refreshToken"));
        if (t == null || !t.refresh() || t.expiresAt() < System.currentTimeMillis()) throw new Fail(AUTH, "登录已失效，请重新登录");
        tokens.remove(q.need("refreshToken"));
        return issue(t.account());
    }

    private Account newAccount() {
        Account a = new Account();
        a.id = nextId++;
        String invite;
        do {
            long span = 36L * 36 * 36 * 36 * 36 * 36;
            invite = Long.toString(span + (long) (random.nextDouble() * span), 36).substring(1).toUpperCase();
        } while (byInvite(invite) != null);
        a.inviteCode = invite;
        accounts.add(a);
        return a;
    }

    private JsonElement issue(Account a) {
        long now = System.currentTimeMillis();
        tokens.values().removeIf(t -> t.expiresAt() < now);
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(a, now + TOKEN_SECONDS * 1000, false));
        tokens.put(refresh, new Token(a, now + REFRESH_SECONDS * 1000, true));
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("expire", TOKEN_SECONDS);
        o.addProperty("refreshToken", refresh);
        o.addProperty("refreshExpire", REFRESH_SECONDS);
        return o;
    }

    private static String token(RecordedRequest r, HttpUrl url) {
        String t = r.getHeader("Authorization");
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7);
        if (t == null || t.isEmpty()) t = r.getHeader("token");
        if ((t == null || t.isEmpty()) && url.encodedPath().equals("/chat")) t = url.queryParameter("token");
        return t == null ? null : t.trim();
    }

    private Account account(String token) {
        Token t = token == null ? null : tokens.get(token);
        return t == null || t.refresh() || t.expiresAt() < System.currentTimeMillis() ? null : t.account();
    }

    private JsonElement userBean(Account a) {
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(a.id));
        info.addProperty("unionid", a.unionid);
        info.addProperty("nickName", a.nickName);
        info.addProperty("phone", a.phone);
        info.addProperty("inviteCode", a.inviteCode);
        JsonObject vip = new JsonObject();
        vip.addProperty("isVip", false);
        vip.add("expireTime", JsonNull.INSTANCE);
        vip.addProperty("type", 0);
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("vip", vip);
        return o;
    }

    private JsonElement userMessage(Account a) {
        int free = freeCount();
        JsonObject o = new JsonObject();
        o.addProperty("isVip", false);
        o.addProperty("freeCount", free);
        o.addProperty("usedCount", usedToday(a));
        o.addProperty("remainCount", Math.max(0, free - usedToday(a)));
        o.addProperty("wordCount", a.words.size());
        return o;
    }

    private JsonElement bindPhone(Req q) throws Fail {
        Account a = q.login();
        String phone = phone(q.need("phone"));
        checkSms(phone, q.need("code"));
        if (accounts.stream().anyMatch(x -> x != a && phone.equals(x.phone))) throw new Fail(BAD, "该手机号已绑定其他账号");
        a.phone = phone;
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        return o;
    }

    private JsonElement logoff(Req q) throws Fail {
        Account a = q.login();
        accounts.remove(a);
        tokens.values().removeIf(t -> t.account() == a);
        return JsonNull.INSTANCE;
    }

    private JsonElement bindInvite(Req q) throws Fail {
        Account a = q.login();
        Account inviter = byInvite(q.need("inviteCode").toUpperCase());
        if (inviter == null) throw new Fail(NONE, "邀请码不存在");
        if (inviter == a) throw new Fail(BAD, "不能绑定自己的邀请码");
        if (a.boundInviteCode != null) throw new Fail(BAD, "已绑定过邀请码");
        a.boundInviteCode = inviter.inviteCode;
        return JsonNull.INSTANCE;
    }

    private Account byInvite(String code) {
        return accounts.stream().filter(x -> code.equals(x.inviteCode)).findFirst().orElse(null);
    }

    private static String phone(String s) throws Fail {
        String p = s.replace(" ", "");
        if (!p.matches("\\+?\\d{5,20}")) throw new Fail(BAD, "手机号格式不正确");
        return p;
    }

    // ---------------------------------------------------------------- common content

    private JsonElement commParam(Req q) throws Fail {
        String key = q.need("key");
        if (key.equals("freeCount")) return new JsonPrimitive(String.valueOf(freeCount()));
        if (data.getAsJsonObject("agreements").has(key)) {
            return new JsonPrimitive(q.base + "/api/admin/base/open/html?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8));
        }
        throw new Fail(NONE, "没有参数 " + key);
    }

    private MockResponse html(Req q) throws Fail {
        JsonElement body = data.getAsJsonObject("agreements").get(q.need("key"));
        if (body == null) throw new Fail(NONE, "没有页面 " + q.need("key"));
        return page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body.getAsString() + "</body></html>");
    }

    /** An update exists only when the latest versionName is higher than the version sent. */
    private JsonElement versionCheck(Req q) throws Fail {
        String current = q.need("version");
        JsonObject latest = data.getAsJsonObject("latestVersion").deepCopy();
        if (compareVersions(latest.get("versionName").getAsString(), current) <= 0) throw new Fail(NONE, "已是最新版本");
        return absolute(latest, q.base);
    }

    /**
     * The package that latestVersion's url names: a small zip (the form of an APK) holding the
     * release entry, not an installable app.
     */
    private byte[] releasePackage() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("release.json"));
            zip.write(gson.toJson(data.getAsJsonObject("latestVersion")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, r = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != r) return Long.compare(p, r);
        }
        return 0;
    }

    private JsonElement store(Req q, List<JsonObject> into, String dictType) throws Fail {
        JsonObject o = new JsonObject();
        o.addProperty("id", into.size() + 1);
        o.addProperty("userId", q.user == null ? null : String.valueOf(q.user.id));
        o.addProperty("contact", q.str("contact"));
        o.addProperty("content", q.need("content"));
        if (dictType != null) {
            String type = q.need("type");
            boolean known = false;
            for (JsonElement t : data.getAsJsonObject("dict").getAsJsonArray(dictType)) {
                known |= t.getAsJsonObject().get("value").getAsString().equals(type);
            }
            if (!known) throw new Fail(BAD, "未知的类型 " + type);
            o.addProperty("type", type);
        }
        o.addProperty("createTime", now());
        into.add(o);
        System.out.println("[AppServer] stored " + (dictType == null ? "feedback " : "complaint ") + o);
        return o;
    }

    private JsonElement dict(Req q) throws Fail {
        JsonElement types = q.params.get("types");
        if (types == null || types.isJsonNull()) throw new Fail(BAD, "缺少参数 types");
        JsonArray asked = types.isJsonArray() ? types.getAsJsonArray() : new JsonArray();
        if (types.isJsonPrimitive()) for (String t : types.getAsString().split(",")) asked.add(t.trim());
        JsonObject o = new JsonObject();
        for (JsonElement t : asked) {
            JsonElement list = data.getAsJsonObject("dict").get(t.getAsString());
            if (list != null) o.add(t.getAsString(), list);
        }
        return o;
    }

    /** The entries of a data list, filtered by their "type" when type is given. */
    private List<JsonElement> list(String name, String type) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (type == null || type.isEmpty() || e.getAsJsonObject().get("type").getAsString().equals(type)) out.add(e);
        }
        return out;
    }

    private JsonElement page(Req q, List<JsonElement> all, int defaultSize) throws Fail {
        int page = Math.max(1, q.num("page", 1)), size = clamp(q.num("size", defaultSize), 1, 1000);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(absolute(all.get(i), q.base));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("size", size);
        pagination.addProperty("total", all.size());
        JsonObject o = new JsonObject();
        o.add("pagination", pagination);
        o.add("list", list);
        return o;
    }

    private JsonElement randTopics(Req q) throws Fail {
        List<JsonElement> all = list("topics", null);
        JsonArray out = new JsonArray();
        for (int n = clamp(q.num("limit", 1), 1, all.size()); n > 0; n--) out.add(absolute(all.remove(random.nextInt(all.size())), q.base));
        return out;
    }

    private JsonElement questions(Req q) throws Fail {
        String language = q.str("language");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            if (language == null || language.isEmpty() || e.getAsJsonObject().get("language").getAsString().equals(language)) all.add(e);
        }
        all.sort((a, b) -> Integer.compare(a.getAsJsonObject().get("sortNum").getAsInt(), b.getAsJsonObject().get("sortNum").getAsInt()));
        int page = Math.max(1, q.num("page", 1)), size = clamp(q.num("size", 100), 1, 1000);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    // ---------------------------------------------------------------- goods and orders (never paid)

    private JsonElement createOrder(Req q) throws Fail {
        Account a = q.login();
        String goodsId = q.need("goodsId");
        JsonObject good = null;
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(goodsId)) good = g.getAsJsonObject();
        }
        if (good == null) throw new Fail(NONE, "商品不存在");
        String orderId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", a.id);
        order.addProperty("goodsId", goodsId);
        order.add("price", good.get("price"));
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now());
        orders.put(orderId, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        return o;
    }

    /**
     * WeChat Pay stand-in: answers the app-payment parameters of a prepay made here. No payment is
     * ever confirmed, so the order stays unpaid and the account stays non-VIP.
     */
    private JsonElement payWx(Req q) throws Fail {
        Account a = q.login();
        JsonObject order = orders.get(q.need("orderId"));
        if (order == null || order.get("userId").getAsLong() != a.id) throw new Fail(NONE, "订单不存在");
        // WeChat Pay issues the prepay id from its own order service. Here it is derived from a
        // hash of the order id, so paying the same order twice gives the same prepayId.
        String prepayId = "wx" + sha256(order.get("orderId").getAsString()).substring(0, 30);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject o = new JsonObject();
        o.addProperty("appId", "local-stand-in");
        o.addProperty("partnerId", "0");
        o.addProperty("prepayId", prepayId);
        o.addProperty("packageValue", "Sign=WXPay");
        o.addProperty("nonceStr", nonce);
        o.addProperty("timeStamp", time);
        // sign is an upper-case SHA-256 hex of the joined values. It is not a WeChat Pay
        // signature, which is made with the merchant's key.
        o.addProperty("sign", sha256("local-stand-in" + prepayId + nonce + time).toUpperCase());
        order.addProperty("prepayId", prepayId);
        return o;
    }

    // ---------------------------------------------------------------- word book

    private JsonElement collect(Req q) throws Fail {
        Account a = q.login();
        String word = q.need("word");
        JsonObject bean = new JsonObject();
        bean.addProperty("word", word);
        bean.addProperty("explain", q.str("explain") == null ? "" : q.str("explain"));
        for (String part : new String[]{"audio", "phonetic"}) {
            JsonObject in = q.params.get(part) != null && q.params.get(part).isJsonObject() ? q.params.getAsJsonObject(part) : new JsonObject();
            JsonObject out = new JsonObject();
            out.add("uk", in.has("uk") ? in.get("uk") : new JsonPrimitive(""));
            out.add("us", in.has("us") ? in.get("us") : new JsonPrimitive(""));
            bean.add(part, out);
        }
        a.words.remove(word.toLowerCase());
        a.words.put(word.toLowerCase(), bean);
        return new JsonPrimitive(true);
    }

    private JsonElement uncollect(Req q) throws Fail {
        return new JsonPrimitive(q.login().words.remove(q.need("word").toLowerCase()) != null);
    }

    private JsonElement wordPage(Req q) throws Fail {
        List<JsonElement> newestFirst = new ArrayList<>(q.login().words.values());
        java.util.Collections.reverse(newestFirst);
        return page(q, newestFirst, 10);
    }

    // ---------------------------------------------------------------- talk (stand-ins)

    private JsonElement endTalk(Req q) throws Fail {
        Account a = q.login();
        a.conversation = null;
        a.turns = 0;
        return JsonNull.INSTANCE;
    }

    private JsonElement engineReply(Req q) throws Fail {
        q.login();
        String text = null, bot = "assistant";
        JsonElement messages = q.params.get("messages");
        if (messages != null && messages.isJsonArray()) {
            for (JsonElement m : messages.getAsJsonArray()) {
                JsonObject mo = m.getAsJsonObject();
                if (mo.has("text") && "USER".equals(mo.has("sender_type") ? mo.get("sender_type").getAsString() : "")) text = mo.get("text").getAsString();
            }
        }
        if (text == null || text.trim().isEmpty()) throw new Fail(BAD, "缺少用户消息");
        JsonElement setting = q.params.get("bot_setting");
        if (setting != null && setting.isJsonObject() && setting.getAsJsonObject().has("bot_name")) {
            bot = setting.getAsJsonObject().get("bot_name").getAsString();
        }
        String answer = Talk.answer(text, glossary());
        JsonObject msg = new JsonObject();
        msg.addProperty("sender_type", "BOT");
        msg.addProperty("sender_name", bot);
        msg.addProperty("text", answer);
        JsonArray msgs = new JsonArray();
        msgs.add(msg);
        JsonObject choice = new JsonObject();
        choice.addProperty("finish_reason", "stop");
        choice.add("messages", msgs);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("total_tokens", Talk.words(text).size() + Talk.words(answer).size());
        JsonObject baseResp = new JsonObject();
        baseResp.addProperty("status_code", 0);
        baseResp.addProperty("status_msg", "success");
        JsonObject o = new JsonObject();
        o.addProperty("id", UUID.randomUUID().toString());
        o.addProperty("created", System.currentTimeMillis() / 1000);
        o.addProperty("model", "local-stand-in");
        o.addProperty("reply", answer);
        o.addProperty("input_sensitive", false);
        o.addProperty("output_sensitive", false);
        o.add("choices", choices);
        o.add("usage", usage);
        o.add("base_resp", baseResp);
        return o;
    }

    private JsonElement text2Voice(Req q) throws Fail {
        q.login();
        String text = q.need("text");
        JsonElement options = q.params.get("options");
        String voice = options != null && options.isJsonObject() && options.getAsJsonObject().has("voice_id")
                ? options.getAsJsonObject().get("voice_id").getAsString() : "";
        JsonObject o = new JsonObject();
        o.addProperty("url", audioUrl(q.base, text, voice));
        o.addProperty("duration", Media.wavMillis(Media.tone(text, voice)));
        o.addProperty("format", "wav");
        return o;
    }

    static String audioUrl(String base, String text, String voice) {
        return base + "/ai/voice/audio?voice=" + URLEncoder.encode(voice == null ? "" : voice, StandardCharsets.UTF_8)
                + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private JsonElement speechToText(Req q) throws Fail {
        q.login();
        byte[] audio = q.files.get("file");
        if (audio == null) throw new Fail(BAD, "缺少参数 file");
        long ms = Media.wavMillis(audio);
        if (ms < 0) ms = audio.length * 1000L / (2L * q.num("rate", 16000));
        JsonObject o = new JsonObject();
        o.addProperty("text", Talk.heard(audio, q.num("rate", 16000), glossary()));
        o.addProperty("audioDuration", ms);
        o.addProperty("size", audio.length);
        return o;
    }

    /** Temporary speech-service credentials stand-in: random values valid for 30 minutes. */
    private JsonElement sts(Req q) throws Fail {
        q.login();
        long now = System.currentTimeMillis() / 1000;
        JsonObject cred = new JsonObject();
        cred.addProperty("tmpSecretId", UUID.randomUUID().toString().replace("-", ""));
        cred.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
        cred.addProperty("sessionToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject o = new JsonObject();
        o.add("credentials", cred);
        o.addProperty("startTime", now);
        o.addProperty("expiredTime", now + 1800);
        return o;
    }

    // ---------------------------------------------------------------- translation (stand-in)

    private JsonArray glossary() {
        return data.getAsJsonArray("glossary");
    }

    /** Youdao-API-shaped answer; translation word for word through the glossary. No envelope. */
    private MockResponse translate(Req q) throws Fail {
        // The Youdao API takes appKey, salt and sign along with q, and answers a nonzero errorCode
        // when they or q are missing or wrong. Here only q, from and to are read. A missing q
        // gives a failed envelope with HTTP 200, not a Youdao errorCode.
        String query = q.need("q");
        String from = q.str("from") == null || q.str("from").equals("auto") ? (Talk.isChinese(query) ? "zh-CHS" : "en") : q.str("from");
        String to = q.str("to") == null || q.str("to").equals("auto") ? (from.startsWith("zh") ? "en" : "zh-CHS") : q.str("to");
        String translation = Talk.translate(query, from, to, glossary());
        JsonObject entry = Talk.entry(query.trim(), glossary());
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("query", query);
        JsonArray tr = new JsonArray();
        tr.add(translation);
        o.add("translation", tr);
        o.addProperty("l", from + "2" + to);
        o.addProperty("isWord", entry != null || query.trim().matches("\\p{L}+"));
        // Youdao's speakUrl and tSpeakUrl lead to its spoken audio. Here they lead to this
        // server's generated tone, with the language code ("en", "zh-CHS") passed where a voice id
        // goes.
        o.addProperty("speakUrl", audioUrl(q.base, query, from));
        o.addProperty("tSpeakUrl", audioUrl(q.base, translation, to));
        if (entry != null) {
            JsonObject basic = new JsonObject();
            basic.add("phonetic", entry.get("usPhonetic"));
            basic.add("uk-phonetic", entry.get("ukPhonetic"));
            basic.add("us-phonetic", entry.get("usPhonetic"));
            basic.addProperty("uk-speech", audioUrl(q.base, entry.get("en").getAsString(), "uk"));
            basic.addProperty("us-speech", audioUrl(q.base, entry.get("en").getAsString(), "us"));
            basic.add("explains", entry.get("explains"));
            o.add("basic", basic);
        }
        JsonObject web = new JsonObject();
        // Youdao points webdict and dict at its own web dictionary. Here both keys hold the same
        // object, a link to this server's /translate/web page.
        web.addProperty("url", q.base + "/translate/web?q=" + URLEncoder.encode(query, StandardCharsets.UTF_8));
        o.add("webdict", web);
        o.add("dict", web);
        return json(200, o);
    }

    private MockResponse translatePage(Req q) throws Fail {
        String query = q.need("q");
        JsonObject entry = Talk.entry(query.trim(), glossary());
        String body = entry == null ? "<p>No entry.</p>"
                : "<p>" + escape(entry.get("en").getAsString()) + " [" + escape(entry.get("ukPhonetic").getAsString()) + "] "
                + escape(entry.get("zh").getAsString()) + "</p><p>" + escape(entry.get("explains").toString()) + "</p>";
        return page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" + escape(query) + "</h1>" + body + "</body></html>");
    }

    // ---------------------------------------------------------------- chat socket

    final class ChatSocket extends WebSocketListener {
        private final Account user;

        ChatSocket(Account user) {
            this.user = user;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            socket.send(gson.toJson(answer(text)));
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        private JsonObject answer(String text) {
            JsonObject out = new JsonObject();
            synchronized (AppServer.this) {
                if (user == null || !accounts.contains(user)) return error(out, "请先登录");
            }
            JsonObject in;
            try {
                in = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return error(out, "消息格式错误");
            }
            String said = in.has("text") && !in.get("text").isJsonNull() ? in.get("text").getAsString() : "";
            if (said.trim().isEmpty()) return error(out, "消息为空");
            synchronized (AppServer.this) {
                if (usedToday(user) >= freeCount()) {
                    out.addProperty("type", "vipLimit");
                    return out;
                }
                user.chatCount++;
                String conversation = (in.has("socketType") ? in.get("socketType").getAsString() : "") + "/"
                        + (in.has("promptId") && !in.get("promptId").isJsonNull() ? in.get("promptId").getAsString() : "");
                if (!conversation.equals(user.conversation)) {
                    user.conversation = conversation;
                    user.turns = 0;
                }
                user.turns++;
                out.addProperty("type", "reply");
                out.addProperty("text", Talk.chat(said, user.turns));
                return out;
            }
        }

        private JsonObject error(JsonObject out, String msg) {
            out.addProperty("type", "error");
            out.addProperty("msg", msg);
            return out;
        }
    }

    private int freeCount() {
        return data.get("freeCount").getAsInt();
    }

    private int usedToday(Account a) {
        if (!LocalDate.now().equals(a.chatDay)) {
            a.chatDay = LocalDate.now();
            a.chatCount = 0;
        }
        return a.chatCount;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static MockResponse page(String html) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static MockResponse binary(byte[] bytes, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** A copy of e in which every string that starts with "/" is made absolute against base. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue(), base)));
            return o;
        }
        return e;
    }

    private static void purge(Map<String, Code> codes) {
        long now = System.currentTimeMillis();
        for (Iterator<Code> it = codes.values().iterator(); it.hasNext(); ) {
            if (it.next().expiresAt() < now) it.remove();
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String headValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
