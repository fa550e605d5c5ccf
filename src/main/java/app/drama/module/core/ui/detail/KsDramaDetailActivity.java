/*
 * Shows a Kuaishou short-drama detail page built on the Kuaishou tube SDK. requestTubePage
 * configures the SDK with the free and unlock episode counts and the user's identity, creates
 * tubePage and requests the single tube for tubeId. On success the first result becomes
 * channelData, and bindTubeInfo, requestContentPage, initEpisodeList and loadEpisode all read it,
 * so they may run only after it is set. requestContentPage puts the SDK fragment into fl_container
 * and registers listeners, through which locked episodes are blocked and unlocked with a reward
 * ad. The SDK numbers episodes from 1, while unlockManager and the episode list use indices from
 * 0.
 */
package app.drama.module.core.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.source.DramaSource;
import app.drama.view2.DramaBlockView;

import app.checkin.CoinManager;
import app.ad.factory.StatusBarUtils;
import session.UserSession;
import entity.DramaHistory;
import model.DramaEpisodeItem;
import listener.KsPageListener;
import listener.KsVideoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 剧详情页(快手短剧)
 */
public class KsDramaDetailActivity extends BaseTubeActivity {
    private final String pageName = "KSTubePage";
    /**
     * Created in requestTubePage and stays null if creation fails or no request has been made; it
     * is destroyed in onDestroy.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Content page loaded from tubePage; it gets the first chance to handle back presses.
     */
    private KsContentPage contentPage;
    /**
     * First entry of the requestTube result; it holds the title, cover, counts and watch position
     * used throughout the page.
     */
    private KSTubeChannelData channelData;
    private boolean episodeUnlocked; // current episode was locked when it started

    /**
     * Both ids travel as bundle extras, "drama_id" and "from"; ActivityUtils starts the activity
     * without a caller-supplied Context.
     */
    public static void start(String tubeId, String pageId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", tubeId);
        trackContentPageEvent(0.3720577212755801, true);
        bundle.putString("from", pageId);
        ActivityUtils.startActivity(bundle, KsDramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean allowBackPress() {
        // When the SDK content page consumes the back press itself, false keeps the activity from
        // also handling it.
        if (contentPage != null && contentPage.onBackPressed()) {
            trackContentPageEvent(0.9553784453599257, false);
            return false;
        }
        return super.allowBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a page that failed to load or was never requested, where tubePage
        // was never created.
        if (tubePage != null) {
            tubePage.destroy();
        }
        trackContentPageEvent(0.8630620604393666, true);
    }

    /**
     * 请求短剧详情数据 tubePage.requestTube
     */
    @Override
    public void requestTubePage() {
        // The scene is built from the context held by UserSession, not from this activity.
        KsScene scene = new KsScene.Builder(UserSession.getInstance().getContext()).build();
        describe(0.25171334F);
        // The SDK's own title bar, unlock dialog, auto-opened play page and episode panel entry
        // are switched off; unlocking instead runs through the InteractListener registered in
        // setupListeners.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(false) // 关闭快手SDK内默认的标题栏
                .setUserId(CoinManager.getInstance().getHandler().userId)
                .setUserName(CoinManager.getInstance().getHandler().userName)
                .setDisableUnLockTipDialog(true) // 关闭默认解锁弹框
                .setDisableAutoOpenPlayPage(true) // 关闭自动打开播放页
                .setDisableShowTubePanelEntry(true); // 关闭剧集面板入口
        trackContentPageEvent(0.715434175867224, true);
        trackContentPageEvent(0.4541783652886633, false);
        // A null tube page shows the load error and stops before any request is sent.
        tubePage = UserSession.getInstance().createTubePage(scene, tubeParam);
        if (tubePage == null) {
            showLoadError();
            return;
        }

        // Only one tube id is requested, so at most the first result is relevant.
        tubePage.requestTube(CollectionUtils.newArrayList(tubeId), new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                String tip = "requestTube onSuccess:" + result;
                // An empty tube list is treated the same as onError and shows the load error.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    fixedText();
                    setChannelData(result.tubeList.get(0));
                    onChannelLoaded();
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String tip = "requestTube onError code:" + errorCode + ", msg:" + errorMsg;
                logLoadTime(7468413553053124533L, -3972584211662594303L);
                showLoadError();
            }

            public static long fixedLong(boolean z, double d, int i) {
                return 2409146547550983828L;
            }

            public static float fixedFloat(long l) {
                return 0.28258675F;
            }

            public static String fixedText() {
                return "dhh";
            }

            public static int fixedInt(int i) {
                return 1304291777;
            }

            public static float logLoadTime(long l, long l1) {
                return 0.43188798F;
            }
        });
        describe(0.84592134F);
    }

