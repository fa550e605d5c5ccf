/*
 * Loads a KS tube page object in the background, then pages through its channels and hands the
 * gathered list to KsTubeConvertTask. doInBackground builds the scene from the callback's scene id
 * and a tube parameter carrying the user id and name from the account service. onSuccess starts
 * loadTubePages at page 1 with size 30. When paging ends, it starts conversion only on success and
 * destroys the page object in every case.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import app.ad.config.ServiceManager;

import java.util.ArrayList;
import java.util.List;

class KsTubeLoadTask extends ThreadUtils.SimpleTask<KsTubePage> {

    KsDramaUpdateCallback dramaCallback;

    KsTubeLoadTask(KsDramaUpdateCallback dramaCallback) {
        this.dramaCallback = dramaCallback;
    }

    @Override
    public KsTubePage doInBackground() {
        final KsScene scene = new KsScene.Builder(dramaCallback.sceneId).build();
        KSTubeParam tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false);
        KSTubeParam param = tubeParam.setUserId(ServiceManager.getAccountService().getUserInfo().userId)
                .setUserName(ServiceManager.getAccountService().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        KsTubePage tubePage = null;
        final KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        // With no load manager the task returns null; loadTubePages then reports false at once,
        // and no conversion runs.
        if (mLoadManager != null) {
            tubePage = mLoadManager.loadTubePage(scene, param);
        }

        return tubePage;
    }

    @Override
    public void onSuccess(final KsTubePage tubePage) {

        // loadTubePages fills this list across pages, and the convert task receives it only after
        // the final callback.
        final List<KSTubeChannelData> list = new ArrayList<>();

        dramaCallback.updater.loadTubePages(tubePage, 1, 30, list, new CollectionUtils.Closure<Boolean>() {
            @Override
            public void execute(int index, Boolean success) {
                if (success) {
                    ThreadUtils.executeBySingle(new KsTubeConvertTask(KsTubeLoadTask.this, dramaCallback.sourceType, list));
                }
                // The page object is destroyed after conversion is submitted; the convert task
                // works from list, not from the page.
                if (tubePage != null) {
                    tubePage.destroy();
                }

                String msg = "updateKsDrama loadDrama result:" + success;
            }
        });
    }


}
