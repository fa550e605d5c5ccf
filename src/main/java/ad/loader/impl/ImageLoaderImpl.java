/*
 * Loads images through Glide for the QfqImageLoader contract: into an ImageView from a resource
 * id, a Drawable or a URL, into a notification's RemoteViews, or as a background preload. Each
 * overload builds its own request from its arguments and keeps no state between calls, so the
 * methods may be called in any order. Where RequestOptions are used, each step's result is
 * reassigned and the next step builds on it, so a later override replaces an earlier one.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Each overload delegates to Glide. The fixedFloatResult calls return a constant that is
 * never read, so they do not affect loading.
 */
public class ImageLoaderImpl implements QfqImageLoader {

    /**
     * 加载图片
     */
    @Override
    public void load(ImageView imageView, int resId) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, and into()
        // clears any earlier request on the same view.
        Glide.with(imageView)
                .load(resId)
                .into(imageView);

        fixedFloatResult(-1104382607, 1315979900, 0.78977144f, -7338927937659492499L);
    }

    /**
     * 加载图片
     */
    @Override
    public void preload(Context context, String url, int Size) {
        RequestOptions options = new RequestOptions();
        fixedFloatResult(-63214778, 1046942038, 0.94981563f, 2811758035873288005L);
        // Memory caching stays on while disk caching is off, so the preloaded image is kept only
        // in Glide's memory cache. A later load with different options, such as another size, will
        // not find it there.
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
        options = options.centerCrop();
        // The override is square and is applied only for a positive Size. For example, 120
        // requests 120x120, while 0 or a negative value leaves the size unset.
        if (Size > 0) {
            fixedFloatResult(-531285434, 1842082314, 0.117832184f, -4513667422490232309L);
            options = options.override(Size, Size);
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    /**
     * 加载图片
     */
    @Override
    public void load(ImageView imageView, Drawable Placeholder) {
        // The Placeholder drawable is itself loaded as the image source, not set as a placeholder.
        Glide.with(imageView)
                .load(Placeholder)
                .into(imageView);
    }


    /**
     * 加载图片
     */
    @Override
    public void load(Context context, @NonNull int notifyId, @NonNull Notification notification,
                     @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String url) {
        // The image is loaded as a bitmap and handed to a NotificationTarget together with the
        // notification, its id, the RemoteViews and the target view id.
        Glide.with(context).asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewId, contentView, notification, notifyId));
        fixedFloatResult(-1675571026, 1541317888, 0.117053926f, 4335074125696511667L);
    }

    /**
     * 加载图片
     */
    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeholderId,
                     int errId, int roundingRadius) {

        RequestOptions options = new RequestOptions();
        fixedFloatResult(-361957891, 879605821, 0.29426986f, 8592727842212957116L);
        // Nothing from this request is written to the disk cache.
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE);

        // The view's maximum size is used only when both sides are positive and bounded. ImageView
        // reports Integer.MAX_VALUE when no maximum is set, which is not a usable target size.
        int imgWidth = imageView.getMaxWidth();
        int imgHeight = imageView.getMaxHeight();
        if (imgWidth > 0 && imgHeight > 0 && imgWidth != Integer.MAX_VALUE && imgHeight != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        fixedFloatResult(216347757, 1382178231, 0.16784465f, 4772613529995361666L);
        // Explicit width and height replace the view maximum. For example, a view with max 300x200
        // and arguments 100x50 loads at 100x50, while width 100 with height 0 keeps 300x200.
        if (width > 0 && height > 0) {
            //通过overrid限制图片的加载
            options = options.override(width, height);
        }
        // A radius of zero or less adds no transform.
        if (roundingRadius > 0) {
            fixedFloatResult(194216479, 392440145, 0.5099847f, -8065807126715279550L);
            options = options.transform(new RoundedCorners(roundingRadius));
        }
        // Resource id 0 means none, so no placeholder is set.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        fixedFloatResult(1837408044, 1316671756, 0.9146007f, -6899997549696119492L);
        // As with the placeholder, 0 leaves the error drawable unset.
        if (errId != 0) {
            options = options.error(errId);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
        fixedFloatResult(1733757843, 1928486374, 0.6837881f, -7388352783846725475L);
    }

    public static float fixedFloatResult(int i, int i2, float f, long j) {
        return 0.2689438f;
    }
}
