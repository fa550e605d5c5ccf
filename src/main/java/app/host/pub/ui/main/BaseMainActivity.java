/*
 * Runs the main screen's startup and a serial task queue built on top of VideoAdActivity. When the
 * base class calls onFinish, the screen is marked ready, setupMain subscribes to config and starts
 * ad setup, the bottom menu is shown, and the launch intent is handled. Queued Runnables run one
 * at a time: updateQueue posts the head after 200 ms, and the head stays in taskQueue until
 * scheduleDispatch calls dispatchNext 100 ms later, which removes it and starts the next one. A
 * process-wide lifecycle observer flips started; pending service starts wait in pendingTasks until
 * the process is in the foreground. Intents may carry Base64 JSON for the bottom tab and values
 * passed to reflectively invoked methods.
 */
package app.host.pub.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.host.pub.R;
import app.web.page.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.core.risk.RiskWarningActivity;

import app.util2.StringDecryptor;

import callback.ActivityCallback;

import app.ad.config.ServiceManager;

import listener.BaseAd;
import listener.ChannelGuard;
import listener.RewardCallback;
import listener.AccountInfo;
import listener.WithdrawCallback;

import ads.sdk.AdSdk;

import app.lifecycle.LifecycleDelegate;

import app.checkin.CoinManager;

import holder.BundleNullable;

import app.ad.request.AdRequest;

import app.ad.user.WithdrawInfo;

import app.ad.url.UrlBuilder;

import router.Router;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.reward.model.UserInfo;
import app.reward.model.ApiResponse;
import app.reward.model.TitleDesc;
import app.reward.model.RewardHome;
import app.wechat.sdk.SdkInitializer;
import app.sdk.base.splash.PrivacyActivity;
import app.sdk.base.splash.SplashAdManager;
import app.sdk.core.splash.base.SplashActivity;
import app.base.VideoAdActivity;
import lib.common.base.menu.BottomMenuHelper;
import ad.feed.view.ModulePagerView;

public abstract class BaseMainActivity extends VideoAdActivity {

