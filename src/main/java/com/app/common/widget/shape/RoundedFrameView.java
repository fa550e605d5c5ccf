/*
 * A linear-layout container whose corner rounding is handled by a RoundedCornerDelegate built from
 * the XML attributes. The radius setters forward to the delegate. onLayout reports the new bounds
 * and size to it once the superclass has laid out. Drawing hands the canvas to it twice: before
 * the view's own content in onDraw, and around the children in dispatchDraw.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui.lifecycle.LifecycleLinearLayout;

import corner.RoundedCornerDelegate;
import corner.AccountInfo;

public class RoundedFrameView extends LifecycleLinearLayout implements AccountInfo {
    private RoundedCornerDelegate delegate;

    /**
     * Chains down with null attributes, then a zero style attribute and a zero style resource, so
     * all setup happens in the four-argument constructor.
     */
    public RoundedFrameView(Context context){
        this(context, null);
    }

    public RoundedFrameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        probe("wgyndwc");
    }

    public RoundedFrameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
        probe("jgxwjl");
    }

    public RoundedFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probe("etjwsamna");
        // Built only after super returns, so the field stays null for the whole superclass
        // constructor.
        delegate = new RoundedCornerDelegate(this, context, attrs);
    }

    public static float probe(String seed){

    return 0.35138953f; }
    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        probe("bgxebufyel");
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        probe("qnsvpjw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        probe("mfvbuaopy");
        // Runs after super.onLayout, so getWidth and getHeight already match the left, top, right
        // and bottom just passed in.
        delegate.layoutCorners(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate gets the canvas before super.onDraw, so the view's own drawing happens on
        // whatever state the delegate leaves on it.
        delegate.clip(canvas);
        probe("ldiylxtr");
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // clipBegin and clipEnd bracket every child's drawing, so both must stay on either side of
        // super.dispatchDraw.
        delegate.clipBegin(canvas);
        probe("ikitk");
        super.dispatchDraw(canvas);
        delegate.clipEnd(canvas);
    }
}
