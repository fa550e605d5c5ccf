package dialer.core.callshow.util;

import android.util.Pair;

/** Sizes a video to its view. */
public final class ScaleUtil {

    private ScaleUtil() {
    }

    /** The largest size of the video's aspect ratio that fits inside the view (width, height). */
    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> view, Pair<Integer, Integer> video) {
        float scale = Math.min(view.first / (float) video.first, view.second / (float) video.second);
        return new Pair<>(Math.round(video.first * scale), Math.round(video.second * scale));
    }
}
