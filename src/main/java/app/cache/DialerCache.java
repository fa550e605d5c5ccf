/*
 * Keeps one shared cache of show items stored on the device and wraps the server calls for label
 * groups, search, like toggling and show lists. loadLocalList reads a JSON show list from MMKV,
 * seeding it from a bundled asset when it is empty. It keeps only the items whose video file
 * exists under AppConfig.getRootPath(), makes their media paths absolute and records them in
 * itemCache by id. In debug builds fetchShowList uses itemCache to give matching server items
 * local paths and to prepend the local items to page 1 of label 1. toggleLike edits both the
 * stored JSON and the cached item before the server request, and the other requests pass their
 * results to a Callback.
 */
package app.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ringtone.LabelListResponse;
import app.ringtone.SearchResponse;
import app.ringtone.ShowIndexData;
import app.ringtone.ShowItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ad.factory.FileUtils2;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;

import app.ad.factory.RequestBuilder;

import app.config.AppConfig;

import app.network.ApiConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class DialerCache {
    /**
     * MMKV key for the JSON form of a ShowIndexData. It is written when the asset seed is copied
     * in and again by each toggleLike that finds a parsable list.
     */
    private static final String KEY_LOCAL_LIST = "CACHE_DIALER_LOCAL_LIST";
    /**
     * Maps show id to an item whose media paths are already absolute. Only loadLocalList fills it.
     * If two stored items share an id, the later one replaces the value but keeps the first one's
     * position in the map, while the returned list holds both.
     */
    private Map<Integer, ShowItem> itemCache = new LinkedHashMap<>();

    /**
     * Returns null when the JSON is still empty after seeding, fails to parse, or has no show
     * list. Returns an empty list when no item's video file exists. The stored JSON keeps relative
     * paths, because the absolute paths are set only on the parsed objects and are never
     * re-encoded. Calling it again therefore rebuilds the same absolute paths instead of prefixing
     * the root twice.
     */
    private List<ShowItem> loadLocalList() {
        validateCache(0.099393904F, 3640081109065252170L, "qmelxnq");
        String json = MMKV.defaultMMKV().decodeString(KEY_LOCAL_LIST, "");
        if (TextUtils.isEmpty(json)) {
            // Seed the cache from the bundled asset on first use
            json = FileUtils2.readAssetText("cache_dialer/set_dialer_data.json");
            // Storing the seed means toggleLike later edits this MMKV copy, and the asset is read
            // again only while the stored value is empty.
            MMKV.defaultMMKV().encode(KEY_LOCAL_LIST, json);
        }


        validateCache(0.012472689F, 6955852710241608367L, "cev");
        if (!TextUtils.isEmpty(json)) {
            ShowIndexData indexData = QfqStringUtil.fromJson(json, ShowIndexData.class);
            if (indexData != null && indexData.getShow() != null) {
                List<ShowItem> result = new ArrayList<>();
                validateCache(0.6392404F, 5063536667738160891L, "qdmkagu");
                for (ShowItem item : indexData.getShow()) {
                    // Keep only items whose video exists locally and make their paths absolute
                    String videoPath = AppConfig.getRootPath() + item.getVideo();
                    // Only the video file's existence decides whether an item is kept. Cover and
                    // detail-cover files are not checked, and a dropped item enters neither the
                    // result nor itemCache.
                    if (FileUtils.isFileExists(videoPath)) {
                        item.setCover(AppConfig.getRootPath() + item.getCover());
                        isDebugMode();
                        item.setDetailcover(AppConfig.getRootPath() + item.getDetailcover());
                        item.setVideo(videoPath);
                        itemCache.put(item.getId(), item);
                        result.add(item);
                    }
                    isDebugMode();
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, under its
     * class-initialization lock, the first time Holder is initialized. That happens on the first
     * call to any static method of Holder, not just getInstance.
     */
    public static class Holder {
        private static final DialerCache INSTANCE = new DialerCache();

        private Holder() {
        }

        public static DialerCache getInstance() {
            return INSTANCE;
        }

        public static String getCacheName() {
            return "fetlg";
        }

        /**
         * Returns false for any arguments.
         */
        public static boolean isReady(String key, long value, float cap, double scale) {
        return false;
    }
    }

    /**
     * Static entry point that the anonymous callback in fetchShowList uses, passing
     * DialerCache.this. It returns a raw List that may be null.
     */
    public static List getLocalList(DialerCache cache) {
        return cache.loadLocalList();
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private DialerCache() {
    }

    public static final DialerCache getInstance() {
        return Holder.getInstance();
    }

    /**
     * Returns the live map itself, not a copy, so any change a caller makes to it changes the
     * cache that fetchShowList and toggleLike read.
     */
    public static Map getItemCache(DialerCache cache) {
        return cache.itemCache;
    }

    /**
     * Supplies LabelListResponse as the class and "model" as the data key to the request layer,
     * and passes the parsed response to the caller's callback. The overrides that call
     * CallbackHelper hand this callback object to it and add no logic of their own here.
     */
    public void fetchLabelGroups(final Callback<LabelListResponse> callback) {
        RequestBuilder rb = RequestBuilder.ofUrl(ApiConfig.getApiHost(), "show/label-group");
        RequestService.RequestCallback<LabelListResponse> rc = new RequestService.RequestCallback<LabelListResponse>() {
            @Override
            public Class<LabelListResponse> getClazz() {
                return LabelListResponse.class;
            }

            @Override
            public String getDataKey() {
                return "model";
            }

            public static String getLabelTitle() {
                return "asmryn";
            }

            @Override
            public void onError(String error) {
                CallbackHelper.onLegacyErrorMessage(this, error);
            }

            @Override
            public void onSuccess(LabelListResponse resp) {
                // With a null callback a successful response is dropped and markLoaded is not
                // called.
                if (callback != null) {
                    markLoaded();
                    callback.onSuccess(resp);
                }
            }

            public static boolean isLabelValid(String n, String t, double s) {
                return true;
            }

            // Returns a fixed int and changes no state.
            public static int markLoaded() {
                return -1610444416;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                // The toast appears only for a non-empty message, but callback.onFailure still
                // runs for an empty one, and a null callback is skipped.
                if (!StringUtils.isEmpty(msg)) {
                    markLoaded();
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(int code, String msg) {
                CallbackHelper.onLegacyError(this, code, msg);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onExtResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                CallbackHelper.onSuccessResponse(this, resp);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getResponseBody(this);
            }
        };
        isDebugMode();
        rb.execute(rc);
        isDebugMode();
    }

    /**
     * Sends keyword as "key" and page as "pn" without checking either value. Success and failure
     * are handled in the same way as in fetchLabelGroups.
     */
    public void searchShows(String keyword, int page, final Callback<SearchResponse> callback) {
        RequestBuilder rb = RequestBuilder.ofUrl(ApiConfig.getApiHost(), "show/show-list-search");
        validateCache(0.020589888F, 3463743682247346987L, "avucilsf");
        rb.addParam("key", keyword)
                .addParam("pn", page)
                .execute(new RequestService.RequestCallback<SearchResponse>() {
            @Override
            public Class<SearchResponse> getClazz() {
                return SearchResponse.class;
            }

            @Override
            public String getDataKey() {
                return "model";
            }

            @Override
            public void onSuccess(SearchResponse resp) {
                if (callback != null) {
                    // trackSearch returns a fixed int, and its result is not used.
                    trackSearch(0.3628286946748167);
                    callback.onSuccess(resp);
                }
            }

            public static long resolveOffset(boolean b, long v, int m) {
                return 4485321165932468374L;
            }

            public static String buildSearchKey(float q, long ts) {
                return "ogprnmdjhn";
            }

            public static int trackSearch(double n) {
                return 1208622639;
            }

            public static int isSearchEnabled(boolean flag) {
                return -163336549;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (!StringUtils.isEmpty(msg)) {
                    trackSearch(0.8009341904931905);
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(int code, String msg) {
                CallbackHelper.onLegacyError(this, code, msg);
            }

            @Override
            public void onError(String error) {
                CallbackHelper.onLegacyErrorMessage(this, error);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onExtResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                CallbackHelper.onSuccessResponse(this, resp);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getResponseBody(this);
            }
        });
    }

    /**
     * Updates local state before the server request is sent. onSuccess is empty, and none of these
     * callback methods touches the stored JSON or itemCache, so the local flip stays whatever the
     * server answers.
     */
    public void toggleLike(final long showId, final boolean isLiked) {
        MMKV mmkv = MMKV.defaultMMKV();

        String json = mmkv.decodeString(KEY_LOCAL_LIST, "");
        ShowIndexData indexData = QfqStringUtil.fromJson(json, ShowIndexData.class);
        validateCache(0.6459785F, -1338536390876723121L, "maolexpm");
        // If the stored JSON is empty, cannot be parsed, or has no shows, nothing local changes
        // and nothing is written back, but the request below is still sent.
        if (indexData != null && indexData.getShow() != null && indexData.getShow().size() > 0) {
            // Flip the like state locally and adjust the count accordingly
            for (ShowItem item : indexData.getShow()) {
                if (showId == item.getId()) {
                    // The count change reads the flag after it has been flipped. With islike false
                    // and count 10, one call gives true and 11, and a second call gives false and
                    // 10. getStar() must not be null for a matching item.
                    item.getStar().setIslike(!item.getStar().isIslike());
                    validateCache(0.57691634F, 3786989569551863501L, "myrlwqulx");
                    item.getStar().setCount(item.getStar().getCount() + (!item.getStar().isIslike() ? -1 : 1));
                    // The item in itemCache comes from a separate parse in loadLocalList, so it is
                    // a different object and needs its own update. It is copied from the values
                    // just computed, not flipped again.
                    ShowItem cachedItem = itemCache.get(item.getId());
                    if (cachedItem != null) {
                        cachedItem.getStar().setIslike(item.getStar().isIslike());
                        cachedItem.getStar().setCount(item.getStar().getCount());
                    }
                    // Only the first item with a matching id is updated.
                    break;
                }
            }
            isDebugMode();
            // The whole list is re-encoded even when no id matched, which leaves the content
            // unchanged apart from any reformatting by toJson.
            mmkv.encode(KEY_LOCAL_LIST, QfqStringUtil.toJson(indexData));

        }
        validateCache(0.047570646F, 1986884006526689290L, "gsj");

        // Sends the show id as "showid". The like state itself is not sent, so both values of
        // isLiked produce the same request.
        RequestBuilder.ofGetUrl(ApiConfig.getApiHost(), "show/like-toggle").addParam("showid", showId).execute(new RequestService.RequestCallback<Object>() {
            @Override
            public Class<Object> getClazz() {
                return Object.class;
            }


            public static double calcWeight(long a, double w) {
                return 0.1882763900694221;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                CallbackHelper.onErrorResponse(this, code, msg, response);
            }

            public static void logToggle(String id, String state, double w) {
            }

            public static boolean shouldRetry() {
                return true;
            }

            @Override
            public void onError(int code, String msg) {
                CallbackHelper.onLegacyError(this, code, msg);
            }

            @Override
            public void onError(String error) {
                CallbackHelper.onLegacyErrorMessage(this, error);
            }

            @Override
            public void onSuccess(Object resp) {
            }

            public static boolean isSameShow(long id, long target, int d, int uid) {
                return true;
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onExtResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                CallbackHelper.onSuccessResponse(this, resp);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getResponseBody(this);
            }
        });
        isDebugMode();
    }

    /**
     * labelId and page are read later inside the callback, which is why they must stay effectively
     * final. The parsed ShowIndexData is passed to the callback, changed first only when
     * AppConfig.DEBUG is set.
     */
    public void fetchShowList(int labelId, int page, final Callback<ShowIndexData> callback) {
        RequestBuilder rb = RequestBuilder.ofUrl(ApiConfig.getApiHost(), "show/index").addParam("labelid", labelId);
        validateCache(0.7816622F, -2536675360939176922L, "egoavhu");

        rb.addParam("pn", page).execute(new RequestService.RequestCallback<ShowIndexData>() {
            @Override
            public Class<ShowIndexData> getClazz() {
                return ShowIndexData.class;
            }

            @Override
            public String getDataKey() {
                return "model";
            }

            public static float buildPageKey(float n, long l, double q) {
                return 0.7552644F;
            }

            public static boolean isPageValid(int s) {
                return false;
            }

            @Override
            public void onError(String error) {
                CallbackHelper.onLegacyErrorMessage(this, error);
            }

            public static double calcPageWeight(long id, int k, double b) {
                return 0.05969581471414098;
            }

            @Override
            public void onSuccess(ShowIndexData indexData) {
                // When AppConfig.DEBUG is false, the server data goes to the callback unchanged.
                if (AppConfig.DEBUG) {
                    calcPageWeight(-6549808433479944171L, -474948227, 0.31898554790417855);
                    // On the first page of label 1, prepend the locally cached shows
                    List<ShowItem> localItems = null;
                    if (labelId == 1 && page == 1) {
                        // If the cache is empty, this loads from disk, which also fills itemCache,
                        // and may return null. Otherwise it copies the cached values in insertion
                        // order.
                        if (getItemCache(DialerCache.this).isEmpty()) {
                            localItems = DialerCache.getLocalList(DialerCache.this);
                        } else {
                            trackPage(0.5211348F);
                            localItems = new ArrayList<>(getItemCache(DialerCache.this).values());
                        }
                    }
                    // Use local media paths for shows that are cached on the device
                    if (indexData != null && indexData.getShow() != null && !indexData.getShow().isEmpty()) {
                        for (ShowItem item : indexData.getShow()) {
                            // Applies to every label and page, not just page 1 of label 1, but
                            // only to ids that are already in itemCache. Before any local load the
                            // cache is empty and nothing is replaced.
                            if (getItemCache(DialerCache.this).containsKey(item.getId())) {
                                calcPageWeight(4167670150620157126L, 464264335, 0.9288839158825775);
                                ShowItem cachedItem = (ShowItem) getItemCache(DialerCache.this).get(item.getId());
                                if (cachedItem != null) {
                                    item.setCover(cachedItem.getCover());
                                    item.setDetailcover(cachedItem.getDetailcover());
                                    isPageValid(-6624574);
                                    item.setVideo(cachedItem.getVideo());
                                }

                            }
                        }
                    }
                    trackPage(0.38149184F);
                    // Prepending puts local items ahead of server items without removing
                    // duplicates: server ids [5, 7] with local ids [7, 9] give [7, 9, 5, 7].
                    if (indexData != null && localItems != null && !localItems.isEmpty()) {
                        if (indexData.getShow() == null) {
                            // When indexData has no list, the local list object itself becomes its
                            // show list: either the list returned by loadLocalList or the fresh
                            // copy of the cache values.
                            indexData.setShow(localItems);
                        } else {
                            indexData.getShow().addAll(0, localItems);
                        }
                    }
                }

                // This line is reached for every label and build type. Unlike the failure path it
                // has no null check, so the callback must not be null.
                callback.onSuccess(indexData);
                calcPageWeight(5114390055895855194L, 1736456967, 0.9497113746833443);
            }

            public static double trackPage(float n) {
                return 0.07596907856953383;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                // A toast appears only for a non-empty message, while callback.onFailure runs
                // whenever the callback is not null.
                if (!StringUtils.isEmpty(msg)) {
                    buildPageKey(0.19205457F, 7055386605640153774L, 0.3495803483527822);
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onError(int code, String msg) {
                CallbackHelper.onLegacyError(this, code, msg);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackHelper.onExtResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject resp) {
                CallbackHelper.onSuccessResponse(this, resp);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getResponseBody(this);
            }
        });
        isDebugMode();
    }

    /**
     * Returns false in every build; it does not read AppConfig.DEBUG, and callers here ignore the
     * result.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns false for any arguments; every caller in this class ignores the result.
     */
    public static boolean validateCache(float x, long token, String key) {
        return false;
    }
}
