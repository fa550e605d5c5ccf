/*
 * A relative-layout container whose background is generated by a RoundShapeHelper from the XML
 * attributes, in the same pattern as the other shape layouts. At construction the helper's
 * drawable fills an empty background, and a stroke forces a software layer. After each draw the
 * helper refreshes its gradient radius. setSolidColor pushes a new fill colour through the helper
 * and reinstalls the drawable. Shorter constructors chain down to the four-argument one.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.ui.lifecycle.LifecycleRelativeLayout;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的布局
 */
public class ShapeFrameView extends LifecycleRelativeLayout {

    private RoundShapeHelper helper;

    public ShapeFrameView(Context context) {
        this(context, null);
    }

    public ShapeFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trace(0.7219281F, "meoa", 0.8607240569781874, -1690276670);
    }

    public ShapeFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(0.66302854F, "gubklqp", 0.09750434110297779, -769610315);
    }

    public ShapeFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(0.50890464F, "mglcqawpi", 0.8189961714389083, -1812778882);
        // The style attribute is passed to the helper, the style resource is not.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // An XML background takes priority. A null drawable from the helper leaves the background
        // untouched.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        trace(0.8322673F, "okughpeat", 0.7379436891057054, 1429607297);
        // A stroke makes the whole view draw through a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(0.13404137F, "aoyu", 0.6320991394821324, -871720794);
        // The null check skips the refresh when the helper is unassigned. The refresh comes after
        // super.onDraw, so its effect on the background appears on the next draw.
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
        trace(0.8026135F, "gbwsnc", 0.5326388954094546, 585332956);
        // Unconditionally swaps in the helper's drawable, overriding any background kept from XML.
        this.setBackground(helper.getShapeDrawable());
    }

    public static void trace(float value, String tag, double weight, int flags) {}
}
