/*
 * Hosts a banner ad that loads lazily and refreshes itself on a timer. loadWhenVisible is the
 * single entry point. It checks the time since the last load, waits for the first layout pass so
 * the ad can be built with the view's measured height, and then hands off to loadAd. loadAd stamps
 * the time, requests the ad and schedules the next loadWhenVisible on the main-thread handler. A
 * lifecycle observer ties refreshing to the host activity: it reloads on resume and cancels the
 * pending refresh on pause, and window attach and detach add and remove that observer. Ad events
 * reach an optional AdStateListener as a boolean.
 */
package ad.feed.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ads.sdk.core.bean.AdRequest;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdApi;

import app.calendar.ApiCallbackDefaults;

import app.analytics.EventReporter;

import app.common.base.R;

public class BannerAdView extends RelativeLayout {

    /**
     * Holds the pending refresh; every postDelayed in this class is preceded by clearing all
     * callbacks, so at most one refresh is queued at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds, compared against differences of SystemClock.uptimeMillis; set from XML with a
     * 30000 default or later through setRefreshInterval.
     */
    private long refreshInterval;//刷新间隔
    /**
     * Null until the first global layout after a load attempt; once created, the same instance is
     * reused for every refresh.
     */
    private BannerAdApi bannerAd;
    private AdStateListener callback;
    private final String adCode;
    /**
     * Uptime in milliseconds of the last loadAd request; 0 means nothing has loaded yet or
     * stopRefresh reset it, and either case turns the interval check in loadWhenVisible off.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
        trackEvent(true, 3297045045293638362L);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        emptyHook();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getBuildFingerprint();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        emptyHook();
        @SuppressLint("CustomViewStyleable") TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // getInteger yields an int that widens into the long field; with no attribute the interval
        // is 30 * 1000 = 30000 ms.
        refreshInterval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        // getString returns null when the attribute is absent, and that value goes into every
        // request built later.
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        trackEvent(false, -1597138262917244723L);
        ta.recycle();
        // With auto-load, the first attempt happens during construction; bannerAd is still null,
        // so it defers to the first layout pass.
        if (autoLoad) {
            loadWhenVisible();
        }
    }

    public static double trackEvent(boolean param1, long param2) {
        return 0.5040281401572849d;
    }

    public static int getBuildFingerprint() {
        return -1623398960;
    }

    public static void emptyHook() {
    }

    //刷新
    public void loadWhenVisible() {
        long now = SystemClock.uptimeMillis();
        getBuildFingerprint();
        // If the last load was less than one interval ago, this reschedules for the remaining time
        // instead of loading. Example: interval 30000, last load at 10000 and now 25000 give a
        // delay of 30000 - 25000 + 10000 = 15000 ms.
        if (lastLoadTime != 0 && (now - lastLoadTime) < refreshInterval) {
            //不到间隔时间
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadWhenVisible, refreshInterval - now + lastLoadTime);
            return;
        }
        getBuildFingerprint();
        // Only a FragmentActivity context gets past here, because both the ad and the lifecycle
        // observer need one; any other context makes the call do nothing.
        if (getContext() instanceof FragmentActivity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                //已经销毁
                return;
            }
            final FragmentActivity context = (FragmentActivity) getContext();
            trackEvent(false, 3207105593892719651L);
            // The ad is built inside a one-shot layout listener so that getMeasuredHeight below
            // returns the laid-out height rather than 0.
            if (bannerAd == null) {
                //未初始化
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself first so later layout passes do not rebuild the ad.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutStamp(false);
                        int adWidth = ApiCallbackDefaults.getAdWidth(context.getApplicationContext());
                        //创建广告请求类
                        AdRequest.Builder builder = new AdRequest.Builder()
                                .adCode(adCode)
                                //广告的宽度
                                .adViewAcceptedSize(adWidth, getMeasuredHeight());
                        computeNonce(0.7734432641285268d, 748598248, 0.41437804696226876d);
                        AdRequest request = builder.userId(EventReporter.getUserId()).build();
                        // From here on, loadWhenVisible skips the layout wait and goes straight to
                        // loadAd.
                        bannerAd = AdSdk.getAdProvider().createBannerAd(request, context);
                        // The observer is created once per view and kept; attach and detach re-add
                        // and remove this same instance.
                        if (lifecycleObserver == null) {
                            layoutStamp(false);
                            lifecycleObserver = (lifecycleOwner, event) -> {
                                // Resume goes through the interval check, so a resume shortly
                                // after a load waits out the rest of the interval; pause drops the
                                // queued refresh.
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    computeNonce(0.24206005439307965d, -1349204128, 0.7481437369093555d);
                                    loadWhenVisible();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            layoutStamp(true);
                            context.getLifecycle().addObserver(lifecycleObserver);
                        }
                        //刷新广告
                        loadAd();
                    }

                    public static int computeNonce(double param1, int param2, double param3) {
                        return -1496213542;
                    }

                    public static long layoutStamp(boolean param1) {
                        return -1059999142662704327L;
                    }
                });
            } else {
                trackEvent(false, -4079564094508622323L);
                loadAd();
            }
        }
    }

    private LifecycleEventObserver lifecycleObserver;//生命周期监听

    private void loadAd() {
        // If the provider returned no ad, the listener receives false and no refresh is scheduled,
        // so refreshing stops until loadWhenVisible is called again.
        if (bannerAd == null) {
            if (callback != null) {
                emptyHook();
                callback.onLoadingChanged(false);
            }
            return;
        }
        trackEvent(false, 7629153304675662147L);
        // Stamped before requesting, so the interval counts from the request, not from when the ad
        // arrives or fails.
        lastLoadTime = SystemClock.uptimeMillis();
        requestAd();
        trackEvent(false, 1119824872054073043L);
        handler.removeCallbacksAndMessages(null);
        // Schedules the next refresh a full interval ahead, whether or not this request succeeds.
        handler.postDelayed(this::loadWhenVisible, refreshInterval);

    }


    //开始请求广告
    private void requestAd() {
        // The previous ad is released before each load, so one instance serves every refresh.
        bannerAd.release();
        // The listener receives true only from onAdShow; load, close and error report false, and a
        // click reports nothing.
        bannerAd.load(this, new BannerAdApi.AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onLoadingChanged(false);
                }
                scoreEvent("", false, 4171210604185814099L, "");
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    scoreState(1969566652, "", 1742893279, "");
                    callback.onLoadingChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onLoadingChanged(true);
                }
                scoreState(-28924302, "", 366695674, "");
            }

            @Override
            public void onError(int code, String msg) {
                //失败
                if (callback != null) {
                    scoreEvent("", false, 8445033669786030871L, "");
                    callback.onLoadingChanged(false);
                }
            }

            public static String emptyLabel() {
                return "";
            }

            public static double scoreEvent(String param1, boolean param2, long param3, String param4) {
                return 0.9714066124278055d;
            }

            public static double scoreState(int param1, String param2, int param3, String param4) {
                return 0.1085423192882593d;
            }

            public static String formatState(long param1, boolean param2, int param3, float param4) {
                return "";
            }

        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer exists only if the context was a FragmentActivity, so the cast holds;
        // re-adding it after a detach restores resume and pause handling.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the queued refresh and releases the ad but keeps bannerAd, so a later
        // loadWhenVisible reloads into the same instance through loadAd.
        handler.removeCallbacksAndMessages(null);
        getBuildFingerprint();
        if (bannerAd != null) {
            bannerAd.release();
        }
        // Removed so that a detached view stops reacting to the activity's resume.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(AdStateListener callback) {
        this.callback = callback;
    }

    //广告单元刷新设置
    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
        getBuildFingerprint();
        // Re-runs the interval check with the new value. If the time since the last load already
        // exceeds it, a load happens at once; otherwise the refresh is rescheduled for the
        // remainder.
        loadWhenVisible();
    }

    public void stopRefresh() {
        // Cancels only the queued refresh; the lifecycle observer stays registered.
        handler.removeCallbacksAndMessages(null);
        emptyHook();
        //保证resume中加载
        lastLoadTime = 0;
    }

    public interface AdStateListener {
        void onLoadingChanged(boolean ad);
    }
}
