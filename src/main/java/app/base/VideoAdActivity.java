/*
 * Hosts a tabbed page pager under the layout's root view, runs a reward-video cycle on a
 * one-minute timer, and optionally polls a server list of apps. onCreate continues only for the
 * task's root instance. initContent then sets the layout, registers SDK callbacks, launches the
 * splash through refreshConfig and keeps the content hidden until onFinish or onAdEvent calls
 * showContent. The timer state lives in startTime and elapsedTime, which onResume and onPause keep
 * up to date. Each tick launches a CoinManager activity whose result leads to a delayed video, a
 * server reward request and a result dialog, while overridable flags let subclasses switch
 * optional features on or off.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import install.AppDescriptor;

import callback.ActivityCallback;

import ads.sdk.AdSdk;

import ads.feed.VideoAdListener;
import ads.feed.AdPayload;
import ads.feed.VideoConfig;
import ads.feed.VideoTools;

import app.analytics.EventReporter;

import app.checkin.CoinManager;
import app.checkin.UserInfoHelper;

import support.ApiCallbackDefaults;
import app.util2.StringDecryptor;

import privalix.ReceiverCompat;

import util.AdNavigator;
import app.calendar.AdTypeRouter;
import util.AppInfo;
import app.calendar.AppStateHelper;
import app.calendar.OverlayGuard;
import util.PackageChecker;
import app.calendar.ToastUtil;

import setup.ResultCallback;

import preload.AdPreloader;

import remote.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.core.base.reward.RewardFlow;
import app.reward.ui.VideoRewardActivity;
import app.core.base.tab.TabConfig;
import app.ad.loader.helper.AdHelper;
import app.reward.result.RewardResultDialog;
import app.reward.model.CheckinConfig;
import app.download.model.DownloadRecord;
import app.download.model.DownloadRecordList;
import app.wechat.sdk.SdkInitializer;
import app.http.request.HttpRequest;
import app.sdk.base.splash.SplashAdManager;
import app.sdk.core.splash.base.SplashActivity;
import ad.feed.view.ModulePagerView;
import drama.DramaManager;

import app.config.SettingsConfig;

/**
 * Subclasses supply getLayoutId. The ActivityCallback methods onFinish and onAdEvent are what
 * reveal the content once the splash flow ends.
 */
abstract public class VideoAdActivity extends FragmentActivity implements ActivityCallback {
    private static final String TAG = VideoAdActivity.class.getSimpleName();

    private FinishBroadcast finishReceiver;

    /**
     * Created in the instance initializer, so it exists before onCreate. The refresh timer, the
     * delayed video, the app-list polling and the SDK sync all post to it.
     */
    private final Handler handler;
    /**
     * Apps from the latest list that were not installed at fetch time. checkPendingApps consumes
     * them, reporting at most one per run.
     */
    private List<DownloadRecord> pendingApps;
    /**
     * Created once and then reused, so onDestroy and onReportResult can remove exactly the
     * instance that was posted.
     */
    private Runnable pendingRunnable;

    private ViewGroup contentContainer;
    public ModulePagerView pagerView;
    /**
     * Set in onCreate and stays null for a non-root instance, which is why refreshAd checks it.
     */
    public WeakReference<VideoAdActivity> selfRef;

    public boolean firstResume = true;         // 首次onResume标识
    private boolean skipNextInit;                // 跳过下次页面内容初始化
    public long startTime;                      // 自动刷新时间开始
    private long elapsedTime;                     // 自动刷新时间记录
    private Runnable refreshRunnable;                // 自动刷新排队
    private long lastBackPressTime;               // 上次后退时间
    /**
     * Shared by refreshAd's launch and by the match in onActivityResult.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Counts tab clicks since the last onTabIntervalReached call, and is reset to 0 when it
     * reaches the tab's interval.
     */
    private int tabClickCount = 0;
    /**
     * Starts true, so FLAG_SECURE is not forced until the OverlayGuard callback reports false.
     */
    private boolean secureFlagSuppressed = true;
    private boolean autoRefreshEnabled = true;
    /**
     * Set only by sendFirstLaunchStats. Until it is true, onResume skips the timer and the user
     * refresh.
     */
    public boolean firstLaunchDone;
    /**
     * Becomes true on the first onFinish. sendFirstLaunchStats does nothing before that.
     */
    private boolean tabsReady;

