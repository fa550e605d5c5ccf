/*
 * Declares the image loading the host supplies: into an ImageView from a resource, a drawable, or
 * a url with size, placeholder, error image and corner radius; into a notification's remote view;
 * and preloading a url.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载器，由宿主经 QfqImageUtil.init 传入
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    void load(ImageView imageView, String url, int width, int height, int placeholderId, int errId, int roundingRadius);

    void load(Context context, int notifyId, Notification notification, RemoteViews contentView, int viewId, String url);

    void preload(Context context, String url, int size);
}
