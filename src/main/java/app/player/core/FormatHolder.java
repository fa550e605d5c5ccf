package app.player.core;

import com.vivo.google.android.exoplayer3.Format;

/** Holds the format last read from a stream. */
public final class FormatHolder {
    public Format format;
}
