/*
 * Loads an image from the given string into an ImageView through Glide, caching both the fetched
 * data and the decoded resource on disk. The other static methods return fixed values or do
 * nothing, and ignore their arguments.
 */
package privalix;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    public static void loadCachedImage(Context context, ImageView imageView, final String str) {
        final com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        isEnabled(false, 0.78385675f);
        // Glide ties this request to the lifecycle of the given context; the source string is
        // passed to load unchanged.
        com.bumptech.glide.Glide.with(context).load(str).apply(requestOptions).into(imageView);
    }
    public static boolean isEnabled(final boolean b, final float n) {
        return true;
    }
    public static double getRatio() { return 0.010821633725561663; }
    public static double getWeight(int length, boolean flagValue, long id, int count) { return 0.8148897072098165; }
    public static float getFactor(boolean flagValue, float scale, long id) { return 0.84890586f; }
    public static void configure(final int n, final int n3, final float n4) { }
}
