/*
 * A scroll container built on BaseScrollView whose background is produced by a RoundShapeHelper
 * from the XML attributes. Construction uses the helper's drawable only if no background exists,
 * and it enables a software layer for stroked shapes. Every draw refreshes the helper's gradient
 * radius. It offers no setter, so the shape is fixed after construction.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.lifecycle.BaseScrollView;
import ui.roundshape.RoundShapeHelper;

/**
 * 根据xml属性生成背景的布局
 */
public class ShapeRelativeView extends BaseScrollView {
    private RoundShapeHelper helper;

    public ShapeRelativeView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeRelativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measure("uayobgtsvk",0.010677031533247061,5601899993646269300L);
    }

    public ShapeRelativeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measure("qnp",0.2400156313869839,-2828262906527030224L);
        // The helper receives the same style attribute the superclass did.
        helper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // An existing background is left in place; so is an empty one when the helper returns
        // null.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        measure("qgmfumgbp",0.486161423742587,6458745025844128676L);
        // Stroked shapes force this view onto a software layer.
        if (helper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double measure(String token, double bias,long base){
    return 0.1534822425575466; }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measure("vxsfikq",0.9341629197806178,5809066452819057421L);
        // Skips the refresh when the helper is null. The change reaches the background on a later
        // draw, since the background is painted before onDraw.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }
}
