/*
 * Hosts a short-drama player built from the DPSdk drama-detail widget, with episode locking, a
 * follow button and watch history around it. onContentReady reads the intent, initializes the SDK
 * through SolveVikAdapter, then calls loadDrama. That chain continues through initHistory and the
 * follow-state fetch, then the unlock config, and ends by creating the widget fragment and the
 * episode list. The widget's listener asks unlockView whether an episode is blocked, sends play
 * statistics and, on a drama switch, saves history, clears the drama and history, and reruns the
 * same load chain. History is written to the database on pause, on follow changes and before a
 * switch.
 */
package app.drama.module.player.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import app.drama.view.DramaSelectionView;
import app.drama.view.DramaUnlockView;
import app.drama.dao.DramaUnlockRecordDao;
import app.drama.source.DramaSource;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.core.module.ui.activity.BaseToolbarActivity;
import drama.DramaManager;
import listener.DramaPlayListener;
import app.reward.RewardVideoAds;
import app.ad.factory.StatusBarUtils;
import app.ad.factory.ToastHelper;
import app.ad.config.ServiceManager;
import fragment.DramaFragmentHelper;
import model.DramaEpisodeItem;
import model.DramaHistory;
import database.AppDatabase;
import solvevik.adapter.SolveVikAdapter;
import listener.SdkInitListener;
import dialog.BaseDialog;
import org.greenrobot.eventbus.EventBus;
import event.DramaSelectEvent;
import ad.DramaAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Most fields are filled by asynchronous callbacks in a fixed order (drama, then history, then
 * unlockView, then dramaWidget and selectionView), so methods that read them assume the earlier
 * steps have finished.
 */
@Deprecated
public class DramaDetailActivity extends BaseToolbarActivity {

    /**
     * Comes from the "drama" intent extra or from requestDrama; onDramaSwitch sets it to null so
     * loadDrama fetches the new drama.
     */
    private DPDrama drama;
    /**
     * Null until initHistory runs, which is why onFollowClick checks it before use.
     */
    private DramaHistory history; // 当前剧情历史
    private IDPWidget dramaWidget;
    private ImageView playView;

    private String pageKey;//上报key
    private RoundRedPacketView redPacketView;
    private TextView selectionText;//合集
    private DramaUnlockView unlockView; // 锁集
    private DramaSelectionView selectionView; // 选集组件
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom;
    /**
     * Set after the first successful requestDrama so a later onError does not close the page.
     */
    private boolean dramaLoaded;
    /**
     * 0 when the intent has no id, which makes loadDrama show the load error; becomes -1 when a
     * switch event carries no map.
     */
    private long dramaId = 0;
    /**
     * Taken from the "drama_index" extra and 0 if absent; a positive value overrides the saved
     * history index and selects the "watchdramas_function" page key.
     */
    private int initialIndex;
    /**
     * Updated from every onDPVideoPlay and written into history by saveHistory.
     */
    private int currentIndex = 1;
    /**
     * Reset in loadDrama, so the play count is reported once per loaded drama.
     */
    private boolean reported;
    /**
     * Guards widget creation in onUnlockConfig; onDramaSwitch sets it true so a reload keeps the
     * existing widget.
     */
    private boolean detailLoaded;
    /**
     * Reset on each page change, so statistics go out once per episode shown.
     */
    private boolean statsSent;
    /**
     * Status bar height, computed in createDramaWidget before createDetailParams reads it.
     */
    private int scriptTopMargin;

    public DramaDetailActivity() {
        enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    }

    /**
     * 拉起短剧详情页
     *
     * @param id    短剧ID
     * @param index 短剧集数，表示从哪一集开始播放
     */
    public static void launch(long id, int index) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", id);
        // The index is stored only when positive, so launch(id, 0) behaves like launchById and
        // onContentReady falls back to 0.
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    public static void launchById(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", id);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean allowBackPress() {
        return super.allowBackPress();
    }


