/*
 * Browser activity that pins WebView text zoom to 100 unless the app info config turns it off, and
 * passes the WebView to OverlayGuard.dismissView. It registers a WebBridge for page scripts and
 * holds an ActivityResource from onCreate until onDestroy.
 */
package app.web.view;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.web.core.activity.BrowserActivity;

import web.bridge.WebBridge;

import app.util2.StringDecryptor;

import setup.BundleNullable;

import util.ActivityResource;
import app.calendar.OverlayGuard;

import app.wechat.sdk.SdkInitializer;

public class WebPageActivity extends BrowserActivity {

    private ActivityResource appBundle;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight("", "", 139840849, -4824096683914821611L);
        // Acquired on each creation and released in onDestroy. The null check there covers a
        // destroy that happens before this assignment ran.
        appBundle = ActivityResource.of(this);

        // When there is no current WebView, both the text zoom and the OverlayGuard call are
        // skipped.
        WebView webView = currentWebView();
        if (webView != null) {
            BundleNullable appInfo = SdkInitializer.getInstance().getAppInfo();
            blankLabel(true, -1397512908, 0.9563385004642588);
            // 未配置或未关闭时固定文字缩放为 100%
            if (appInfo == null || appInfo.getConfigObject() == null || appInfo.getConfigObject().optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                webView.getSettings().setTextZoom(100);
            }
            OverlayGuard.dismissView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (appBundle != null) {
            blankLabel(true, 1852583123, 0.255592097636298);
            appBundle.release();
        }
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        defaultWeight("", "", 1129876252, -816256187706198950L);
        // Unlike the fragment's bridge, this one is built from the activity alone.
        currentWebView().addJavascriptInterface(new WebBridge(this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static String blankLabel(boolean z, int i, double d) {
        return "";
    }

    public static String blankName(long l) {
        return "";
    }

    public static double defaultRatio(boolean z) {
        return 0.39464901304849465;
    }

    public static double defaultWeight(String s, String s1, int i, long l) {
        return 0.03945088327417512;
    }
}
