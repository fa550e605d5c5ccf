/*
 * Abstract full-screen launch Activity that, when PrivacyActivity.requireAgreement returns true,
 * starts SDK initialization and a 1→99 progress animation, then loads a splash ad into
 * splashContainer. The SDK's result comes back through notifyLoadResult, which is posted to the UI
 * thread. A success starts loadSplash; a failure shows or hides the WeChat login button. Ad
 * callbacks then hand off to the base splash activity or finish through
 * SplashAdManager.finishLaunch. If the animation ends with the SDK state inactive and nothing
 * loaded, it retries up to AutoRetryTimes, then shows an error that makes the progress area a
 * manual retry button.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.sdk.core.R;

import app.wechat.sdk.SdkInitializer;

import app.sdk.base.splash.PrivacyActivity;
import app.sdk.base.splash.SplashAdManager;
import app.sdk.base.splash.SplashConfig;

import account.AccountStore;

import privalix.AdManagerHolder;

import app.guide.AdPresenter;

import setup.BundleNullable;
import setup.ResultCallback;

import callback.ActivityCallback;

import app.util2.StringDecryptor;

import listener.AdPool;

import user.AccountInfo;

import app.calendar.AppStateHelper;
import util.LoginRefresher;
import app.calendar.StatusBarHelper;
import app.calendar.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 闪屏页基类
 *
 * <p>封装内容：
 * <ul>
 *   <li>进度动画：1→99%，根据配置显示加载提示语</li>
 *   <li>广告加载回调</li>
 *   <li>超时重试：最多 AutoRetryTimes 次</li>
 *   <li>手动重试：进度条区域可点击</li>
 *   <li>微信登录按钮</li>
 *   <li>底部用户名显示</li>
 *   <li>全局运行标志（running）</li>
 * </ul>
 */
public abstract class SplashActivity extends FragmentActivity {

    // ====================== 抽象方法（子类必须实现）======================

    /** 请求码 70 返回 RESULT_OK 时调用 */
    public abstract void onPrivacyConsented();

    /** 设置 Activity 屏幕方向，子类必须重写 */
    @Override
    public abstract int getRequestedOrientation();

    // ====================== 全局标志 ======================

    /** 闪屏页是否正在运行 */
    public static boolean running = false;

    // ====================== 实例标志 ======================

    private int retryCount = 0;
    /**
     * Set only on a successful load result and never cleared; once true, the animation's end no
     * longer triggers an automatic retry or the error text.
     */
    private boolean adLoaded = false;
    /**
     * Shared by every animator this instance creates. ValueAnimator.cancel fires onAnimationCancel
     * and then onAnimationEnd, so this flag is what stops a deliberate cancel from being treated
     * as a timeout.
     */
    private boolean animationCancelled = false;


    // ====================== 成员变量 ======================

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameText;
    /**
     * Used only when loadSplashAd does not choose the grouped SplashAdManager path.
     */
    private AdPresenter splashLoader;

    public final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Taken from the launch Intent, with a fixed default when the extra is missing or empty.
     * Comparing it with a fixed value decides between progress animation and username, container
     * padding, and the last argument of showSplashAdInGroup.
     */
    public String fromPage;
    public ViewGroup splashContainer;
    /**
     * Weak self-reference passed to privacy and ad calls; it must be set before
     * checkPrivacyAndLoad runs.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Replaced on every startProgressAnimation call; null until the first start.
     */
    public ValueAnimator progressAnimator;
    /**
     * Created lazily once, so repeated initSdkAndLoad calls (retries) register only one callback
     * with SdkInitializer.
     */
    private ResultCallback splashListener;

    /**
     * May be null if the layout lacks the button; onLoadFinished checks for that before use.
     */
    private ImageView wxLoginButton;

    // ====================== 生命周期 ======================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        // The orientation comes from the abstract getter that each subclass supplies.
        setRequestedOrientation(getRequestedOrientation());
        running = true;

        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android only accepts requestWindowFeature before content is set, so these window calls
        // must stay ahead of setContentView.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        // Must be set before checkPrivacyAndLoad below, which dereferences it immediately.
        activityRef = new WeakReference<>(this);

        // Needs the content view, since it looks up every view by id.
        initViews();