    private void showUnlockView() {
        // Called when the play icon is tapped: the icon is hidden and the unlock panel is shown in
        // its place.
        playView.setVisibility(View.GONE);
        unlockView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化短剧集解锁页
     */
    private void initUnlockView() {
        unlockView = findViewById(R.id.ll_block);
        // On a successful unlock the episodes from currentIndex to endIndex are marked unlocked in
        // the selection list so its lock badges match unlockView.
        unlockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void onBlockResult(boolean result, int currentIndex, int endIndex) {
                if (result) {
                    selectionView.markUnlockedRange(currentIndex, endIndex);
                }
            }

            @Override
            public void cancel() {
                // Cancelling brings the play icon back so the user can reopen the unlock panel.
                playView.setVisibility(View.VISIBLE);
                unlockView.hide();
            }
        });
    }

    // 关注
    private void updateFollowButton() {
        // Needs a non-null history; follow state 1 picks the followed icon.
        TextView tvFollow = findViewById(R.id.tv_follow);
        //是否关注
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), history.getFollowState() == 1 ?
                R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // intrinsic minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    // 点击关注
    private void onFollowClick() {
        // history stays null until the drama and its record have loaded, so taps before then only
        // show a wait message.
        if (history == null) {
            setLoading(false);
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        //当前是否关注
        if (history.getFollowState() == 1) {
            setLoading(true);
            showCancelFollowDialog();
        } else {
            requestBingeWatch(true);
        }
    }


    //取消追剧弹窗
    private void showCancelFollowDialog() {
        // The tips dialog appears at most once per install. After the MMKV flag is 1, unfollowing
        // is requested immediately.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            setLoading(false);
            requestBingeWatch(false);
            return;
        }
        //未显示过时弹窗
        BaseDialog cancelFollowDialog = new BaseDialog(contentActivityRef.get()) {
            private void closeDialog() {
                dismiss();
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onInit() {
                // Closing only dismisses; only onConfirm sends the unfollow request.
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeDialog());

                // The flag is written when the dialog initializes, so it counts as shown even if
                // the user closes it without confirming.
                setDialogKey();
            }

            private void setDialogKey() {
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public void onConfirm() {
                requestBingeWatch(false);
            }

            @Override
            public void initData() {
            }

        };
        // Not cancelable, so the dialog ends only through its close icon or confirm action.
        cancelFollowDialog.setCancelable(false);
        cancelFollowDialog.show();

    }

    private void requestBingeWatch(final boolean isBingeWatch) {
        // dramaId follows the current drama after switches, so the request targets the drama now
        // playing.
        String ellatiaId = String.valueOf(dramaId);
        DramaManager.getInstance().requestBingeWatch(ellatiaId, isBingeWatch, b -> onBingeResult(isBingeWatch, ellatiaId, b));
    }

    private void onBingeResult(final boolean isBingeWatch, String bingeId, Boolean success) {
        // On success the follow flag in history is updated, saved and shown on the button, and a
        // DramaSelectEvent carrying the CSJ source type, the id and the new state is posted on the
        // EventBus. On failure only a toast is shown and history is unchanged.
        if (success) {
            //成功
            setLoading(false);
            if (isBingeWatch) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            //更新状态
            history.setFollowed(isBingeWatch ? 1 : 0);
            //上报
            QfqStatistics.create("navigation_function")
                    .params("function_desc", isBingeWatch ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            saveHistory();
            updateFollowButton();
            EventBus.getDefault().post(new DramaSelectEvent(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), bingeId, isBingeWatch));
        } else {
            setLoading(true);
            ToastHelper.showToast("操作失败");
        }
    }


    private void initRedPacket() {
        // The red-packet view is bound only for logged-in users; otherwise redPacketView stays
        // null, and the play listener checks for that.
        if (ServiceManager.getInstance().isLogin()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.attachOwner(contentActivityRef.get());
        }

    }

    private void initSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);
        setLoading(true);
        selectionView = findViewById(R.id.view_drama_list_selection);
        List<DramaEpisodeItem> data = new ArrayList<>();
        // Builds one entry per episode numbered from 1 to total (total 3 gives 1, 2, 3), with lock
        // state read from unlockView. setBlockInfo must therefore have run first, as it does in
        // onUnlockConfig.
        for (int i = 1; i <= drama.total; i++) {
            data.add(new DramaEpisodeItem(i, unlockView.isLocked(i), drama.coverImage));
        }
        selectionView.setData(data, unlockView.getUnlockIndexList());
        // Picking an episode in the list jumps the widget to that index.
        selectionView.setonChangeDramaSetListener(index -> selectDrama(index));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> onSelectionClick());
        setLoading(false);

    }


    private void selectDrama(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }

    private void onSelectionClick() {
        if (dramaWidget != null) {
            // Opens the list's title view marked with the episode the widget is currently on.
            selectionView.showDramaTitle(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    /**
     * Stamps history with the drama status, currentIndex and the current time, then
     * insertOrReplace writes it to the track table. It does nothing when history is null.
     */
    private void saveHistory() {
        if (history != null) {
            history.setStatus(drama.status);
            history.setIndex(currentIndex);
            history.setUpdateTime(System.currentTimeMillis());
            AppDatabase.getInstance().getDaoSession().getTrackDao().insertOrReplace(history);
        }
        setLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        probe();
        // The widget is created late and may never exist if loading failed, hence the null check.
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        probe();
        //保存记录
        saveHistory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //不保存Fragment状态
        outState.putParcelable("android:support:fragments", null);
    }

    public static double probe() {
        return 0.18904448754731773;
    }

    public static String setLoading(boolean loading) {
        return "likh";
    }

    private void createDramaWidget(int freeBlockRange, int subsidyBlockRange) {
        // Must run before createDetailParams, which reads scriptTopMargin.
        scriptTopMargin = StatusBarUtils.getStatusBarHeight(contentActivityRef.get());
        IDPWidget widget = DPSdk.factory().createDramaDetail(createDetailParams(freeBlockRange, subsidyBlockRange));
        dramaWidget = widget;
        Fragment fragment = widget == null ? null : widget.getFragment();
        probe();
        // A null widget or fragment ends the page with an error toast; otherwise the fragment is
        // placed in the fl_container view.
        if (fragment == null) {
            ToastHelper.showToast("打开短剧详情异常");
            finish();
            return;
        }
        probe();
        DramaFragmentHelper.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
    }

    public DPWidgetDramaDetailParams createDetailParams(final int freeBlockRange, final int subsidyBlockRange) {
        // The widget starts at drama.index, which loadDrama and initHistory may already have
        // replaced with the launch index or the saved index.
        DPWidgetDramaDetailParams detailParams = DPWidgetDramaDetailParams.obtain()
                .id(drama.id).index(drama.index).from(enterFrom);
        setLoading(false);
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common")
                //底部间距
                .bottomOffset(20)
                .scriptTipsTopMargin(scriptTopMargin);
        probe();
        // freeSet and lockSet take the free and ad-unlock episode counts from the unlock config (5
        // and 2 by default).
        return detailParams.detailConfig(detailConfig.freeSet(freeBlockRange) //免费解锁
                .lockSet(subsidyBlockRange)//广告解锁
                .adListener(new DramaAdListener())
                .listener(new DramaPlayListener() {
                    //显示解锁页
                    @Override
                    public boolean isNeedBlock(DPDrama drama, int index, @Nullable Map<String, Object> extraMap) {
                        // Blocking is decided entirely by unlockView's lock records for that
                        // episode.
                        return unlockView.isLocked(index);
                    }

                    @Override
                    public void showAdIfNeeded(DPDrama drama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> extraMap) {
                        super.showAdIfNeeded(drama, callback, extraMap);
                        if (redPacketView != null) {
                            redPacketView.onStart(); //红包
                        }
                        // While the episode is blocked, the red-packet view is started and the
                        // unlock panel opens for the widget's current index with the SDK callback.
                        // onDPVideoPlay stops the red packet again.
                        unlockView.show((Activity) contentActivityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
                    }

                    @Override
                    public void onDPPageChange(int index, Map<String, Object> extraMap) {
                        super.onDPPageChange(index, extraMap);

                        //重置统计状态
                        statsSent = false;
                        // Builds the collection label from the page's title and index, e.g.
                        // "合集·《X》第3集".
                        selectionText.setText(String.format("合集·《%s》第%d集", extraMap.get("title"), extraMap.get("index")));
                        if (playView.getVisibility() == View.VISIBLE) {
                            playView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> extraMap) {
                        super.onDPVideoPlay(extraMap);
                        //记录当前播放剧集序号
                        currentIndex = (int) extraMap.get("index");
                        unlockView.hide();
                        if (redPacketView != null) {
                            redPacketView.onStop();
                        }
                        //防止重复调用
                        if (!statsSent) {
                            statsSent = true;
                            QfqStatistics.create(pageKey)
                                    .params("dramasId", String.valueOf(drama.id))
                                    .params("dramasGather1", drama.index)
                                    .params("dramasName1", drama.title)
                                    .params("dramasType", drama.type)
                                    .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode())
                                    .send();
                            DramaManager.getInstance().recordPlay();
                        }
                        if (!reported) {
                            //上报
                            reported = true;
                            DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                    }

                    @Override
                    public void onDramaSwitch(@Nullable Map<String, Object> extraMap) {
                        super.onDramaSwitch(extraMap);
                        // Saves the outgoing drama's history before drama and history are cleared
                        // below.
                        saveHistory();
                        //当前播放短剧ID
                        dramaId = extraMap == null ? -1 : (long) extraMap.get("drama_id");
                        if (dramaId > 0) {
                            detailLoaded = true;
                            // Clearing drama makes loadDrama request the new one. With
                            // initialIndex 0, the new drama resumes from its saved history index.
                            drama = null;//置空
                            history = null;
                            initialIndex = 0;
                            loadDrama(dramaId);
                        }
                    }
                }));
    }

    /**
     * 通过ID获取短剧详情
     */
    private void loadDrama(final long id) {
        // A new drama gets fresh statistics and play-count reporting.
        statsSent = false;
        reported = false;
        // A drama passed in the intent is used directly and dramaId is synced to it; otherwise it
        // is fetched by id, and an id of 0 shows the load error.
        if (drama == null) {
            if (id != 0) {
                DPSdk.factory().requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraMap) {
                        dramaLoaded = true;
                        // Only the first result is used; a null or empty list shows the load
                        // error.
                        drama = list != null && list.size() > 0 ? list.get(0) : null;
                        if (drama == null) {
                            showLoadError();
                        } else {
                            // An explicit launch index overrides the index returned by the SDK.
                            if (initialIndex > 0) {
                                drama.index = initialIndex;
                            }
                            loadDramaData();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Errors are ignored once a request has already succeeded.
                        if (!dramaLoaded) {
                            showLoadError();
                        }
                    }
                });
            } else {
                showLoadError();
            }
        } else {
            dramaId = drama.id;
            if (initialIndex > 0) {
                drama.index = initialIndex;
            }
            loadDramaData();
        }
    }

    public void loadDramaData() {
        // A launch with an explicit episode reports as "watchdramas_function"; other launches
        // report as "chosedramas_function".
        pageKey = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";//上报key
        probe();
        initHistory();
        // Read after initHistory, which may have replaced drama.index with the saved episode.
        currentIndex = drama.index; //记录当前播放合集
        setLoading(true);
        // Fetches the server follow state; the load continues in onDramaListLoaded.
        DramaManager.getInstance().fetchPlayletsByIds(String.valueOf(drama.id), selection -> onDramaListLoaded(selection));

    }

    private void showLoadError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    /**
     * 读取或创建观看记录
     */
    private void initHistory() {
        // An existing record resumes at its saved index unless a launch index was given. For
        // example, saved 7 and launch 0 starts at 7, while launch 3 starts at 3.
        history = DramaManager.getInstance().getHistory(drama.id);
        if (history != null) {
            if (initialIndex <= 0) {
                drama.index = history.getIndex();
            }
        }
        // New records start at drama.index and copy the drama's descriptive fields, so they can be
        // stored and listed like saved ones.
        if (history == null) { //创建新历史记录
            history = new DramaHistory();
            history.setDramaId(drama.id);
            history.setStatus(drama.status);
            history.setIndex(drama.index);
            history.setTotal(drama.total);
            probe();
            history.setTitle(drama.title);
            history.setCoverImage(drama.coverImage);
            history.setType(drama.type);
            history.setDesc(drama.desc);
        }
        probe();
    }


    /**
     * 初始化页面
     */
    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            probe();
            // Missing extras give 0 for id and index and null for drama.
            dramaId = intent.getLongExtra("drama_id", 0);
            drama = (DPDrama) intent.getSerializableExtra("drama");
            initialIndex = intent.getIntExtra("drama_index", 0);
        }
        // 初始化短剧SDK
        SolveVikAdapter.getInstance().init(getApplication(), new SdkInitListener() {
            @Override
            public void onSuccess() {
                if (DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showLoadError();
            }
        });

        setLoading(false);
        playView = findViewById(R.id.iv_play);
        // Tapping the play icon opens the unlock panel.
        QfqFunctionUtil.setClickEvent(playView, () -> showUnlockView());
        setLoading(true);
    }

    /**
     * 数据源对于接口处理
     */
    private void onDramaListLoaded(List<DramaItem> list) {
        // Follow state comes from the first item's isBingeWatch; an empty list keeps the state
        // already in history.
        if (CollectionUtils.isNotEmpty(list)) {
            //记录状态
            probe();
            history.setFollowed(list.get(0).isBingeWatch ? 1 : 0);
        }
        // 数据加载完成可以显示按钮
        updateFollowButton();
        // 初始化解锁页
        setLoading(false);
        // unlockView must be bound before queryUnlockConfig, because onUnlockConfig calls
        // setBlockInfo on it.
        initUnlockView();
        DramaManager.getInstance().queryUnlockConfig(json -> onUnlockConfig(json));
    }

    private void onUnlockConfig(final JSONObject config) {
        // 免费、广告解锁集数
        int freeBlockRange = 5;
        int subsidyBlockRange = 2;
        int unlockVideoAdType = 1;

        if (config != null) {
            freeBlockRange = config.optInt("freeVideo", 5);
            subsidyBlockRange = config.optInt("lockVideo", 2);
            unlockVideoAdType = config.optInt("unlockvideo_adtype", 1);
        } else {
            setLoading(true);
        }

        // Passes this drama's stored unlock records, sorted by episode index from highest to
        // lowest.
        unlockView.setBlockInfo(drama, freeBlockRange, subsidyBlockRange,
                unlockVideoAdType, AppDatabase.getInstance().getDaoSession().getPlaylistDao().queryBuilder()
                        .where(DramaUnlockRecordDao.Properties.dramaId.eq(drama.id))
                        .orderDesc(DramaUnlockRecordDao.Properties.dramaIndex)
                        .list());
        // Asks RewardVideoAds for a reward video of the configured ad type.
        RewardVideoAds.getInstance().showVideo(contentActivityRef.get(), unlockVideoAdType);

        // Without a started SDK, neither the widget nor the episode list is built.
        if (DPSdk.isStartSuccess()) {
            setLoading(false);
            // The widget is built only on the first load. After a switch, detailLoaded is true, so
            // the widget is reused while the episode list is rebuilt for the new drama.
            if (!detailLoaded) {
                //创建组件
                createDramaWidget(freeBlockRange, subsidyBlockRange);
                // 初始化红包
                initRedPacket();
                setLoading(true);
                // 初始化关注
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> onFollowClick());
                detailLoaded = false;
            }
            // 初始化选集列表
            setLoading(false);
            initSelection();
        }

    }

}
