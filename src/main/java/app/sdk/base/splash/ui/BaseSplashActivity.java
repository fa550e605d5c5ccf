package app.sdk.base.splash.ui;

/**
 * The name under which the splash screens of {@code app.sdk.base.splash} (DefaultSplashActivity, PrivacyActivity)
 * reach the splash base, {@link app.sdk.core.splash.base.SplashActivity}.
 */
public abstract class BaseSplashActivity extends app.sdk.core.splash.base.SplashActivity {
}