    /**
     * Finishes its activity, with no transition animation, when it receives an intent whose action
     * equals ACTION_FINISH. The activity is held weakly, so the registration does not keep it
     * alive.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_FINISH = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action is ignored.
            if (intent == null || !ACTION_FINISH.equals(intent.getAction())) {
                return;
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * The filter's action is decrypted separately from ACTION_FINISH, and onReceive acts only when
     * the two are equal. selfRef must already be set, which holds because onCreate assigns it
     * before initContent.
     */
    private void registerFinishReceiver() {
        String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        IntentFilter filter = new IntentFilter(action);
        finishReceiver = new FinishBroadcast(selfRef.get());
        ReceiverCompat.registerReceiver(selfRef.get(), finishReceiver, filter, false);
    }

    /**
     * Unregisters only when a receiver was created. The result of the decrypt call is not used.
     */
    private void unregisterFinishReceiver() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs after the content becomes visible, because showContent posts it to the container.
     */
    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void initAdSdk() {
        SdkInitializer.getInstance().syncLoginInfo(getApplicationContext());
    }

    /**
     * One timer tick. It launches the CoinManager activity for REQUEST_CODE, clears the counted
     * time and starts a new minute from now, so ticks repeat about every 60 s while the activity
     * is resumed.
     */
    private void refreshAd() {
        if (selfRef == null) {
            return;
        }
        CoinManager.getInstance().launchActivityForResult(selfRef.get(), REQUEST_CODE);
        elapsedTime = 0L;
        startTime = System.currentTimeMillis();
        scheduleRefresh();
    }

