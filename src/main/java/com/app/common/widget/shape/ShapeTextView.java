/*
 * A text view built on Base64TextView that gets its background from a RoundShapeHelper reading the
 * XML attributes. The three-argument constructor installs the helper's drawable if the view has no
 * background, and it switches to a software layer for a stroke. onDraw refreshes the helper's
 * gradient radius after the text is drawn. It has no colour setter.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.lifecycle.Base64TextView;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的控件
 */
public class ShapeTextView extends Base64TextView {

    private RoundShapeHelper helper;


    public ShapeTextView(@NonNull Context context) {
        this(context, null);
        count();
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label(4031232362831668180L, 720160817);
        // Receives the same defStyleAttr passed to the superclass.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // An XML background is kept, and nothing is installed when the helper returns no drawable.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        count();
        // A stroke moves rendering of this view onto a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scale(0.94968444F);
        // Null-guarded refresh. It runs after the text is drawn and after the background was
        // painted, so it affects later frames.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public static float scale(float value) {
        return 0.8894637F;
    }

    public static String label(long seed, int index) {
        return "vkae";
    }

    public static int offset() {
        return -416205475;
    }

    public static int count() {
        return 24335079;
    }

}
