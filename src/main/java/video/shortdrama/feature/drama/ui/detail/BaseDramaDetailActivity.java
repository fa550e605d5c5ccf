/*
 * Runs the shared flow of a drama detail screen. It reads a drama id and an optional 1-based
 * episode index from the intent and closes at once if the id is blank. Otherwise it shows a
 * blocking loading dialog, binds views and waits for remote config, which fills the free, lock and
 * ad-type counts and then hands off to the subclass through onConfigReady. The public
 * loadDramaList loads the stored history record, fetches the drama list, and in that callback
 * binds and starts the player and dismisses the loader. currentIndex, selectedIndex and
 * dramaHistory are shared with subclasses, and the history is written back on every pause.
 */
package video.shortdrama.feature.drama.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.RewardVideoAds;
import app.core.module.ui.activity.BaseToolbarActivity;
import drama.DramaManager;
import app.drama.MemberManager;
import database.AppDatabase;
import dialog.BaseDialog;
import entity.DramaHistory;
import loading.LoadingDialog;
import member.MemberInfo;
import app.ad.factory.ToastHelper;
import melrerel.xsyju0.yfvndyqw3.coinview.CoinView;
import melrerel.xsyju0.yfvndyqw3.xgep0.model.DramaItem;
import app.drama.source.DramaSource;
import app.drama.search.SearchActivity;
import app.drama.view2.DramaBlockView;
import app.drama.view2.DramaFollowView;
import app.drama.view2.LimitedFreeAdView;
import app.drama.view2.YuanBaoToastView;
import app.drama.view.DramaSelectionView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.rainview.R;

