/*
 * Wires the program at start. It sets the Application and a first AppConfig that has the base URL
 * but no JSON, registers one instance per service interface, installs the notch-aware status bar
 * provider, and then starts the loads. The single UserAccount is registered as both UserSession
 * and AccountService, which is how HttpRequestService finds it for the token and for ext updates.
 * The remote config request starts before the other config holders load.
 */
package app.ad.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.finedrama.rainview.R;

import adapter.interstitial.AccountRepository;
import ads.sdk.ClientApi;
import app.ad.config.AccountService;
import app.ad.config.AdLoader;
import app.ad.config.AdService;
import app.ad.config.ConfigService;
import app.ad.config.PayService;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.config.VideoCacheService;
import app.ad.factory.StatusBarProvider;
import app.ad.factory.StatusBarUtils;
import app.ad.settings.AppConfig;
import app.ads.adapter.AdSdkAdapter;
import app.analytics.EventReporter;
import app.config3.AppConfigManager;
import app.config3.FunctionConfigManager;
import app.config3.WithdrawConfigManager;
import app.risk.CacheApi;
import app.risk.RiskManager;
import privalix.AdManagerHolder;

/**
 * Creates the program's services, registers them with ServiceManager, and starts loading the
 * remote config and the config holders. Called once from the Application's onCreate.
 */
public final class Services {
    private Services() {
    }

    /** The server base URL: the system property app.server.url, else the app_server_url setting. */
    public static String baseUrl(Context context) {
        // When the system property is set it overrides the resource string, although the resource
        // is still read as the default argument.
        return System.getProperty("app.server.url", context.getString(R.string.app_server_url));
    }

    public static void register(Application application) {
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(application);
        // This config has no JSON, so getBaseUrl works before the remote config arrives;
        // RemoteConfigService replaces it after a successful load.
        manager.setConfig(new AppConfig(baseUrl(application), null));
        manager.registerService(RequestService.class, new HttpRequestService());
        UserAccount account = new UserAccount();
        manager.registerService(UserSession.class, account);
        manager.registerService(AccountService.class, account);
        RemoteConfigService config = new RemoteConfigService();
        manager.registerService(ConfigService.class, config);
        manager.registerService(AdService.class, new AppAdService());
        manager.registerService(PayService.class, new GatewayPayService());
        manager.registerService(VideoCacheService.class, new AdVideoCacheService());
        manager.registerService(ClientApi.class, new AccountRepository());
        manager.registerService(AdLoader.class, new AdSdkAdapter());
        manager.registerService(CacheApi.class, new RiskManager());
        // a notched screen's status bar is as high as its cutout
        StatusBarUtils.setProvider(new StatusBarProvider() {
            @Override
            public int getStatusBarHeight(Activity activity) {
                return EventReporter.getNotchHeight(activity);
            }

            @Override
            public boolean isSupported(Activity activity) {
                return EventReporter.hasNotch(activity);
            }
        });
        // The null callback only starts the load: the result goes into ServiceManager's AppConfig
        // and to any subscribers.
        config.refreshConfig(null);
        AdManagerHolder.appHolder.getAdConfigHolder().load();
        FunctionConfigManager.getInstance().load();
        WithdrawConfigManager.getInstance().load();
        AppConfigManager.getInstance().load();
    }
}
