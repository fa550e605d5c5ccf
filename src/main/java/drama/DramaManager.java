/*
 * Keeps app-wide drama state in one lazily built instance: feature flags found while initDramaHome
 * scans the module pager, a first-drama lock mirrored in MMKV, and a cache of episode URLs keyed
 * by drama id and episode. Opening a drama goes through playDrama or playDramaFromItem, which
 * check membership through MemberManager and then pick the CSJ, KS or CDP detail screen by source
 * type. Network calls built with RequestBuilder answer through the nested Callback and hand it
 * null or false when a request fails. History and unlock records are read with greenDAO query
 * builders filtered by a source's type list, and many public methods only forward to loadConfig,
 * observeLoginState, flush or the member-theater flag.
 */
package drama;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.dao2.DramaHistoryDao;
import app.drama.dao2.DramaUnlockRecordDao;
import app.drama.MemberManager;
import app.drama.source.DramaSource;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.module.core.ui.detail.CsjDramaDetailActivity;
import app.drama.module.core.ui.detail.KsDramaDetailActivity;
import app.member.theater.MembershipPackageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import account.AccountInfo;
import callback.DramaLoadCallback;
import com.bytedance.sdk.dp.DPSdk;
import cdp.BlockInfo;
import cdp.DramaPageResponse;
import app.ad.factory.Lazy;
import app.ad.factory.RequestBuilder;
import database.AppDatabase;
import entity.DramaHistory;
import entity.DramaUnlockRecord;
import response.ApiResponse;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import session.UserSession;
import ad.feed.view.ModulePagerView;
import app.ellatia.update.EllatiaSourceUpdater;

import vch.qqf.common.module.IQfqModule;

/**
 * Singleton that holds drama feature flags, routes a drama to the detail screen for its source,
 * and wraps the ellatia network calls and local history queries.
 */
public class DramaManager {

    /**
     * hasDramaHome and verifyDrama are only ever set to true by initDramaHome; memberTheater also
     * serves as the history-pending flag through notifyClosed and setHistoryPending;
     * firstDramaLock matches the MMKV key "firstDramaLock" only when it is written through
     * setFirstDramaLock.
     */
    private boolean hasDramaHome, verifyDrama, memberTheater, firstDramaLock;
    /**
     * Maps "compilationsId_episodeNum" to an episode URL; only fetchDramaUrl writes it, after a
     * successful reply with a non-empty URL, and nothing in this class removes entries.
     */
    private HashMap<String, String> idCache;
    /**
     * One-shot listeners: flush empties this list each time, so a callback hears at most one state
     * per registration.
     */
    private final List<Callback<Boolean>> redPacketObservers = new ArrayList<>();
    private Random random;

