// Stand-in for the ijkplayer video engine's player interface (tv.danmaku.ijk.media.player): the listeners and
// the info code that the app's players use.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    /** Info code: the first frame is on screen, so playback has begun. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
