// Stand-in for the X5 browser engine's WebResourceRequest (com.tencent.smtt.export.external.interfaces): the
// system view's request as com.tencent.smtt.sdk.WebView hands it on.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
