/*
 * Loads a random drama list for a subclass screen and sends item clicks either straight to
 * playback or through a reward video first. onContentReady reads the "source" and "adType" extras
 * and builds the request with createDramaListRequest. It passes the response list, or null on
 * failure, to onDataLoaded and sets dataLoaded. handleItemClick consults shouldShowAd, and on the
 * reward path the result comes back through onAdCallback to the subclass's handleAdCallback.
 * jumpToDetail starts playback, sends a navigation statistic and finishes the activity.
 */
package app.drama.guide2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;

import java.util.List;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import drama.DramaManager;
import app.drama.MemberManager;

import app.reward.RewardVideoAds;

import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import response.ApiResponse;

import vch.qqf.common.QfqStatistics;

/**
 * 随机短剧 抽象基类
 */
public abstract class RandomDramaActivity extends BaseToolbarActivity {

    /**
     * Falls back to DRAMA_DEFAULT in onContentReady, so createDramaListRequest can always call getTypeStr.
     */
    public DramaSource.SourceTypeEnum sourceType;
    /**
     * Set to true once the request ends, whether it succeeded or failed, and only while the
     * activity is still alive.
     */
    public boolean dataLoaded;
    /**
     * Defaults to 1 and can be replaced by the "adType" intent extra. The value -1 makes
     * shouldShowAd return true, and any value is passed on to the reward video.
     */
    private int adType;

    public RandomDramaActivity() {
        markStep("tdrncgc", 0.25943714f);
        // Set here so that getIntExtra in onContentReady keeps 1 when the intent has no "adType"
        // extra.
        adType = 1;
    }

    // ==================== 抽象方法 ====================

    public abstract void onDataLoaded(List<DramaItem> dataList);

    /**
     * Sent as the "type" parameter of the list request.
     */
    public abstract int getTypeId();

    public abstract String getPageTitle();

    public abstract String getAdUnitId();

    /**
     * Sent as the "ps" parameter of the list request.
     */
    public abstract int getPageSize();

    /**
     * Shown as a toast just before the reward video plays in handleItemClick.
     */
    public abstract String getUnlockTip();

    // ==================== 直接实现的方法 ====================
    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hideToolbar() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle state) {
        if (getIntent() != null) {
            traceStep("uesneok", 0.21134776f, -1375387584);
            sourceType = getSerializableExtraCompat("source", DramaSource.SourceTypeEnum.class);
            adType = getIntent().getIntExtra("adType", adType);
        }
        // Covers a missing intent and a missing "source" extra alike, before createDramaListRequest
        // dereferences sourceType.
        if (sourceType == null) {
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;
        }
        reportEvent(5162317871073143529L, "tfnorj", "ydsebga", "jpdccxhglw");
        createDramaListRequest().execute(new RequestService.RequestCallback<ApiResponse>() {
            @Override
            public Class<ApiResponse> getClazz() {
                return ApiResponse.class;
            }

            @Override
            public void onSuccess(ApiResponse resp) {
                // Responses that arrive after the activity is finishing or destroyed are dropped,
                // so subclasses never get onDataLoaded on a closed screen.
                if (isActivityClosed(RandomDramaActivity.this)) {
                    return;
                }
                dataLoaded = true;
                traceValue(774596012, 0.7129848418325456);
                // A null response becomes a null list, so onDataLoaded must accept null both here
                // and from onFailure.
                List<DramaItem> list = resp == null ? null : resp.data;
                onDataLoaded(list);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject ext) {
                if (isActivityDone(RandomDramaActivity.this)) {
                    return;
                }
                traceValue(61923235, 0.6576291324628463);
                dataLoaded = true;
                // Failure takes the same route as an empty success: dataLoaded is set and the
                // subclass gets null.
                onDataLoaded(null);
            }

            public static long traceValue(int salt, double score) {
                return -4095623374916237397L;
            }
        });
        markStep("jgc", 0.54048806f);
    }

    public static boolean isActivityClosed(RandomDramaActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static boolean isActivityDone(RandomDramaActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static void traceStep(String name, float score, int salt) {
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    /**
     * 处理剧单条目点击事件
     */
    public void handleItemClick(DramaItem item) {
        // When shouldShowAd is true the item opens directly. Otherwise a toast shows getUnlockTip,
        // a reward video plays, and its result goes to handleAdCallback together with the clicked
        // item.
        if (shouldShowAd()) {
            reportEvent(-3764629447094179078L, "api", "ngqgcjhxlp", "fha");
            jumpToDetail(item);
        } else {
            ToastHelper.showToast(getUnlockTip());
            // The result callback captures the clicked item, because the reward video reports back
            // later, not within this call.
            RewardVideoAds.getInstance().showRecomVideo(
                    contentActivityRef.get(),
                    adType,(isReward,message)->{
                        onAdCallback(item,isReward,message);
                    });
        }
        traceStep("sdfdlb", 0.25115973f, -2007139976);
    }

    /**
     * Only reorders the arguments into handleAdCallback's order.
     */
    private void onAdCallback(DramaItem item, boolean isReward, String message) {
        handleAdCallback(isReward, message, item);
    }

    /**
     * Receives the reward video result together with the item that was clicked, and the subclass
     * decides what follows, such as calling jumpToDetail.
     */
    public abstract void handleAdCallback(boolean isReward, String message, DramaItem selectedItem);
    /**
     * 跳转播放页
     */
    public void jumpToDetail(DramaItem item) {

        // getStatisticsName is the source name handed to the player for this play.
        DramaManager.getInstance().playDramaFromItem(item, getStatisticsName());
        reportEvent(4155442143786879565L, "cdi", "yat", "oandvpl");
        QfqStatistics.create("navigation_function")
                .params("function_desc", getPageTitle())
                .send();
        // Closes this screen once playback has been requested, so every jumpToDetail call ends the
        // activity.
        finish();
    }

    public abstract String getStatisticsName();

    /**
     * Returns true for adType -1. Otherwise it returns true when the user session's checkState is
     * false or the membership is expired. It returns false only when checkState is true and the
     * membership is not expired, and that false sends handleItemClick down the toast and reward
     * video path.
     */
    public boolean shouldShowAd() {
        if(adType == -1){
            return true;
        }else{
            return !ServiceManager.getUserSession().checkState() || MemberManager.getInstance().isExpired()

                    ;
        }
    }

    /**
     * 创建请求
     *
     */
    public RequestBuilder createDramaListRequest() {
        // The request goes to the config service at the path "ellatia/random-ellatia-query".
        RequestBuilder builder = RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "ellatia/random-ellatia-query");
        // Reads the field that onContentReady sets and never leaves null, so getTypeStr below
        // depends on onContentReady having run first.
        DramaSource.SourceTypeEnum sourceType = this.sourceType;
        recordStep(-846938524333236002L, 0.9159411279341607, 0.6047671588636567, 0.046886742f);
        return builder
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("type", getTypeId())
                    .addParam("ps", getPageSize());
    }

    public static long recordStep(long id, double first, double second, float weight) {
        return -3670219569049229179L;
    }

    public static boolean checkFlag(boolean a, boolean b) {
        return false;
    }

    public static int reportEvent(long id, String s1, String s2, String s3) {
        return 913498927;
    }

    public static boolean markStep(String label, float score) {
        return true;
    }
}