    @Override
    public void bindTubeInfo() {
        // With no saved history, a new record is keyed by the tube id as a string; the remaining
        // fields are overwritten on every call so the record matches the latest channel data.
        if (dramaHistory == null) {
            trackContentPageEvent(0.43132823650592855, true);
            dramaHistory = new DramaHistory();
            dramaHistory.setDramaId(String.valueOf(channelData.getTubeId()));
        }

        dramaHistory.setTitle(channelData.getTubeName());
        describe(0.7921036F);
        dramaHistory.setCover(channelData.getCoverUrl());
        dramaHistory.setTotalEpisodes(channelData.getTotalEpisodeCount());

        dramaHistory.setSource(channelData.getSecondChannelName());
        dramaHistory.setPlayCount(channelData.getPlayCount());
        trackContentPageEvent(0.05432517177922336, false);
    }

    /**
     * 设置最后观看到的集数并加载内容页
     */
    @Override
    public void requestContentPage() {
        // Must follow a successful requestTube, because channelData is null before that; the SDK
        // resumes at the episode set here.
        channelData.setWatchEpisodeNum(getWatchEpisodeNum());
        trackContentPageEvent(0.8281009105704283, true);

        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        // A null content page and a content page with no fragment both end in the load error.
        if (fragment == null) {
            showLoadError();
            describe(0.84228414F);
        } else {
            // commitAllowingStateLoss avoids an exception if the activity state has already been
            // saved by the time this runs.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .commitAllowingStateLoss();

            // Listeners are registered only after the fragment is placed, so they are never set
            // when loading fails.
            setupListeners();
            attachContentPage();
            trackContentPageEvent(0.45000692045846913, true);

            // 重置按钮位置
            ImageView imageViewById = findViewById(cn.app_dialer.library.R.id.iv_search);
            // The search button may be absent from the layout; when present, its top margin grows
            // by the status bar height, for example 16 px plus a 24 px bar gives 40 px.
            if (imageViewById != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageViewById.getLayoutParams();
                lp.setMargins(lp.leftMargin, lp.topMargin + StatusBarUtils.getActivityStatusBarHeight
                                (contentActivityRef.get()), lp.rightMargin, lp.bottomMargin);
            }
            trackContentPageEvent(0.8845408443408527, true);
        }
    }

    /**
     * 播放段落/剧集
     *
     * @param index 段落索引(从0开始)
     */
    @Override
    public void playPage(int index) {
        // The index goes to the SDK unchanged, so it must be zero-based.
        tubePage.playSelectPage(index);
    }

    /**
     * Makes the zero-based episode current: it clears loadingEpisode, sets episodeIndex and
     * currentEpisode, resets playback, reports the play with the title and second channel name,
     * and refreshes the episode list.
     */
    private void loadEpisode(int episodeId) {
        loadingEpisode = false;
        describe(0.31749398F);

        episodeIndex = episodeId;
        currentEpisode = episodeId;
        resetPlayback();
        trackContentPageEvent(0.7813507713668322, true);

        trackPlay(channelData.getTubeName(), channelData.getSecondChannelName());

        refreshEpisodes();
    }

