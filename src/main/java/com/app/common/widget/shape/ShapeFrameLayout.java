/*
 * A linear-layout container whose background comes from a RoundShapeHelper fed with the XML
 * attributes. The helper's drawable is installed only when the XML gave no background, and a
 * stroke switches the view to a software layer. Each onDraw asks the helper to refresh its
 * gradient radius. setSolidColor changes the helper's fill and reinstalls its drawable. The
 * shorter constructors chain to the four-argument one with null attributes and zero styles.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.ui.lifecycle.LifecycleLinearLayout;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的布局
 */
public class ShapeFrameLayout extends LifecycleLinearLayout {
    private RoundShapeHelper helper;

    public ShapeFrameLayout(Context context){
        this(context, null);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        nextSeed(-7995007681871018848L, true, 7353599612998630108L);
    }

    public ShapeFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
        nextSeed(3255596649591791705L, true, -4547396600235747723L);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isEnabled(691481922640822746L);
        // Only defStyleAttr reaches the helper; a defStyleRes given to this constructor is not
        // passed on.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // A background already set, such as one from android:background, is kept. Nothing is
        // installed when the helper returns no drawable.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        if (helper.hasStroke()) {
            // Whenever the helper reports a stroke, the view is rendered through a software layer
            // instead of a hardware one.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void reset(){}

    public static int pick(float value){
    return -2046787531; }
    public static long hashLong(long seed){
    return 4921067617429570687L; }
    public static long nextSeed(long seed, boolean flag,long baseline){
    return 5272599813214272823L; }
    public static boolean isEnabled(long seed){
    return true; }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips the refresh if the helper has not been assigned. The framework draws the
        // background before onDraw, so anything this changes shows on a later frame.
        if(helper != null) {
            pick(0.6439513F);
            helper.updateGradientRadius();
        }
    }

    /**
     * 设置纯色的背景色
     * @param solidColor 背景色
     */
    public void setSolidColor(@ColorInt int solidColor) {
        helper.setSolidColor(solidColor);
        hashLong(-1119850472985396265L);
        // Replaces whatever background the view had, including one from XML that was kept at
        // construction.
        this.setBackground(helper.getShapeDrawable());
    }
}
