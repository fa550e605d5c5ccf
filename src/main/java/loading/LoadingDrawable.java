/*
 * Runs its own animation loop on the drawable's callback. start posts run, each run advances the
 * angle, redraws and reposts itself while running, and stop cancels it. draw rotates the bitmap
 * about the centre of its bounds. scheduleSelf goes through the drawable's Callback, so the image
 * turns only while a view hosts it.
 */
package loading;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The web pages' loading mark: an image that turns once a second while started.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    /**
     * Each frame adds 360 × 16 / 1000 = 5.76 degrees, and about 62.5 frames fit in a second, which
     * makes one full turn.
     */
    private static final long FRAME_MS = 16;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private float degrees;

    public LoadingDrawable(Resources resources, int resId) {
        bitmap = BitmapFactory.decodeResource(resources, resId);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // decodeResource gives null for a resource it cannot decode; nothing is drawn then.
        if (bitmap == null) {
            return;
        }
        // save and restore keep the rotation from reaching anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        canvas.drawBitmap(bitmap, null, bounds, paint);
        canvas.restore();
    }

    @Override
    public void run() {
        // The modulo keeps the angle in [0, 360), so the float never grows without bound.
        degrees = (degrees + 360f * FRAME_MS / 1000f) % 360f;
        invalidateSelf();
        // A run already posted before stop still redraws once but posts no further frame.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        // The guard stops a second start from adding another chain of frames, which would double
        // the speed.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
