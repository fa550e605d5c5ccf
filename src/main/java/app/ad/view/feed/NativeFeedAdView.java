/*
 * Shows one TTFeedAd, fetched through ServiceManager's ad loader, inside a layout that is inflated
 * from XML attributes. The constructor reads the attributes, inflates the layout, finds the
 * call-to-action views by tag and, unless auto-load is off, calls loadMainImage. loadMainImage and
 * setAdCode both post a read of the main image view's size into loadAd. loadAd sends an AdRequest
 * whose callback stores the returned ad, fills the call-to-action views and forwards events to the
 * listener. All these paths share the loaded flag, which refuses a new request while one is
 * pending.
 */
package app.ad.view.feed;

import com.finedrama.rainview.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ad.AdCallbacks;
import app.ad.AdClickHelper;
import app.ad.config.ServiceManager;
import app.ad.factory.StatusBarUtils;
import app.ad.request.AdRequest;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Read once from attributes and true by default; when true, every params object passed to
     * setLayoutParams gets horizontal centering.
     */
    private final boolean centerHorizontal;

    private String adCode;
    private boolean ignoreAppOpen;

    private boolean autoCache;
    private int layoutId;
    private boolean removeIfClicked;
    private boolean hideOnError;

    private TTFeedAd feedAd;

    private AdCallbacks.NativeAdCallback listener;
    /**
     * True when no request is pending. It starts true in the constructor, loadAd clears it, and
     * handleError, a successful onAdShow or an unusable context set it back.
     */
    private boolean loaded;

    /**
     * Found by tag after inflation; any of these may be null when the layout has no view with that
     * tag, and each use checks for that.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Ends a pending load: it resets loaded so loadAd can run again, hides the view only when
     * hideOnError is set, then forwards the code and message to the listener.
     */
    private void handleError(int code, String msg) {
        String.format("errorCode: %d, error:%s", code, msg);
        loaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Setting a code starts a new load at once, through the same main-image path as auto-load.
        loadMainImage();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    public void setListener(AdCallbacks.NativeAdCallback listener) {
        this.listener = listener;
    }

    public void loadMainImage() {
        // The main image is found by its tag string; without such a view, no load is ever started
        // from here.
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is made INVISIBLE so it takes part in layout again and the image view can
        // get a nonzero size before the posted read.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (imageView != null) {
            // Posting defers the size read until after the pending layout pass, when getWidth and
            // getHeight hold measured values.
            imageView.post(() -> loadWithImageSize(imageView));
        }
    }

    private void loadWithImageSize(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    public void loadAd(int imageWidth, int imageHeight) {
        // While a request is pending, the call only reports error code 0 to the listener and
        // leaves the pending request alone.
        if (!loaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The old ad is destroyed and dropped before a new request, so at most one TTFeedAd is
        // held.
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        // loaded is cleared before the audit-state and activity checks. It is set back to true
        // by handleError, by a successful onAdShow, or when no request can be made.
        loaded = false;
        // Unless ignoreAppOpen is set, the session's checkState result gates the request; false
        // ends the load through handleError with code 404.
        if (!ignoreAppOpen) {
            boolean checkState = ServiceManager.getUserSession().checkState();
            if (!checkState) {
                handleError(404, "审核状态");
                return;
            }
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Requests need a live Activity as context; otherwise loaded is restored and nothing is
        // reported to the listener.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing sizes fall back to a 1.78 aspect ratio or the screen width minus margins.
            if (imageWidth <= 0) {
                if (imageHeight > 0) {
                    // Example: width 0 and height 200 give width 356, since 200 * 1.78 = 356.0.
                    imageWidth = (int) (imageHeight * 1.78f);
                } else {
                    // Example: on a 1080 px screen where dpToPx turns 76 dp into 228 px, the width
                    // is 852, and the height step below gives 478 from 852 / 1.78.
                    imageWidth = StatusBarUtils.getScreenWidth(activity) - StatusBarUtils.dpToPx(activity, 76.0f);
                }
            }
            if (imageHeight <= 0) {
                imageHeight = (int) (imageWidth / 1.78f);
            }
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The request carries this view, the layout id, the click-removal flag, the computed
            // size and the ad code; the callback below receives the results.
            ServiceManager.getAdLoader().load(new AdRequest(activity, this)
                    .setLayoutId(layoutId).setRemoveIfClicked(removeIfClicked).setImageSize(imageWidth, imageHeight).setAdCode(adCode), new AdCallbacks.NativeAdCallback() {
                @Override
                public void onAdShow(int code, String message) {
                    // This code-and-message form of onAdShow is handed to AdClickHelper together
                    // with this callback, not to handleError.
                    AdClickHelper.notifyErrorLegacy(this, code, message);
                }

                @Override
                public <T> void onAdShow(T data) {
                    if (data != null) {
                        feedAd = (TTFeedAd) data;
                    } else {
                        feedAd = null;
                    }
                    // A null ad or image mode -1 is rejected. The error is reported first, then
                    // the ad is destroyed and dropped, so nothing stale stays in feedAd.
                    if (feedAd == null || feedAd.getImageMode() == -1) {
                        handleError(404, "模板广告或不支持的广告类型");
                        if (feedAd != null) {
                            feedAd.destroy();
                            feedAd = null;
                        }
                        return;
                    }
                    if (callToActionTextView != null) {
                        String actionText = feedAd.getButtonText();
                        // When the ad has no button text, a fixed label is picked by interaction
                        // type: types 4 and 5 each have their own label, and any other type gets a
                        // default.
                        if (TextUtils.isEmpty(actionText)) {
                            switch (feedAd.getInteractionType()) {
                                case 4:
                                    actionText = "立即下载";
                                    break;
                                case 5:
                                    actionText = "立即拨打";
                                    break;
                                default:
                                    actionText = "查看详情";
                            }
                        }
                        if (callToActionTextView instanceof TextView) {
                            ((TextView) callToActionTextView).setText(actionText);
                        } else if (callToActionTextView instanceof Button) {
                            ((Button) callToActionTextView).setText(actionText);
                        }
                        if (callToActionImageView != null) {
                            // The call-to-action image is shown only for interaction type 4, and
                            // it is only touched when a call-to-action text view exists.
                            callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                        }
                    }
                    // The animation is started only if it is not already running, so repeated
                    // shows do not restart it.
                    if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                        callToActionLottie.setVisibility(VISIBLE);
                        callToActionLottie.playAnimation();
                    }
                    if (listener != null) {
                        listener.onAdShow(data);
                    }
                    // loaded is set only after the listener has run, so a loadAd call made from
                    // inside the listener's onAdShow is still refused.
                    loaded = true;
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onDislike() {
                    if (listener != null) listener.onDislike();
                }

                @Override
                public void onError(int code, String message) {
                    // Loader errors take the same path as local failures, which also clears the
                    // pending state.
                    handleError(code, message);
                }
            });
        } else {
            loaded = true;
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are changed; other params pass
        // through untouched.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params object is changed in place before it is applied.
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts in the idle state so the first loadAd is accepted.
        loaded = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Padding defaults to 5 dp when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0f));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();

        // Inflation must come before the tag lookups, since the call-to-action views come from the
        // inflated layout. Without a layout id the view stays empty and makes no request.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // A positive padding is applied on all four sides. Otherwise the larger value of each
        // opposite pair is mirrored; for example, start 8 and end 4 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontally = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontally, vertical, horizontally, vertical);
        }
        if (autoLoad) {
            loadMainImage();
        }
    }
}
