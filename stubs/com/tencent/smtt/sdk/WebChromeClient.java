// Stand-in for the X5 browser engine's WebChromeClient (com.tencent.smtt.sdk): com.tencent.smtt.sdk.WebView
// calls these from the system view's chrome client.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Returns whether the page's file chooser was taken over; false cancels it, as the system client does. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The file chooser of older pages; the system view no longer calls it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    /** What the page asks the file chooser for; the code reads none of it. */
    public static class FileChooserParams {
    }
}
