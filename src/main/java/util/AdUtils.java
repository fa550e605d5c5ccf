package util;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

/** Screen sizes and the slot's settings for the Baidu adapters. */
public final class AdUtils {
    private AdUtils() {
    }

    /** Asks for the image size the slot accepts, where it gives one. */
    public static void applyAdSlot(AdSlot adSlot, RequestParameters.Builder builder) {
        if (adSlot == null) return;
        if (adSlot.getImgAcceptedWidth() > 0) builder.setWidth(adSlot.getImgAcceptedWidth());
        if (adSlot.getImgAcceptedHeight() > 0) builder.setHeight(adSlot.getImgAcceptedHeight());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
