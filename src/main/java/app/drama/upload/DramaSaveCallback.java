/*
 * Reports the result of saving one drama and its episodes back to the activity. It takes the
 * activity, index and title from the DramaEpisodeCallback that created it. The success message
 * gives only the title, and the failure message adds the number and the failure text.
 */
package app.drama.upload;

import org.json.JSONObject;

import app.ad.config.RequestService;

public class DramaSaveCallback implements RequestService.RequestCallback<JSONObject> {

    final DramaEpisodeCallback episodeCallback;

    public DramaSaveCallback(DramaEpisodeCallback callback) {
        this.episodeCallback = callback;
    }

    @Override
    public Class<JSONObject> getClazz() {
        return JSONObject.class;
    }

    @Override
    public void onSuccess(JSONObject data) {
        episodeCallback.activity.onReportResult(true, String.format("短剧【%s】更新数据库成功", episodeCallback.item.title));
    }

    @Override
    public void onFailure(int code, String msg, JSONObject errorBody) {
        episodeCallback.activity.onReportResult(false, String.format("短剧【%d. %s】更新数据库失败：%s",
                episodeCallback.index, episodeCallback.item.title, msg));
    }
}
