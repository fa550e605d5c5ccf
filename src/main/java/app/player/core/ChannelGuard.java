package app.player.core;

import com.vivo.google.android.exoplayer3.Format;

/** The base of a track's renderer: reads the samples of the stream it is given while enabled. */
public abstract class ChannelGuard {

    /** The stream of a track's samples. */
    public interface Source {
        /** Fills the holder with a format (-5) or the buffer with a sample (-4), or reads nothing (-3). */
        int read(FormatHolder formatHolder, MetadataBuffer buffer, boolean formatRequired);
    }

    public final int trackType;
    private Source source;

    protected ChannelGuard(int trackType) {
        this.trackType = trackType;
    }

    public abstract int supportsFormat(Format format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public final void enable(Format[] formats, Source source, long positionUs, boolean joining) {
        this.source = source;
        onStreamChanged(formats);
        onPositionReset(positionUs, joining);
    }

    public final void disable() {
        source = null;
        onDisabled();
    }

    protected final int readSource(FormatHolder formatHolder, MetadataBuffer buffer, boolean formatRequired) {
        return source == null ? -3 : source.read(formatHolder, buffer, formatRequired);
    }

    protected void onStreamChanged(Format[] formats) {
    }

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    protected void onDisabled() {
    }
}
