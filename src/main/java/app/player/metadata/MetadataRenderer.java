/*
 * Reads metadata samples from its source, parses each one with a parser made for the current
 * stream format, and hands the results to a MetadataOutput once playback reaches their timestamps.
 * Parsed items wait in a five-slot ring made of pendingMetadata and pendingTimes, indexed by
 * headIndex and pendingCount. Each render call reads at most one sample and releases at most one
 * due item. Delivery goes through a Handler on the given looper, or straight to the output when no
 * looper was given. onStreamChanged has to run before render parses a sample, since it creates the
 * parser.
 */
package app.player.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.util.Arrays;

import app.player.core.ChannelGuard;
import app.player.core.Checks;
import app.player.core.FormatHolder;
import app.player.core.MetadataBuffer;
import app.player.core.MetadataParser;
import app.player.core.MetadataParserFactory;

public final class MetadataRenderer extends ChannelGuard implements Handler.Callback {

    public interface MetadataOutput {

        void onMetadata(Metadata metadata);
    }

    public static final int MSG_METADATA = 0;

    public static final int PENDING_CAPACITY = 5;

    public final MetadataOutput output;
    public final Handler handler;
    public final MetadataParserFactory decoderFactory;
    public final FormatHolder formatHolder;
    public final MetadataBuffer inputBuffer;
    /**
     * These are parallel arrays forming a ring buffer: slot i of pendingTimes holds the sample
     * time of slot i of pendingMetadata.
     */
    public final Metadata[] pendingMetadata;
    public final long[] pendingTimes;

    /**
     * headIndex is the slot of the oldest queued item, and pendingCount is how many slots from
     * there onward are filled, from 0 to PENDING_CAPACITY.
     */
    public int headIndex;
    public int pendingCount;
    public MetadataParser decoder;
    public boolean inputEnded;

    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        this(output, outputLooper, MetadataParserFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataParserFactory decoderFactory) {
        super(4);
        this.output = Checks.checkNotNull(output);
        // With a null looper no Handler exists, and scheduleMetadata calls the output on the
        // rendering thread instead.
        handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = Checks.checkNotNull(decoderFactory);
        formatHolder = new FormatHolder();
        inputBuffer = new MetadataBuffer();
        pendingMetadata = new Metadata[PENDING_CAPACITY];
        pendingTimes = new long[PENDING_CAPACITY];
    }

    @Override
    public int supportsFormat(Format format) {
        return decoderFactory.supportsFormat(format) ? 3 : 0;
    }

    @Override
    public boolean isEnded() {
        return inputEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Reading pauses while the ring is full, so a sample is never parsed into an occupied
        // slot; the source is read again after an item is released.
        if (!inputEnded && pendingCount < PENDING_CAPACITY) {
            // The buffer is cleared before each read so that data and flags from the previous
            // sample do not carry over into the hasFlag checks.
            inputBuffer.clear();
            int result = readSource(formatHolder, inputBuffer, false);
            // -4: the buffer was filled with a sample
            if (result == -4) {

                // flag 4 marks the end of the stream
                if (inputBuffer.hasFlag(4)) {
                    inputEnded = true;
                } else if (!inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                    inputBuffer.subsampleOffsetUs = formatHolder.format.㜦;
                    // The buffer is flipped so the parser reads the bytes that readSource just
                    // wrote.
                    inputBuffer.data.flip();
                    // This is the tail slot of the ring: with headIndex 3 and pendingCount 4, the
                    // new item goes to (3 + 4) % 5 = 2.
                    int index = (headIndex + pendingCount) % PENDING_CAPACITY;
                    pendingMetadata[index] = decoder.parse(inputBuffer);
                    pendingTimes[index] = inputBuffer.timeUs;
                    pendingCount++;
                }
            }
        }

        // Only the oldest item is checked, so items go out in read order and at most one per call;
        // an item is due once its time is at or before positionUs.
        if (pendingCount > 0 && pendingTimes[headIndex] <= positionUs) {
            scheduleMetadata(pendingMetadata[headIndex]);
            // The slot is nulled so the ring holds no reference to metadata that was already
            // delivered.
            pendingMetadata[headIndex] = null;
            headIndex = (headIndex + 1) % PENDING_CAPACITY;
            pendingCount--;
        }
    }

    @Override
    public void onStreamChanged(Format[] formats) {
        decoder = decoderFactory.createParser(formats[0]);
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // Queued items are dropped and reading is re-enabled, so the source is read again from the
        // new position even after end of stream was reached.
        clearPending();
        inputEnded = false;
    }

    @Override
    public void onDisabled() {
        clearPending();
        // Once the parser is dropped, onStreamChanged has to run again before the next render
        // parses a sample.
        decoder = null;
    }

    private void clearPending() {
        Arrays.fill(pendingMetadata, null);
        // pendingTimes is left as it is, because its values are only read for slots counted by
        // pendingCount.
        headIndex = 0;
        pendingCount = 0;
    }

    private void scheduleMetadata(Metadata metadata) {
        if (handler != null) {
            // The message is posted to the output looper's queue, and handleMessage then delivers
            // it on that thread.
            handler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
        } else {
            dispatchMetadata(metadata);
        }
    }

    private void dispatchMetadata(Metadata metadata) {
        output.onMetadata(metadata);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_METADATA:
                dispatchMetadata((Metadata) msg.obj);
                return true;
            default:
                // scheduleMetadata sends only MSG_METADATA, so any other message code throws.
                throw new IllegalStateException();
        }
    }
}
