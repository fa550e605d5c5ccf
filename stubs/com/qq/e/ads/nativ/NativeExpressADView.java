// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

import adstandin.StandInAd;

/** A rendered GDT feed ad: render() puts the placeholder in. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Returns the same fixed title, description and pattern type for every view, unlike the real
     * SDK, which gives the bound ad's data.
     */
    public AdData getBoundData() {
        return new AdData() {
            @Override public String getTitle() { return "广点通广告"; }
            @Override public String getDesc() { return "占位广告"; }
            @Override public int getAdPatternType() { return 1; }
        };
    }

    public void preloadVideo() {
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        removeAllViews();
        addView(StandInAd.placeholder(getContext(), "广点通信息流广告", null), new LayoutParams(-1, -2));
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
