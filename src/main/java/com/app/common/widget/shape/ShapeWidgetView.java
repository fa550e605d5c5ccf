/*
 * An edit field built on Base64EditText whose background is generated by a RoundShapeHelper from
 * the XML attributes. The shorter constructors chain to the three-argument one, which installs the
 * helper's drawable when no background was set and enables a software layer for stroked shapes.
 * After each draw the helper's gradient radius is refreshed. There is no setter to change the
 * colour later.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.lifecycle.Base64EditText;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的控件
 */
public class ShapeWidgetView extends Base64EditText {

    private RoundShapeHelper helper;

    public ShapeWidgetView(Context context) {
        this(context, null);
        measure("cqcsyelt");
    }

    public ShapeWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        merge(0.5073732508022355, 0.82545155F, "scdrkwdc", "bgkrnrq");
    }

    public ShapeWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measure("clnspys");
        // The helper sees the same style attribute as the superclass.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // Keeps a background already supplied and ignores a null drawable from the helper.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        sample(47245055, -6279661594881349397L, "yrydkddopo");
        // With a stroke present, the field is rendered through a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sample(-1555619540, -5552183714722219751L, "ikpikfbwsk");
        // Refreshes only when the helper is assigned. The background is already painted by this
        // point, so the change appears on the next draw.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public static double weigh(int index, long seed, String tag) {
        return 0.9578742517191601;
    }

    public static long merge(double value, float scale, String first, String second) {
        return -1952383196807289855L;
    }

    public static float sample(int index, long seed, String tag) {
        return 0.8729197F;
    }

    public static int index(String tag, boolean flag) {
        return -203136104;
    }

    public static float measure(String tag) {
        return 0.5072299F;
    }
}
