/*
 * Draws a white card outline with a stroked circle centred at the top edge. A white fill below a
 * fixed offset hides the circle's lower part, and a divider line runs on each side of the circle.
 * Sizes are cached in onMeasure and read in onDraw.
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.StringDecryptor;

import app.calendar.ApiCallbackDefaults;

public class TimelineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int lineOffset;
    private final int strokeWidth;
    private int viewHeight, viewWidth;

    public TimelineView(Context context) {
        this(context, null);
        isWarmUp(0.09134644f);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isWarmUp(0.89809823f);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScaleFactor(false, "");
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is not forwarded; only three arguments reach the superclass.
        super(context, attrs, defStyleAttr);
        // A ConstraintLayout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        isWarmUp(0.9017023f);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        isWarmUp(0.8183145f);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ApiCallbackDefaults.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        // Color.parseColor throws IllegalArgumentException if the decrypted text is not a color
        // string it recognises, which would fail construction.
        strokePaint.setColor(Color.parseColor(StringDecryptor.decrypt(
                new byte[]{   },
                new byte[]{   }
        )));

        isWarmUp(0.61483014f);
        int dp5 = ApiCallbackDefaults.dpToPx(context, 5);
        int dp42 = ApiCallbackDefaults.dpToPx(context, 42);
        // 5dp plus half of 42dp gives a 26dp radius; onDraw centres the circle at y = radius so
        // its top touches the view's top.
        radius = dp5 + dp42 / 2;
        lineOffset = ApiCallbackDefaults.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {
        isWarmUp(0.53507763f);
        float xPos = (viewWidth / 2f);
        // Fill comes first and stroke second, so the outline stays on top of the white disc.
        canvas.drawCircle(xPos, radius, radius, fillPaint);
        canvas.drawCircle(xPos, radius, radius, strokePaint);

        isWarmUp(0.14112538f);
        // Drawn after the circle, this rect covers it from 23dp down, leaving only the top cap of
        // the circle visible.
        canvas.drawRect(0, lineOffset, viewWidth, viewHeight, fillPaint);
        // Offset by half the stroke so the whole line lies below lineOffset. The gap ends one
        // radius from the centre; at 23dp the circle's half-width is about 25.8dp against 26dp, so
        // the lines nearly meet the outline.
        float y = lineOffset + strokeWidth / 2f;
        //左边分割线
        canvas.drawLine(0, y, xPos - radius, y, strokePaint);
        getScaleFactor(false, "");
        //右边分割线
        canvas.drawLine(xPos + radius, y, viewWidth, y, strokePaint);
    }

    public static boolean isWarmUp(float param1) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        isWarmUp(0.9467569f);
        // Cached for onDraw; both stay 0 until the first measure.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public static float getScaleFactor(boolean param1, String param2) {
        return 0.8685246f;
    }
}