        // 获取 fromPage 参数
        fromPage = (getIntent() != null)
                ? getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                : null;
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // Created before checkPrivacyAndLoad, so it exists by the time a load result reaches
        // loadSplashAd.
        splashLoader = new AdPresenter();
        checkPrivacyAndLoad();
    }

    @Override
    public void onDestroy() {
        // hideProgress cancels a running animator, which also sets animationCancelled, so no retry
        // starts after destroy.
        running = false;
        hideProgress();
        super.onDestroy();
    }

    /**
     * Left empty so the back button cannot leave the splash.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is also swallowed at key level, before onBackPressed would be reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String s0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Request 70 is handled only for RESULT_CANCELED (broadcast and finish) or RESULT_OK
        // (refresh login, then the subclass hook); other result codes do nothing.
        if (requestCode == 70) {
            String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (resultCode == RESULT_CANCELED) {
                finishWithBroadcast();
            } else if (resultCode == RESULT_OK) {
                LoginRefresher.refresh(getApplication());
                onPrivacyConsented();
            }
        }
    }

    // ====================== 初始化 ======================

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 进度区域
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        // 初始化登录按钮
        setupLoginViews();

        // With a null config, appNameText stays null and the icon, name and top image keep their
        // layout defaults.
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        if (config != null) {
            // 应用名
            appNameText = findViewById(R.id.tv_app_name);

            // 图标显隐
            ImageView icon = findViewById(R.id.iv_icon);
            if (icon != null) {
                icon.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }

            // APP 名称显隐
            TextView appName = appNameText;
            if (appName != null) {
                // INVISIBLE rather than GONE, so the name keeps its space in the layout even when
                // hidden.
                appName.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            // 顶部图片显隐
            ImageView  topBanner = findViewById(R.id.iv_splash_top);
            if (topBanner != null) {
                // Driven by the same app-name flag as above, but inverted. A true flag shows the
                // name and hides the banner; a false flag does the reverse.
                topBanner.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    // ====================== 隐私检查 + 广告加载 ======================

    public void checkPrivacyAndLoad() {
        // SDK start and the statistics event happen only when this returns true.
        if (PrivacyActivity.requireAgreement(activityRef.get())) {
            initSdkAndLoad(false);
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * Clears container padding unless fromPage equals the fixed value. onAdLoaded later reads
     * bottom padding == 0 as a flag.
     */
    public void loadSplash() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(fromPage)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplashAd();
    }

    /**
     * Adds a new SplashAdManager listener on every call and replaces the AdPresenter listener,
     * then picks one of two loading paths.
     */
    public void loadSplashAd() {
        // 注册完成/失败回调
        SplashAdManager.getInstance().addListener(new ActivityCallback() {
            @Override
            public void onAdEvent(String type, String id, String code) {
                // Any ad event ends the progress display and briefly shows the user name.
                hideProgress();
                showUserName();
            }

            @Override
            public void onFinish(int errorCode) {
                // Finishing closes the splash with a fade in place of the default transition.
                showUserName();
                finish();
                overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        });

        // 广告加载回调
        splashLoader.setListener(new AdPresenter.AdListener() {
            @Override
            public void onAdLoaded(boolean isAdLoaded) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String unused = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isAdLoaded;
                // Hands off to the base splash activity. The third argument is true when
                // loadSplash zeroed the padding, e.g. bottom padding 0 → true.
                app.sdk.base.splash.SplashActivity.start(
                        activityRef.get(), fromPage, splashContainer.getPaddingBottom() == 0, isAdLoaded);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String unused = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg;
                // Failure and close both end the launch through SplashAdManager, with codes 2 and
                // 4 respectively.
                SplashAdManager.getInstance().finishLaunch(2);
            }

            @Override
            public void onAdClosed() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finishLaunch(4);
            }
        });

        // 按配置选择闪屏广告的加载方式
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // The grouped path is used when any one of three is set: the config's original-logic flag,
        // an ad config model, or a splash channel. Otherwise AdPresenter loads with
        // SplashAdManager's timeout.
        if ((config != null && config.isOriginalLogicLoadSplash())
                || AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel() != null
                || AdManagerHolder.appHolder.getAdConfigHolder().getSplashChannel() != null) {
            SplashAdManager.getInstance().showSplashAdInGroup(activityRef.get(), splashContainer, fromPage,
                    !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(fromPage));
        } else {
            splashLoader.showAdWithTimeout(
                    activityRef.get(), fromPage,
                    SplashAdManager.getInstance().getLoadTimeout());
        }
    }

    // ====================== SDK 初始化 ======================

    public void initSdkAndLoad(boolean checkLogin) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The progress animation runs only when fromPage equals the fixed value; any other source
        // shows the user name.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(fromPage)) {
            startProgressAnimation();
        } else {
            showUserName();
        }
        if (splashListener == null) {
            splashListener = new AdPool(this);
            SdkInitializer.getInstance().addCallback(splashListener);
        }
        // A manual retry or any earlier automatic retry always forces refreshLogin. The first pass
        // refreshes only when the SDK state is not active. The manual flag is consumed here, so
        // each click counts once.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            SdkInitializer.getInstance().refreshLogin(getApplication());
        } else if (!SdkInitializer.getInstance().isStateActive()) {
            SdkInitializer.getInstance().refreshLogin(getApplication());
        }
        // Runs on every pass, retries included.
        onSplashStart();
    }

    public abstract void onSplashStart();

    // ====================== 进度动画 ======================

    private void startProgressAnimation() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Cancelling the old animator sets animationCancelled; that flag is cleared again after
        // the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // The animator stops at 99. Only finishProgress sets the bar to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        // Captured once for both listeners and may be null. In the tip branches a null config
        // throws inside the try, and the catch falls back to the built-in format.
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(anim -> {
            int value = (int) anim.getAnimatedValue();
            progressBar.setProgress(value);

            String tips;
            // While the SDK state is active, the tip shows only the percentage.
            if (SdkInitializer.getInstance().isStateActive()) {
                tips = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
            } else {
                // Retry tips take two arguments, count then percent. For example, retry 1 at 42%
                // formats with (1, 42).
                if (retryCount > 0) {
                    String retryFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        tips = String.format(Locale.getDefault(),
                                TextUtils.isEmpty(config.getReloadSplashTips())
                                        ? retryFormat
                                        : config.getReloadSplashTips(),
                                retryCount, value);
                    } catch (Exception e) {
                        // Reached when a configured format does not fit its arguments or config is
                        // null. It uses the built-in format with the same arguments.
                        tips = String.format(Locale.getDefault(), retryFormat, retryCount, value);
                    }
                } else {
                    String loadFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    try {
                        tips = String.format(Locale.getDefault(),
                                TextUtils.isEmpty(config.getLoadSplashTips())
                                        ? loadFormat
                                        : config.getLoadSplashTips(),
                                value);
                    } catch (Exception e) {
                        tips = String.format(Locale.getDefault(), loadFormat, value);
                    }
                }
            }
            // Runs on every frame, so the tip text follows the current percentage.
            statusText.setText(tips);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An active SDK state fills the bar. Otherwise the retry or error step runs only
                // for a natural end: not cancelled and nothing loaded.
                if (SdkInitializer.getInstance().isStateActive()) {
                    finishProgress();
                } else if (!animationCancelled && !adLoaded) {
                    // With AutoRetryTimes 2, retryCount goes 0→1, then 1→2; the third natural end
                    // shows the error and resets to 0. A null config goes straight to the error.
                    if (config != null && retryCount < config.getAutoRetryTimes()) {
                        retryCount++;
                        // Starts a fresh pass; with the animation-enabled fromPage this builds a
                        // new animator.
                        initSdkAndLoad(true);
                    } else {
                        showLoadError();
                        // Reset so that after a manual retry the tips use the first-load format
                        // again.
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A positive configured timeout is used as milliseconds; zero, negative or a missing
        // config gives 15000 (15 s).
        long duration = (config != null && config.getLoadSplashTimeout() > 0)
                ? config.getLoadSplashTimeout()
                : 15_000;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start, so the cancel of the previous animator above does not suppress
        // retries for this one.
        animationCancelled = false;
    }

    private void finishProgress() {
        // 仅在状态为 3 时将进度置满
        if (SdkInitializer.getInstance().getState() != 3) {
            return;
        }
        // Cancelling here sets animationCancelled, so the end callback does not start a retry.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The only place the bar reaches 100.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Also suppresses automatic retry: the cancel marks the animation as cancelled before the area
     * is hidden.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    // ====================== 微信登录 ======================

    private void setupLoginViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Evaluated once at setup; the click listener keeps this value.
        boolean privacyChecked = isPrivacyAgreed();
        CheckBox wxAgreementCheckbox = findViewById(R.id.cb_privacy);
        // The checkbox is shown only when privacy is agreed; otherwise it keeps its layout
        // visibility.
        if (privacyChecked && wxAgreementCheckbox != null) {
            wxAgreementCheckbox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onLoginClicked(privacyChecked, wxAgreementCheckbox, v));
        }
        // A one-shot preference flag: when set, it marks the splash as shown and is then removed,
        // so it applies once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SdkInitializer.getInstance().getAppInfo().setSplashShown(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // When app info is enabled, padding is cleared on both the top image and the container.
        if (SdkInitializer.getInstance().getAppInfo().isEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }


    /**
     * Always runs on the UI thread, through postLoadResult.
     */
    private void onLoadFinished(boolean success) {
        if (success) {
            // Set first so the running animation's end will not schedule a retry.
            adLoaded = true;
            if (canShowAd()) {
                showDefaultStatus();
            } else {
                // With the default canShowAd (false), success loads the splash directly; otherwise
                // showDefaultStatus decides.
                loadSplash();
            }
            // Called after splash loading has been started.
            SdkInitializer.getInstance().onSplashLoaded(getApplicationContext());
        } else {
            // On failure with an active state, the progress view is hidden, the bar is refilled
            // for state 3, and the login button is shown. With an inactive state, the button is
            // hidden.
            if (wxLoginButton != null) {
                if (SdkInitializer.getInstance().isStateActive()) {
                    hideProgress();
                    if (3 == SdkInitializer.getInstance().getState()) {
                        finishProgress();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // Called for both outcomes, after the views have been updated.
        onSplashReady(success);
    }

    /**
     * Runs its checks in order. State 2 stops repeat taps; then come the agreement checkbox, the
     * WeChat app id, the stored account and the logout flag. Only when all pass does it hide the
     * button, remove the account and restart progress.
     */
    private void onLoginClicked(boolean privacyChecked, CheckBox agreementCheckbox, View v) {
        // 状态为 2 时忽略重复点击
        if (SdkInitializer.getInstance().getState() == 2) {
            return;
        }
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
        // The checkbox is enforced only when privacy was agreed at setup and the checkbox exists.
        if (privacyChecked && agreementCheckbox != null && !agreementCheckbox.isChecked()) {
            ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        // Set before the remaining checks; the two failLogin branches report failures through
        // SdkInitializer.
        SdkInitializer.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(SdkInitializer.getInstance().resolveWeChatAppId(getApplicationContext()))) {
            SdkInitializer.getInstance().failLogin(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        // An account must be stored for the resolved app id; without one, login fails.
        if (AccountStore.findAccount(getApplicationContext(),
                SdkInitializer.getInstance().resolveWeChatAppId(getApplicationContext())) == null) {
            SdkInitializer.getInstance().failLogin(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        // When this preference is true, the logout message is shown and nothing else happens.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
            return;
        }
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        // The stored account is removed just before progress restarts; a new animation starts only
        // if none is running.
        AccountStore.removeAccount(getApplicationContext(),
                SdkInitializer.getInstance().resolveWeChatAppId(getApplicationContext()));
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * The broadcast is sent before finishing, on privacy cancel.
     */
    private void finishWithBroadcast() {
        sendBroadcast(new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        finish();
    }

    // ====================== 重试与错误 ======================

    private boolean retryRequested;

    /**
     * True only when the manifest meta-data equals the fixed value and app info is enabled.
     */
    public boolean isPrivacyAgreed() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(getApplicationContext(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                && SdkInitializer.getInstance().getAppInfo().isEnabled();
    }

    /** 加载结果处理完成后调用 */
    public abstract void onSplashReady(boolean adLoaded);

    /** 为 true 时加载成功后走 showDefaultStatus */
    public boolean canShowAd() {
        // Subclasses return true to route success through showDefaultStatus.
        return false;
    }

    /** 广告加载结果回调，在主线程中处理 */
    public void notifyLoadResult(boolean success) {
        // Can be called from any thread; the result is always handled on the UI thread.
        postLoadResult(success);
    }

    private void postLoadResult(boolean success) {
        String unused = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + success;
        runOnUiThread(() -> onLoadFinished(success));
    }

    private void onRetryClicked(View v) {
        // The listener is removed first, so taps during the new attempt cannot start another one.
        progressContainer.setOnClickListener(null);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Makes initSdkAndLoad force a login refresh even when retryCount is 0.
        retryRequested = true;
        initSdkAndLoad(true);
    }

    private void showLoadError() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Stops the animation so it cannot overwrite the error text.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // The configured error text wins; if it is empty or config is null, the overridable
        // getLoadErrorTips is used.
        String tips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // From here on, the whole progress area acts as the manual retry button.
        progressContainer.setOnClickListener(v -> onRetryClicked(v));
    }

    public void showDefaultStatus() {
        // Subclasses may override this; by default it behaves the same as the canShowAd == false
        // path.
        loadSplash();
    }

    public String getLoadErrorTips() {
        // Default error text, used when the config provides none.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void showUserName() {
        BundleNullable appInfo = SdkInitializer.getInstance().getAppInfo();
        // Returns silently with no app info, user display off, or an empty name.
        if (appInfo == null || !appInfo.isUserVisible()) return;
        String userName = AccountInfo.getUserName();
        if (TextUtils.isEmpty(userName)) return;

        TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setVisibility(View.VISIBLE);
        // The format takes the user name and the app version code.
        String format = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), userName, Integer.valueOf(AppStateHelper.getVersionCode()));
        tvUser.setText(format);
        // The name is visible for only 500 ms before hiding again.
        tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
    }

    /** 布局资源 ID */
    public int getLayoutId() {
        // Any replacement layout must provide the view ids looked up in initViews and
        // setupLoginViews.
        return R.layout.activity_qfq_splash;
    }
}
