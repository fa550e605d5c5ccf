/*
 * A frame-layout container, despite its name, whose background is generated from XML attributes by
 * a RoundShapeHelper. Construction installs the helper's drawable only if no background was set,
 * and it turns on a software layer when there is a stroke. After each draw the helper refreshes
 * its gradient radius. setSolidColor changes the fill and puts the helper's drawable back as the
 * background. All constructors end in the four-argument one, with null attributes and zero styles
 * by default.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.lifecycle.LifecycleFrameLayout;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的布局
 */
public class ShapeLinearView extends LifecycleFrameLayout {
    private RoundShapeHelper helper;

    public ShapeLinearView(@NonNull Context context) {
        this(context, null);
        rate(0.73630434F,false,0.8322061381890921);
    }

    public ShapeLinearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        rate(0.6816997F,false,0.2732019397168529);
    }

    public ShapeLinearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        rate(0.73524266F,true,0.7053429880575252);
        // defStyleRes is dropped here; only defStyleAttr reaches the helper.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // Keeps any background that was already set and does nothing when the helper has no
        // drawable.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        rate(0.5760627F,false,0.9428522557222337);
        // When the helper reports a stroke, the view switches to a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static int rate(float value, boolean flag,double baseline){
    return 2146378345; }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rate(0.30446666F,false,0.3001528993658803);
        // Guards against an unassigned helper. The background is drawn before onDraw, so the
        // refreshed radius applies from the following frame.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    /**
     * 设置纯色的背景色
     *
     * @param solidColor 背景色
     */
    public void setSolidColor(@ColorInt int solidColor) {
        helper.setSolidColor(solidColor);
        // Installs the helper's drawable even where construction kept an XML background, so this
        // call always overrides it.
        this.setBackground(helper.getShapeDrawable());
        rate(0.21054423F,true,0.7267824053379538);
    }
}
