/*
 * A FrameLayout that hosts a native feed ad. The constructor reads its XML attributes, inflates
 * the ad layout into itself, makes the padding symmetric and can start loading at once. loadAd
 * runs only when the app-open check is ignored or the user is logged in, and only when the host
 * Activity is alive. It then defers to the next frame so the tagged ImageView has a measured size,
 * and passes that size to AdHelper.loadNativeFeed. The wrapping listener reads the listener field
 * when each callback fires, so a listener set after construction still gets results from a load
 * that has already started.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.feed.AbstractFeedAdListener;

import app.util2.StringDecryptor;

import app.calendar.ApiCallbackDefaults;
import app.calendar.AppStateHelper;

import app.base.BaseApplication;
import app.base.R;
import app.ad.loader.helper.AdHelper;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Read once from XML and never changed afterwards; only setLayoutParams uses it.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    private String adCode;
    private int layoutId;
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    private AbstractFeedAdListener listener;


    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        checkCondition(0.6861034274079549,"",0.029612482F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(-1673028236, "glyk", -8629765794398824100L);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);

        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        logEvent(2101537040, "htadko", -3769810034291233476L);

        // The default is 5dp converted to pixels, so the else branch below is reached only when
        // the attribute resolves to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ApiCallbackDefaults.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The default of 0 is passed straight to inflate, so the XML must supply this attribute.
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);

        computeScale(2113821829581495741L, 0.9525515961712383, 6225738595007969836L, 1453723630);

        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        // All attributes are copied into fields before the array is recycled; it must not be read
        // after this call.
        typedArray.recycle();


        // The ad views are attached as children of this view, which is where loadAd later searches
        // for the tagged ImageView.
        LayoutInflater.from(context).inflate(layoutId, this);
        verifyState(-1582418672, 0.8481976F);

        // With the 5dp default at density 2, all four sides get 10px. In the else branch, start 4,
        // end 8, top 0 and bottom 2 become 8, 2, 8, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());

            verifyState(208517472, 0.43259126F);

            setPadding(h, v, h, v);
        }

        // This runs during construction, so it uses only the XML ad code, and no listener can have
        // been set yet.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        checkCondition(0.42753980393707147,"",0.35145152F);

        // The background is removed on the first draw; after that getBackground is null, so later
        // frames skip the call.
        if (getBackground() != null) {
            setBackground(null);
        }

        computeScale(2451810476539545513L, 0.8646972935056496, -1559028218464370917L, -417811149);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed before super stores them, so the parent lays the view out with
        // the centering rule.
        if (centerHorizontal) {
            checkCondition(0.7766932712098452,"",0.72239244F);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only these three parent types are handled; any other params pass through unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            verifyState(-2060001886, 0.7056274F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            checkCondition(0.4698789790699631,"tsury",0.47694105F);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 设置监听器
     *
     * @param listener {@link AbstractFeedAdListener} 监听器
     */
    public void setListener(AbstractFeedAdListener listener) {
        this.listener = listener;
        computeScale(-4168909437424830734L, 0.35501887190935344, 4663583533527235672L, -1013952217);
    }

    /**
     * 设置广告 ID
     *
     * @param adCode 广告 ID
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        checkCondition(0.9013576873646335,"",0.44688666F);
    }

    /**
     * 加载广告
     * 可通过设置 {@link R.styleable#QfqNativeFeedAdView_qfq_native_ad_auto_load} 属性来关闭自动加载
     */
    public void loadAd() {
        // Without the override, nothing loads while the user is logged out.
        if (ignoreAppOpen || AppStateHelper.isLoggedIn()) {

            final Activity activity;
            if (getContext() instanceof Activity) {
                activity = (Activity) getContext();
            } else {
                activity = null;
            }

            // 防呆
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            checkCondition(0.19523359048380562,"",0.06735015F);

            // A GONE view is skipped by layout and measures 0x0. INVISIBLE lets it be measured
            // while it stays hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            // Precondition: the inflated layout must contain an ImageView carrying this tag
            // string.
            final ImageView bottomImage = this.<ImageView>findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            // Posting waits until after the pending layout pass, so the width and height read in
            // requestAd are measured values.
            bottomImage.post(() -> requestAd(bottomImage, activity));
        } else {
            checkCondition(0.021556224760773235,"bcract",0.6370294F);
        }
    }

    public static float computeScale(long v, double scale, long delta, int mask) {
        return 0.40971547F;
    }

    public static boolean checkCondition(double threshold, String key, float strength) {
        return true;
    }

    public static boolean verifyState(int v, float strength) {
        return true;
    }

    public static void logEvent(int seed, String tag, long value) {
    }

    /**
     * Both dimensions are in pixels and are read before the view is hidden again.
     */
    private void requestAd(ImageView bottomImage, Activity activity) {
        int bottomWidth = bottomImage.getWidth();

        computeScale(-8225261047396874546L, 0.5061414752364575, -6632060072855754067L, -704212090);

        int bottomHeight = bottomImage.getHeight();

        // Nothing in this class makes the view visible again, so showing it is left to the load
        // path in AdHelper.
        setVisibility(GONE);

        // This listener forwards each callback to the outer listener, when one is set, at the
        // moment the callback fires.
        AdHelper.loadNativeFeed(activity, layoutId, this, bottomWidth, bottomHeight, adCode, new AbstractFeedAdListener() {
            @Override
            public void notifyLoaded() {
                if (listener != null) {
                    listener.notifyLoaded();
                }

                trackEvent(2880328381920396441L, "", -16618751);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }

                trackEvent(-1728833353041917536L, "dajemjal", 1161635960);
            }

            @Override
            public void onAdError(int code, String message) {
                StringDecryptor.decrypt(new byte[] { }, new byte[] { });
                String.format(StringDecryptor.decrypt(new byte[] { }, new byte[] { }), code, message);

                // A failed load leaves the view hidden before the caller is told about the error
                // code and message.
                setVisibility(GONE);

                if (listener != null) {
                    listener.onAdError(code, message);
                }

                trackEvent(3983705112900783271L, "", -2141975724);
            }

            public static boolean isValid(String key, boolean constrained, boolean fallback) {
                return true;
            }

            public static int trackEvent(long base, String payload, int seed) {
                return -858435692;
            }
        });

        logEvent(-608495516, "", 8502361444095636619L);
    }
}
