/*
 * Reads corner, fill, gradient and stroke attributes from a view's styled attributes and turns
 * them into one lazily created `GradientDrawable`. The constructor reads every attribute first,
 * then applies corners, then either a solid color or a gradient, then a stroke; each step shares
 * the drawable through `ensureDrawable`. A radial gradient radius given as a fraction cannot be
 * resolved without bounds, so it is left pending until the host calls `updateGradientRadius` once
 * the drawable has bounds. The public setters let the host change the radius, colors and angle
 * after construction.
 */
package ui.roundshape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.R;

import corner.AccountInfo;

public class RoundShapeHelper implements AccountInfo {

    /**
     * These three values match the `android:type` gradient types passed to `setGradientType`. They
     * are also reused in `gradientRadiusType` as markers for how the radius was given.
     */
    public static final int GRADIENT_LINEAR = 0x0;
    public static final int GRADIENT_RADIAL = 0x1;
    public static final int GRADIENT_SWEEP = 0x2;

    private final RectF shapeBounds = new RectF();
    private GradientDrawable drawable;

    private GradientDrawable.Orientation orientation;
    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = GRADIENT_LINEAR;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    /**
     * Stays `GRADIENT_LINEAR` for an absolute radius. It holds `GRADIENT_RADIAL` for a fraction of
     * the shape itself and `GRADIENT_SWEEP` for a fraction of the parent; the last two still need
     * scaling in `updateGradientRadius`.
     */
    private int gradientRadiusType;

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;

    private int bottomLeftRadius;
    private int bottomRightRadius;

    private ColorStateList solidColor;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private ColorStateList strokeColor;

    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private int angle;
    private boolean pendingGradientUpdate;

    private boolean useLevel = false;
    private int alpha = 255;
    /**
     * Used to convert dimension-typed gradient radii to pixels in `readGradientRadius`.
     */
    private DisplayMetrics displayMetrics;

