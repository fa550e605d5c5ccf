// Stand-in for the ijkplayer video engine (tv.danmaku.ijk.media.player.IjkMediaPlayer). No decoder here: a
// plain state machine on the main looper's clock. prepareAsync reports prepared (or an error for a local file
// that does not exist), start reports MEDIA_INFO_VIDEO_RENDERING_START and plays for a nominal length, after
// which it stops at the end as completed, or starts over when looping. Video size is unknown (0).
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.io.IOException;

/**
 * Imitates a media player as a state machine driven by main-looper callbacks: prepareAsync posts
 * either an I/O error, for a path without "://" that is no existing file, or the prepared
 * callback; start then reports rendering start on the first run and schedules completion after the
 * remaining nominal time, which loops or ends in COMPLETED. Calls in a state that does not allow
 * them throw IllegalStateException.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    /** Length given to every source, as nothing decodes it. */
    public static final long NOMINAL_DURATION_MS = 15_000L;
    /** Error code for a source that can't be opened. */
    public static final int MEDIA_ERROR_IO = -1004;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, END }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private State state = State.IDLE;
    private String dataSource;
    private boolean looping;
    private long position;
    private long startedAt;
    private Surface surface;
    private float volume = 1f;
    private OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public void setDataSource(String path) throws IOException {
        check(state == State.IDLE, "setDataSource");
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
        state = State.INITIALIZED;
    }

    public void prepareAsync() {
        check(state == State.INITIALIZED || state == State.STOPPED, "prepareAsync");
        state = State.PREPARING;
        handler.post(() -> {
            if (state != State.PREPARING) {
                return;
            }
            if (!dataSource.contains("://") && !new File(dataSource).isFile()) {
                state = State.IDLE;
                if (onErrorListener != null) {
                    onErrorListener.onError(this, MEDIA_ERROR_IO, MEDIA_ERROR_IO);
                }
                return;
            }
            position = 0;
            state = State.PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        check(state == State.PREPARED || state == State.PAUSED || state == State.COMPLETED || state == State.STARTED
                || state == State.PREPARING, "start");
        // nothing to play while preparing: the caller starts once prepared
        if (state == State.STARTED || state == State.PREPARING) {
            return;
        }
        boolean first = state == State.PREPARED;
        if (state == State.COMPLETED) {
            position = 0;
        }
        run();
        if (first && onInfoListener != null) {
            onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        check(state != State.IDLE && state != State.END, "pause");
        if (state == State.STARTED) {
            position = getCurrentPosition();
            handler.removeCallbacks(completion);
            state = State.PAUSED;
        }
    }

    public void stop() {
        check(state != State.IDLE && state != State.INITIALIZED && state != State.END, "stop");
        handler.removeCallbacks(completion);
        position = 0;
        state = State.STOPPED;
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        position = 0;
        state = State.IDLE;
    }

    public void release() {
        reset();
        surface = null;
        onPreparedListener = null;
        onInfoListener = null;
        onErrorListener = null;
        state = State.END;
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Moves the play position; a running clip goes on from there. */
    public void seekTo(long msec) {
        check(state != State.IDLE && state != State.INITIALIZED && state != State.END, "seekTo");
        position = Math.max(0, Math.min(NOMINAL_DURATION_MS, msec));
        if (state == State.STARTED) {
            handler.removeCallbacks(completion);
            run();
        }
    }

    /** Nothing is heard, so the volume is only kept. */
    public void setVolume(float left, float right) {
        // Only the left level is kept and right is ignored, unlike ijkplayer, which applies both
        // levels.
        volume = left;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Always 0 here, and the height too, as nothing is decoded, whereas ijkplayer reports the
     * decoded video's size.
     */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public long getCurrentPosition() {
        if (state == State.STARTED) {
            return Math.min(NOMINAL_DURATION_MS, position + SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    /**
     * A fixed nominal length, not the source's real duration as ijkplayer gives.
     */
    public long getDuration() {
        return state == State.IDLE || state == State.INITIALIZED || state == State.PREPARING || state == State.END
                ? 0 : NOMINAL_DURATION_MS;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    private void run() {
        startedAt = SystemClock.uptimeMillis();
        state = State.STARTED;
        handler.postDelayed(completion, NOMINAL_DURATION_MS - position);
    }

    private void complete() {
        if (looping) {
            position = 0;
            run();
        } else {
            position = NOMINAL_DURATION_MS;
            state = State.COMPLETED;
        }
    }

    private void check(boolean allowed, String call) {
        if (!allowed) {
            throw new IllegalStateException(call + " in state " + state);
        }
    }
}
