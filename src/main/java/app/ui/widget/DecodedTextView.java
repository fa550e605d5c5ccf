/*
 * A TextView that runs text set through setText through Base64Utils.decodeStr, in the same way as
 * Base64RadioButton. It also gets its shape background from a RoundShapeHelper built from the same
 * attributes and default style.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ui.roundshape.RoundShapeHelper;

import vch.qqf.common.utils.Base64Utils;

public class DecodedTextView extends TextView {

    private RoundShapeHelper backgroundHelper;

    public DecodedTextView(Context context) {
        this(context, null);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr);
        // The helper's drawable is applied only when attributes or style gave no background, so an
        // explicit background takes precedence.
        if (null == getBackground() && null != this.backgroundHelper.getShapeDrawable()) {
            setBackground(backgroundHelper.getShapeDrawable());
        }
        // When the helper reports a stroke, the view switches to a software layer.
        if (this.backgroundHelper.hasStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // updateGradientRadius runs after every draw of the text, not only once at construction.
        super.onDraw(canvas);
        if (null != this.backgroundHelper) {
            this.backgroundHelper.updateGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text == null ? null : Base64Utils.decodeStr(text.toString()), type);
    }
}
