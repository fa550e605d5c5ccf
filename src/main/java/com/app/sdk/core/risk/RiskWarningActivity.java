/*
 * Shows a full-screen risk warning with a tips text, a scene code and detail line, an optional ad
 * and a feedback link, then ends the app when the user leaves it. Static starters pick a reason
 * code and whether to exit, and pack these, a persisted per-install token and the tips into the
 * launch intent. onCreate reads the extras back, reports an analytics event with a label from
 * describeType, and registers for app-wide activity callbacks. While registered, any newly created
 * screen other than this one and the browser relaunches the warning. For every reason except 10,
 * finish also stops the app's processes.
 */
package com.app.sdk.core.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.sdk.core.bean.AdRequest;
import com.app.sdk.core.ui.base.BaseActivity;
import app.sdk.web.core.activity.BrowserActivity;
import com.app.sdk.R;

import core.AppHolder;

import app.analytics.EventReporter;
import app.analytics.SensorsTracker;

import ads.sdk.AdSdk;
import ads.sdk.ChannelHandler;

import privalix.AdLoader2;
import privalix.ImageSizeHelper;

import app.util2.StringDecryptor;

/**
 * Acts both as the warning screen and as the application-wide lifecycle listener that keeps the
 * warning in front until it is destroyed.
 */
public class RiskWarningActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {


    /**
     * Reason codes sent as the scene extra and mapped to labels in describeType; 6 and 11 have no
     * case there, so their label is null.
     */
    private static final int REASON_1 = 1;
    private static final int REASON_2 = 2;
    private static final int REASON_3 = 3;
    private static final int REASON_4 = 4;
    private static final int REASON_5 = 5;
    private static final int REASON_6 = 6;
    private static final int REASON_7 = 7;
    private static final int REASON_8 = 8;
    private static final int REASON_9 = 9;
    private static final int REASON_10 = 10;
    private static final int REASON_12 = 12;
    private static final int REASON_11 = 11;


    /**
     * Defaults used when the activity starts with no intent; onCreate then also uses true for the
     * exit flag.
     */
    private boolean showAd = true;

    private String tips, detail;
    private int scene;
    private boolean killOnFinish = true;


    public static void startFromType3(Context context) {
        launch(context, false, null, REASON_3);

    }

    public static void startFromType1(Context context) {
        launch(context, true, null, REASON_1);
    }


    public static void startFromType12(Context context) {
        launch(context, false, null, REASON_12);
    }

