/*
 * Runs the DP source update once the server asks for it. update() requests all dramas and routes
 * the answer through DpDramaLoadCallback, which later reads updater and sourceType from this
 * object.
 */
package app.ellatia.update;

import com.bytedance.sdk.dp.DPSdk;

//穿山甲 剧源更新
class DpDramaUpdateCallback implements EllatiaSourceUpdater.UpdateCallback {
    EllatiaSourceUpdater updater;

    String sourceType;

    DpDramaUpdateCallback(EllatiaSourceUpdater updater, String sourceType) {
        this.updater = updater;
        this.sourceType = sourceType;
    }

    @Override
    public void update() {
        DPSdk.factory().requestAllDrama(1, 0, true, new DpDramaLoadCallback(DpDramaUpdateCallback.this));
    }

    @Override
    public void onNoUpdate() {

    }
}
