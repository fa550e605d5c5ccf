package app.drama.module.core.ui.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.finedrama.rainview.R;

import org.json.JSONObject;

import app.ad.factory.ToastHelper;
import app.core.module.ui.activity.BaseToolbarActivity;
import app.drama.source.DramaSource;
import app.drama.view.DramaSelectionView;
import app.drama.view2.DramaBlockView;
import app.drama.view2.DramaFollowView;
import app.drama.view2.LimitedFreeAdView;
import app.drama.view2.YuanBaoToastView;
import database.AppDatabase;
import drama.DramaManager;
import entity.DramaHistory;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base of the drama detail pages: reads the drama id ("drama_id") and start episode ("drama_index",
 * from 1), loads the unlock config, then lets the page load its drama (loadData), fill the history
 * entry (updateInfo), build its player (createContent) and its episode list (setupList). Locked
 * episodes go through the block view; the history entry is saved when the page pauses.
 */
public abstract class BaseDramaActivity extends BaseToolbarActivity {
    public String dramaId;
    /** The episode shown, from 0. */
    public int currentIndex;
    /** The last episode that played, from 0. */
    public int lastPlayIndex;
    public boolean pageChanging;
    /** Episodes free to watch, and episodes one reward ad unlocks (config freeVideo / lockVideo). */
    public int freeSetCount = 5;
    public int lockSetEnabled = 2;
    private int unlockAdType = 1;
    private int initialIndex;
    private boolean reported;
    public DramaHistory history;
    public DramaBlockView blockView;
    public DramaSelectionView episodeList;
    private DramaFollowView followView;
    private TextView selectionTextView;
    private YuanBaoToastView yuanBaoToastView;
    private LimitedFreeAdView limitedFreeAdView;

    public abstract void loadData();

    public abstract void createContent();

    public abstract void updateInfo();

    public abstract void setupList();

    /** Plays episode index (from 1). */
    public abstract void setDramaIndex(int index);

    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        dramaId = getIntent().getStringExtra("drama_id");
        initialIndex = getIntent().getIntExtra("drama_index", 0);
        if (dramaId == null || dramaId.trim().length() == 0) {
            showEmpty();
            return;
        }
        blockView = findViewById(R.id.view_block);
        episodeList = findViewById(R.id.view_drama_list_selection);
        episodeList.setonChangeDramaSetListener(this::setDramaIndex);
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);
        selectionTextView = findViewById(R.id.tv_drama_selection);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onSelectionClick);
        yuanBaoToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        limitedFreeAdView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedFreeAdView != null) {
            limitedFreeAdView.bindLifecycle(this);
        }
        DramaManager.getInstance().observeConfig(this::onConfigLoaded);
    }

    private void onConfigLoaded(JSONObject config) {
        if (config != null) {
            freeSetCount = config.optInt("freeVideo", freeSetCount);
            lockSetEnabled = config.optInt("lockVideo", lockSetEnabled);
            unlockAdType = config.optInt("unlockvideo_adtype", unlockAdType);
        }
        if (!isPageFinished()) {
            loadData();
        }
    }

    /** The drama has loaded: restores its history entry and start episode, then builds the page. */
    public void showContent() {
        history = DramaManager.getInstance().findDramaRecordBySource(dramaId, getSourceType());
        currentIndex = initialIndex > 0 ? initialIndex - 1 : (history == null ? 0 : history.getSelectedIndex());
        lastPlayIndex = currentIndex;
        updateInfo();
        history.setSourceType(getSourceType().getType());
        blockView.setBlockInfo(history, unlockAdType, freeSetCount, lockSetEnabled);
        createContent();
    }

    /** Binds the episode list and the follow button once the player is in place. */
    public void initContent() {
        setupList();
        followView.bind(this, history);
    }

    public void showEmpty() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    public void showError(String message) {
        ToastHelper.showToast(String.format("打开短剧详情异常\n【%s】", message));
        finish();
    }

    public boolean isPageFinished() {
        return isFinishing() || isDestroyed();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    private void onSelectionClick() {
        if (history != null) {
            episodeList.showDramaTitle(history.getTitle(), currentIndex + 1);
        }
    }

    /** The page moved to episode index (from 0). */
    public void onPageChange(String title, int index) {
        if (selectionTextView != null) {
            selectionTextView.setText(String.format("合集·《%s》第%d集", title, index + 1));
        }
    }

    /**
     * Shows the block view for a locked episode (from 0). An unlock marks the episodes it opened in
     * the episode list and shows the coin award before the page's callback runs.
     */
    public void requestRewardAd(int index, DramaBlockView.BlockCallback callback) {
        if (limitedFreeAdView != null) {
            limitedFreeAdView.hideTemporarily();
        }
        blockView.show(this, index, new DramaBlockView.BlockCallback() {
            @Override
            public void onResult(boolean success, int startIndex, int endIndex) {
                if (success) {
                    blockView.hide();
                    episodeList.markUnlockedRange(startIndex, endIndex);
                    if (yuanBaoToastView != null) {
                        yuanBaoToastView.checkUnlock(endIndex - startIndex, 0, 0);
                    }
                }
                if (limitedFreeAdView != null) {
                    limitedFreeAdView.resumeFromHidden();
                }
                callback.onResult(success, startIndex, endIndex);
            }

            @Override
            public void cancel() {
                blockView.hide();
                if (limitedFreeAdView != null) {
                    limitedFreeAdView.resumeFromHidden();
                }
                callback.cancel();
            }
        });
    }

    /** An unlocked episode began to play. */
    public void startPlayback() {
        blockView.hide();
    }

    public void resetPlayer() {
        pageChanging = true;
    }

    /** Reports the first play of this drama: the statistics event and the server's play count. */
    public void reportPlay(String title, String type) {
        if (reported) {
            return;
        }
        reported = true;
        QfqStatistics.create(initialIndex > 0 ? "watchdramas_function" : "chosedramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", title)
                .params("dramasType", type)
                .params("dramasSource", getSourceType().getCode())
                .send();
        DramaManager.getInstance().reportPlayCount(dramaId);
    }

    /** Another drama took the player's place (the SDK switched it). */
    public void onDramaChanged(String dramaId) {
        saveHistory();
        this.dramaId = dramaId;
        initialIndex = 0;
        currentIndex = 0;
        lastPlayIndex = 0;
        history = null;
        reported = false;
    }

    public void saveHistory() {
        if (history != null) {
            history.setSelectedIndex(lastPlayIndex);
            history.setLastWatchTime(System.currentTimeMillis());
            history.setFollowStatus(followView.getFollowStatus());
            AppDatabase.getInstance().historyDao().dao().insertOrReplace(history);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveHistory();
    }
}
