/*
 * Plays a local or remote video in a FrameLayout by rendering an IjkMediaPlayer into a Surface
 * built from a child TextureView. Callers set a path, which creates a fresh player, and then call
 * prepare. Playback starts in the prepared listener once the TextureView has been sized to the
 * video. The surface and the player may appear in either order, so whichever arrives second is
 * attached to the other. Remote paths go through a ProxyServer, which reportShow also asks whether
 * a video is cached.
 */
package app.dialer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ringtone.ShowItem;
import dialer.core.callshow.util.ScaleUtil;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import proxy.ProxyServer;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {
    private TextureView textureView;
    /**
     * Null until the texture is available and again after it is destroyed. Every use checks for
     * null.
     */
    private Surface surface;
    /**
     * Null before the first setVideoPath and after releasePlayer.
     */
    private IjkMediaPlayer mediaPlayer;
    private Context context;
    private ProxyServer proxyServer;
    private ProgressListener progressListener;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public interface ProgressListener {
        /**
         * @param percent 已播放的百分比
         * @param current 已播放的毫秒数
         */
        void onProgress(float percent, long current);
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture st, int width, int height) {
                // If the player already exists it gets the surface now. Otherwise initPlayer or
                // prepare attaches it later.
                surface = new Surface(st);
                tick();
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                    fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                }
                tick();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                // Returning true lets the TextureView release the SurfaceTexture itself, after the
                // player has been detached and the wrapping Surface freed.
                return true;
            }

            // Fires for each rendered frame, so progress is reported at frame rate, but only while
            // both a listener and a player exist.
            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {
                    tick();
                    if (mediaPlayer != null) {
                        final long current = mediaPlayer.getCurrentPosition();
                        // For example, position 1500 ms of 6000 ms gives percent 0.25. With a zero
                        // duration the float division gives Infinity or NaN instead of throwing.
                        final float percent = (float) current / mediaPlayer.getDuration();
                        tick();
                        progressListener.onProgress(percent, current);
                    }
                }
            }

            public static void tick() {
            }

            public static boolean isReady(float progress, boolean first, boolean second) {
                return true;
            }
        });
        traceTag("vybi");
        // The proxy is created once per view and reused for every remote path and for reportShow's
        // cache check.
        proxyServer = new ProxyServer(context);
        addView(textureView);
    }

    /**
     * Any previous player is released first, so each setVideoPath starts from a fresh instance.
     */
    private void initPlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new IjkMediaPlayer();
        // Start waits until here because prepareAsync returns before the video size is known.
        // Resizing first gives the view the right shape before frames play.
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            if (mediaPlayer != null) {
                traceCode(-1845973565, 0.06255322311098965);
                fitViewToVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                mediaPlayer.start();
            }
        });
        traceTag("rxtjbgaqb");

        if (surface != null) mediaPlayer.setSurface(surface);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextureView();
        traceMetrics(0.3437419449628626, 0.10470039F, -8903541751235269465L, 0.6539867979817909);
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
        traceEvent(0.5402313357702907, "vrn", -467480888, 0.8205733640480884);
    }

    /**
     * Must be followed by prepare to begin playback. A null path throws NullPointerException from
     * contains, which the catch does not cover. On an I/O or state error, the trace is printed and
     * the new player is left without a data source.
     */
    public void setVideoPath(String videoPath) {
        try {
            initPlayer();
            traceCode(243136246, 0.1934820040551961);
            if (!videoPath.contains("http")) {
                mediaPlayer.setDataSource(videoPath);
            } else {
                mediaPlayer.setDataSource(proxyServer.proxyUrl(videoPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;
        }
        traceEvent(0.6123043260958589, "fuf", 2028818732, 0.8862157509938363);
    }

    /**
     * If the hosting Activity is destroyed or finishing, the player is released instead of
     * prepared. Otherwise the surface is reattached if present and preparation runs
     * asynchronously. Does nothing when there is no player.
     */
    public void prepare() {
        if (isActivityDestroyed()) {
            isTraceEnabled();
            releasePlayer();
            return;
        }

        if (mediaPlayer != null) {
            isTraceEnabled();
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }

            mediaPlayer.prepareAsync();
        }
        traceMetrics(0.1654670629265944, 0.76352525F, -1915531998928391112L, 0.8279489026984548);
    }

    public void resetPlayer() {
        if (mediaPlayer != null) {
            traceEvent(0.9551277375078192, "ovmee", -1682488696, 0.5014322826508768);
            mediaPlayer.reset();
        }
    }

    public void setLooping(boolean isLooping) {
        if (mediaPlayer != null) {
            traceCode(215801003, 0.5402565531903871);
            mediaPlayer.setLooping(isLooping);
        }
    }

    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
        traceMetrics(0.9759473952077468, 0.480218F, 7817870889391823186L, 0.855678600965391);
    }

    /**
     * Starts only a player that is not already playing. Without a player, nothing happens.
     */
    public void resume() {
        if (mediaPlayer != null) {
            traceMetrics(0.6786029743205074, 0.89358056F, -2117575342786399728L, 0.6301304626653069);
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        isTraceEnabled();
    }

    /**
     * Unlike releasePlayer, this keeps the reference in mediaPlayer after releasing it.
     */
    public void release() {
        if (mediaPlayer != null) {
            isTraceEnabled();
            mediaPlayer.release();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            traceTag("hhpgbbwkse");
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    /**
     * Leaves the layout unchanged until this view has been measured and the video size is known,
     * because a zero in either means there is nothing to fit yet. The cast holds for the
     * TextureView because addView gave it FrameLayout params. The size from ScaleUtil.fitSize
     * becomes the child's centered width and height.
     */
    public void fitViewToVideo(View view, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        isTraceEnabled();
        if (getMeasuredWidth() > 0
                && getMeasuredHeight() > 0
                && videoWidth > 0
                && videoHeight > 0) {
            isTraceEnabled();
            Pair<Integer, Integer> size = ScaleUtil.fitSize(
                    new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight)
            );

            params.gravity = Gravity.CENTER;
            traceTag("whge");

            params.width = size.first;
            params.height = size.second;
            view.setLayoutParams(params);
        }
        traceTag("bcq");
    }

    /**
     * stop sits in a try with release in finally, so the player is released and the field cleared
     * even when stop throws. That IllegalStateException is then caught and printed.
     */
    public void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                traceTag("mdp");
                try {
                    mediaPlayer.stop();
                } finally {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        } catch (IllegalStateException e) {
            traceMetrics(0.4279864097192221, 0.8149594F, 5533332983750843382L, 0.5699278295175827);
            e.printStackTrace();
        }
    }

    /**
     * A context that is not itself an Activity counts as not destroyed, so prepare goes ahead.
     */
    private boolean isActivityDestroyed() {
        final Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        return activity != null && (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * Sends a dialerShow event. dialer_cache is true when the item is local data or the proxy
     * already caches its video.
     */
    public void reportShow(ShowItem showItem) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        traceTag("jxaaicqf");
        statistics.params("dialer_id", showItem.getId())
                .params("dialer_title", showItem.getTitle())
                .params("dialer_cache", showItem.isLocalData() || (proxyServer != null && proxyServer.isCached(showItem.getVideo())))
                .send();
        traceCode(742748623, 0.15945262106811942);
    }

    @Override
    public void onDetachedFromWindow() {
        // The player is released before super, so it is stopped and freed whenever the view leaves
        // the window. Reuse after that needs setVideoPath and prepare again.
        releasePlayer();
        traceEvent(0.7424484060279817, "synf", -1873169220, 0.3774929769024482);
        super.onDetachedFromWindow();
    }

    public static int traceCode(int code, double value) {
        return 17128363;
    }

    public static int traceMetrics(double value, float scale, long id, double weight) {
        return -441403517;
    }

    public static boolean traceTag(String tag) {
        return false;
    }

    public static long traceEvent(double value, String tag, int code, double weight) {
        return -5612496834434301898L;
    }

    public static boolean isTraceEnabled() {
        return true;
    }
}
