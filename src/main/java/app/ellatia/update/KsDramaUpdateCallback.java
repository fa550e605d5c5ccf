/*
 * Holds what the KS chain needs, namely the updater, the scene id and the source type. update()
 * starts a KsTubeLoadTask on the single-thread executor, and that task reads these fields back
 * through its dramaCallback.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.ThreadUtils;

//ks剧源更新回调
class KsDramaUpdateCallback implements EllatiaSourceUpdater.UpdateCallback {

    EllatiaSourceUpdater updater;
    long sceneId;
    String sourceType;

    KsDramaUpdateCallback(EllatiaSourceUpdater updater, long sceneId, String sourceType) {
        this.updater = updater;
        this.sceneId = sceneId;
        this.sourceType = sourceType;
    }

    @Override
    public void update() {
        ThreadUtils.executeBySingle(new KsTubeLoadTask(KsDramaUpdateCallback.this));
    }

    @Override
    public void onNoUpdate() {

    }
}