    /**
     * The constructor is private, so getInstance reaches the object only through this Lazy's
     * create.
     */
    private static final Lazy<DramaManager> instance = new Lazy<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };

    private DramaManager() {
        idCache = new HashMap<>();
        random = new Random();
    }

    /**
     * The lock turns on only when the config has firstDramaLock true and MMKV does not already
     * hold true for that key; this method never turns it off. Example: config true and MMKV false
     * gives firstDramaLock true, while config false leaves the field unchanged.
     */
    private void applyFirstDramaLock(JSONObject dramaLockConfig) {
        if (dramaLockConfig == null || !dramaLockConfig.optBoolean("firstDramaLock") || MMKV.defaultMMKV().decodeBool("firstDramaLock")) {
            return;
        }
        firstDramaLock = true;
    }
    
    public static DramaManager getInstance() {
        return instance.get();
    }

    public void initDramaHome(ModulePagerView viewPager) {
        // Registered with AccountInfo so the lock rule is applied to the account data it hands
        // over, not just once at startup.
        AccountInfo.getInstance().subscribe(accountInfo -> {
            applyFirstDramaLock(accountInfo);
        });

        // The verify flag is decided only for logged-out users; a logged-in user leaves
        // verifyDrama at its earlier value.
        if (!ServiceManager.getUserSession().isLogin()) {
            boolean hasVerifyModule = false;
            String[] verifyModules = new String[]{
                "VERIFY_DRAMA_4_CDP",
                "VERIFY_DRAMA_4_CSJ",
                "VERIFY_DRAMA_4_KS"
            };
            for (String str : verifyModules) {
                if (viewPager.findModule(str) != null) {
                    hasVerifyModule = true;
                    break;
                }
            }
            if (hasVerifyModule)
                DramaManager.getInstance().setVerifyDrama(true);
        }

        // Any one of these module names is enough; the loop stops at the first one found in the
        // pager.
        String[] dramaHomes = new String[]{
            "CDP_DRAMA_HOME_V3",
            "CDP_DRAMA_HOME",
            "TT_DRAMA_HOME_V3",
            "TT_DRAMA_HOME",
            "KS_DRAMA_HOME_V3",
            "KS_DRAMA_HOME",
            "DRAMA_HOME_V4"
        };
        for (String str : dramaHomes) {
            if (viewPager.findModule(str) != null) {
                DramaManager.getInstance().setHasDramaHome(true);
                break;
            }
        }

        // Every page is visited, pages with an empty name are skipped, and the KS and
        // Member_Theater checks are independent, so each matching page forwards its ext map.
        for (int i = 0; i < viewPager.getPageSize(); i++) {
            String name = viewPager.getModuleAt(i).getConfig().getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (name.startsWith("KS_DRAMA_HOME")) {
                trackKsContent(viewPager.getModuleAt(i).getConfig().getExt());
            }
            if ("Member_Theater".equals(name)) {
                MemberManager.getInstance().parseSources(viewPager.getModuleAt(i).getConfig().getExt());
            }
        }

        // Source updates start only after the flags and member sources above have been set from
        // the pager.
        EllatiaSourceUpdater.getInstance().startUpdates();
    }

    public void setHasDramaHome(boolean enabled) {
        this.hasDramaHome = enabled;
    }

    public boolean getHasDramaHome() {
        return hasDramaHome;
    }

    public void setVerifyDrama(boolean verifyDrama) {
        this.verifyDrama = verifyDrama;
    }

    public boolean getVerifyDrama() {
        return verifyDrama;
    }

    public void setMemberTheater(boolean memberTheater) {
        this.memberTheater = memberTheater;
    }

    public boolean isMemberTheater() {
        return memberTheater;
    }

    /**
     * Written to MMKV as well, so applyFirstDramaLock on a later run sees the stored value.
     */
    public void setFirstDramaLock(boolean locked) {
        firstDramaLock = locked;
        MMKV.defaultMMKV().encode("firstDramaLock", locked);
    }

    /** An unlock was rewarded: the first-drama lock no longer holds. */
    public void onUnlockRewarded() {
        setFirstDramaLock(false);
    }

    /**
     * Same effect as onUnlockRewarded: clears the lock and stores false.
     */
    public void refreshUnlock() {
        onUnlockRewarded();
    }

    /**
     * The callback hears whether the round red packet may show (the user session's check) once a drama has
     * begun to play (flush).
     */
    public void observeRedPacketState(Callback<Boolean> callback) {
        redPacketObservers.add(callback);
    }

    /** A drama began to play: the red-packet observers hear the state, once. */
    public void flush() {
        // The list is copied and cleared before any callback runs, so a callback that registers
        // again during onResult waits for the next flush instead of changing the list being looped
        // over. The state is read once and the same value goes to every observer.
        List<Callback<Boolean>> observers = new ArrayList<>(redPacketObservers);
        redPacketObservers.clear();
        boolean state = ServiceManager.getUserSession().checkState();
        for (Callback<Boolean> observer : observers) {
            observer.onResult(state);
        }
    }

    /**
     * Both refreshState and recordPlay only call flush.
     */
    public void refreshState() {
        flush();
    }

    public void recordPlay() {
        flush();
    }

    public boolean getFirstDramaLock() {
        return firstDramaLock;
    }

    public Random getRandom() {
        return random;
    }

    public boolean isCdpSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CDP.getType() == sourceType;
    }

    public boolean isCsjSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ.getType() == sourceType;
    }

    public boolean isKsSource(int sourceType) {
        return DramaSource.SourceTypeEnum.DRAMA_KS.getType() == sourceType;
    }

    /**
     * CSJ and KS each have their own screen; every other source type, CDP or unknown, opens the
     * CDP detail screen.
     */
    private void launchDrama(int sourceType, String compilationsId, String pageName) {
        if (isCsjSource(sourceType)) {
            CsjDramaDetailActivity.launchFrom(compilationsId, pageName);
        } else if (isKsSource(sourceType)) {
            KsDramaDetailActivity.start(compilationsId, pageName);
        } else {
            CdpDramaDetailActivity.launch(compilationsId, pageName);
        }
    }

    /**
     * Membership applies only when the item says it is a VIP source: then the drama opens when
     * MemberManager.isExpired() returns true, and the membership package screen opens otherwise.
     */
    public void playDramaFromItem(DramaItem dramaItem, String adPageName) {
        if (dramaItem.isVipSource()) {
            if (MemberManager.getInstance().isExpired()) {
                launchDrama(dramaItem.source, dramaItem.compilationsId, adPageName);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            launchDrama(dramaItem.source, dramaItem.compilationsId, adPageName);
        }
    }

    /**
     * Here membership is decided by whether MemberManager holds the history's source type, not by
     * a flag on the record; the isExpired branch is the same as in playDramaFromItem.
     */
    public void playDrama(DramaHistory dramaHistory, String adPageName) {
        if (MemberManager.getInstance().hasSourceType(DramaSource.fromType(dramaHistory.getSourceType()))) {
            if (MemberManager.getInstance().isExpired()) {
                launchDrama(dramaHistory.getSourceType(), dramaHistory.getCompilationsId(), adPageName);
            } else {
                ActivityUtils.startActivity(MembershipPackageActivity.class);
            }
        } else {
            launchDrama(dramaHistory.getSourceType(), dramaHistory.getCompilationsId(), adPageName);
        }
    }

    /**
     * Filters by the source's type list and by DramaId equal to the id; greenDAO's unique()
     * returns null when no row matches and throws when more than one does.
     */
    public DramaHistory findDramaRecord(String compilationsId, int sourceType) {
        return queryDramaSource(DramaSource.fromType(sourceType)).where(DramaHistoryDao.Properties.DramaId.eq(compilationsId)).unique();
    }

    public DramaHistory findDramaRecordBySource(String compilationsId, DramaSource.SourceTypeEnum sourceEnum) {
        return findDramaRecord(compilationsId, sourceEnum.getType());
    }

    /**
     * An empty id string answers null at once without any request; a null callback is allowed
     * everywhere here.
     */
    public void fetchPlayletsByIds(String compilationsIds, Callback<List<DramaItem>> callback) {
        if (TextUtils.isEmpty(compilationsIds)) {
            if (callback != null) callback.onResult(null);
            return;
        }
        
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/ellatia-query")
            .addParam("compilationsIds", compilationsIds)
            .execute(new RequestService.RequestCallback<ApiResponse>() {
                @Override
                public Class<ApiResponse> getClazz() {
                    return ApiResponse.class;
                }

                @Override
                public void onSuccess(ApiResponse apiData) {
                    if (callback != null) {
                        // A successful reply with no body is passed on as null, the same as a
                        // failure.
                        callback.onResult(apiData == null ? null : apiData.data);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                    if (callback != null) callback.onResult(null);
                }
            });
    }

    /**
     * Prefers the current page when its name contains DRAMA_HOME; otherwise the first such page in
     * order wins, and null means none. Example: current "MINE", pages "MINE" and
     * "KS_DRAMA_HOME_V3" gives "KS_DRAMA_HOME_V3".
     */
    public String findDramaHomeName(ModulePagerView viewPager) {
        IQfqModule currentModule = viewPager.getModuleAt(viewPager.getCurPageIndex());
        String moduleName = "";
        if (currentModule != null) {
            String currentName = currentModule.getConfig().getName();
            moduleName = currentName == null ? "" : currentName;
        }
        if (!moduleName.contains("DRAMA_HOME")) {
            for (int i = 0; i < viewPager.getPageSize(); i++) {
                String name = viewPager.getModuleAt(i).getConfig().getName();
                if (name != null && name.contains("DRAMA_HOME")) {
                    moduleName = name;
                    break;
                }
            }
        }
        return moduleName.contains("DRAMA_HOME") ? moduleName : null;
    }

    /**
     * Episode numbers are zero-based: episode 2 of drama "abc" uses key "abc_2" and asks for page
     * 3 with one item per page. A cached URL is returned without a request.
     */
    public void fetchDramaUrl(String compilationsId, int episodeNum, Callback<String> callback) {
        String cacheKey = compilationsId + "_" + episodeNum;
        if (idCache.containsKey(cacheKey)) {
            if (callback != null) callback.onResult(idCache.get(cacheKey));
            return;
        }
        
        RequestBuilder.ofUrl(ServiceManager.getAdService().getApiHost() + "cdp/serverapi/", "dramas")
            .addParam("appId", "YOUR_APP_ID")
            .addParam("compilationsId", compilationsId)
            .addParam("pageNum", episodeNum + 1)
            .addParam("pageSize", 1)
            .execute(new RequestService.RequestCallback<DramaPageResponse>() {
                @Override
                public Class<DramaPageResponse> getClazz() {
                    return DramaPageResponse.class;
                }

                @Override
                public void onSuccess(DramaPageResponse response) {
                    String url = null;
                    // Only the first block is read, and only a non-empty URL is cached, so an
                    // empty answer is requested again next time.
                    if (response != null && CollectionUtils.isNotEmpty(response.blocks)) {
                        BlockInfo block = response.blocks.get(0);
                        if (!TextUtils.isEmpty(block.url)) {
                            url = block.url;
                            idCache.put(cacheKey, url);
                            String logMsg = "put key:" + cacheKey;
                        }
                    }
                    if (callback != null) callback.onResult(url);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, JSONObject response) {
                    if (callback != null) callback.onResult(null);
                }

                // This API reports its status and payload under these JSON keys
                @Override
                public String getCodeKey() {
                    return "code";
                }

                @Override
                public String getDataKey() {
                    return "data";
                }
            });
    }

    /**
     * Reads the same key fetchDramaUrl writes; null when that episode was never fetched
     * successfully.
     */
    public String getCachedId(String compilationsId, int episodeNum) {
        String cacheKey = compilationsId + "_" + episodeNum;
        return idCache.get(cacheKey);
    }

    /**
     * A null type list adds no source filter, so the builder covers all history rows; callers add
     * more where clauses before running it.
     */
    public QueryBuilder<DramaHistory> queryDramaSource(DramaSource.SourceTypeEnum sourceEnum) {
        QueryBuilder<DramaHistory> queryBuilder = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder();
        List<Integer> typeList = sourceEnum.getTypeArray();
        if (typeList != null) {
            queryBuilder.where(DramaHistoryDao.Properties.SourceType.in(typeList));
        }
        return queryBuilder;
    }

    /**
     * Same pattern as queryDramaSource, applied to the unlock-record table.
     */
    public QueryBuilder<DramaUnlockRecord> queryEllatiaBySource(DramaSource.SourceTypeEnum sourceEnum) {
        QueryBuilder<DramaUnlockRecord> queryBuilder = AppDatabase.getInstance().getDaoSession().getDramaUnlockRecordDao().queryBuilder();
        List<Integer> typeList = sourceEnum.getTypeArray();
        if (typeList != null) {
            queryBuilder.where(DramaUnlockRecordDao.Properties.SourceType.in(typeList));
        }
        return queryBuilder;
    }

    public interface Callback<E> {
        void onResult(E data);
    }

    /**
     * isfocus is sent as 1 to start binge-watching and 0 to stop.
     */
    public void requestBingeWatch(String dramaId, boolean isBingeWatch, Callback<Boolean> callback) {
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "ellatia/binge-watch")
                .addParam("compilationsId", dramaId)
                .addParam("isfocus", isBingeWatch ? 1 : 0)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject responseBody) {
                        if (callback != null) {
                            // The callback gets true only when message is "success". Any other
                            // successful response gets false.
                            if ("success".equals(responseBody.optString("message"))) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg, JSONObject error) {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }


    /**
     * The reply is requested but nothing is done with it on success.
     */
    public void reportPlayCount(String compilationsId) {
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "ellatia/number-of-plays-acc")
                .addParam("compilationsId", compilationsId)
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject responseBody) {

                    }
                });
    }

    /**
     * The id is stored only once: if the session already holds a non-zero id, nothing changes. The
     * ext value must be a numeric String; any other value throws inside the try and is dropped,
     * and only positive ids are saved.
     */
    public void trackKsContent(Map<String, Object> ext) {
        if (UserSession.getInstance().getKsContentId() != 0L) {
            return;
        }
        try {
            long ksContentId = 0L;
            if (ext != null && ext.containsKey("ksContentId")) {
                ksContentId = Long.valueOf((String) ext.get("ksContentId"));
            }
            if (ksContentId > 0) {
                UserSession.getInstance().setKsContentId(ksContentId);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The local change happens only when the server answers true. The history row is found or
     * built from the item, and it is written only when its binge flag differs from the new one.
     * Example: following a drama whose row has 0 writes 1 with the current time. The callback
     * always gets the server result.
     */
    public void updateBingeWatch(DramaItem dramaItem, boolean isBingeWatch, Callback<Boolean> callback) {
        requestBingeWatch(dramaItem.compilationsId, isBingeWatch, (result) -> {
            if (result) {
                dramaItem.isBingeWatch = isBingeWatch;
                DramaHistory history = DramaManager.getInstance().findDramaRecord(dramaItem.compilationsId, dramaItem.source);
                if (history == null) {
                    history = new DramaHistory();
                    history.setCompilationsId(dramaItem.compilationsId);
                    history.setTotalOfEpisodes(dramaItem.totalOfEpisodes);
                    history.setWatchEpisodeNum(0);
                    history.setTitle(dramaItem.title);
                    history.setIntroduce("");
                    history.setCoverImgUrl(dramaItem.coverImgUrl);
                    history.setClassifyId(dramaItem.classifyId);
                    history.setSourceType(dramaItem.source);
                }
                if ((dramaItem.isBingeWatch ? 1 : 0) != history.getBingeWatch()) {
                    history.setBingeWatch(dramaItem.isBingeWatch ? 1 : 0);
                    history.setUpdateTime(System.currentTimeMillis());
                    AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(history);
                }
            }
            if (callback != null)
                callback.onResult(result);
        });
    }


    /** The unlock records of a source (the same query as queryEllatiaBySource). */
    public QueryBuilder<DramaUnlockRecord> queryUnlockRecords(DramaSource.SourceTypeEnum sourceEnum) {
        return queryEllatiaBySource(sourceEnum);
    }

    /** The watch record of a drama of the content SDK's player (numeric id), null when it was never watched. */
    public model.DramaHistory getHistory(long dramaId) {
        List<model.DramaHistory> found = AppDatabase.getInstance().getDaoSession().getTrackDao().queryBuilder()
                .where(app.drama.dao.DramaHistoryDao.Properties.DramaId.eq(dramaId)).limit(1).list();
        return CollectionUtils.isEmpty(found) ? null : found.get(0);
    }

    /** The free and unlock episode counts and the unlock ad type, as the app config carries them. */
    public void queryUnlockConfig(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    /** Hands the app config (agreement, free/lock episode counts, theatre ids, tabs) to the callback. */
    public void loadConfig(Callback<JSONObject> callback) {
        // The config service calls the callback; this class keeps no copy of the config.
        ServiceManager.getConfigService().loadConfig(callback::onResult);
    }

    /**
     * Like queryUnlockConfig, this and each config method below it only forward to loadConfig.
     */
    public void addCallback(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void addDataListener(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void observeConfig(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void onConfigReady(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void requestConfig(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void requestTheatrical(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    public void fetchTabs(Callback<JSONObject> callback) {
        loadConfig(callback);
    }

    /** Tells the callback whether the user is logged in. */
    public void observeLoginState(Callback<Boolean> callback) {
        // Answers at once with the current state, a single time; later login changes are not
        // reported.
        callback.onResult(ServiceManager.getUserSession().isLogin());
    }

    /**
     * observe and observeVisibility both give the login state, not a visibility value.
     */
    public void observe(Callback<Boolean> callback) {
        observeLoginState(callback);
    }

    public void observeVisibility(Callback<Boolean> callback) {
        observeLoginState(callback);
    }

    /** A page of the drama SDK's dramas (count 0: the SDK's page size). */
    public void requestDramas(int page, int count, DramaLoadCallback callback) {
        DPSdk.factory().requestAllDrama(page, count, false, callback);
    }

    public void loadDramas(int page, int count, DramaLoadCallback callback) {
        requestDramas(page, count, callback);
    }

    /** A closed guide leaves the latest-history card to be shown (read by isMemberTheater). */
    public void notifyClosed(boolean closed) {
        setMemberTheater(closed);
    }

    /**
     * Reads and writes the same memberTheater flag that notifyClosed sets.
     */
    public boolean isHistoryPending() {
        return isMemberTheater();
    }

    public void setHistoryPending(boolean pending) {
        setMemberTheater(pending);
    }
}
