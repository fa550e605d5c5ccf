// Stand-in for the drama content SDK's feed parameters (com.bytedance.sdk.dp.DPWidgetDrawParams): the feed
// listener is used; the layout and ad settings are kept as given.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    boolean hideClose;
    View.OnClickListener closeListener;
    int adOffset;
    int titleTopMargin;
    boolean hideFollow;
    boolean hideChannelName;
    int quizMode;
    /**
     * Kept, but no ad event ever reaches it in this stub. The real SDK reports its feed ads
     * through this listener.
     */
    IDPAdListener adListener;
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        adOffset = offset;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        titleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        hideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        hideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams quizMode(int mode) {
        quizMode = mode;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