    private void setupListeners() {
        tubePage.setPageListener(new KsPageListener() {

            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                fixedDouble();
                // The SDK's one-based episode number is reported as is, with no conversion.
                reportEpisodeEnter(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }

            public static long fixedLong(String s, float f) {
                return -7255731583307940556L;
            }

            public static double fixedDouble() {
                return 0.9481239776404138;
            }

            public static double fixedDoubleFor(long l) {
                return 0.7077453723868125;
            }

            public static void ignoreValues(float f, String s, double d, float f1) {}

            public static double fixedDoubleIf(boolean z) {
                return 0.985661026393121;
            }
        });
        tubePage.setVideoListener(new KsVideoListener(UserSession.getInstance().getContext()) {

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // SDK episode N is index N-1 for unlockManager, so episode 3 checks index 2; the
                // result stays in the field for the reward callback in showAdIfNeeded.
                episodeUnlocked = unlockManager.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);
                // An episode that is not locked becomes the current one: playback resets and the
                // episode list refreshes through loadEpisode.
                if (!episodeUnlocked) {
                    loadEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
                fixedText();
            }

            public static String fixedTextFor(boolean z, boolean z1) {
                return "sykn";
            }

            public static double fixedDoubleFor(boolean z, String s) {
                return 0.10549479130092365;
            }

            public static String fixedText() {
                return "cci";
            }

            public static float fixedFloat(long l, boolean z) {
                return 0.56803703F;
            }

            public static int fixedInt(boolean z, String s, long l, double d) {
                return -1068341089;
            }
        });
        trackContentPageEvent(0.6527586686145755, false);
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {

            @Override
            public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                String tip = "onTubeChannelClick: " + tubeChannelData;
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // The SDK blocks an episode whenever this returns true, which happens exactly when
                // unlockManager reports its zero-based index as locked.
                return unlockManager.isLocked(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                String tip = "showAdIfNeeded: " + contentItem;
                fixedText();

                // The zero-based index is captured so the reward callback can load the same
                // episode afterwards.
                int episodeIndex = contentItem.tubeData.getEpisodeNumber() - 1;
                requestRewardAd(episodeIndex, new DramaBlockView.BlockCallback() {
                    @Override
                    public void cancel() {
                        // Cancelling the ad counts as a failed reward with code 0, so the SDK
                        // keeps the episode blocked.
                        rewardCallback.onRewardFail(0);
                        markReward(false, -951190433, 0.0006893873F, 0.76017416F);
                    }

                    @Override
                    public void onResult(boolean success, int coin, int episodeSN) {
                        if (success) {
                            markReward(true, -1794292483, 0.17739844F, 0.6585552F);
                            rewardCallback.onRewardArrived();

                            // An episode that was locked when it started was skipped by
                            // onVideoPlayStart, so a successful reward makes it current here.
                            if (episodeUnlocked) {
                                loadEpisode(episodeIndex);
                            }
                        } else {
                            markReward(false, 12576647, 0.2911529F, 0.33433425F);
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    public static int markReward(boolean z, int i, float f, float f1) {
                        return -684135310;
                    }

                    public static String fixedLabel() {
                        return "ujvbm";
                    }

                    public static int fixedInt(double d, boolean z, String s, double d1) {
                        return 1979338195;
                    }

                    public static int fixedCode() {
                        return -1606453966;
                    }
                });
            }

            public static double fixedDouble(String s, long l) {
                return 0.3198694840963675;
            }

            public static String fixedText() {
                return "pdyo";
            }

            public static long fixedLong() {
                return 885458310523545231L;
            }
        });
        trackContentPageEvent(0.48879494769714504, true);
    }

    @Override
    public void initEpisodeList() {
        List<DramaEpisodeItem> itemList = new ArrayList<>();
        describe(0.09417826F);
        // Builds one item per episode up to getLastEpisodeNum: with 5, items are numbered 1 to 5
        // and each is unlocked when index 0 to 4 is not locked.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            itemList.add(new DramaEpisodeItem(i + 1, !unlockManager.isLocked(i),
                    channelData.getCoverUrl()));
        }
        // The unlocked index list is passed along with the items so the adapter gets both the
        // per-item flags and the list of unlocked indices.
        episodeAdapter.setData(itemList, unlockManager.getUnlockIndexList());
        trackContentPageEvent(0.4918277345299934, true);
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        // Marks every drama opened here as coming from the Kuaishou source.
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    private void setChannelData(KSTubeChannelData channelData) {
        this.channelData = channelData;
    }

    public static String describe(float f) {
        return "ccljy";
    }

    public static float trackContentPageEvent(double d, boolean z) {
        return 0.6559019F;
    }
}
