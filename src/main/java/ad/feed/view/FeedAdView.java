/*
 * Hosts a feed ad in a FrameLayout of fixed width (screen width minus 76dp, plus its horizontal
 * padding), drawn over a white rounded rectangle. The four-argument constructor reads the styled
 * attributes, makes the padding symmetric, fixes the width and, unless auto-load is off, calls
 * loadAd at once. loadAd hands this view and adCode to AdHelper.loadFeed and forwards click, show
 * and error events to the listener set through setListener. setLayoutParams centers the view
 * horizontally in LinearLayout, RelativeLayout or FrameLayout parents when centerHorizontal is on.
 */
package ad.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import ads.feed.AbstractAdCallback;
import ads.feed.VideoConfig;
import ads.sdk.ChannelHandler;

import app.calendar.ApiCallbackDefaults;
import app.calendar.AppStateHelper;

import app.sdk.base.R;
import app.ad.loader.helper.AdHelper;

/**
 * 固定宽度的广告视图
 */
public class FeedAdView extends FrameLayout {

    /**
     * Corner radius in pixels for the backdrop; it is 6dp (through dpToPx) when the attribute is
     * absent.
     */
    private final int radius;
    private final Paint paint;
    /**
     * Fixed at construction, so a later padding change or screen rotation does not resize the
     * view.
     */
    private final int adWidth;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    /**
     * Read only when a callback fires, so setting it after an auto-load started in the constructor
     * still receives that load's events.
     */
    private ChannelHandler.ChannelListener listener;
    /**
     * When true, setLayoutParams rewrites incoming params so the parent centers this view
     * horizontally.
     */
    private final boolean centerHorizontal;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        track(false, "feurc");
    }

    public static long track(boolean z, String string) {
        return -6090127788420045996L;
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(true, "tdaiaytsv");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        track(true, "ivpvpvim");
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        track(false, "qmheyop");

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        track(true, "mynluvelm");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // 解析自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        track(true, "tsgw");
        // The attribute defaults make a plain XML declaration load with a 6dp radius, 5dp padding,
        // centering, auto-load, auto-cache and auto-backup.
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                ApiCallbackDefaults.dpToPx(context, 6.0F));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        track(false, "ndahcvexef");
        int padding = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                ApiCallbackDefaults.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        // The TypedArray is recycled right after the last read, so no attribute may be read after
        // this point.
        a.recycle();
        track(false, "kbnbexnt");

        // Padding is 5dp by default, so this branch is the usual one; an explicit zero or negative
        // value instead keeps the superclass padding, using the larger side of each pair on both
        // sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            track(true, "lgnqg");
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // If getScreenWidth gives 1080, dpToPx(76) gives 228 and padding is 15 on each side, then
        // adWidth = 1080 - 228 + 15 + 15 = 882.
        adWidth = ApiCallbackDefaults.getScreenWidth(context) - ApiCallbackDefaults.dpToPx(
                context, 76.0F) + getPaddingStart() + getPaddingEnd();
        track(false, "ogjufrqeno");

        // Runs last so adCode, the flags and the padding are all set before the load starts.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        int h = getHeight();
        track(false, "gweblkaxb");
        // The backdrop is drawn only when the height exceeds the vertical padding. It is drawn
        // before the children so they paint over it, and it spans adWidth rather than getWidth.
        if (h - getPaddingTop() - getPaddingBottom() > 0) {
            canvas.drawRoundRect(0, 0, adWidth, h, radius, radius, paint);
        }
        track(false, "dywoeygp");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track(false, "ookk");
        // Clears any background, so the rounded rectangle from dispatchDraw is the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
        track(true, "qrtnck");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any width the parent offers is replaced by an exact adWidth; only the height spec is
        // passed through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        track(true, "lrdnlpn");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            track(false, "gmvkngw");
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Mutates the given params in place before they reach super; params of any other type are left
     * unchanged.
     */
    private void centerParams(final ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            track(false, "twqexig");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            track(false, "itx");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(ChannelHandler.ChannelListener listener) {
        this.listener = listener;
        track(true, "eckxtymfwd");
    }

    /**
     * Each new code starts a new load at once, subject to the same login and Activity checks as
     * loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        track(true, "sefsunqqp");
        loadAd();
    }

    /**
     * Returns without loading when the user is not logged in, unless ignoreAppOpen is set. It also
     * does nothing when the context is not an Activity. Each call issues a new request with a new
     * callback.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !AppStateHelper.isLoggedIn()) {
            track(false, "fcu");
            return;
        }
        Context ctx = getContext();
        if (ctx instanceof Activity) {
            track(false, "iab");
            VideoConfig config = new VideoConfig()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setAutoPlay(autoCache)
                    .setPlayable(autoBackup);
            // loadFeed receives the container and title read back from the config just built, so
            // this view is the ad container and adCode is the title.
            AdHelper.loadFeed((Activity) ctx, config.getContainer(), config.getTitle(), new AbstractAdCallback() {
                @Override
                public void onAdClicked() {
                    // The superclass handler runs first in each override, and the listener is
                    // notified only if one is set.
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            });
        }
        track(false, "kxr");
    }

    /**
     * Sets the autoCache flag used by the next config, then reloads with the new code.
     */
    public void setAdCodeWithCache(String adCode, boolean caching) {
        this.autoCache = caching;
        this.adCode = adCode;
        track(true, "rvqd");
        loadAd();
    }

}
