// Stand-in for the X5 browser engine's WebSettings (com.tencent.smtt.sdk): hands each setting on to the
// android.webkit.WebSettings of the system view inside com.tencent.smtt.sdk.WebView.
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    /** Takes android.webkit.WebSettings' MIXED_CONTENT_* values. */
    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }
}
