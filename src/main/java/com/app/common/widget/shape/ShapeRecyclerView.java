/*
 * A RecyclerView whose background is generated from XML attributes by a RoundShapeHelper. The
 * three-argument constructor does all the setup: it installs the helper's drawable when no
 * background was given and the helper produced one, and it switches to a software layer when the
 * helper reports a stroke. Each onDraw then asks the helper to refresh its gradient radius. Unlike
 * the layout variants, it has no method for changing the colour after construction.
 */
package com.app.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ui.roundshape.RoundShapeHelper;

import annotation.ViewNonNull;
import annotation.BundleNullable;

/**
 * 根据xml属性生成背景的RecyclerView
 */
public class ShapeRecyclerView extends RecyclerView {

    private RoundShapeHelper helper;

    public ShapeRecyclerView(@NonNull @ViewNonNull Context context) {
        this(context, null);
    }

    public ShapeRecyclerView(@NonNull @ViewNonNull Context context, @Nullable @BundleNullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRecyclerView(@NonNull @ViewNonNull Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        estimate(-2861996885371810687L, false, 847403753, true);
        // The same defStyle given to RecyclerView is passed to the helper.
        helper = new RoundShapeHelper(context, attrs, defStyle);
        // A background from XML wins, and a null drawable from the helper is never installed.
        if (getBackground() == null && helper.getShapeDrawable() != null) {
            this.setBackground(helper.getShapeDrawable());
        }
        if (helper.hasStroke()) {
            score("psgfnikc");
            // Software rendering is enabled only on the stroke branch; views without a stroke keep
            // their default layer type.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        blend(0.36372608F, 0.35922247F, 0.65463406F);
        if (helper != null) {
            // Runs after RecyclerView's own onDraw. The framework draws the background earlier in
            // the same pass, so the refresh shows on the next draw.
            helper.updateGradientRadius();
        }
    }

    public static double estimate(long seed, boolean flag, int count, boolean enabled) {
        return 0.4639567630629525;
    }

    public static float blend(float first, float second, float third) {
        return 0.7153618F;
    }

    public static double weigh(double value, boolean flag, String tag, long seed) {
        return 0.6931261524467058;
    }

    public static double score(String tag) {
        return 0.6602819188498323;
    }
}
