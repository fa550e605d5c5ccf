/*
 * Turns View clicks into handleClick calls that also pass the popup field, which must be set
 * before a click arrives.
 */
package app.popup3;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    @Deprecated
    @Override
    public void onClick(View v) {
        handleClick(popup, v);
    }

    public abstract void handleClick(QuickPopup popup, View target);
}
