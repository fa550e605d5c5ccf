// Stand-in for the vivo ad SDK's repackaged video engine (com.vivo.google.android.exoplayer3): only the members the
// app uses.
package com.vivo.google.android.exoplayer3.metadata;

/** The metadata parsed from one sample of a metadata track. */
public class Metadata {
}
