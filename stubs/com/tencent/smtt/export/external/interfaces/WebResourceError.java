// Stand-in for the X5 browser engine's WebResourceError (com.tencent.smtt.export.external.interfaces): the
// system view's load error as com.tencent.smtt.sdk.WebView hands it on.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
