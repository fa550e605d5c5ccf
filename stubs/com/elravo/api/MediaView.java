// Stand-in for the "noah" ad SDK (com.elravo.api, com.elravo.common) that com/sdk/noah_adapter uses: only the members the app calls.
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a video ad plays: a plain frame. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