    public RoundShapeHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        // 圆角
        radius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);

        // 分别设置
        topLeftRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        // 是否使用Level
        useLevel = array.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);

        // The `android:alpha` fraction scales the default 255, truncated to an int; for example
        // 0.5 gives 127.
        alpha = (int) (readFloatAttr(array, R.styleable.pub_round_view_android_alpha, 1.0f) * alpha);

        shape = array.getInt(R.styleable.pub_round_view_android_shape, shape);

        gradientType = array.getInt(R.styleable.pub_round_view_android_type, gradientType);

        startColor = array.getColorStateList(R.styleable.pub_round_view_android_startColor);

        // 设置开始颜色,结束颜色，中间颜色
        centerColor = array.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = array.getColorStateList(R.styleable.pub_round_view_android_endColor);

        // Writes both `gradientRadius` and `gradientRadiusType` as side effects instead of
        // returning a value.
        readGradientRadius(array, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        // 设置中心点偏移位置
        centerX = readFloatAttr(array, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(array, R.styleable.pub_round_view_android_centerY, centerY);

        // The angle is read as a float and truncated; `setGradientAngle` maps only multiples of 45
        // to an orientation.
        angle = (int) array.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = array.getColorStateList(R.styleable.pub_round_view_solidColor);

        strokeColor = array.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        // 设置边框
        strokeWidth = array.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = array.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0f);
        dashGap = array.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0f);

        array.recycle();

        // 圆角矩形
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // 分别设置圆角
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // 设置背景色
        if (solidColor != null) {
            ensureDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {  // 使用渐变色
            setGradientAngle(angle);
            boolean hasCenterColor = (centerColor != null);
            // Two stops give start and end; with a center color the array grows to three, and the
            // end color moves to index 2.
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureDrawable().setColors(colors);
            ensureDrawable().setGradientType(gradientType);
            if (isRadial()) {
                // A pixel or plain-number radius can be applied now. A fractional radius depends
                // on the final bounds, so it is deferred until `updateGradientRadius` runs.
                if (gradientRadiusType == GRADIENT_LINEAR) {
                    ensureDrawable().setGradientRadius(gradientRadius);
                } else { // GRADIENT_RADIAL GRADIENT_SWEEP
                    pendingGradientUpdate = true;
                }
            }
            ensureDrawable().setGradientCenter(centerX, centerY);
        }

        // 设置边框属性
        if (strokeWidth > 0) {
            ensureDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

    }

    /**
     * Sets the default first so that a missing attribute leaves the radius at the default and the
     * type at `GRADIENT_LINEAR`.
     */
    private void readGradientRadius(TypedArray array, int index, float gradientRadius) {
        TypedValue value = array.peekValue(index);
        this.gradientRadius = gradientRadius;
        if (value != null) {
            if (value.type == TypedValue.TYPE_DIMENSION) {
                this.gradientRadius = value.getDimension(displayMetrics);
                gradientRadiusType = GRADIENT_LINEAR;
            } else if (value.type == TypedValue.TYPE_FRACTION) {
                this.gradientRadius = value.getFraction(1.0f, 1.0f);
                // s: RELATIVE_TO_SELF (0) , RELATIVE_TO_PARENT (1)
                int s = (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                if (s == 1) { // RELATIVE_TO_PARENT
                    gradientRadiusType = GRADIENT_SWEEP;
                } else { //  RELATIVE_TO_SELF: 默认值
                    gradientRadiusType = GRADIENT_RADIAL;
                }
            } else {
                // Any other value type, such as a plain float, is taken as an absolute radius.
                this.gradientRadius = value.getFloat();
                gradientRadiusType = GRADIENT_LINEAR;
            }
        }
    }

    /**
     * The shape, level flag and alpha are applied only when the drawable is first created. The
     * constructor therefore reads those attributes before any call here, and later changes to
     * those fields would not reach the drawable.
     */
    private synchronized GradientDrawable ensureDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);

            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);

            drawable.setDither(true);
        }
        return drawable;
    }

    private float readFloatAttr(TypedArray a, int index, float defaultValue) {
        float result = defaultValue;
        TypedValue value = a.peekValue(index);
        if (value != null) {
            // Check if this is a fraction type...
            boolean isFraction = value.type == TypedValue.TYPE_FRACTION;
            if (isFraction) {
                result = value.getFraction(1.0f, 1.0f);
            } else {
                result = value.getFloat();
            }
        }
        return result;
    }

    private boolean isRadial() {
        return gradientType == GRADIENT_RADIAL;
    }

    /**
     * A single radius replaces any per-corner radii set earlier on the same drawable.
     */
    @Override
    public void setCornerRadius(float radius) {
        ensureDrawable().setCornerRadius(radius);
    }

    public void setSolidColor(@ColorInt int color) {
        ensureDrawable().setColor(color);
    }

    /**
     * Returns null if the attributes set no corners, fill, gradient or stroke and no setter has
     * run yet.
     */
    public GradientDrawable getShapeDrawable() {
        return drawable;
    }

    /**
     * True only when the stroke is both present and dashed; a solid stroke with a dash width of 0
     * gives false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0.0f;
    }

    public void updateGradientRadius() {

        // No need to update radius on every frame, thus we update it only
        // when pendingGradientUpdate is set true.

        if (!pendingGradientUpdate) {
            return;
        }

        pendingGradientUpdate = false;

        // The type is reset to `GRADIENT_LINEAR` before computing, so the fraction is turned into
        // pixels only once; later calls see a fixed radius.
        if (isRadial() && gradientRadiusType != GRADIENT_LINEAR) {
            int radiusType = gradientRadiusType;
            gradientRadiusType = GRADIENT_LINEAR;

            // Calculate the real radius of the shape for RELATIVE_TO_SELF and RELATIVE_TO_PARENT
            Rect bounds = ensureDrawable().getBounds();
            // Half the stroke width is trimmed from each side, so the radius fits inside the
            // stroke. For example, bounds of 200×100 with a 4 px stroke give 196×96.
            float strokeWidth = this.strokeWidth > 0 ? this.strokeWidth * 0.5f : 0;
            shapeBounds.set(bounds.left + strokeWidth, bounds.top + strokeWidth,
                    bounds.right - strokeWidth, bounds.bottom - strokeWidth);
            // Find the smallest dimension of the view
            RectF shapeRect = shapeBounds;
            float radius = this.gradientRadius;
            float r;
            // Parent-relative and self-relative fractions are both scaled by the smaller side of
            // the shape. Continuing the example, 0.5 × 96 = 48.
            if (radiusType == GRADIENT_RADIAL) {
                r = Math.min(shapeRect.width(), shapeRect.height());
                radius = radius * r;
            } else if (radiusType == GRADIENT_SWEEP) {
                r = Math.min(shapeRect.width(), shapeRect.height());
                radius = radius * r;
            }
            // With use-level on, the radius also scales by drawable level out of 10000; a level of
            // 5000 halves 48 to 24.
            this.gradientRadius = useLevel ? radius * (ensureDrawable().getLevel() / 10000f) : radius;

            ensureDrawable().setGradientRadius(this.gradientRadius);
        }

    }

    public void setGradientAngle(final int angle) {
        int trueAngle;
        // Make sure trueAngle is 0 <= trueAngle < 360
        if (angle < 0) {
            trueAngle = (angle % 360 + 360) % 360;
        } else {
            trueAngle = angle % 360;
        }

        if (trueAngle >= 0) {
            switch (trueAngle) {
                case 0: {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                }

                case 45: {
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                }

                case 90: {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                }

                case 135: {
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                }

                case 180: {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                }

                case 225: {
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                }

                case 270: {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                }

                case 315: {
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                }
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        ensureDrawable().setOrientation(orientation);
    }

    /**
     * 分别设置圆角
     *
     * @param topLeftRadius     左上
     * @param topRightRadius    右上
     * @param bottomLeftRadius  左下
     * @param bottomRightRadius 右下
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        ensureDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });
    }
}
