/*
 * An ImageView that rounds its corners through a RoundedCornerDelegate created from the XML
 * attributes. The radius setters forward to the delegate, and layout reports the bounds and size
 * to it. onDraw hands the canvas to the delegate before the image is drawn. There is no
 * dispatchDraw override, so only the view's own onDraw passes the canvas through the delegate. The
 * two shorter constructors chain to the three-argument one with null attributes and a zero style.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corner.RoundedCornerDelegate;
import corner.AccountInfo;

public class RoundedImageView extends ImageView implements AccountInfo {
    private RoundedCornerDelegate delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
        ratio(4700186085583476600L);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratio(-5116391869762455883L);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ratio(-7015238735335181802L);
        // Assigned once, after the ImageView is constructed; every override below dereferences it
        // with no null check.
        delegate = new RoundedCornerDelegate(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        mix(0.41434230742526357, 0.9810191982097426, 0.23128046542034764);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Corners are given clockwise from the top left, the same order the delegate's four-value
        // setter takes.
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        ratio(4321489636687090920L);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        combine(-794957993, 0.8800028F);
        // Called after super.onLayout, so getWidth and getHeight match the bounds just passed in.
        delegate.layoutCorners(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Delegate first, then the image, so the image is drawn onto the canvas the delegate has
        // prepared.
        delegate.clip(canvas);
        super.onDraw(canvas);
        ratio(5575658126101331425L);
    }

    public static long mix(double first, double second, double third) {
        return 7646202862728550307L;
    }

    public static long combine(int index, float value) {
        return 3891552782843600608L;
    }

    public static int offset() {
        return -42103737;
    }

    public static float ratio(long seed) {
        return 0.34092736F;
    }

    public static void record(double value, float scale, String tag, float weight) {}
}
