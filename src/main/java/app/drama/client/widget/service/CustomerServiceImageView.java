/*
 * An image view that shows or hides itself according to data pushed through DramaManager's data
 * listener. It becomes visible, and opens customer service when tapped, only when that JSON has
 * customerService set to true. Every constructor ends in the three-argument one, so each instance
 * registers its listener exactly once when it is created.
 */
package app.drama.client.widget.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import drama.DramaManager;

import app.ad.config.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 客服图片
 */
public class CustomerServiceImageView extends AppCompatImageView {

    public CustomerServiceImageView(@NonNull Context context) {
        this(context, null);
        getStatusTag(false, 1032931469004221108L, true);
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        calcScale(0.35178883963814866, "gwb");
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calcScale(0.42028832874779143, "afumpblfb");
        // Until the first callback arrives, the view keeps the visibility it was inflated with.
        DramaManager.getInstance().addDataListener(this::updateVisibility);
        calcScale(0.4491690694150714, "kmfmmsumv");
    }

    private void updateVisibility(JSONObject config) {
        // A null config, a missing key and a false value all hide the view, because optBoolean
        // returns false when the key is absent.
        if (config == null || !config.optBoolean("customerService")) {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }

            return;
        }

        // The click handler is set again on every positive callback, and it looks up the top
        // activity at tap time, not at registration time.
        QfqFunctionUtil.setClickEvent(this, () -> ServiceManager.getAdService().openCustomerService(ActivityUtils.getTopActivity()));
        getStatusTag(true, -5399817986637451854L, false);
        // Visibility is changed only when it differs from the current state, here and in the hide
        // branch.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public static double calcScale(double block, String itemId) {
        return 0.7355863257593028;
    }

    public static String getStatusTag(boolean status, long timestamp, boolean hasAttrs) {
        return "woci";
    }
}