import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaDetailActivity extends BaseToolbarActivity {
    /**
     * Delay in milliseconds (30 s) between the first play start and the follow-tips check.
     */
    private static final int UNLOCK_INTERVAL = 30000;

    /**
     * Makes reportStatistics send only once per drama; setDramaId clears it.
     */
    public boolean reported;

    /**
     * Defaults kept when config is null or lacks the keys lockVideo, freeVideo and
     * unlockvideo_adtype; all three are passed to the block view.
     */
    public int lockVideoCount = 2;
    public int freeVideoCount = 5;
    private int unlockAdType = 1;

    /**
     * Becomes true only at the end of onDramaListLoaded and gates the selection click; setDramaId
     * resets it.
     */
    private boolean dataLoaded;

    /**
     * Event name picked in onContentReady: one value when an index came with the intent, the other
     * when it did not.
     */
    private String entryEvent;
    /**
     * Set by the first onPlayStart so the play count is reported and follow tips scheduled once
     * per drama.
     */
    private boolean finished;

    public String dramaId;
    /**
     * Zero-based, while the intent index is 1-based; selectedIndex is the value saved to history.
     */
    public int currentIndex;
    private int initialIndex;
    public int selectedIndex;

    public DramaHistory dramaHistory;
    private BaseDialog loadingDialog;
    public ImageView playIcon;
    public DramaBlockView dramaBlockView;
    private DramaFollowView followView;
    private CoinView yuanBaoView;
    private YuanBaoToastView yuanBaoToastView;
    public RoundRedPacketView redPacketView;
    public TextView selectionTextView;
    public DramaSelectionView dramaSelectionView;
    private LimitedFreeAdView limitedFreeAdView;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        // A null, empty or whitespace-only id closes the screen before any view is bound.
        if (dramaId == null || dramaId.trim().length() == 0) {
            closeWithError();
            return;
        }

        // Stays visible through the config and list loads; only onDramaListLoaded dismisses it.
        showLoading(contentActivityRef.get(), "视频准备中");
        entryEvent = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        bindViews();

        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        // Setup continues asynchronously in onConfigLoaded.
        DramaManager.getInstance().observeConfig(this::onConfigLoaded);
    }

    public void showErrorAndFinish(String message) {
        ToastHelper.showToast(String.format("打开短剧详情异常\n【%s】", message));
        finish();
    }

    public abstract void onConfigReady();

    private void onConfigLoaded(JSONObject config) {
        if (config != null) {
            freeVideoCount = config.optInt("freeVideo", 5);
            lockVideoCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        }
        RewardVideoAds.getInstance().showVideo(contentActivityRef.get(), unlockAdType);

        onConfigReady();
        // Registered with the activity as owner; onDestroy removes it with the same reference.
        MemberManager.getInstance().observeMemberInfo(contentActivityRef.get(), this::onMemberInfoChanged);
        limitedFreeAdView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedFreeAdView != null) {
            limitedFreeAdView.bindLifecycle(this);
        }

    }

    private void onMemberInfoChanged(MemberInfo ignored) {
        if (MemberManager.getInstance().isExpired()) {
            if (dramaSelectionView != null) {
                dramaSelectionView.markUnlockedRange(0, 999);
            }
        }
        // Red packet visibility depends on membership, so it is re-evaluated on each member
        // change.
        observeRedPacket();
    }

    private void bindViews() {
        playIcon = findViewById(R.id.iv_play);
        if (playIcon != null) {
            QfqFunctionUtil.setClickEvent(playIcon, this::onPlayClick);
        }
        dramaBlockView = findViewById(R.id.view_block);
        selectionTextView = findViewById(R.id.tv_drama_selection);
        dramaSelectionView = findViewById(R.id.view_drama_list_selection);
        // Episode picks in the selection list go to the subclass through onDramaChanged.
        dramaSelectionView.setonChangeDramaSetListener(this::onDramaChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onDramaSelectionClick);
        yuanBaoToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    public void initSearchMenu() {
        // This id comes from another library's resources, so the icon may be missing; the null
        // check covers that.
        ImageView ivSearch = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (ivSearch != null) {
            ivSearch.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(ivSearch, this::onSearchClick);
        }
        // Both the toolbar menu item and the icon open search with the same statistics event.
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_detail_search);
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            SearchActivity.startBySource(contentActivityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    private void onSearchClick() {
        SearchActivity.startBySource(contentActivityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    private void onDramaSelectionClick() {
        // Shows the list with the 1-based current episode, e.g. currentIndex 4 highlights episode
        // 5.
        if (dataLoaded) {
            dramaSelectionView.showDramaTitle(dramaHistory.getDramaId(), currentIndex + 1);
        }
    }

    private void onPlayClick() {
        playIcon.setVisibility(View.GONE);
        dramaBlockView.refresh();
    }

    /**
     * The record must load first because the list callback writes the follow status into
     * dramaHistory.
     */
    public void loadDramaList() {
        loadDramaRecord();
        DramaManager.getInstance().fetchPlayletsByIds(dramaId, this::onDramaListLoaded);
        observeRedPacket();
    }

    private void loadDramaRecord() {
        // Used without a null check, so the lookup must return a record; onRecordReady sees it
        // before the source type and index are set.
        dramaHistory = DramaManager.getInstance().findDramaRecordBySource(dramaId, getSourceType());

        onRecordReady();

        dramaHistory.setSourceType(getSourceType().getType());

        // An intent index of 3 gives currentIndex 2; with no index the saved selection is resumed.
        if (initialIndex > 0) {
            currentIndex = initialIndex - 1;
        } else {
            currentIndex = dramaHistory.getSelectedIndex();
        }
        selectedIndex = currentIndex;
    }

    public abstract void onRecordReady();

    private void onDramaListLoaded(List<DramaItem> list) {
        // The follow status is taken from the first item; an empty list keeps the stored status.
        if (CollectionUtils.isNotEmpty(list)) {
            dramaHistory.setFollowStatus(list.get(0).isBingeWatch ? 1 : 0);
        }
        followView.bind(contentActivityRef.get(), dramaHistory);

        // Uses the config values, which onConfigLoaded has set before onConfigReady ran.
        updateBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);

        bindPlayer();
        initPlayer();

        dataLoaded = true;

        // Sent only when a from extra is present, with the number of unlocked indices known to the
        // block view.
        String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
        if (!TextUtils.isEmpty(from)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", dramaBlockView.getUnlockIndexList().size())
                    .params("path", from).send();
        }

        dismissLoading();
    }

    public abstract void bindPlayer();

    private void updateBlockInfo(int unlockAdType, int freeVideoCount, int lockVideoCount) {
        dramaBlockView.setBlockInfo(dramaHistory, unlockAdType, freeVideoCount, lockVideoCount);
    }

    public abstract void initPlayer();

    /**
     * Converts the zero-based index to the 1-based number shown to users.
     */
    public int getDisplayIndex() {
        return currentIndex + 1;
    }

    public abstract void onDramaChanged(int index);

    /**
     * Only resets state for a new drama and does not load it; the caller must start loading again.
     */
    public void setDramaId(String dramaId) {
        dataLoaded = false;
        this.dramaId = dramaId;
        initialIndex = 0;
        currentIndex = 0;
        selectedIndex = 0;

        finished = false;
        reported = false;
    }

    public void onPlayStart() {
        if (finished) {
            return;
        }
        finished = true;
        DramaManager.getInstance().reportPlayCount(dramaId);
        // 播放30s后显示追剧
        scheduleFollowTips();
    }

    private void scheduleFollowTips() {
        // Runs on the base class handler 30000 ms later, and the follow state is checked at that
        // time, not now.
        handler.postDelayed(this::showFollowTipsIfNeeded, UNLOCK_INTERVAL);
    }

    /**
     * Shown only when the state is true and membership is not expired. Otherwise it is stopped,
     * hidden and the reference dropped, so the next visible state finds the view again.
     */
    private void updateRedPacket(Boolean visible) {
        if (visible && !MemberManager.getInstance().isExpired()) {
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.attachOwner(contentActivityRef.get());
        } else {
            if (redPacketView != null) {
                redPacketView.onStop();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }

    }

    private void observeRedPacket() {
        DramaManager.getInstance().observeRedPacketState(this::updateRedPacket);
    }

    private void showLoading(Activity activity, String message) {
        // An existing dialog is reused; dismissLoading clears the field, so the next call builds a
        // new one.
        if (loadingDialog == null) {
            // loading dialog that cannot be cancelled by the user
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public void initView() {
                    super.initView();
                    setCancelable(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }
            };
        }
        // The message view may be absent from the layout, in which case only the dialog is shown.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(message);
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Pauses the red packet and limited-free views while the unlock block is up, and resumes them
     * on success or on cancel.
     */
    public void unlockBlock(int index, DramaBlockView.BlockCallback callback) {
        if (redPacketView != null) {
            redPacketView.onStop();
        }
        if (limitedFreeAdView != null) {
            limitedFreeAdView.hideTemporarily();
        }
        dramaBlockView.show(contentActivityRef.get(), index, new DramaBlockView.BlockCallback() {
            @Override
            public void onResult(boolean playWholeDrama, int startIndex, int endIndex) {
                // A false result skips all local updates but is still passed to the caller's
                // callback.
                if (playWholeDrama) {
                    selectedIndex = index;
                    dramaSelectionView.markUnlockedRange(startIndex, endIndex);
                    if (redPacketView != null) {
                        redPacketView.onStart();
                    }
                    if (limitedFreeAdView != null) {
                        limitedFreeAdView.resumeFromHidden();
                    }
                    if (yuanBaoToastView != null) {
                        int[] location = new int[2];
                        if (yuanBaoView != null) {
                            yuanBaoView.getLocationOnScreen(location);
                            // Targets the horizontal pivot and half the vertical pivot: a view at
                            // (100, 400) with pivot (20, 30) gives (120, 415).
                            location[0] = (int) (location[0] + yuanBaoView.getPivotX());
                            location[1] = (int) (location[1] + yuanBaoView.getPivotY() / 2.0F);
                        }

                        // If the coin view is missing, the position stays at (0, 0).
                        yuanBaoToastView.checkUnlock(endIndex - startIndex, location[0], location[1]);
                    }
                }
                if (callback != null) {
                    callback.onResult(playWholeDrama, startIndex, endIndex);
                }
            }

            @Override
            public void cancel() {
                // Cancelling restores the play icon so the user can open the block again.
                playIcon.setVisibility(View.VISIBLE);
                dramaBlockView.hide();
                if (redPacketView != null) {
                    redPacketView.onStart();
                }
                if (limitedFreeAdView != null) {
                    limitedFreeAdView.resumeFromHidden();
                }
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    private void showFollowTipsIfNeeded() {
        if (followView != null && !followView.isFollowed()) {
            followView.showFollowTips();
        }
    }

    public void reportStatistics(String firstTitle, String dramaType) {
        // Guarded by reported, so only the first call per drama is sent.
        if (reported) {
            return;
        }
        reported = true;
        QfqStatistics.create(entryEvent).params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", firstTitle)
                .params("dramasType", dramaType)
                .params("dramasSource", getSourceType().getCode())
                .send();

        DramaManager.getInstance().flush();
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    public void hidePlayIcon() {
        if (playIcon.getVisibility() == View.VISIBLE) {
            playIcon.setVisibility(View.GONE);
        }
        if (dramaBlockView != null) {
            dramaBlockView.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // History is saved on every pause, so leaving the screen keeps the latest selection.
        saveDramaHistory();
    }

    public void saveDramaHistory() {
        if (dramaHistory != null) {
            // Stores selectedIndex, which is updated only by a successful unlock or a reload, not
            // currentIndex.
            dramaHistory.setSelectedIndex(selectedIndex);
            dramaHistory.setLastWatchTime(System.currentTimeMillis());
            dramaHistory.setFollowStatus(followView.getFollowStatus());
            // Called synchronously from onPause; the record replaces any stored row for the same
            // key.
            AppDatabase.getInstance().getDatabase().historyDao().insertOrReplace(dramaHistory);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the observer registered in onConfigLoaded, using the same activity reference.
        MemberManager.getInstance().removeMemberObserver(contentActivityRef.get());
        super.onDestroy();
    }

    public void closeWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    public void updateDramaTitle(String title, int index) {
        // Expects a 1-based episode number, such as getDisplayIndex returns.
        selectionTextView.setText(String.format("合集·《%s》第%d集", title, index));
    }
}
