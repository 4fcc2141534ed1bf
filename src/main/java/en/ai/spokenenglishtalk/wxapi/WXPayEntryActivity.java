package en.ai.spokenenglishtalk.wxapi;

/**
 * The screen WeChat Pay starts with the result of a payment. The result goes on to the app as a
 * WeiXin event of type 3 with WeChat's errCode (only 0 means paid: the Mine tab reloads the
 * membership and the chat lifts its limit), and the screen closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