    /**
     * Both type-11 starters pass the same decrypted tips text and behave the same way.
     */
    public static void startFromType11Silently(Context ctx) {
        launch(ctx, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), REASON_11);
    }

    public static void startFromType11WithFlag(Context ctx) {
        launch(ctx, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), REASON_11);
    }

    /**
     * Every launch through here sets killOnFinish to true, so closing the warning exits the app;
     * only startFromType10 bypasses it with false.
     */
    private static void launch(Context ctx, boolean showAd, String tips, int type) {
        startRiskActivity(ctx, showAd, tips, type, true);
    }

    private static void startRiskActivity(final Context ctx, boolean showAd, String tips,
                                          int type, boolean killOnFinish) {
        // A null context makes the start a silent no-op rather than a crash.
        if (ctx == null) {
            return;
        }

        Intent intent = new Intent(ctx, RiskWarningActivity.class);
        // Starting an activity from a non-Activity context, such as the application context used
        // by onActivityCreated, needs FLAG_ACTIVITY_NEW_TASK or Android rejects the call.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);

        // The token is created once as a random UUID and stored in the default MMKV store, so
        // every later launch sends the same value until that entry is cleared.
        String token = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        }

        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), killOnFinish);

        ctx.startActivity(intent);
    }

    public static void startFromType5(Context ctx) {
        launch(ctx, false, null, REASON_5);
    }

    public static void startFromType2(Context ctx) {
        launch(ctx, false, null, REASON_2);
    }

    public static void startFromType4(Context ctx) {
        launch(ctx, false, null, REASON_4);
    }

    public static void startFromType6(Context ctx) {
        launch(ctx, false, null, REASON_6);
    }

    public static void startFromType7(Context ctx) {
        launch(ctx, false, null, REASON_7);
    }

    public static void startFromType8(Context ctx) {
        launch(ctx, false, null, REASON_8);
    }

    public static void startFromType9(Context ctx) {
        launch(ctx, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), REASON_9);

    }

    public static void startFromType10(Context ctx) {
        // Reason 10 is the only start that keeps the app alive on finish, which also hides the
        // feedback link in onCreate.
        startRiskActivity(ctx, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), REASON_10, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to: show ad true, null strings, scene 0, exit on finish
            // true.
            showAd = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detail = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            scene = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            killOnFinish = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        }

        // An empty or missing tips extra is replaced by a fixed decrypted text, so tvTips is never
        // left blank.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        JSONObject jsonObject = new JSONObject();
        // A failed put is swallowed, so the event below is still sent with whatever fields were
        // added before the failure.
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), detail);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scene);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), describeType(scene));
        } catch (Exception e) {
        }
        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);

        // The action button only calls finish, which for most reasons also terminates the app.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);

        // Only reason 1 asks for an ad. The accepted width is the screen width minus 76dp, so a
        // 1080px screen at 3x density gives 1080 - 228 = 852px; height 0 is passed.
        if (showAd) {
            // 加载广告
            int screenWidth = ImageSizeHelper.getScreenWidth(this)
                    - ImageSizeHelper.dpToPx(this, 76);

            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(screenWidth, 0)
                    .userId(EventReporter.getUserId())
                    .build();
            ChannelHandler adChannelHandler = AdSdk.getAdProvider().loadAd(
                    adRequest, this);
            // A null handler means no ad is shown and the container is left as laid out.
            if (adChannelHandler != null) {
                adChannelHandler.show(findViewById(R.id.ad_container), new ChannelHandler.ChannelListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String s) {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }, false);
            }
        }

        TextView tvInfo = findViewById(R.id.tv_info);
        // String concatenation turns a null detail into the text "null" rather than throwing.
        tvInfo.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + detail);

        TextView feedback = findViewById(R.id.tv_feedback);

        if (!killOnFinish) {
            feedback.setVisibility(View.GONE);
        }

        feedback.setOnClickListener(this::onFeedbackClicked);

        // Registered here and removed in onDestroy, so the relaunch rule in onActivityCreated
        // applies only while this screen exists.
        getApplication().registerActivityLifecycleCallbacks(this);

        // Scene 0, which is also the default when the extra is absent, closes the screen
        // immediately; with the exit flag still true this ends the app at once.
        if(0 == scene){
            finish();
        }
    }

    private void onFeedbackClicked(View v) {
        // The feedback page address is the loader's base URL followed by a fixed decrypted path,
        // opened through EventReporter with a decrypted subject.
        String text = AdLoader2.getBaseUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String subject = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        EventReporter.openPage(0, text, subject, this);
    }

    /**
     * Maps a reason code to its report label; cases 1 and 3 also call setTracking(false) before
     * returning.
     */
    private String describeType(int type) {
        switch (type) {
            case REASON_1:
                setTracking(false);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_2:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_3:
                setTracking(false);
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_4:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_5:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_7:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_8:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_9:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_10:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case REASON_12:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        // The activity is finished first, so the steps below run only as part of an exit.
        super.finish();

        if (killOnFinish) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // NEW_TASK lets the intent start from this finishing activity, and CLEAR_TOP removes
            // activities above an existing instance of its target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            setTracking(true);
            startActivity(intent);

            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                trackingRate(true);
                // Each listed process is passed to killProcess, which only succeeds for processes
                // the app is allowed to kill; System.exit then ends the current one if it is still
                // running.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                        android.os.Process.killProcess(runningAppProcess.pid);
                    }
                }
            }

            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops later screens from reopening the warning once
        // it is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    // Placeholder hooks: they have no effect and return fixed values.
    public static boolean isFlagged(String key, boolean value) {
        return false;
    }

    public static int checksum(String key, long value) {
        return -852584222;
    }

    public static int measure(String key, float start, float end, String label) {
        return 1837852557;
    }

    public static void setTracking(boolean enabled) {
    }

    public static double trackingRate(boolean enabled) {
        return 0.946278517972975;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other screen except the browser brings the warning back
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            // The warning itself is excluded to avoid relaunching it on its own creation, and the
            // browser is excluded so it can open without being covered. Each other screen
            // relaunches the warning with reason 7 from the application context.
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                startFromType7(AppHolder.getInstance().getContext());
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and take no action.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
