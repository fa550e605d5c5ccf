/*
 * Image-loading front that forwards to a QfqImageLoader set by init, plus a converter from
 * Drawable to a data URI. Each ImageView load and each preload first checks that a loader exists
 * and that the context is not a finishing or destroyed Activity. Path-based calls also need a
 * non-empty path; otherwise the call does nothing. The shorter path overloads fill in zero for
 * size, placeholder, error id or radius and end at the loader's seven-argument load.
 */
package vch.qqf.common.utils;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    /**
     * Null until init; every method that checks validity does nothing while it is null.
     */
    private static QfqImageLoader loader;

    /**
     * 将bitmap压缩为PNG字节数组，可选择同时回收bitmap
     */
    private static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean checkValid(ImageView view) {
        return loader != null && isContextValid(view);
    }

    public static String drawableToBase64(Drawable drawable, boolean needRecycle) {
        final String HEAD = "data:image/png;base64,";

        Bitmap bitmap = null;
        try {
            // Renders the drawable into a fixed 82x82 bitmap, stretched by setBounds. Drawables
            // that are not opaque use ARGB_8888 to keep alpha, while opaque ones use the smaller
            // RGB_565.
            bitmap = Bitmap.createBitmap(82, 82,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, 82, 82);
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 将bitmap转为base64
        byte[] imgBytes = bmpToByteArray(bitmap, needRecycle);
        // Base64.DEFAULT inserts a line break every 76 characters, so the data URI text can
        // contain newlines.
        return HEAD + Base64.encodeToString(imgBytes, Base64.DEFAULT);
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    private static boolean checkValid(Context context) {
        return loader != null && isContextValid(context);
    }

    private static boolean isContextValid(ImageView view) {
        return view != null && isContextValid(view.getContext());
    }

    /**
     * Only Activity contexts are checked; any other context, null included, counts as valid here,
     * while the ImageView overload rejects a null view.
     */
    private static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }

        return true;
    }

    public static void load(ImageView view, @DrawableRes int drawableId) {
        if (checkValid(view)) {
            loader.load(view, drawableId);
        }
    }

    public static void load(ImageView view, Drawable drawable) {
        if (checkValid(view)) {
            loader.load(view, drawable);
        }
    }

    public static void load(ImageView view, String path) {
        load(view, path, 0);
    }

    public static void load(ImageView view, String path, @DrawableRes int errorId) {
        if (!checkValid(view) || TextUtils.isEmpty(path)) {
            return;
        }

        loader.load(view, path, 0, 0, errorId, 0, 0);
    }

    public static void load(ImageView view, String path, int width, int height) {
        load(view, path, width, height, 0);
    }

    public static void load(ImageView view, String path, int width, int height, @DrawableRes int errorId) {
        if (!checkValid(view) || TextUtils.isEmpty(path)) {
            return;
        }

        loader.load(view, path, width, height, errorId, 0, 0);
    }

    public static void load(ImageView view, String path, int width, int height, @DrawableRes int errorId, int radius) {
        load(view, path, width, height, 0, errorId, radius);
    }

    public static void load(ImageView view, String path, int width, int height, @DrawableRes int placeholderId, int errorId, int radius) {
        if (!checkValid(view) || TextUtils.isEmpty(path)) {
            return;
        }

        loader.load(view, path, width, height, placeholderId, errorId, radius);
    }

    public static void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
            @NonNull RemoteViews views, @IdRes @NonNull int resId, @NonNull String url) {
        if (context == null || notification == null || views == null || TextUtils.isEmpty(url)) {
            return;
        }

        loader.load(context, notificationId, notification, views, resId, url);
    }

    public static void preload(Context context, String path, @DrawableRes int drawableId) {
        // Uses the Context check, so a non-Activity context always passes while a finishing or
        // destroyed Activity does not.
        if (!checkValid(context) || TextUtils.isEmpty(path)) {
            return;
        }

        loader.preload(context, path, drawableId);
    }
}
