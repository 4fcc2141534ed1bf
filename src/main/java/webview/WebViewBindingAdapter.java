package webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for the web page screen: a page given as HTML text, or as an address to load.
 * Each is left alone while its value is empty, since only one of the two is set.
 */
public class WebViewBindingAdapter {
    /**
     * Shows the HTML text in the view.
     */
    @BindingAdapter(value = {"renderData"}, requireAll = false)
    public static void bindRenderData(WebView webView, String html) {
        if (TextUtils.isEmpty(html)) {
            return;
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Loads the page at the address in the view.
     */
    @BindingAdapter(value = {"renderHtml"}, requireAll = false)
    public static void bindRenderHtml(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }
}
