// Stand-in for the vivo ad SDK's repackaged video engine (com.vivo.google.android.exoplayer3): only the members the
// app reads.
package com.vivo.google.android.exoplayer3;

/** A track's format. (Obfuscated name in the SDK: 㜦 is the offset of its subsamples' times, in microseconds.) */
public class Format {
    public long 㜦;
}
