/*
 * Gates episodes behind a rewarded ad in an overlay. setBlockInfo stores the drama, the open
 * threshold, the episodes per unlock and the ad type. It also gathers indexes from earlier unlock
 * records that isLocked then checks. show displays the overlay and binds the positive button to
 * request an ad for a target index. On success, saveUnlocks writes the new indexes to the database
 * and sends a statistics event. The overlay then hides and notifies the SDK callback and
 * DramaManager. Success or failure goes to the result listener. setBlockInfo must come before a
 * reward, because saving reads dramaInfo.
 */
package app.drama.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.source.DramaSource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.reward.RewardVideoAds;

import drama.DramaManager;

import database.AppDatabase;

import model.DramaUnlockRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 剧目解锁提示对话框
 */
@Deprecated
public class DramaUnlockView extends FrameLayout {

    private UnlockResultListener resultListener;
    /**
     * Indexes unlocked beyond unlockIndex, loaded from records and grown by saveUnlocks; each
     * index is added once.
     */
    private List<Integer> unlockedIndexes;
    /**
     * Number of consecutive episodes one rewarded ad unlocks.
     */
    private int unlockCount;
    private int unlockIndex;
    private int unlockType;
    private DPDrama dramaInfo;

    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();
        FrameLayout.inflate(context, com.finedrama.rainview.R.layout.view_drama_block, this);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::notifyCancel);
    }

    private void notifyCancel() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    private void requestReward(Activity activity, int targetIndex, IDPDramaListener.Callback callback) {
        // The ad result goes through onAdResult to handleRewardResult with this request's target
        // index and SDK callback.
        RewardVideoAds.getInstance().showUnlockVideo(activity, unlockType, (success, msg) -> onAdResult(targetIndex, callback, success, msg));
    }

    private void handleRewardResult(boolean success, int targetIndex, IDPDramaListener.Callback callback) {
        if (success) {
            // Unlocks are stored before the overlay hides and the SDK callback hears the reward
            // arrived.
            saveUnlocks(targetIndex);
            hide();
            callback.onDramaRewardArrived();

            DramaManager.getInstance().onUnlockRewarded();
        } else {
            ToastUtils.showShort("无效播放");
        }

        if (resultListener != null) {
            // maxRange is the exclusive end of the stored range: target 10 with unlockCount 3
            // saves 10, 11 and 12 and reports 13; failure reports 0 and 0.
            resultListener.onBlockResult(success, success ? targetIndex : 0, success ? unlockCount + targetIndex : 0);
        }
    }

    /**
     * 广告播放结果
     */
    private void onAdResult(int targetIndex, IDPDramaListener.Callback callback, boolean success, String msg) {
        handleRewardResult(success, targetIndex, callback);
    }

    private void saveUnlocks(int targetIndex) {
        AbstractDao dao = AppDatabase.getInstance().getDaoSession().getDramaUnlockRecordDao();

        // 记录该剧目该合集的解锁记录
        String gather2 = "";
        // Stores unlockCount indexes from targetIndex, inserting only new ones; gather2 grows as
        // ",10,11,12" and substring(1) drops the leading comma, so unlockCount must be at least 1.
        for (int i = 0; i < unlockCount; i++) {
            int recordIndex = targetIndex + i;
            gather2 = gather2 + "," + recordIndex;

            if (!unlockedIndexes.contains(recordIndex)) {
                unlockedIndexes.add(recordIndex);

                DramaUnlockRecord record = new DramaUnlockRecord();
                record.setDramaId(dramaInfo.id);
                record.setDramaIndex(recordIndex);
                dao.insertOrReplace(record);
            }
        }

        // 记录解锁视频信息
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(dramaInfo.id))
                .params("dramasGather2", gather2.substring(1))
                .params("dramasName1", dramaInfo.title)
                .params("dramasType", "")
                .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
    }

    /**
     * 是否全屏解锁
     *
     * @return true if is
     */
    private boolean isFullScreenUnlock() {
        // Type 2 only switches the positive button to the full-screen wording.
        return unlockType == 2;
    }

    private void collectUnlocked(int recordIndex, DramaUnlockRecord record) {
        if (!unlockedIndexes.contains(record.getDramaIndex())) {
            unlockedIndexes.add(record.getDramaIndex());
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        // Returns the live list, so later unlocks appear in it.
        return unlockedIndexes;
    }

    /**
     * 判断不解锁
     */
    private boolean isNoUnlockType() {
        return unlockType == -1;
    }

    /**
     * 设置合集信息
     *
     * @param unlockedIndex 已解锁集别
     * @param unlockCount   每次解锁的集数
     */
    public void setBlockInfo(DPDrama drama, int unlockedIndex, int unlockCount, int unlockType, List<DramaUnlockRecord> unlockedRecordList) {
        dramaInfo = drama;
        this.unlockType = unlockType;
        this.unlockIndex = unlockedIndex;
        this.unlockCount = unlockCount;
        // Cleared so indexes from a previous drama are not carried over.
        unlockedIndexes.clear();

        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount));
        ((TextView) findViewById(cn.zalrefen.sdk.R.id.btn_positive)).setText(isFullScreenUnlock() ? "观看全屏视频" : "观看激励视频");

        // 设置已解锁视频的状态
        if (unlockedRecordList != null && unlockedRecordList.size() > 0) {
            CollectionUtils.forAllDo(unlockedRecordList, (index, record) -> collectUnlocked(index, record));
        }
    }

    public void setOnBlockResultListener(UnlockResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * 是否已锁定
     *
     * @param dramaIndex 当前解锁的集数
     * @return true if locked
     */
    public boolean isLocked(int dramaIndex) {
        // With unlockIndex 5, episode 5 is open and 6 is locked unless a record or an earlier
        // reward added it.
        return dramaIndex > unlockIndex && !unlockedIndexes.contains(dramaIndex);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show(Activity activity, int index, IDPDramaListener.Callback callback) {
        // The positive button's handler captures this call's activity, index and callback.
        setVisibility(View.VISIBLE);
        setClickable(true);        // 设置为可点击，防止事件穿透

        // 设置解锁
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> requestReward(activity, index, callback));
    }

    /**
     * 对话框取消、结果回调监听实现
     */
    public interface UnlockResultListener {
        void cancel();

        void onBlockResult(boolean success, int targetIndex, int maxRange);
    }
}
