/*
 * A RadioButton whose text, when set through setText, is first passed through
 * Base64Utils.decodeStr, so the decoded string is what gets stored and shown; null stays null.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {
    public Base64RadioButton(Context context) {
        this(context, null);
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * setText(CharSequence) and setText(int) also pass through this overload, and the buffer type
     * is kept unchanged.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text == null ? null : Base64Utils.decodeStr(text.toString()), type);
    }
}