    /**
     * Static, so it is shared by every instance in the process. Only runInitAds sets it, and no
     * shown code clears it, so the risk warning screen is started at most once per process.
     */
    private static boolean initialized;
    /**
     * Runnables kept while the process is in the background. drainPendingTasks posts them in FIFO
     * order. registerProcessObserver and task-root onDestroy both clear the list.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means no task is scheduled or running. 1 means the head of taskQueue belongs to a task
     * that is in flight. updateQueue sets it to 1, and dispatchNext, canRunNext and updateQueue
     * (on an empty queue) reset it to 0.
     */
    private int runState;
    /**
     * Index 0 is the current task, and it is removed only by dispatchNext or by onDestroy clearing
     * the list.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Position where enqueueTask inserts. setupMain seeds it with the queue size, each enqueue
     * raises it by one, and dispatchNext lowers it by one. It can drop below 0, so both enqueue
     * methods clamp it back to 0 before counting.
     */
    private int queueIndex;
    private BundleNullable bundleHolder;
    /**
     * Created in initContent. Any queue call that has to post, such as scheduleDispatch or
     * updateQueue with a non-empty queue, needs initContent to have run first.
     */
    public Handler mainHandler;
    /**
     * Tracks whether the whole process is started, as reported by ProcessLifecycleOwner, not just
     * this activity.
     */
    public boolean started;
    /**
     * Stays false until onFinish, so tasks queued earlier wait without running.
     */
    public boolean ready;
    public boolean paused;
    /**
     * Cleared in onCreate when this activity is not the root of its task. onDestroy then skips the
     * shared teardown, and it resets the flag at its end.
     */
    private boolean taskRootFlag = true;
    private LifecycleObserver lifecycleObserver;
    public WeakReference<Activity> activityRef;
    /**
     * Registered with the Application in onFinish and unregistered in onDestroy. Every activity
     * created in the app while it is registered is passed to handleActivityCreated. The static
     * helpers below return fixed values and change no state.
     */
    private final LifecycleDelegate lifecycleDelegate = new LifecycleDelegate() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            handleActivityCreated(activity);
            shouldSkip(0.5344823F, 1803651187913183667L);
        }

        public static void ignoreEvent(String text, int value, boolean flag) {}

        public static boolean shouldSkip(float ratio, long stamp) {
            return false;
        }

        public static String emptyName(long stamp, double weight, String text) {
            return "";
        }

        public static void ignoreValues(float first, float second, String text) {}

        public static boolean isAccepted(int value) {
            return true;
        }
    };

    /**
     * Both calls return constants and have no effect on the new instance.
     */
    public BaseMainActivity() {
        emptyLabel("", true, 0.44979918F);
        emptyText();
    }

    public void onLaunchFinished(boolean isLogin, boolean hasConfig) {
        finishLaunch(isLogin, hasConfig);
    }

    /**
     * Does nothing useful unless hasConfig is true. In that case it reports a page view (only when
     * isLogin is true), re-registers the process observer, calls the onLaunchReady hook, and
     * listens for bottom tab names that should switch the page.
     */
    private void finishLaunch(boolean isLogin, boolean hasConfig) {
        if (hasConfig) {
            idle();
            if (isLogin) {
                reportPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            registerProcessObserver();
            onLaunchReady();
            emptyText();
            BottomTabManager.getInstance().observer(pageName -> onTabSelected(pageName));
        }
        idle();
    }

    /**
     * Null or empty names are ignored, so selectPageByName only ever receives a non-empty name.
     */
    private void onTabSelected(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            selectPageByName(pageName);
        }
        idle();
    }

    /**
     * Only acts with a valid session. The subscription is queued rather than run at once, so it
     * waits its turn behind any task already at the head.
     */
    public void initConfigObserver() {
        if (hasValidSession()) {
            emptyText();
            postToQueue(() -> observeConfig());
        }
        scaleFor(-718995659);
    }

    /**
     * Runs as a queued task, so the queue moves on only once something calls scheduleDispatch.
     * handleLoginConfig does that itself only on its early-return path.
     */
    private void observeConfig() {
        ServiceManager.getConfigService().subscribe(config -> {
            handleLoginConfig(config);
        });
    }

    /**
     * The first run in the process opens RiskWarningActivity for this activity. Every run then
     * calls scheduleDispatch, because this method runs as a queued task and the head must be
     * released.
     */
    private void runInitAds() {
        if (!initialized) {
            scaleFor(-666039073);
            initialized = true;
            RiskWarningActivity.startFromType1(activityRef.get());
        }
        scheduleDispatch();
    }

    /**
     * Callback from the ad network init. Only return code 1, before the first runInitAds, queues
     * that method. Any other code queues nothing.
     */
    private void onAdInitResult(int retCode) {
        if (retCode == 1 && !initialized) {
            scaleFor(348159712);
            postToQueue(() -> runInitAds());
        }
        defaultScale();
    }

    /**
     * A null config, or a false flag, releases the queue and stops. Otherwise a string comparison
     * chooses between two loaders: loadAd with a ChannelGuard, or loadAdWithListener with a
     * RewardCallback. Each receives this activity, and neither branch calls scheduleDispatch here.
     */
    private void handleLoginConfig(JSONObject config) {
        if (config == null || !config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            defaultScale();
            scheduleDispatch();
            return;
        }
        idle();
        String customLimit = config.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(customLimit)) {
            ServiceManager.getAdLoader().loadAd(new AdRequest(activityRef.get())
                    .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCloseable(false), new ChannelGuard(this));
        } else {
            ServiceManager.getAdLoader().loadAdWithListener(new AdRequest(activityRef.get())
                    .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setCloseable(false), new RewardCallback(this));
        }
    }

    /**
     * A null response gives null for both info and model. When info is present, its fields are
     * copied into a WithdrawInfo in that constructor order. response.model must be a RewardHome or
     * null, otherwise the cast throws.
     */
    private void handleResult(ApiResponse response) {
        UserInfo info = response == null ? null : response.ext;
        if (info != null) {
            idle();
            ServiceManager.getAccountService().saveWithdrawInfo(new WithdrawInfo(
                    info.getSystime(),
                    info.getTs(), info.getToken(), info.getLtype(), info.getUid(), info.getSc(),
                    info.getCoin(), info.getToday(), info.getCash()
            ));
        }
        onRewardInfo(info, response == null ? null : (RewardHome) response.model);
    }

    /**
     * Hook for subclasses, empty here. Either argument may be null.
     */
    public void onRewardInfo(UserInfo info, RewardHome model) {

    }

    /**
     * Does nothing when the config is null or its flag is false. Otherwise one string comparison
     * decides whether the video is played now or only preloaded.
     */
    private void handleSplashConfig(JSONObject config) {
        if (config == null || !config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return;
        }
        defaultScale();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(config.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            ServiceManager.getVideoCacheService().playVideo(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            ServiceManager.getVideoCacheService().preloadVideo(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Three gates must pass before any extra is read: the intent must be non-null, the app
     * meta-data value must be non-empty, and the manifest entry for InitializationProvider must
     * carry the expected meta-data key.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        defaultScale();
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
            return;
        }
        boolean metaExists;
        try {
            // If the provider cannot be found, an exception is thrown. It is caught and treated as
            // a missing key, so handling stops.
            ComponentName name = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo provider = getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA);
            emptyText();
            metaExists = provider.metaData != null
                    && provider.metaData.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            emptyLabel("", false, 0.32312655F);
        } catch (Exception e) {
            e.printStackTrace();
            metaExists = false;
        }
        if (!metaExists) {
            return;
        }

        String args = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(args)) {
            emptyLabel("", true, 0.8899883F);
            try {
                // A malformed Base64 string throws IllegalArgumentException and malformed JSON
                // throws JSONException. Both are caught, so the rest of the method still runs. The
                // decoded bytes are read with the platform default charset.
                args = new String(Base64.decode(args, Base64.DEFAULT));
                JSONObject jsonObject = new JSONObject(args);
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        .equals(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    BottomTabManager.getInstance()
                            .putValue(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                idle();
            } catch (JSONException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String argsMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + args;
        try {
            String lab = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            idle();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String labelMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lab;
            if (!TextUtils.isEmpty(lab)) {
                // A class named by a decrypted string is loaded, and its static no-argument method
                // supplies the object used below. Any failure along the way, such as a missing
                // class or method, lands in the catch at the end.
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Method method = clazz.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                Object object = method.invoke(null);
                emptyLabel("", false, 0.8832502F);
                String userUid = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Read from getIntent(), the intent that launched the activity, not from the
                // intent parameter. After onNewIntent these can differ.
                String sourceUid = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // With no sourceUid, one is derived. The input is userUid, plus a channel from a
                // reflective Context call, plus a random UUID with a pattern removed. That input
                // is digested, and a null userUid is concatenated as the text "null".
                if (TextUtils.isEmpty(sourceUid)) {
                    String channel = (String) clazz.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Context.class).invoke(object, getApplicationContext());
                    defaultScale();
                    byte[] uuidByte = MessageDigest.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .digest((userUid + channel + UUID.randomUUID().toString()
                                    .replaceAll(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""))
                                    .getBytes(StandardCharsets.UTF_8));
                    scaleFor(1595254047);
                    // Signum 1 keeps the number non-negative, and toString(16) drops leading
                    // zeros. For example, digest bytes {0x00, 0x0f} become 15 and then "f".
                    BigInteger bigInteger = new BigInteger(1, uuidByte);
                    sourceUid = bigInteger.toString(16);
                } else {
                    QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourceUid).send();
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userUid, lab, sourceUid);
                scaleFor(1224753012);
                if (lab != null) {
                    // lab must be a decimal integer. For example, "30" gives 30, while "abc"
                    // throws NumberFormatException, which the outer catch handles.
                    int time = Integer.parseInt(lab);
                    Method startMethod = clazz.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Context.class, String.class, String.class, int.class);
                    // The reflective result is unboxed to boolean, so a null return would throw
                    // and end up in the outer catch.
                    boolean startResult = (Boolean) startMethod.invoke(object, getApplicationContext(), userUid, sourceUid, time);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String startMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startResult;
                }
            }
        } catch (Exception e) {
            // Only a fixed tag and message are logged, so the exception's own details are not
            // recorded.
            scaleFor(-1436290021);
            Log.e(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Both arguments are ignored; any web status report just releases the current queue head.
     */
    private void handleWebStatus(boolean isAuthed, String message) {
        scheduleDispatch();
    }

    /**
     * Completion signal for the running task. The 100 ms delay lets the caller finish before the
     * head is removed. Calling it while runState is 0 has no effect once the post fires.
     */
    public void scheduleDispatch() {
        mainHandler.postDelayed(() -> dispatchNext(), 100L);
        scaleFor(98508294);
    }

    /**
     * Example: the queue is [A, B] with A running. Removing A leaves [B], and updateQueue then
     * schedules B to run 200 ms later.
     */
    private void dispatchNext() {
        if (runState == 1) {
            scaleFor(1447651846);
            queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            runState = 0;
            updateQueue();
        }
        emptyLabel("", false, 0.6268228F);
    }

    /**
     * The locked flag is passed through but never read. Any lock report only advances the queue.
     */
    public void handleLockStatus(boolean locked) {
        onVisibilityUpdated(locked);
    }

    private void onVisibilityUpdated(boolean isVisible) {
        scheduleDispatch();
    }

    /**
     * Called once from setupMain. Returning null means no startup task is queued.
     */
    public abstract Runnable takeStartupTask();

    /**
     * mainHandler and activityRef are assigned here, so queue and ad calls made later can use
     * them. The BaseAd callback is given the privacy-agreement result as its login state.
     */
    @Override
    public void initContent(@Nullable Bundle bundle) {
        mainHandler = new Handler(getMainLooper());
        defaultScale();
        activityRef = new WeakReference<>(this);
        super.initContent(bundle);
        bundleHolder = BundleNullable.wrap(activityRef.get());
        defaultScale();
        // Despite its name, this holds PrivacyActivity.isAgreed, not a login check.
        boolean isLogin = PrivacyActivity.isAgreed(getApplicationContext());
        if (isLogin) {
            reportPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        setAutoRefresh(false);
        SdkInitializer.getInstance().addCallback(new BaseAd(this, isLogin));
        scaleFor(1251212789);
    }

    public void refreshSplashConfig() {
        if (hasValidSession()) {
            ServiceManager.getConfigService().subscribe(config -> {
                handleSplashConfig(config);
            });
        }
        defaultScale();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Order matters. queueIndex is set to the current size before the startup task is appended.
     * For example, with [X] queued, S lands at index 1 and queueIndex is 1, so a later
     * enqueueTask(T) gives [X, T, S]. Enqueued tasks therefore run ahead of the startup task.
     */
    public void setupMain() {
        initConfigObserver();
        emptyLabel("", true, 0.5420809F);
        initAdsIfNeeded();
        onInitRequired();
        scaleFor(369435564);
        Runnable startupTask = takeStartupTask();
        queueIndex = taskQueue.size();
        if (startupTask != null) {
            postToQueue(startupTask);
        }
        onMainReady();
        scaleFor(1149116266);
    }

    public abstract void onInitRequired();

    public abstract void onMainReady();

    public abstract void onLaunchReady();

    /**
     * When shouldAdjustFont is true and the font scale is not 1, a new configuration context is
     * built on every call, because the result is not cached.
     */
    @Override
    public Resources getResources() {
        if (!shouldAdjustFont()) {
            return super.getResources();
        }
        scaleFor(206461657);
        // 忽略系统字体缩放，使用默认配置
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    public boolean shouldAdjustFont() {
        return false;
    }

    /**
     * For a non-root launch, the intent is handled here before super.onCreate. For a task-root
     * launch, it is handled later in onFinish.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (!isTaskRoot()) {
            scaleFor(2132422484);
            taskRootFlag = false;
            handleIntent(getIntent());
        }
        scaleFor(-1128724674);
        super.onCreate(bundle);
    }

    /**
     * Unlike postToQueue, this does not call updateQueue. The task waits until something else,
     * such as onResume or another post, starts the queue.
     */
    public void appendTask(Runnable runnable) {
        taskQueue.add(runnable);
        scaleFor(-1752618798);
    }

    public void postToQueue(Runnable runnable) {
        taskQueue.add(runnable);
        scaleFor(1859371904);
        updateQueue();
    }

    /**
     * When the queue is idle or queueIndex is positive, the task goes at queueIndex, clamped to
     * between 0 and the size. Otherwise it goes at 1, just behind the running head. Example: [A
     * running], queueIndex 0, gives [A, T] and queueIndex 1.
     */
    public synchronized void enqueueTask(Runnable runnable) {
        if (runState == 0 || queueIndex > 0) {
            taskQueue.add(queueIndex < 0 ? 0 : queueIndex > taskQueue.size() ? taskQueue.size() : queueIndex, runnable);
        } else {
            idle();
            taskQueue.add(1, runnable);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        scaleFor(-1913183529);
        queueIndex++;
        updateQueue();
    }

    /**
     * Goes to the very front when idle, or just behind the running head. Raising queueIndex makes
     * later enqueueTask calls land after this task.
     */
    public synchronized void enqueueFirst(Runnable runnable) {
        taskQueue.add(runState == 0 ? 0 : 1, runnable);
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        defaultScale();
        queueIndex++;
        updateQueue();
    }

    /**
     * Sets runState to 1 before the delayed post, so repeated calls within the 200 ms schedule
     * only one run.
     */
    public void updateQueue() {
        if (taskQueue.size() > 0) {
            emptyLabel("", true, 0.9035782F);
            if (runState == 0 && ready && !isPaused()) {
                runState = 1;
                mainHandler.postDelayed(() -> runNextTask(), 200L);
            }
        } else {
            defaultScale();
            runState = 0;
        }
    }

    /**
     * Runs the head without removing it. The task, or a callback it triggers, must end in
     * scheduleDispatch. Otherwise runState stays 1 and no later task starts.
     */
    private void runNextTask() {
        if (canRunNext()) {
            taskQueue.get(0).run();
        }
        idle();
    }

    /**
     * If the activity has been paused or is not ready by the time the post fires, runState is
     * reset. The same head is then retried on the next updateQueue, for example from onResume.
     */
    private boolean canRunNext() {
        if (!isPaused() && ready && taskQueue.size() > 0) {
            return true;
        }
        emptyLabel("", false, 0.047253966F);
        runState = 0;
        return false;
    }

    /**
     * ready is set before setupMain, so tasks queued there can start at once. The CoinManager
     * observer is tied to this activity's lifecycle and is also removed in onDestroy.
     */
    @Override
    public void onFinish(int status) {
        ready = true;
        idle();
        super.onFinish(status);
        reportPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        idle();
        setupMain();
        BottomMenuHelper.showMenu(buildMenuItems());
        idle();
        getApplication().registerActivityLifecycleCallbacks(lifecycleDelegate);
        CoinManager.getInstance().observeResult(this, result -> {
            handleResult(result);
        });
        scaleFor(-1617550355);
        handleIntent(getIntent());
    }

    /**
     * Starts the ad network only when three things hold: preloading is off, the session is valid,
     * and the config service reports disabled. Its result arrives in onAdInitResult.
     */
    public void initAdsIfNeeded() {
        if (!isPreloadEnabled() && ServiceManager.getUserSession().checkState()
                && !ServiceManager.getInstance().getConfig().isEnabled()) {
            emptyText();
            AdSdk.getNetworkClient().initWithConfig(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ret -> onAdInitResult(ret));
        }
        emptyText();
    }

    /**
     * Clears the pause and retries any head that canRunNext dropped while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        scaleFor(-279041048);
        paused = false;
        updateQueue();
    }

    public void onWebStatus(boolean isLoaded, String url) {
        handleWebStatus(isLoaded, url);
    }

    /**
     * A run already posted by updateQueue is skipped by canRunNext when it fires, because paused
     * is now true.
     */
    @Override
    public void onPause() {
        super.onPause();
        emptyLabel("", false, 0.38882077F);
        paused = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        idle();
        handleIntent(intent);
    }

    /**
     * Sends one QfqStatistics event, with pvHome as the value under a decrypted key.
     */
    public void reportPage(String pvHome) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String module = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        idle();
        statistics.params(module, pvHome).send();
    }

    /**
     * Each time content is shown, a page view is reported and the splash config subscription is
     * renewed.
     */
    @Override
    public void showContent() {
        super.showContent();
        reportPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        idle();
        refreshSplashConfig();
    }

    /**
     * A back key consumed by handleBackPressed stops here. Other keys, and unhandled back presses,
     * fall through to the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            defaultScale();
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Acts only when the current pager page holds a WebFragment. Web history is tried first, then
     * the fragment's own back handling; any other page returns false.
     */
    public boolean handleBackPressed() {
        ModulePagerView pagerView = this.pagerView;
        IQfqModule module = pagerView == null ? null : pagerView.getModuleAt(pagerView.getCurPageIndex());
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebFragment) {
            idle();
            WebFragment webFragment = (WebFragment) module.getFragment();
            WebView webView = webFragment.getWebViewInstance();
            idle();
            // 判断Webview是否能返回
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            // 判断页面是否需要处理返回
            if (webFragment.isBackHandled()) {
                return true;
            }
            emptyLabel("", false, 0.5704744F);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPressed()) {
            return;
        }
        scaleFor(970253612);
        super.onBackPressed();
    }

    public boolean showMenuFlag() {
        return true;
    }

    /**
     * Forwards to the inner delegate, which is the one registered with the Application.
     */
    public void setLifecycleDelegate(LifecycleDelegate lifecycleDelegate) {
        this.lifecycleDelegate.setDelegate(lifecycleDelegate);
        emptyText();
    }

    /**
     * Acts only for a SplashActivity created with a valid session whose intent tag is the
     * cold-start or warm-start tag. A missing extra gives null, which matches neither tag.
     */
    public void handleActivityCreated(Activity activity) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        emptyText();
        if (isSessionValid() && activity != null) {
            String tag = "";
            if (activity.getIntent() != null) {
                tag = activity.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            if (SplashAdManager.COLD_START_TAG.equals(tag) || SplashAdManager.WARM_START_TAG.equals(tag)) {
                if (activity instanceof SplashActivity) {
                    scaleFor(13982790);
                    ServiceManager.getConfigService().subscribe(config -> {
                        handleAdConfig(config);
                    });
                }
            }
        }
    }

    /**
     * Each start type has its own ignore key in AdManager, so cold and warm starts can be skipped
     * independently. The listener queues an ad load when the splash finishes, and releases the
     * queue when an ad is shown or fails.
     */
    private void handleAdConfig(JSONObject config) {
        if (config == null || !config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return;
        }

        boolean isColdStart = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(config.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        if (isColdStart && AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return;
        }
        defaultScale();
        if (!isColdStart && AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return;
        }

        SplashAdManager.getInstance().addListener(new ActivityCallback() {
            @Override
            public void onAdEvent(String sceneId, String advId, String placementId) {
            }

            @Override
            public void onFinish(int status) {
                if (isColdStart) {
                    emptyTag();
                    postToQueue(() -> loadAdAndNotify());
                } else {
                    postToQueue(() -> loadAdAndClose());
                }
            }

            public void onShown(boolean isCache) {
                handleShown(isCache);
            }

            public void onFailed(boolean isPreload, String reason) {
                handleFailed(isPreload, reason);
            }

            private void handleShown(boolean isCache) {
                scheduleDispatch();
            }

            private void handleFailed(boolean isPreload, String reason) {
                scheduleDispatch();
            }

            private void loadAdAndNotify() {
                ServiceManager.getAdLoader().loadAd(new AdRequest(activityRef.get())
                        .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setCloseable(false), new WithdrawCallback(this));
            }

            private void loadAdAndClose() {
                ServiceManager.getAdLoader().loadAdWithListener(new AdRequest(activityRef.get())
                        .setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setCloseable(false), new AccountInfo(this));
            }

            public static long defaultId() {
                return -3250096282693772287L;
            }

            public static String emptyTag() {
                return "";
            }

            public static long idFor(int index) {
                return 8702645036279744717L;
            }

            public static void ignoreTag(String tag) {}

            public static String emptyScene() {
                return "";
            }

        });
        emptyText();

        if (isColdStart) {
            ServiceManager.getVideoCacheService().playVideo(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            ServiceManager.getVideoCacheService().preloadVideo(activityRef.get(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Four entries whose titles come from decrypted strings and whose descriptions are empty.
     * Subclasses can override this to change the bottom menu.
     */
    public List<TitleDesc> buildMenuItems() {
        List<TitleDesc> mData = new ArrayList<>();
        scaleFor(-789372603);
        mData.add(new TitleDesc(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        mData.add(new TitleDesc(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        mData.add(new TitleDesc(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        mData.add(new TitleDesc(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        scaleFor(-272334585);
        return mData;
    }

    /**
     * When the base class cannot select the name, one special name opens an ad-service page built
     * from the channel plus a suffix, and counts as handled. Any other name is left to Router.
     */
    @Override
    public boolean selectPageByName(String name) {
        boolean isSelected = super.selectPageByName(name);
        emptyText();
        if (!isSelected && !TextUtils.isEmpty(name)) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {
                idle();
                ServiceManager.getAdService().initAd(activityRef.get(), new UrlBuilder()
                        .setUrl(ServiceManager.getAdService().getChannel()
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setSecure(false));
                return true;
            }
            emptyText();
            return Router.getInstance().isRouted(name);
        }
        return isSelected;
    }

    /**
     * The old observer is removed first, so repeated calls do not stack observers. When the
     * process is already started, adding the observer brings it up to the current state, so
     * onForeground runs right away.
     */
    public void registerProcessObserver() {
        if (lifecycleObserver != null) {
            emptyText();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                started = true;
                recordState(0.8349322F, true);
                drainPendingTasks();
                onForegrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                started = false;
                stateStamp(-1473474756, true, 0.11582397558288271);
                onStopped();
            }

            public static boolean isTracked() {
                return false;
            }

            public static String stateName(boolean foreground) {
                return "";
            }

            public static void recordState(float ratio, boolean foreground) {}

            public static boolean isStateChanged(int from, String name, int to) {
                return false;
            }

            public static long stateStamp(int code, boolean foreground, double weight) {
                return 5381862770791580782L;
            }
        };
        emptyText();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Tasks are posted in FIFO order, not run inline. The loop stops early if the process goes to
     * the background or the activity is finishing or destroyed.
     */
    public void drainPendingTasks() {
        while (started && !isDestroyedOrFinishing() && pendingTasks.size() > 0) {
            idle();
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Runnable task = pendingTasks.get(0);
            pendingTasks.remove(0);
            mainHandler.post(() -> task.run());
            scaleFor(1847835025);
        }
    }

    public void onForegrounded() {

    }

    public void onStopped() {

    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public boolean hasValidSession() {
        return ServiceManager.getUserSession().checkState();
    }

    public boolean isSessionValid() {
        return ServiceManager.getUserSession().checkState();
    }

    /**
     * On API 26 to 30, a foreground request calls startForegroundService at once. Otherwise
     * startService is used only while the process is started; if not, the start is deferred to
     * pendingTasks. Exceptions from starting are ignored.
     */
    public void startServiceOrQueue(Intent intent, boolean fromForeground) {
        if (fromForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {

            }
            return;
        }
        emptyText();
        if (started) {
            try {
                startService(intent);
            } catch (Exception ignored) {

            }
        } else {
            pendingTasks.add((Runnable) () -> startServiceSafely(intent));
        }
        emptyText();
    }

    private void startServiceSafely(Intent intent) {
        try {
            this.startService(intent);
        } catch (Exception ignore) {
            return;
        }
        scaleFor(1003777949);
    }

    /**
     * Shared teardown runs only for the task root. The rest always runs: removing every handler
     * callback drops any delayed runNextTask or dispatchNext, and taskRootFlag is reset for the
     * next use.
     */
    @Override
    public void onDestroy() {
        if (taskRootFlag) {
            emptyText();
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            idle();
            releaseResources();
        }
        if (bundleHolder != null) {
            bundleHolder.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        scaleFor(-601410353);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        CoinManager.getInstance().getResultLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleDelegate);
        taskRootFlag = true;
        super.onDestroy();
        scaleFor(238683918);
    }

    /**
     * Overridable. updateQueue and canRunNext both read it, so a subclass can hold the queue by
     * returning true.
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Hook called only from a task-root onDestroy.
     */
    public void releaseResources() {
    }

    /**
     * This and the static helpers below return fixed values and change no state, so their calls
     * throughout the class do not affect behaviour.
     */
    public static String emptyLabel(String text, boolean flag, float ratio) {
        return "";
    }

    public static double defaultScale() {
        return 0.9974359154370703;
    }

    public static double scaleFor(int value) {
        return 0.3747879596552637;
    }

    public static String emptyText() {
        return "";
    }

    public static void idle() {}
}
