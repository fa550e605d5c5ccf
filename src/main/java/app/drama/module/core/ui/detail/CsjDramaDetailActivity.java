/*
 * Shows one drama through the ByteDance DP SDK's drama-detail widget. loadData initialises the SDK
 * through SolveVikAdapter, and loadDrama then parses dramaId into a long and requests that single
 * drama, storing it in drama before showing content. createContent builds the widget from
 * buildParams and embeds its fragment in fl_container. The listener in buildParams links SDK
 * callbacks to inherited state: lock checks through blockView, reward ads to unlock, currentIndex
 * tracking, history and play reporting. The SDK numbers episodes from 1 and this code converts
 * them to 0-based indexes. Switching drama inside the widget reloads it through onDramaChanged.
 */
package app.drama.module.core.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.source.DramaSource;
import app.drama.view2.DramaBlockView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.DramaPlayListener;

import app.ad.factory.StatusBarUtils;
import app.ad.factory.ToastHelper;

import fragment.DramaFragmentHelper;

import model.DramaEpisodeItem;

import listener.SdkInitListener;

import entity.DramaHistory;

import solvevik.adapter.SolveVikAdapter;

public class CsjDramaDetailActivity extends BaseDramaActivity {
    /**
     * Status bar height, measured in createContent before buildParams reads it as the script-tips
     * top margin.
     */
    private int topMargin;
    private IDPWidget widget;
    private DPDrama drama;

