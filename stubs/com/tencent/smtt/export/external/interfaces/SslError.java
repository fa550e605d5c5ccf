// Stand-in for the X5 browser engine's SslError (com.tencent.smtt.export.external.interfaces): the code only
// hands it on, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
