package sdk.ads.mediation.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import privalix.ImageSizeHelper;

/**
 * The overlay that AdSelector lays over an ad page, centred by its calculated size: a
 * medium-rectangle (300 x 250 dp) of translucent grey that passes no touches on.
 */
public class OverlayView extends View {
    private final int calWidth;
    private final int calHeight;

    public OverlayView(Context context) {
        super(context);
        calWidth = ImageSizeHelper.dpToPx(context, 300);
        calHeight = ImageSizeHelper.dpToPx(context, 250);
        setBackgroundColor(Color.argb(0x22, 0x80, 0x80, 0x80));
        setClickable(true);
    }

    public int getCalWidth() {
        return calWidth;
    }

    public int getCalHeight() {
        return calHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(calWidth, calHeight);
    }
}
