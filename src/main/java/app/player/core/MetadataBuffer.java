package app.player.core;

import java.nio.ByteBuffer;

/** One sample read from a stream: its flags, its data and its time. */
public class MetadataBuffer {
    public int flags;
    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;
    public long subsampleOffsetUs;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        data.clear();
    }
}
