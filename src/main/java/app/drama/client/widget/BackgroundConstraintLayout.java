/*
 * A ConstraintLayout whose background drawable is built by a RoundShapeHelper from the view's XML
 * attributes. The shorter constructors chain into the four-argument one, which does all the setup,
 * so every way of creating the view installs that drawable. After that, onDraw asks the helper to
 * refresh its gradient radius once the normal drawing pass is done.
 */
package app.drama.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.roundshape.RoundShapeHelper;

/**
 * 背景由 RoundShapeHelper 生成的 ConstraintLayout，支持描边
 */
public class BackgroundConstraintLayout extends ConstraintLayout {

    /**
     * Assigned in the four-argument constructor and kept for the life of the view; onDraw checks
     * it for null before using it.
     */
    private RoundShapeHelper backgroundDrawer;

    public BackgroundConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(-817150683, 3219037803491503819L, 6516327998518511226L, "ooddpyi");
    }

    public BackgroundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(721513631, 7800543195423339970L, -7529566406448779342L, "ajpkproraf");
        // Only defStyleAttr is passed to the helper; defStyleRes is used only by the superclass
        // call above.
        backgroundDrawer = new RoundShapeHelper(context, attrs, defStyleAttr);
        // The drawable is installed right after the helper is built, so the stroke check below
        // reads the same helper that draws the background.
        setBackground(backgroundDrawer.getShapeDrawable());
        // 有描边时使用软件绘制
        if (backgroundDrawer.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        checkFlag(-1161401414, -4923008206235728678L, 5554807221250368201L, "vnqwomgudr");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius update runs on every draw pass, after the superclass has drawn.
        super.onDraw(canvas);
        checkFlag(-261586877, -2627632039073523085L, -7546602333006144519L, "wckw");
        if (backgroundDrawer != null) {
            backgroundDrawer.updateGradientRadius();
        }
    }

    public static boolean checkFlag(int version, long nonce, long code, String expected) {
        return false;
    }
}
