/*
 * Refreshes the server-side drama store for two sources. startUpdates initialises an SDK adapter
 * and checks the DP source only after that init succeeds, while the KS check starts at once
 * without waiting. Each check asks the server whether the source needs updating and, if so, calls
 * that source's UpdateCallback. Its tasks fetch and convert the dramas and end by posting a JSON
 * array to uploadEllatiaStore. KS channels are fetched page by page through loadTubePages into one
 * shared list, and the callback is told once at the end.
 */
package app.ellatia.update;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.Lazy;
import app.ad.factory.RequestBuilder;
import app.drama.source.DramaSource;
import solvevik.adapter.SolveVikAdapter;
import session.UserSession;
import annotation.DramaInitializer;
import listener.SdkInitListener;

import vch.qqf.common.utils.QfqStringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 剧源(播放列表)更新管理
 */
public class EllatiaSourceUpdater {
    /**
     * getInstance returns whatever FACTORY.get() yields; create() only builds a new updater when
     * Lazy asks for one.
     */
    private static final Lazy<EllatiaSourceUpdater> FACTORY = new Lazy<>() {
        @Override
        public EllatiaSourceUpdater create() {
            return new EllatiaSourceUpdater();
        }

    };

    private final String channelKey = "wxvwtlc1";

    public void startUpdates() {
        // If the adapter init fails, the DP source is not checked; the KS check below runs
        // whatever the init outcome.
        SolveVikAdapter.getInstance().init(Utils.getApp(), new SdkInitListener() {
            @Override
            public void onSuccess() {
                updateCsjSource();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });

        updateKsSource();
    }

    /**
     * Asks for one page at a time, adds each page's channels to list, and calls callback once with
     * index 0. It passes false when tubePage is null or a request fails, and true when a page
     * comes back empty or without hasMore. Example: 65 channels with size 30 are loaded as pages
     * 1, 2 and 3, and the callback gets true with 65 entries in list.
     */
    void loadTubePages(final KsTubePage tubePage, final int page, final int pageSize, final List<KSTubeChannelData> list, final CollectionUtils.Closure<Boolean> callback) {
        if (tubePage == null) {
            if (callback != null) {
                callback.execute(0, false);
            }
            return;
        }

        // The page size is capped at 30, so a request for 50 asks for 30 per page, and the capped
        // value is carried into later pages.
        int realPageSize = pageSize > 30 ? 30 : pageSize;
        tubePage.requestTube(page, realPageSize, new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                String errorMsg = "快手短剧请求失败，错误：" + code + "-" + msg;
                callback.execute(0, false);
            }

            @Override
            public void onSuccess(final KSTubeResult tubeResult) {
                String jsonStr = QfqStringUtil.prettyFormatJson(tubeResult);
                String msg = "请求成功：" + jsonStr;

                if (tubeResult != null && CollectionUtils.isNotEmpty(tubeResult.tubeList)) {
                    list.addAll(tubeResult.tubeList);

                    // 还有更多则继续请求下一页，全部加载完后回调
                    if (tubeResult.hasMore) {
                        // The next page is requested from inside this listener, so pages load one
                        // after another and list is never filled by two requests at once.
                        loadTubePages(tubePage, page + 1, realPageSize, list, callback);
                    } else {
                        callback.execute(0, true);
                    }
                } else {
                    callback.execute(0, true);
                }
            }
        });
    }

    private void updateKsSource() {
        long sceneId = UserSession.getInstance().getKsContentId();
        // A scene id of zero or below skips the KS source entirely, with no server check.
        if (sceneId <= 0) {
            return;
        }

        String sourceType = DramaSource.SourceTypeEnum.DRAMA_KS.getTypeStr();
        checkSourceUpdate(sourceType, new KsDramaUpdateCallback(this, sceneId, sourceType));
    }

    /**
     * Sends the source type to the update-status endpoint and calls checkCallback.update() only
     * when the JSON answer's isUpdate is false or missing. A null result or isUpdate true does
     * nothing, and onNoUpdate is not called from here.
     */
    private void checkSourceUpdate(String sourceType, @DramaInitializer UpdateCallback checkCallback) {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getHost(), "ellatia2/to-get-source-update-status")
                .addParam("source", sourceType)
                .execute(new RequestService.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        boolean isNeedUpdate = result == null ? false : !result.optBoolean("isUpdate");

                        String msg = String.format("剧源：%s 是否需要更新：%b", result != null ? result.optString("source") : "", isNeedUpdate);

                        if (isNeedUpdate) {
                            checkCallback.update();
                        }
                    }

                });
    }

    private void updateCsjSource() {
        String sourceType = DramaSource.SourceTypeEnum.DRAMA_CSJ.getTypeStr();

        checkSourceUpdate(sourceType, new DpDramaUpdateCallback(this, sourceType));
    }

    /**
     * Sends the array as a string parameter together with its source type. The success and failure
     * handlers only build messages, so a failed upload is not retried.
     */
    public void uploadEllatiaStore(JSONArray ellatiaJsonArray, String sourceType) {
        RequestBuilder req = RequestBuilder.ofUrl(ServiceManager.getAdService().getHost(), "ellatia2/to-update-ellatia-store-list");
        req.addParam("ellatiaStoreJson", ellatiaJsonArray.toString())
                .addParam("source", sourceType)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        String msg = "更新服务数据成功, 剧源：" + sourceType;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject result) {
                        msg = "更新服务数据异常, 剧源：" + sourceType;
                    }
                });
    }

    /**
     * update() starts the fetch, convert and upload chain for one source; checkSourceUpdate calls
     * only update, never onNoUpdate.
     */
    public interface UpdateCallback {
        void update();

        void onNoUpdate();
    }

    public static EllatiaSourceUpdater getInstance() {
        return FACTORY.get();
    }
}
