/*
 * Runs JavaScript in either the platform WebView or the com.tencent.smtt.sdk WebView by giving
 * loadUrl a javascript: URL. Each pair of public overloads passes its view's loadUrl as a Consumer
 * to one shared private builder, so both view types get the same script text.
 */
package app.guide;

import org.json.JSONObject;

import java.util.function.Consumer;

/**
 * 调用网页中的 JS：页面刷新、暂停、按名调用与回传结果
 * Calls JS in the web page: refresh, pause, a function by name, and handing back a result.
 */
public final class RemoteLoader {

    private RemoteLoader() {
    }

    public static void reportDefault(android.webkit.WebView webView) {
        refresh(webView::loadUrl);
    }

    public static void reportDefault(com.tencent.smtt.sdk.WebView webView) {
        refresh(webView::loadUrl);
    }

    public static void reportEmpty(android.webkit.WebView webView) {
        pause(webView::loadUrl);
    }

    public static void reportEmpty(com.tencent.smtt.sdk.WebView webView) {
        pause(webView::loadUrl);
    }

    public static void reportCombined(android.webkit.WebView webView, String function, String args) {
        call(webView::loadUrl, function, args);
    }

    public static void reportCombined(com.tencent.smtt.sdk.WebView webView, String function, String args) {
        call(webView::loadUrl, function, args);
    }

    public static void reportResult(android.webkit.WebView webView, boolean success, String data) {
        result(webView::loadUrl, success, data);
    }

    public static void reportResult(com.tencent.smtt.sdk.WebView webView, boolean success, String data) {
        result(webView::loadUrl, success, data);
    }

    private static void refresh(Consumer<String> page) {
        page.accept("javascript:onPageRefresh()");
    }

    private static void pause(Consumer<String> page) {
        page.accept("javascript:onPagePause()");
    }

    private static void call(Consumer<String> page, String function, String args) {
        // The function name goes in as given, while args, when present, is passed through
        // JSONObject.quote so it reaches JS as one string literal: function fn with args a"b gives
        // javascript:fn("a\"b"). Null args gives a call with no arguments, javascript:fn().
        page.accept("javascript:" + function + "(" + (args == null ? "" : JSONObject.quote(args)) + ")");
    }

    private static void result(Consumer<String> page, boolean success, String data) {
        // success prints as true or false and data is quoted, so success true with data ok gives
        // javascript:onJsResult(true,"ok").
        page.accept("javascript:onJsResult(" + success + "," + JSONObject.quote(data) + ")");
    }
}