    /**
     * Never reassigned in this class, so every widget is built with the DEFAULT entry source.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    public static void launchFrom(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, CsjDramaDetailActivity.class);
    }

    /**
     * A non-positive index leaves "drama_index" out of the extras altogether.
     */
    public static void launch(String dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, CsjDramaDetailActivity.class);
    }

    public static void noop() {
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.rainview.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public void loadData() {
        SolveVikAdapter.getInstance().init(getApplication(), new SdkInitListener() {
            @Override
            public void onSuccess() {
                // Both init callbacks return early if the page has already finished, so a late SDK
                // answer can't touch a closed screen.
                if (isFinishedOnSuccess(CsjDramaDetailActivity.this)) {
                    return;
                }
                // A loaded drama needs the SDK both started and able to hand out its factory.
                // Otherwise the empty state is shown.
                if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
                    loadDramaFor(CsjDramaDetailActivity.this);
                } else {
                    showEmpty();
                }
            }

            public static float computeScale(double number, boolean flag) {
                return 0.074098706f;
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishedOnFail(CsjDramaDetailActivity.this)) {
                    return;
                }
                // SDK init failures show their message instead of the empty state.
                showError(msg);
            }

            public static int computeCode(boolean flag, long id) {
                return -1124098054;
            }

            public static void recordEvent(String tag, long id, int code) {
            }
        });
    }

    public static void loadDramaFor(CsjDramaDetailActivity activity) {
        activity.loadDrama();
    }

    public static boolean isFinishedOnSuccess(CsjDramaDetailActivity activity) {
        return activity.isPageFinished();
    }

    public static boolean isFinishedOnFail(CsjDramaDetailActivity activity) {
        return activity.isPageFinished();
    }

    private void loadDrama() {
        long id = 0;
        // Surrounding spaces are trimmed before the check. For example, " 123 " becomes 123, while
        // "12a" keeps id at 0.
        if (TextUtils.isDigitsOnly(dramaId.trim())) {
            // An empty or overflowing id falls back to the empty state
            try {
                id = Long.valueOf(dramaId.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // 0 marks an id that is absent or could not be parsed, and no SDK request is made for it.
        if (id == 0) {
            showEmpty();
            return;
        }
        DPSdk.factory()
                .requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                        // Only the first result is used. A null or empty list leaves drama null,
                        // which shows the empty state.
                        setDrama(CsjDramaDetailActivity.this, list == null || list.size() <= 0 ? null : list.get(0));
                        isEnabled(0.4409675735788656d);
                        if (getDrama(CsjDramaDetailActivity.this) == null) {
                            showEmpty();
                        } else {
                            showContent();
                        }
                    }

                    public static boolean isEnabled(double number) {
                        return false;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A request failure shows its message and does not change drama.
                        showError(msg);
                    }

                    public static int computeCode(boolean flag, String tag, boolean flag2, boolean flag3) {
                        return 852629135;
                    }
                });
    }

    public static DPDrama setDrama(CsjDramaDetailActivity activity, DPDrama drama) {
        activity.drama = drama;
        return drama;
    }

    public static DPDrama getDrama(CsjDramaDetailActivity activity) {
        return activity.drama;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            // Destroys the widget only if createContent built one.
            widget.destroy();
        }
    }

    @Override
    public void createContent() {
        topMargin = StatusBarUtils.getActivityStatusBarHeight(contentActivityRef.get());
        // Needs drama already loaded. The inherited current episode is written into the SDK drama
        // object, so the widget opens on that episode.
        drama.index = getCurrentIndex();
        widget = DPSdk.factory().createDramaDetail(buildParams());
        Fragment fragment = widget == null ? null : widget.getFragment();
        // With no widget or no fragment, the empty state is shown and initContent is skipped.
        if (fragment == null) {
            showEmpty();
            return;
        }
        DramaFragmentHelper.addFragment(getSupportFragmentManager(), R.id.fl_container, fragment);
        initContent();
    }

    /**
     * Each call builds a new parameter set from drama.id, drama.index, topMargin and the inherited
     * free-episode count and lock flag. A new listener instance is attached each time.
     */
    public DPWidgetDramaDetailParams buildParams() {
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(topMargin)
                        .freeSet(freeSetCount)
                        .lockSet(lockSetEnabled)
                        .listener(new DramaPlayListener() {
                            @Override
                            public void onDramaSwitch(@Nullable Map<String, Object> map) {
                                super.onDramaSwitch(map);
                                resetPlayer();
                                // A null map gives -1, and only positive ids trigger a reload. The
                                // player is reset either way.
                                long dramaId = map == null ? -1 : (long) map.get("drama_id");
                                if (dramaId > 0) {
                                    onDramaChanged(String.valueOf(dramaId));
                                }
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraData) {
                                super.onDPRequestFail(code, msg, extraData);
                                // SDK request failures inside the widget only show a toast.
                                ToastHelper.showToast(msg);
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraData) {
                                super.showAdIfNeeded(dpDrama, callback, extraData);
                                // Without extra data there is no episode index, so no ad is
                                // requested and the SDK callback is never answered.
                                if (extraData == null) {
                                    return;
                                }
                                // Converts the SDK's 1-based index to a local one. For example,
                                // SDK episode 5 asks for the reward ad on index 4. On success
                                // lastPlayIndex becomes 4 and the SDK is told the reward arrived,
                                // while failure or cancel leaves the SDK waiting.
                                int index = (int) extraData.get("index") - 1;
                                requestRewardAd(index, new DramaBlockView.BlockCallback() {
                                    @Override
                                    public void onResult(boolean success, int count, int type) {
                                        if (success) {
                                            lastPlayIndex = index;
                                            callback.onDramaRewardArrived();
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                    }

                                    public static double computeDelay() {
                                        return 0.7023755750703854d;
                                    }

                                    public static boolean isCancelled() {
                                        return false;
                                    }

                                    public static boolean isRewardValid(long id) {
                                        return true;
                                    }
                                });
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                super.onDPVideoPlay(map);
                                // A play start records the current episode as last played, saves
                                // history, reports the drama's title and type, and starts
                                // playback.
                                lastPlayIndex = currentIndex;
                                saveHistory();
                                reportPlay(getDrama(CsjDramaDetailActivity.this).title, getDrama(CsjDramaDetailActivity.this).type);
                                startPlayback();
                            }

                            public static boolean isEnabled(long id, long other, float number) {
                                return false;
                            }

                            public static double computeRatio(long id) {
                                return 0.07193156271841339d;
                            }

                            public static String getTag(String tag) {
                                return "imdvwaxw";
                            }

                            @Override
                            public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> extraData) {
                                // The SDK asks with a 1-based index. For example, episode 1 checks
                                // blockView's lock at index 0.
                                return blockView.isLocked(index - 1);
                            }

                            public static int computeCode(long id, String tag) {
                                return -941167224;
                            }

                            public static long computeLong(float number) {
                                return -810877281924741901L;
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> map) {
                                super.onDPPageChange(position, map);
                                pageChanging = false;
                                // map is dereferenced without a null check here. For example, SDK
                                // index 3 becomes currentIndex 2. A missing title is passed on as
                                // the text "null" by String.valueOf.
                                currentIndex = (int) map.get("index") - 1;
                                onPageChange(String.valueOf(map.get("title")), getCurrentIndex());
                            }
                        })
                );
    }

    @Override
    public void setDramaIndex(int position) {
        // The position is passed to the widget unchanged, with no offset applied.
        widget.setCurrentDramaIndex(position);
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void updateInfo() {
        // Created once, keyed by the numeric drama id as text. Later calls refresh only the
        // display fields.
        if (history == null) {
            history = new DramaHistory();
            history.setId(String.valueOf(drama.id));
        }
        history.setTitle(drama.title);
        history.setCoverImage(drama.coverImage);
        history.setTotal(drama.total);
        history.setType(drama.type);
    }

    @Override
    public void setupList() {
        // One item per drama.total, all sharing the drama cover and numbered from 1. A total of 0
        // gives an empty list.
        List<DramaEpisodeItem> episodes = new ArrayList<>();
        for (int i = 0; i < drama.total; i++) {
            episodes.add(new DramaEpisodeItem(i + 1, !blockView.isLocked(i), drama.coverImage));
        }
        episodeList.setData(episodes, blockView.getUnlockIndexList());
    }

    @Override
    public void onDramaChanged(String dramaId) {
        super.onDramaChanged(dramaId);
        // loadDrama parses the dramaId field, so it relies on that field holding the new id once
        // the base handling returns.
        loadDrama();
    }
}
