package session;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.ad.config.ServiceManager;

/**
 * What the KS drama screens share in one run: the KS content id that the home modules were
 * configured with, and the KS content pages built for them.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private long ksContentId;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public long getKsContentId() {
        return ksContentId;
    }

    public void setKsContentId(long ksContentId) {
        this.ksContentId = ksContentId;
    }

    public Context getContext() {
        return ServiceManager.getInstance().getApplication();
    }

    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }

    public KsContentPage createContentPage(KsScene scene) {
        return KsAdSDK.getLoadManager().loadContentPage(scene);
    }

    public KsFeedPage createFeedPage(KsScene scene) {
        return KsAdSDK.getLoadManager().loadFeedPage(scene);
    }
}
