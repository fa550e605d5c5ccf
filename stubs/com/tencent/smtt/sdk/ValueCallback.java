// Stand-in for the X5 browser engine's ValueCallback (com.tencent.smtt.sdk): the same contract as
// android.webkit.ValueCallback, so one can be handed to the system view as it is.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
