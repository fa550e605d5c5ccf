/*
 * Clips later drawing to a rounded rectangle using two offscreen layers. setSize must set the
 * bounds first. clipAndDraw saves a layer and fills the rounded shape white, then opens a second
 * layer whose SRC_IN paint keeps only the pixels over that white shape when restored. Both layers
 * stay saved for the caller to restore.
 */
package app.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public class RoundClipHelper {


    private final RectF bounds = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint fillPaint = new Paint();

    public RoundClipHelper(View v, Context context) {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0xffffffff);

    }

    public void clipAndDraw(Canvas canvas, float[]RADII) {
        if (Build.VERSION.SDK_INT < 21) {
            canvas.saveLayer(bounds, fillPaint, Canvas.ALL_SAVE_FLAG);
        } else {
            canvas.saveLayer(bounds, fillPaint);
        }
        // Clip only when a complete set of corner radii is given
        if (RADII != null && RADII.length == 8) {
            // Eight radii give an x and y radius for each corner. With any other array the clip is
            // skipped and the whole bounds are filled white.
            Path mask = new Path();
            mask.addRoundRect(bounds, RADII, Path.Direction.CW);
            canvas.clipPath(mask);
        }

        canvas.drawPaint(fillPaint);

        if (Build.VERSION.SDK_INT < 21) {
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        } else {
            canvas.saveLayer(bounds, maskPaint);
        }
    }

    public void setSize(int width, int height) {
        bounds.set(0, 0, width, height);

    }

}
