// Stand-in for the X5 browser engine's SslErrorHandler (com.tencent.smtt.export.external.interfaces): answers
// the system view's certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
