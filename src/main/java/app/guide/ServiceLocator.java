package app.guide;

import adapter.interstitial.RewardVideoAdapter;
import ads.sdk.AdFactory;
import ads.sdk.ApiBridge;
import ads.sdk.ClientApi;
import app.ad.config.ServiceManager;
import app.analytics.ProviderRegistry;
import app.analytics.SessionApi;
import app.risk.CacheApi;

/**
 * AdSdk 对外提供的各项服务的实现；账户与风控取自 ServiceManager 的注册
 * The implementations of the services that AdSdk hands out; the account and risk services come from ServiceManager.
 */
public final class ServiceLocator {

    private static final AdFactory AD_FACTORY = new RewardVideoAdapter();

    private ServiceLocator() {
    }

    public static AdFactory getDefaultStore() {
        return AD_FACTORY;
    }

    /** 账户：以 ClientApi 注册在 ServiceManager 的实现（AccountRepository） */
    public static ClientApi getDefaultApi() {
        return ServiceManager.getInstance().getService(ClientApi.class);
    }

    /** 风控：以 CacheApi 注册在 ServiceManager 的实现（RiskManager） */
    public static CacheApi getCacheApi() {
        return ServiceManager.getInstance().getService(CacheApi.class);
    }

    /** 没有实现 ApiBridge 的类，代码也不调用它的成员 */
    public static ApiBridge getApiBridge() {
        return null;
    }

    public static SessionApi getSessionApi() {
        return ProviderRegistry.getPrimaryProvider();
    }
}
