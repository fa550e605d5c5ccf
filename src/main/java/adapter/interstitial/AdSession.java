/*
 * Holds the state of one ad attempt and reports its lifecycle events. The constructor keeps the
 * request, the item it came from and a weak reference to the activity, and can build a controller;
 * startTimeoutTimer then starts that controller and posts a delayed timeout on a main-thread
 * handler that every session shares. Callers must assign the public event builder before
 * reporting, because elapsedSeconds reads its begin time on every report. reportInternal picks a
 * report shape by method name, tags a clone with the request's action and task ids, and for two
 * names also sends the data to the analytics tracker.
 */
package adapter.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;

import helper.AdHelper;

import privalix.AdSdkHelper;
import privalix.AdSelector;
import app.analytics.SensorsTracker;
import app.util2.StringDecryptor;

public class AdSession {
    public AdEventBuilder event;
    public AdRequest adInfo;
    /**
     * Weak so the session does not keep a finished activity alive; getActivity can therefore
     * return null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private String sessionId;
    private AdItem source;
    public AdHelper.Controller adController;

    /**
     * Static and created lazily on the first startTimeoutTimer call, so every session posts its
     * timeouts to the same main-looper handler.
     */
    private static Handler mainHandler;

    public AdSession(AdRequest adInfo, AdItem source, Activity activity, boolean init) {
        trace("");
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.source = source;
        traceEnd("");

        // adController is always null at this point because fields start null, so only the init
        // flag decides; the activity handed over is read back from the weak reference.
        if (init && adController == null) {
            adController = AdHelper.getInstance().createController(activityRef.get());
        }
    }

    public static boolean trace(String tag) {
        return true;
    }

    public static boolean traceEnd(String tag) {
        return false;
    }

    private int elapsedSeconds() {
        trace("");
        int load = 0;
        // A begin time of zero or less counts as not started and gives 0. The cast applies to the
        // millisecond difference before the integer division, so begin 1000 and now 13500 give
        // 12500 / 1000 = 12 seconds, truncated.
        if (event.getBeginTime() > 0) {
            load = (int) (SystemClock.uptimeMillis() - event.getBeginTime()) / 1000;
        }
        traceEnd("");
        return load;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        trace("");
        return null;
    }

    /**
     * Does nothing without a controller. The posted timeout is not removed when the ad finishes,
     * so it still fires after ten seconds unless adController has been set to null by then.
     */
    public void startTimeoutTimer() {
        if (adController != null) {
            trace("");
            adController.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            traceEnd("");
            // Signals a timeout to the controller ten seconds after it was started.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again when the delay ends, so a controller cleared in the
                    // meantime gets no timeout.
                    if (adController != null) {
                        computeDelay(9144490227721844153L, 0.30555294794148313, 4489023536488555288L, 0.1262495120025382);
                        adController.onTimeout();
                    }
                }

                public static float computeWeight(double input, int range, int count) {
                    return 0.06959766f;
                }

                public static double computeDelay(long offset, double scale, long maxRetry, double backoff) {
                    return 0.09169898105278396;
                }

                public static double computeScale(double value, float maxFactor, int roundingMode) {
                    return 0.6264725491727576;
                }
            }, 10000);
        }
        traceEnd("");
    }

    /**
     * A non-empty id is returned untouched. Otherwise one id is generated on first need and
     * cached, so later calls return it whatever prefix they pass: prefix "a" and then "b" both
     * give the "a"-based id.
     */
    public String resolveSessionId(String prefix, String id) {
        if (!TextUtils.isEmpty(id)) return id;
        if (TextUtils.isEmpty(sessionId)) {
            traceEnd("");
            sessionId = prefix +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Passes a null session id, so the request-id branch of reportInternal tags requestId(null).
     */
    public void report2(AdEventBuilder builder, String className, String methodName, String action) {
        reportInternal(builder, className, methodName, action, null);
    }

    public AdItem getSource() {
        return source;
    }

    /**
     * A null builder means nothing is reported. Each branch chains its tags on builder.clone()
     * rather than on the builder, and each report carries elapsedSeconds() and the item's source,
     * so event must be set and methodName must be non-null before calling.
     */
    public void reportInternal(AdEventBuilder builder, String className,
                               String methodName, String action, String sessionId) {
        if (builder != null) {
            traceEnd("");
            // Names that isSkipped rejects bypass the two special shapes below but still reach the
            // silent-name check and the generic report.
            if (!AdSdkHelper.isSkipped(methodName)) {
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    traceEnd("");
                    // In this shape the reported param value is a fixed string, not the action
                    // argument.
                    AdEventBuilder clone = builder.clone()
                            .actionId(adInfo.getActionId())
                            .taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(methodName);
                    String param = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    traceEnd("");
                    clone.paramValue(param)
                            .loadSecond(elapsedSeconds())
                            .source(source.getSource())
                            .report();
                    // Mirrors the report to the analytics tracker.
                    try {
                        traceEnd("");
                        // The properties come from the caller's builder, the request and the
                        // source item; JSONObject.put can throw JSONException, which the empty
                        // catch swallows so that a failed analytics send does not stop the method.
                        JSONObject props = new JSONObject();
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getRequestId());
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getPlatform());
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getCodeId());
                        trace("");
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                AdSdkHelper.typeName(builder.getType()));
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                adInfo.getAdCode());
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getEcpm());
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), source.getSource());
                        props.put(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.isPlayAgain());
                        traceEnd("");
                        SensorsTracker.trackEvent2(
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), props);
                    } catch (Exception e) {}
                    traceEnd("");
                    return;
                }
                if (methodName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Here the sessionId argument becomes the request id, and no param value is
                    // set.
                    AdEventBuilder clone = builder.clone()
                            .actionId(adInfo.getActionId());
                    traceEnd("");
                    AdEventBuilder request = clone
                            .taskId(adInfo.getTaskId())
                            .className(className)
                            .methodName(methodName).requestId(sessionId);
                    traceEnd("");
                    request.loadSecond(elapsedSeconds())
                            .source(source.getSource())
                            .report();
                    return;
                }
            }
            // This name is never reported: the method returns before building anything.
            if (methodName.equals(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                traceEnd("");
                return;
            }
            // Generic shape: any other name is reported with the caller's action as its param
            // value.
            AdEventBuilder clone = builder.clone();
            trace("");
            AdEventBuilder tagged = clone
                    .actionId(adInfo.getActionId())
                    .taskId(adInfo.getTaskId())
                    .className(className)
                    .methodName(methodName);
            traceEnd("");
            tagged.paramValue(action)
                    .loadSecond(elapsedSeconds())
                    .source(source.getSource())
                    .report();
        }
    }

    /**
     * The platform argument is not used; only progress reaches the show counter.
     */
    public void updateProgress(String platform, int progress) {
        AdSelector.incrementShowCount(progress);
        trace("");
    }
}