    /**
     * The delay is 60 000 ms minus elapsedTime, but never below 0. With elapsedTime 45 000 the
     * tick comes 15 000 ms later, and with 70 000 it comes at once. A startTime of 0 (never
     * started, or cleared by requestVideoReward) also fires at once.
     */
    private void scheduleRefresh() {
        // Cancelling first means repeated calls from onResume or setAutoRefresh leave only one
        // tick pending.
        cancelScheduledRefresh();
        if (refreshRunnable == null) {
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshAd();
                }
            };
        }

        long delayMillis;
        if (startTime != 0) {
            delayMillis = Math.max(0, 1000 * 60 - elapsedTime);
        } else {
            delayMillis = 0;
        }
        handler.postDelayed(refreshRunnable, delayMillis);
    }

    private void cancelScheduledRefresh() {
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * A true flag under the first decrypted extra only re-enables through enabledLiveData.
     * Otherwise it reads the reward amount (default 0) and the unit, opens VideoRewardActivity
     * with formatted text and shows the video 2 s later. Other request codes, non-OK results and
     * null data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            boolean completed = data.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            if (completed) {
                CoinManager.getInstance().enabledLiveData.setValue(true);
                return;
            }
            float rewardNum = data.getFloatExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0F);
            String unit = data.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Posted before startActivity, but it runs 2 s after the reward screen has been
            // started.
            handler.postDelayed(() -> showVideoAd(rewardNum, unit), 2_000L);
            Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
            // 0x00010000 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            intent.addFlags(0x00010000);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            rewardNum, unit
                    ));
            startActivity(intent);

            RewardFlow.dispatch(selfRef.get());
        }
    }

    /**
     * Only a completed video loads the menu items, binds the pager and sends the first-launch
     * statistic. False does nothing.
     */
    private void onAdRewarded(boolean reward) {
        if (reward) {
            CoinManager.getInstance().loadMenuItems(this);
            bindPagerListener();
            sendFirstLaunchStats();
        }
    }

    /**
     * When the config marks no video for newcomers, the reward is requested directly. Otherwise
     * the fullscreen setting picks the title and compact mode. A finished video requests the
     * reward, any other outcome re-enables, and the event is reported only when the current tag
     * matches.
     */
    private void showVideoAd(float rewardNum, String unit) {
        CheckinConfig cconfig = CoinManager.getInstance().getPageLiveData().getValue();
        if (cconfig != null && cconfig.isNoVideo4NewCommer()) {
            requestVideoReward(rewardNum, unit);
            return;
        }

        final boolean fullscreen = cconfig != null && cconfig.isShowFullScreenVideo();
        VideoConfig vConfig = new VideoConfig()
                .setTitle(fullscreen ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setCompact(fullscreen)
                .setAutoPlay(false);
        AdHelper.loadVideo(selfRef.get(), vConfig, new VideoAdListener() {
            // description received when the video was shown
            public String shownDesc;

            @Override
            public void onResponse(boolean done, String adDesc) {
                if (done) {
                    requestVideoReward(rewardNum, unit);
                } else {
                    CoinManager.getInstance().enabledLiveData.setValue(true);
                }
                // reportAdEvent does nothing unless canSendRequest is overridden to return true.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(StringDecoder.getCurrentTag())) {
                    reportAdEvent(adDesc, shownDesc);
                }
            }

            @Override
            public void onVideoSkip() {
                // A skipped video registers this same listener with VideoTools.
                VideoTools.bindObserver(this);
            }

            @Override
            public void onVideoShow(String desc) {
                // Kept so onResponse can pass the description from the show event to
                // reportAdEvent.
                shownDesc = desc;
                AdTypeRouter.route(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Defaults to true. It gates the OverlayGuard registration in onFinish and the flag forcing in
     * onWindowAttributesChanged.
     */
    public boolean isFlagSecureEnabled() {
        return true;
    }

    /**
     * Returns null before showContent has built the pager.
     */
    public IQfqModule getCurrentModule() {
        if (pagerView != null) {
            return pagerView.getModuleAt(pagerView.getCurPageIndex());
        }
        return null;
    }

    /**
     * onResume also reads this flag, so false keeps the timer off across later resumes.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        autoRefreshEnabled = autoRefresh;
        if (autoRefreshEnabled) {
            scheduleRefresh();
        } else {
            cancelScheduledRefresh();
        }
    }

    public void startAutoRefresh() {
        setAutoRefresh(true);
    }

    /**
     * initContent inflates this layout. Its first child ViewGroup, if present, hosts the pager.
     */
    public abstract int getLayoutId();

    /**
     * Runs at most once, and only after tabsReady. It stores false under a decrypted preference
     * key and sends a statistic. onFinish calls it when pages exist, and onAdRewarded calls it
     * after a completed video.
     */
    public void sendFirstLaunchStats() {
        if (!tabsReady || firstLaunchDone) {
            return;
        }
        firstLaunchDone = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * Defaults to false. Returning true makes onFinish start the app-list polling.
     */
    public boolean isAdEnabled() {
        return false;
    }

    /**
     * Called when the splash flow ends. If onAdEvent has already shown the content (skipNextInit),
     * the pager is not rebuilt. The skip is cleared either way, so a later call shows the content
     * again.
     */
    @Override
    public void onFinish(int position) {
        if (!skipNextInit) {
            showContent();
        }
        skipNextInit = false;
        tabsReady = true;
        if (pagerView != null) {
            if (pagerView.getPageSize() > 0) {
                sendFirstLaunchStats();
            }
            pagerView.setOnTabSelectedListener(index -> onTabSelected(index));
        }

        if (isAdEnabled()) {
            requestAppList();
        }

        // The SDK login sync runs 200 ms after the content is handled.
        handler.postDelayed(() -> initAdSdk(), 200L);
        if (isPreloadEnabled()) {
            preloadInterstitial();
        }

        if (isFlagSecureEnabled()) {
            // OverlayGuard receives the current window attributes. Its callback updates
            // secureFlagSuppressed, which the next attribute change reads.
            OverlayGuard.observe(getWindow().getAttributes(), suppressed -> setSecureFlagSuppressed(suppressed));
        }
    }


    public boolean isPreloadEnabled() {
        return false;
    }

    public boolean shouldShowInterstitial() {
        return true;
    }

    private void onTabSelected(int index) {
        onTabChange(index);
    }

    /**
     * Hides the keyboard on every tab change. Tab clicks are counted only while the user is logged
     * in.
     */
    public void onTabChange(int index) {
        KeyboardUtils.hideSoftInput(selfRef.get());

        if (AppStateHelper.isLoggedIn()) {
            StringDecoder.addTabCallback(tab -> onTabClick(tab));
        }
    }

    public boolean isLoginRequired() {
        return false;
    }

    /**
     * Empty by default. Called each time the click count reaches the clicked tab's interval.
     */
    public void onTabIntervalReached() {
    }

    public boolean shouldReportResume() {
        return true;
    }

    /**
     * Needs pagerView to be non-null, which holds only after showContent.
     */
    public void bindPagerListener() {
        pagerView.init(this);
        // The tabs are known now: the drama flags (drama home, verify drama, member theater sources) follow them.
        DramaManager.getInstance().initDramaHome(pagerView);
    }

    /**
     * With an interval of 3, the third and sixth clicks call onTabIntervalReached. An interval of
     * 0 or less never counts.
     */
    private void onTabClick(TabConfig tab) {
        if (tab != null) {
            int interval = tab.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    onTabIntervalReached();
                }

            }
        }
    }

    /**
     * Public entry point that forwards a video outcome to onAdRewarded.
     */
    public void notifyVideoFinished(boolean completed) {
        onAdRewarded(completed);
    }

    public void preloadInterstitial() {
        AdSdk.getNetworkClient().loadInterstitial(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Builds a new pager on every call, removes ModulePagerView children added earlier, adds the
     * new pager at full size and registers an ApiCallbackDefaults with the SDK. showContent can
     * run from both onAdEvent and onFinish, so older pagers are removed before the new one is
     * added.
     */
    private void setupPager() {
        pagerView = new ModulePagerView(selfRef.get());
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentContainer.getChildAt(i) instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerView.setLayoutParams(lp);
        contentContainer.addView(pagerView);
        SdkInitializer.getInstance().addCallback(new ApiCallbackDefaults(this));
    }

    /**
     * Returns true only when the path is found in a non-empty pager, and switches to that page.
     */
    public boolean selectPageById(String modulePath, String name) {
        if (pagerView == null || pagerView.getPageSize() == 0) return false;
        int targetIndex = pagerView.indexOfUrl(modulePath);
        if (targetIndex != -1) {
            pagerView.setCurPage(targetIndex);
            return true;
        } else return false;
    }

    /**
     * First tries a pager page by name, returning true only for a valid page other than the
     * current one. Otherwise one of three decrypted names maps to a SettingsConfig whose title is
     * the user tag plus a suffix, and the method navigates to it. An unknown name leaves the title
     * empty and returns false.
     */
    public boolean selectPageByName(String name) {
        if (pagerView != null) {
            int position = pagerView.getModulePosition(name);
            if (position >= 0 && position < pagerView.getPageSize() && position != pagerView.getCurPageIndex()) {
                pagerView.setCurPage(position);
                return true;
            }
        }

        SettingsConfig config = new SettingsConfig();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {
            config.setAlias(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setTitle(UserInfoHelper.getUserTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {
            config.setAlias(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTitle(UserInfoHelper.getUserTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(name)) {
            config.setTitle(UserInfoHelper.getUserTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        }

        if (!TextUtils.isEmpty(config.getTitle())) {
            AdNavigator.navigate(selfRef.get(), config);
            return true;
        }
        return false;
    }

    private void setSecureFlagSuppressed(boolean secureFlagSuppressed) {
        this.secureFlagSuppressed = secureFlagSuppressed;
    }

    /**
     * Registers as the splash listener before launching the splash, so onFinish and onAdEvent
     * reach this activity. Runs at creation, and again on a resume while the content is still
     * hidden.
     */
    public void refreshConfig() {
        SplashAdManager.getInstance().addListener(selfRef.get());
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SplashAdManager.launchSplash(selfRef.get());
    }

    /**
     * Posts the reward request to the detail URL. An error re-enables through enabledLiveData. On
     * success it reads a card count (0 if the key is missing), sends statistics, shows the result
     * dialog and stores false in MMKV.
     */
    public void requestVideoReward(float rewardNum, String unit) {
        HttpRequest.newPost()
                .setUrl(UserInfoHelper.getDetailText())
                .setPath(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int httpStateCode, String errorCode, String errorMsg) {
                        super.onError(httpStateCode, errorCode, errorMsg);
                        CoinManager.getInstance().enabledLiveData.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Runs on success and on failure. A zero startTime makes the next
                        // scheduleRefresh fire at once.
                        startTime = 0;
                    }

                    @Override
                    public void onSuccess(JSONObject JsonObject) {
                        super.onSuccess(JsonObject);
                        int cardCount = 0;
                        try {
                            cardCount = JsonObject.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cardCount)
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .send();

                        showAdDialog(rewardNum, unit);
                        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    }
                });
    }

    /**
     * The label is a format string filled with the amount, and the caption is the unit. Dismissing
     * the dialog re-enables through enabledLiveData.
     */
    public void showAdDialog(float money, String web) {
        AdPayload payload = new AdPayload()
                .setAdUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .setVersion(3)
                .setLabel(String.format(Locale.ENGLISH,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        money)
                )
                .setCaption(web)
                .setVisible(true);

        RewardResultDialog.launch(selfRef.get(), payload, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dialog -> CoinManager.getInstance().enabledLiveData.setValue(true));
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Builds the pager and makes the container visible. It then sets the window background to
     * transparent after the post, starts the CoinManager activity when shouldShowInterstitial is
     * true, and starts the preloader.
     */
    public void showContent() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        setupPager();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(() -> makeWindowTransparent());
        if (shouldShowInterstitial()) {
            CoinManager.getInstance().launchActivity(selfRef.get());
        }

        AdPreloader.getInstance().preload(selfRef.get(), false);
    }

    /**
     * The container is the content view's first child if that child is a ViewGroup, otherwise the
     * content view itself. It is found before the splash is launched, because showContent reads
     * it. The login callback sends a statistic only for a non-empty user id.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup contentView = findViewById(Window.ID_ANDROID_CONTENT);
        if (contentView.getChildCount() > 0) {
            View child = contentView.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }

        if (contentContainer == null) {
            contentContainer = contentView;
        }

        SdkInitializer.getInstance().addCallback(new ResultCallback() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onLoginSuccess(String userId) {
                if (!StringUtils.isEmpty(userId)) {
                    QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userId)
                            .send();
                }
            }
        });

        refreshConfig();
        // Stays invisible until showContent runs after the splash, or until a resume sees it still
        // hidden.
        contentContainer.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }

    /**
     * An instance that is not the task root finishes at once, without selfRef or content, so no
     * second host is built in the same task.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) {
            finish();
            return;
        }
        selfRef = new WeakReference<>(this);
        initContent(savedInstanceState);
    }

    /**
     * skipNextInit tells the next onFinish not to rebuild the pager. The content is shown here
     * right away.
     */
    @Override
    public void onAdEvent(String event, String unit, String extra) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        skipNextInit = true;

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(StringDecoder.getCurrentTag())) {
            reportAdEvent(unit, extra);
        }

        showContent();
    }

    /**
     * On resumes after the first, the splash is launched again if the content is still hidden and
     * SplashActivity is not running. A running timer restarts its current period from now, and
     * elapsedTime keeps the time already counted.
     */
    @Override
    public void onResume() {
        super.onResume();

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.running) {
            refreshConfig();
        }
        firstResume = false;
        if (startTime != 0) {
            startTime = System.currentTimeMillis();
        }

        if (!firstLaunchDone) {
            return;
        }
        if (autoRefreshEnabled) {
            scheduleRefresh();
        }

        if (shouldReportResume()) {
            CoinManager.getInstance().fetchUserExt();
        }

        if (isLoginRequired()) {
            CoinManager.getInstance().loadUser();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelScheduledRefresh();

        // Adds the resumed period to the count. If the activity resumed at 10 000 and paused at 40
        // 000, 30 000 is added, and the next resume waits the remaining 30 000 ms.
        elapsedTime += System.currentTimeMillis() - startTime;
    }

    /**
     * Stops once the activity is destroyed or finishing. After a response it either schedules
     * checkPendingApps or, when nothing is pending, requests the list again after the same delay.
     */
    public void requestAppList() {
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        HttpRequest.get(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send(new HttpRequest.JsonCallback<DownloadRecordList>(DownloadRecordList.class) {
            @Override
            public void onSuccess(DownloadRecordList JsonObject) {
                super.onSuccess(JsonObject);

                if (JsonObject == null) {
                    return;
                }

                List<DownloadRecord> list = JsonObject.list;
                // A zero awakenSeconds falls back to 180, so the delay becomes 180 000 ms.
                if (JsonObject.awakenSeconds == 0) {
                    JsonObject.awakenSeconds = 180;
                }
                final int awaken = JsonObject.awakenSeconds * 1000;
                if (list != null && !list.isEmpty()) {
                    // Walks backwards so that remove(i) does not shift records not yet visited.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (PackageChecker.isInstalled(getApplicationContext(), list.get(i).Package)) {
                            list.remove(i);
                        }
                    }

                    if (list.size() > 0) {
                        if (pendingApps == null) {
                            pendingApps = new ArrayList<>();
                        }

                        pendingApps.clear();
                        pendingApps.addAll(list);
                        // The runnable captures the awaken value from the first response, and
                        // later responses reuse it.
                        if (pendingRunnable == null) {
                            pendingRunnable = () -> checkPendingApps(awaken);
                        }

                        handler.postDelayed(pendingRunnable, awaken);
                    }
                }

                if (pendingApps == null || pendingApps.isEmpty()) {
                    handler.postDelayed(() -> retryRequest(), awaken);
                }
            }

            private void retryRequest() {
                requestAppList();
            }

            // While the app is in the background, it only reschedules itself. Otherwise it removes
            // each visited record and stops after reporting the first one not installed. For
            // example, [A installed, B not, C] removes A, reports and removes B, and keeps C. A
            // list emptied without a report leads to a fresh request.
            private void checkPendingApps(int awaken) {
                if (VideoAdActivity.this.isDestroyed() || VideoAdActivity.this.isFinishing()) {
                    return;
                }

                boolean requested = false;
                boolean needCheckAgain;
                if (!AppInfo.isInForeground(getApplicationContext())) {
                    handler.postDelayed(pendingRunnable, awaken);
                    return;
                }

                try {
                    // each visited record is dropped; at most one not-installed app is reported per check
                    Iterator<DownloadRecord> iterator = pendingApps.iterator();
                    while (iterator.hasNext() && !requested) {
                        DownloadRecord record = iterator.next();
                        if (!PackageChecker.isInstalled(getApplicationContext(), record.Package)) {
                            requested = true;
                            AppDescriptor e = new AppDescriptor();
                            e.name = record.Name;
                            e.fileAddress = record.File_Address;
                            e.packageName = record.Package;
                            EventReporter.report(selfRef.get(), e, status -> onReportResult(status));
                        }
                        iterator.remove();
                    }

                    needCheckAgain = pendingApps.isEmpty();
                } catch (Exception e) {
                    // Any failure while walking the list ends this run without scheduling another.
                    return;
                }

                if (!requested && needCheckAgain) {
                    handler.postDelayed(() -> retryCheck(), awaken);
                    return;
                }

                handler.postDelayed(pendingRunnable, awaken);
            }

            private void retryCheck() {
                requestAppList();
            }

            // A status of -1 runs the check again at once. The queued copy is removed first, so
            // only one stays pending.
            private void onReportResult(int reportResult) {
                if (reportResult == -1) {
                    handler.removeCallbacks(pendingRunnable);
                    handler.post(pendingRunnable);
                }
            }
        });
    }

    /**
     * Does nothing for an empty id or when canSendRequest is false, which is the default.
     * Otherwise it posts the id and the extra info, with empty strings for empty extra info.
     */
    public void reportAdEvent(String adId, String extraInfo) {
        if (TextUtils.isEmpty(adId) || !canSendRequest()) {
            return;
        }
        HttpRequest.post(UserInfoHelper.getDetailText(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1)
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                TextUtils.isEmpty(adId) ? "" : adId,
                                TextUtils.isEmpty(extraInfo) ? "" : extraInfo)
                )
                .send(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    public boolean canSendRequest() {
        return false;
    }

    /**
     * Adds FLAG_SECURE to any attribute change that lacks it, while enabled and not suppressed.
     * The params are changed in place after super.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (isFlagSecureEnabled() && !secureFlagSuppressed && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    @Override
    public void onDestroy() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The receiver and the pending app check are removed before super.onDestroy.
        unregisterFinishReceiver();
        if (pendingRunnable != null && handler != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        super.onDestroy();
    }

    /**
     * The first press shows a toast. A second press within 1 s moves the task to the background
     * instead of finishing. Presses at 0 and 800 ms send the task to the background, while presses
     * at 0 and 1 500 ms show two toasts.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1_000L) {
            ToastUtil.showShort(selfRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }
}
