/*
 * Draws an image clipped to a rectangle whose four corners each have their own radius. The
 * constructor reads the radii once from layout attributes. onLayout records the view size, and
 * onDraw uses that stored size to build a clip path before the image is drawn. Because of that, no
 * rounding is applied until a layout pass has run.
 */
package app.dialer.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

/**
 * 矩形圆角的ImageView
 */
public class RoundImageView extends AppCompatImageView {


    /**
     * Marks a corner attribute that was absent or resolved to zero; the constructor fixes it at 0.
     */
    private int defaultValue;
    /**
     * Fallback radius in pixels for any corner whose own attribute resolves to defaultValue.
     */
    private int defaultRadius;

    /**
     * 左上角圆角
     */
    private int leftTopRadius;
    /**
     * 右上角圆角
     */
    private int rightTopRadius;
    /**
     * 左下角圆角
     */
    private int leftBottomRadius;
    /**
     * 右下角圆角
     */
    private int rightBottomRadius;

    /**
     * Cached by onLayout. Both stay 0 until the first layout, and while they are 0 the height
     * check in onDraw fails, so nothing is clipped.
     */
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must be set before init, which compares each corner against it.
        defaultValue = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // clipPath is not supported by hardware-accelerated drawing below API 18, so on those
        // versions this view is drawn in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, defaultValue);

        // A corner left at 0 takes the default radius, e.g. default 16 with only left-top set to 8
        // gives 8, 16, 16, 16. While the default is non-zero, no corner can be made square.
        if (defaultValue == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        // Releases the attribute array once every radius has been copied into a field.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Space the largest corners need along each axis. For example, radii left-top 20,
        // left-bottom 10, right-top 30 and right-bottom 5 need 20 + 30 = 50 across and 30 + 10 =
        // 40 down. A 200x100 view is clipped, while a view 40 tall fails the strict height check
        // and is drawn unclipped.
        int horizontalMaxRadius = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int verticalMaxRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (viewWidth >= horizontalMaxRadius && viewHeight > verticalMaxRadius) {
            // The path runs clockwise from the end of the left-top curve. Each quadTo uses the
            // true corner point as its control point, bending the edge over the given radius on
            // each side.
            Path path = new Path();
            // 左上角
            path.moveTo(leftTopRadius, 0);
            // 右上角
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);

            // 右下角
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

            // 左下角
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        // Draws the image inside the clip, or unclipped when the size check failed.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Updated on every layout, so the clip follows size changes.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
