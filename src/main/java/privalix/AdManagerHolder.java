package privalix;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.ad.sdk.config.model.AdConfigResponse;
import app.ads.sdk.core.bean.RewardSettings;
import app.ads.sdk.core.bean.SplashChannel;

/**
 * Holds the ad config (the channels, ids and priorities that AdSelector picks from), loaded from
 * the server path config/ad at start.
 */
public final class AdManagerHolder {
    public static final AppHolder appHolder = new AppHolder();

    private AdManagerHolder() {
    }

    public static final class AppHolder {
        private final AdConfigHolder adConfigHolder = new AdConfigHolder();

        public AdConfigHolder getAdConfigHolder() {
            return adConfigHolder;
        }
    }

    public static final class AdConfigHolder {
        private AdConfigResponse.AdConfigModel configModel;

        /** Fetches the ad config; until it arrives (or when it fails) the model is null. */
        public void load() {
            RequestBuilder.ofGetUrl(ServiceManager.getInstance().getBaseUrl(), "config/ad")
                    .execute(new RequestService.RequestCallback<AdConfigResponse>() {
                        @Override
                        public Class<AdConfigResponse> getClazz() {
                            return AdConfigResponse.class;
                        }

                        @Override
                        public void onSuccess(AdConfigResponse response) {
                            configModel = response.getModel();
                        }
                    });
        }

        public AdConfigResponse.AdConfigModel getConfigModel() {
            return configModel;
        }

        /** The splash cache config: the server's ad config carries none. */
        public SplashChannel getSplashChannel() {
            return null;
        }

        /** The reward cache config: the server's ad config carries none. */
        public RewardSettings getRewardSettings() {
            return null;
        }
    }
}
