/*
 * Provides an overlay that blocks playback until the user watches a reward video, then saves the
 * episodes that unlocks. setBlockInfo must run first: it stores the drama, the starting index, the
 * number of episodes per unlock and the episode index, sets the prompt text, and seeds
 * unlockIndexList from the saved notes. show() stores the block and binds the watch button to the
 * reward video. A rewarded result saves one note per newly unlocked episode, hides the overlay and
 * notifies the reward callback and the drama manager. The result listener is told of success and
 * failure alike, and the negative button reports cancel.
 */
package app.main.module.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.drama.view.DramaUnlockView;
import app.drama.source.DramaSource;
import app.dao.Note;
import app.reward.RewardVideoAds;
import database.AppDatabase;
import cdp.BlockInfo;
import cdp.DramaItem;
import drama.DramaManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class UnlockBlockView extends FrameLayout {

    /**
     * Holds the episode indices already unlocked; every add checks contains first, so no index is
     * stored twice.
     */
    private List<Integer> unlockIndexList;
    private DramaUnlockView.UnlockResultListener resultListener;
    private BlockInfo blockInfo;
    private DramaItem drama;
    private int unlockIndex;
    private int unlockCount;
    private int episodeIndex;

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockIndexList = new ArrayList<>();
        inflate(context, com.finedrama.rainview.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> cancelResult());
    }

    private void cancelResult() {
        if (resultListener != null)
            resultListener.cancel();
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    public void setBlockInfo(DramaItem drama, int unlockFromIndex, int unlockCount, int episodeIndex, List<Note> unlockedList) {
        this.drama = drama;
        this.episodeIndex = episodeIndex;
        this.unlockIndex = unlockFromIndex;
        this.unlockCount = unlockCount;
        // Clears the list before reseeding it, so indices from an earlier drama do not carry over.
        this.unlockIndexList.clear();
        // The placement name for this episode is used in both the prompt text and the button
        // label.
        String showPlaceName = RewardVideoAds.getInstance().getPlacement(this.episodeIndex);
        String text = String.format("看%s解锁%d集剧情\n请按照顺序解锁", showPlaceName, unlockCount);
        ((TextView) findViewById(R.id.tv_info)).setText(text);
        ((TextView) findViewById(cn.zalrefen.sdk.R.id.btn_positive)).setText(String.format("观看%s", showPlaceName));
        if (unlockedList != null && unlockedList.size() > 0) {
            // Only each note's level is collected; the position passed in by forAllDo is not used.
            CollectionUtils.forAllDo(unlockedList, (index, e) -> addIndex(index, e));
        }
    }

    private void addIndex(int index, Note note) {
        if (!unlockIndexList.contains(note.getLevel())) {
            unlockIndexList.add(note.getLevel());
        }
    }

    public void setOnBlockResultListener(DramaUnlockView.UnlockResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * With unlockIndex 3 and unlocked {3, 4}: index 5 returns true, index 4 returns false, and
     * index 2 returns false.
     */
    public boolean canUnlock(int index) {
        // 不早于起始集且尚未解锁的集可解锁
        return index >= unlockIndex
                && !unlockIndexList.contains(index);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show(Activity activity, BlockInfo blockInfo, RewardCallback rewardCallback) {
        this.blockInfo = blockInfo;
        setVisibility(VISIBLE);
        setClickable(true);
        // Re-bound on every show(), so the button uses the latest activity and callback.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> {
            requestUnlock(activity, rewardCallback);
        });
    }

    private void requestUnlock(Activity activity, RewardCallback rewardCallback) {
        RewardVideoAds.getInstance().showUnlockVideo(activity, episodeIndex, (isReward, msg) -> onUnlockCallback(rewardCallback, isReward, msg));
    }

    private void onUnlockCallback(RewardCallback rewardCallback, boolean isReward, String msg) {
        // The unlock starts at the block's sequence, not at the unlockIndex passed to
        // setBlockInfo.
        int index = blockInfo.sequence;
        onUnlockResult(isReward, index, rewardCallback);
    }

    private void onUnlockResult(boolean isReward, int arriveIndex, RewardCallback rewardCallback) {
        if (isReward) {
            // Records are saved before hide() and before the callbacks, so listeners that read
            // unlockIndexList already see the new indices.
            saveUnlockRecords(arriveIndex);
            hide();
            rewardCallback.onDramaRewardArrived();
            DramaManager.getInstance().refreshUnlock();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (null != resultListener) {
            // The third argument is the start plus the count: a sequence of 10 with unlockCount 3
            // reports 13.
            resultListener.onBlockResult(isReward, arriveIndex, unlockCount + arriveIndex);
        }
    }

    private void saveUnlockRecords(int fromIndex) {
        AppDatabase dbInstance = AppDatabase.getInstance();
        AbstractDao dao = dbInstance.getDaoSession().getNoteDao();
        // Builds a string such as ",10,11,12", which the statistics call trims to "10,11,12"; it
        // stays empty when every index was already unlocked.
        String gatherStr = "";
        for (int i = 0; i < unlockCount; i++) {
            int index = fromIndex + i;
            // Indices that are already unlocked are skipped, so no duplicate note is written or
            // reported.
            if (!unlockIndexList.contains(index)) {
                gatherStr = gatherStr + "," + index;
                unlockIndexList.add(index);
                Note note = new Note();
                // Each note copies the drama id and the block's id, title, url, cover and video
                // url, with level holding the episode index.
                note.setTitle(drama.id);
                note.setBody(blockInfo.id);
                note.setAuthor(blockInfo.title);
                note.setLevel(index);
                note.setLabel(blockInfo.url);
                note.setColor(blockInfo.coverImgUrl);
                note.setStamp(blockInfo.originalVideoUrl);
                dao.insertOrReplace(note);
            }
        }
        QfqStatistics.create("unlockdramas_function").params("dramasId", drama.id)
                .params("dramasGather2", gatherStr.isEmpty() ? gatherStr : gatherStr.substring(1))
                .params("dramasName1", drama.name)
                .params("dramasType", drama.type)
                .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    public interface BlockResultListener {
        void onBlockResult(boolean result, int index, int count);

        void cancel();
    }

    public interface RewardCallback {
        void onDramaRewardArrived();
    }

}
