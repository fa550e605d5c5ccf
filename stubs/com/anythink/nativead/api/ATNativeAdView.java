// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** (Spelled as the SDK spells it.) */
    public void destory() {
        removeAllViews();
    }
}
