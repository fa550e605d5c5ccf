/*
 * Rounds the corners of a LinearLayout: an outline provider supplies a rounded rectangle over the
 * view's full bounds, and clipping to that outline keeps the children inside the corners.
 */
package widgets.library.core.custom.view.layout.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/** A LinearLayout whose corners are rounded to a radius in pixels; its children are clipped to them. */
public class RoundLinearLayout extends LinearLayout {

    /**
     * Starts at 0, so the outline is a plain rectangle until setCornerRadius is called.
     */
    private float cornerRadius;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Makes the view ask the provider again, because the provider reads cornerRadius only when
        // it is asked.
        invalidateOutline();
    }
}
