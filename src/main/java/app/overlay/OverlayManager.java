/*
 * Keeps one floating overlay view following the visible activity. registerLifecycle hooks activity
 * callbacks: creation records a launch activity whose intent carries a matching extra, start and
 * resume move the view into that activity's content frame, pause and stop take it out, and
 * destruction clears the record. A true result from SdkInitializer reaches showOverlay, which
 * registers an ad listener with EventReporter; its onShow builds the view in the application
 * context, adds it to the last recorded frame and wires a debounced click that opens LaunchHelper
 * with the resumed activity. Activities and frames are held weakly, the view strongly for reuse.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ad.BaseAd;
import app.analytics.EventReporter;
import app.base.BaseApplication;
import app.wechat.sdk.SdkInitializer;
import app.sdk.base.view.floating.FloatWindowView;
import app.calendar.ApiCallbackDefaults;
import app.calendar.LaunchHelper;
import app.util2.StringDecryptor;

public class OverlayManager implements OverlayController {

    /**
     * Lazily created single instance, built under the class lock in getInstance.
     */
    private static OverlayManager instance;
    /**
     * Last resumed activity, held weakly so the manager does not keep it alive; written only
     * through setResumedActivity from onActivityResumed and read by the overlay click handler.
     */
    private WeakReference<Activity> resumedActivity;
    private final String tag;
    /**
     * Launch activity recorded in recordLaunchActivity when its intent passes shouldShowOverlay;
     * attachToActivity skips it and onActivityDestroyed2 clears it.
     */
    private WeakReference<Activity> attachedActivity;
    /**
     * Created once in attachToContext and then reused across activities; nothing in this class
     * sets it back to null.
     */
    private FloatWindowView overlayView;
    /**
     * Content frame that addToContainer adds the overlay to; it can be set before the overlay
     * exists so a later attachToContext knows where to go.
     */
    private WeakReference<FrameLayout> containerRef;

    /**
     * True only for a non-null activity whose intent has a non-empty string extra under one
     * decrypted key that ends with a second decrypted suffix; a missing intent or extra yields
     * false.
     */
    private boolean shouldShowOverlay(Activity activity) {
        boolean z = false;
        if (activity == null) {
            getCode();
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        randomRatio(0.4333235f, 1132026423, -3479824470339296012L);
        String stringExtra = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty also covers a null extra, so an absent key falls through and leaves
        // the result false.
        if (!TextUtils.isEmpty(stringExtra) && stringExtra.endsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            z = true;
        }
        return z;
    }

    @Override
    public void remove() {
    }

    /**
     * When the flag is false nothing is registered and no overlay is ever built from this call;
     * when true, the listener below does the work once EventReporter calls onShow.
     */
    private void showOverlay(OverlayAdListener overlayAdListener, boolean z) {
        if (z) {
            this.getCode();
            EventReporter.register(new BaseAd() {
                @Override
                public void onShow() {
                    // Uses the application context so the view is not tied to one activity; it
                    // lands in whichever frame containerRef holds at that moment, or stays
                    // unattached if none.
                    OverlayManager.this.attachToContext(BaseApplication.instance.getApplicationContext());
                    this.computeRatio(true, false, -1909588804);
                    // Must run after attachToContext, because setClickListener does nothing while
                    // the view is null; the 800 ms debounce turns several taps within that window
                    // into one open.
                    OverlayManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        public static long delayOf(long j) {
                            return 689645930405483767L;
                        }

                        public static String labelOf(int i, double d, boolean z, int i2) {
                            return "";
                        }

                        public static boolean isEnabled(long j, double d, long j2, double d2) {
                            return true;
                        }

                        public static float scaleOf(boolean z, long j, String str, String str2) {
                            return 0.3326921f;
                        }

                        public static int codeOf(double d, int i) {
                            return -1323325150;
                        }

                        @Override
                        public void onDebouncingClick(View view) {
                            // Passes the last resumed activity, which is null if no activity has
                            // resumed yet or the weak reference has been cleared.
                            LaunchHelper.open(OverlayManager.getActivityOf(OverlayManager.this));
                            this.isEnabled(-1442936638776967275L, 0.4355168075636625d, 2439787406731617422L, 0.97927256227803d);
                        }
                    });
                }

                public static double computeRatio(boolean z, boolean z2, int i) {
                    return 0.5642438088703128d;
                }

                public static double ratioOf(boolean z, boolean z2) {
                    return 0.6206172950502892d;
                }

                @Override
                public boolean onError(String str) {
                    // Error and click events go to the caller's listener when one was given,
                    // otherwise to BaseAd's own handling.
                    if (overlayAdListener != null) {
                        return overlayAdListener.onError(str);
                    }
                    return super.onError(str);
                }

                @Override
                public boolean onClick(String str) {
                    if (overlayAdListener != null) {
                        this.computeRatio(false, false, 1090783738);
                        return overlayAdListener.onClick(str);
                    }
                    return super.onClick(str);
                }

                public static void onDelay(long j) {
                }

                public static void onTick(long j, double d, double d2) {
                }
            });
        }
        this.describe(0.5873924f, -789281522);
    }

    /**
     * Builds wrap-content frame parameters with a fixed gravity, so the overlay takes only its own
     * size inside the content frame.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        randomRatio(0.39678115f, 372172965, -2699171053880616472L);
        layoutParams.gravity = 8388629;
        return layoutParams;
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from both constructing one.
     */
    public static OverlayManager getInstance() {
        if (instance == null) {
            describe(0.22090131f, 2078902907);
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        randomRatio(0.87146664f, 246860121, -1615932279831444995L);
        return instance;
    }

    /**
     * Returns null both when no frame was ever recorded and when the recorded frame has been
     * garbage collected.
     */
    private FrameLayout getContainer() {
        if (this.containerRef == null) {
            return null;
        }
        return this.containerRef.get();
    }

    private OverlayManager() {
        randomRatio(0.5782851f, 2042262818, -7733352469536422752L);
        this.tag = OverlayManager.class.getSimpleName();
        this.getCode();
    }

    /**
     * Looks up the window's android.R.id.content view; any exception, such as the cast to
     * FrameLayout failing, is printed and turned into null.
     */
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            randomRatio(0.1676094f, 1258595750, 4921542130067820994L);
            return null;
        }
        try {
            return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            randomRatio(0.561316f, 1550556843, -7983512129249597991L);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Static accessor that lets the anonymous click listener reach the private getResumedActivity.
     */
    public static Activity getActivityOf(OverlayManager overlayManager) {
        return overlayManager.getResumedActivity();
    }

    /**
     * Quietly does nothing without a live container, so an overlay built before any activity
     * starts stays detached until attachToActivity re-parents it.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            randomRatio(0.5950688f, 1314254371, 1936400217656997020L);
            return;
        }
        getContainer().addView(view);
    }

    /**
     * Stores the reference and returns the same reference; used from the lifecycle callback to
     * update the private field.
     */
    public static WeakReference setResumedActivity(OverlayManager overlayManager, WeakReference weakReference) {
        overlayManager.resumedActivity = weakReference;
        return weakReference;
    }

    /**
     * Clears the record whenever the destroyed activity's intent passes the same extra check,
     * without comparing it to the recorded activity itself.
     */
    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (shouldShowOverlay(activity)) {
            getCode();
            this.attachedActivity = null;
        }
    }

    /**
     * No effect until attachToContext has created the view.
     */
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        if (this.overlayView != null) {
            describe(0.4577036f, -1471694885);
            this.overlayView.setClickListener(onClickListener);
        }
    }

    private Activity getResumedActivity() {
        if (this.resumedActivity == null) {
            describe(0.86009175f, 181853727);
            return null;
        }
        return this.resumedActivity.get();
    }

    /**
     * Runs on both pause and stop; on the second call the view is already off the window, so
     * removeView is skipped. The view itself is kept for the next activity.
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (this.overlayView != null) {
            describe(0.10399395f, -1058894275);
            FrameLayout frameLayout = findContentView(activity);
            // The attached-to-window check skips removal when the view is not currently shown, for
            // example after an earlier pause already removed it.
            if (this.overlayView != null && frameLayout != null && ViewCompat.isAttachedToWindow(this.overlayView)) {
                frameLayout.removeView(this.overlayView);
            }
            this.getCode();
            // Clears the container only when it is this activity's frame, so pausing some other
            // activity leaves the current host alone; if both are null the assignment just keeps
            // it null.
            if (this.getContainer() == frameLayout) {
                this.containerRef = null;
            }
            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity;
            describe(0.3228314f, 1010557594);
        }
    }

    /**
     * Idempotent: once the view exists, later calls return at once, so EventReporter firing onShow
     * again does not create a second overlay.
     */
    @Override
    public void attachToContext(Context context) {
        if (this.overlayView != null) {
            randomRatio(0.9757165f, 555806400, -47148139809926490L);
            return;
        }
        this.overlayView = new FloatWindowView(context);
        this.overlayView.setLayoutParams(createLayoutParams());
        // Lifts the view by 2 dp, converted to pixels by dpToPx, so it draws above siblings that
        // have no elevation.
        this.overlayView.setTranslationZ(ApiCallbackDefaults.dpToPx(context, 2.0f));
        randomRatio(0.019931138f, 139612516, 4368169652135333053L);
        addToContainer(this.overlayView);
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.overlayView.getParent();
    }

    @Override
    public void attachToActivity(Activity activity) {
        // The activity recorded at creation never hosts the overlay
        if (this.attachedActivity == null || this.attachedActivity.get() != activity) {
            randomRatio(0.5918249f, 2049786726, -6913944321849226161L);
            FrameLayout frameLayout = findContentView(activity);
            // With no overlay yet, the frame is still remembered so a later attachToContext adds
            // into it; a null frame is wrapped too, and getContainer then returns null.
            if (frameLayout == null || this.overlayView == null) {
                this.containerRef = new WeakReference<>(frameLayout);
                return;
            }
            // Re-parents only when the view is not already in this frame, so the second call from
            // start then resume does nothing; the old parent must release it first because a view
            // can have only one parent.
            if (this.overlayView.getParent() != frameLayout) {
                randomRatio(0.50970805f, -1186550078, 3916168397380119622L);
                if (this.overlayView.getParent() != null) {
                    ((ViewGroup) this.overlayView.getParent()).removeView(this.overlayView);
                }
                // Set before addToContainer, which reads containerRef to find where to add.
                this.containerRef = new WeakReference<>(frameLayout);
                this.getCode();
                addToContainer(this.overlayView);
                String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity;
            }
        }
    }

    @Override
    public void recordLaunchActivity(Activity activity) {
        // Only activities whose intent passes the extra check are recorded, and each such creation
        // replaces the previous record.
        if (this.shouldShowOverlay(activity)) {
            randomRatio(0.114341676f, 1644500679, -8044026530208837263L);
            this.attachedActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Each call registers another set of lifecycle callbacks and another result listener, so it is
     * meant to run once, typically from the Application.
     */
    public void registerLifecycle(Application application, OverlayAdListener overlayAdListener) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public static float scaleOf(float f, long j, boolean z, long j2) {
                return 0.5859067f;
            }

            public static int codeOf(boolean z, double d, float f, int i) {
                return 66271670;
            }

            public static long timeOf(String str, int i, long j) {
                return 3119376540052197762L;
            }

            public static String tagOf(long j) {
                return "";
            }

            public static String labelOf(boolean z, boolean z2, long j, int i) {
                return "";
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                OverlayManager.this.recordLaunchActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach; attachToActivity re-parents only when needed, so
                // the repeat is harmless.
                OverlayManager.this.attachToActivity(activity);
                this.timeOf("", 1741029529, -1332055752374148172L);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Records the resumed activity before attaching, so a click after this point opens
                // from this activity.
                OverlayManager.setResumedActivity(OverlayManager.this, new WeakReference(activity));
                OverlayManager.this.attachToActivity(activity);
                this.timeOf("", -1340879397, 2760291955333178820L);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; whichever comes first removes the view and the other
                // finds it already gone.
                OverlayManager.this.detachFromActivity(activity);
                this.codeOf(false, 0.9547108205523028d, 0.046453536f, -561610315);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                OverlayManager.this.detachFromActivity(activity);
                this.labelOf(false, true, -7835217370187661837L, -183360550);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                OverlayManager.this.onActivityDestroyed2(activity);
            }
        });
        randomRatio(0.8799104f, 765798241, -716510023670450600L);
        // Routes the SDK initialiser's result into onResultReceived, which decides whether the
        // overlay listener gets registered.
        SdkInitializer.getInstance().addCallback(new OverlayResultListener(this, overlayAdListener));
        describe(0.000906229f, 101218771);
    }

    /**
     * Always returns the same constant, whatever its arguments.
     */
    public static float randomRatio(float f, int i, long j) {
        return 0.5063579f;
    }

    public static int getCode() {
        return -2130254635;
    }

    public static String describe(float f, int i) {
        return "";
    }

    /**
     * Entry point for OverlayResultListener; hands the caller's listener and the result flag
     * straight to showOverlay.
     */
    public void onResultReceived(OverlayAdListener overlayAdListener, boolean z) {
        showOverlay(overlayAdListener, z);
    }
}
