package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of a pop-up list (the call-show category pop-up): a plain horizontal container whose background
 * shows the selected state.
 */
public class PopupItemLayout extends LinearLayout {

    public PopupItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
