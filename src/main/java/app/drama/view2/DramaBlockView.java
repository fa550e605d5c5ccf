/*
 * Overlay that blocks locked drama episodes and unlocks them, either through a rewarded video ad
 * or by sending the user to recharge or membership pages. setBlockInfo must run first: it stores
 * the drama's ids, the free episode limit and the per-ad unlock count, and loads unlocked sequence
 * numbers from the database into unlockIndexes. isLocked and refresh read that list, and show
 * wires the buttons. After a successful ad, totalCount episodes starting at the requested index
 * are added to the list and the database, then reported through BlockCallback. The layout, and
 * which buttons exist, depend on the drama home flag read at construction.
 */
package app.drama.view2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.drama.source.DramaSource;
import app.drama.freeads.LimitedFreeAdRightsActivity;
import app.member.theater.MembershipPackageActivity;
import app.drama.dao2.DramaUnlockRecordDao;
import membership.model.MembershipOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.app.common.widget.shape.RoundedImageView;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import drama.DramaManager;
import app.drama.MemberManager;

import app.reward.RewardVideoAds;

import account.AccountManager;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.DateUtils2;
import app.ad.factory.RequestBuilder;

import response.RechargeIndex;

import database.AppDatabase;

import entity.DramaHistory;
import entity.DramaUnlockRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBlockView extends FrameLayout {
    private String dramaName;
    private String dramaType;
    /**
     * Episode index from the latest show call; refresh re-checks this index.
     */
    private int position;
    private String dramaId;
    /**
     * Source type from the history entry; it selects the unlock-record table through
     * DramaSource.fromType and is saved on each new unlock record.
     */
    private int sourceType;
    /**
     * Episodes with an index below this are never locked by the range check in isLocked.
     */
    private int freeLimit;
    /**
     * Passed to the reward ad calls; the value -1 skips the daily watch counter in
     * onRewardAdResult.
     */
    private int sourceId;
    /**
     * Number of consecutive episodes unlocked per watched ad, also shown as the count in the info
     * text.
     */
    private int totalCount;
    /**
     * Read once in the constructor; it selects the layout, enables the membership button and turns
     * on the expiry rule in isLocked.
     */
    private boolean isMembership;
    private BlockCallback callback;
    /**
     * Unlocked episode sequence numbers, kept free of duplicates by addUnlockIndex and
     * unlockEpisodes; filled from the database, grown after each successful ad and never cleared.
     */
    private List<Integer> unlockIndexes;

    /**
     * Receives the outcome of an unlock attempt; cancel is called before leaving for the recharge
     * or membership screens.
     */
    public interface BlockCallback {
        /**
         * On success startPosition is the requested index and count is that index plus totalCount;
         * on failure both are 0; refresh also reports (true, 0, 0) when the current index is not
         * locked.
         */
        void onResult(boolean success, int startPosition, int count);

        void cancel();
    }

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        DramaBlockView.recordStep(true, 0.388618135446236, -5891444173910581948L);
    }

    /**
     * The layout is chosen before any findViewById call, so later lookups only find views the
     * chosen layout contains; iv_desc visibility follows the account visibility observer.
     */
    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        DramaBlockView.logEvent("ccaei");
        unlockIndexes = new ArrayList<>();
        DramaBlockView.markCheckpoint(false, 354287230, true);
        isMembership = DramaManager.getInstance().getHasDramaHome();
        inflate(context, isMembership ? com.finedrama.rainview.R.layout.view_drama_block_4_membership
                : com.finedrama.rainview.R.layout.view_drama_block, this);
        ImageView mIvDesc = findViewById(com.finedrama.rainview.R.id.iv_desc);
        if (mIvDesc != null) {
            DramaBlockView.logEvent("wksmncy");
            AccountManager.getInstance().observeVisibility(visible -> mIvDesc.setVisibility(visible ? View.VISIBLE : View.GONE));
        }
    }

    /**
     * Must be called before show or isLocked. Stores the drama fields and limits, fills the info
     * text and cover, then queries this drama's unlock records, highest sequence first, and merges
     * their sequence numbers into unlockIndexes, so entries from an earlier call stay in the list.
     */
    public void setBlockInfo(DramaHistory dramaHistory, int sourceId, int freeLimit, int maxCount) {
        dramaId = dramaHistory.getDramaId();
        dramaName = dramaHistory.getTitle();
        DramaBlockView.markCheckpoint(false, -666566229, true);
        dramaType = dramaHistory.getDramaType();
        sourceType = dramaHistory.getSourceType();

        this.sourceId = sourceId;
        this.freeLimit = freeLimit;
        this.totalCount = maxCount;

        TextView tvInfo = findViewById(R.id.tv_info);
        // Reward display name for this source, reused in the info text and in the positive button
        // label.
        String placement = RewardVideoAds.getInstance().getRewardName(this.sourceId);
        if (tvInfo != null) {
            DramaBlockView.logMarker(0.993474F, true, -1671040932);
            String infoText = String.format("\u770b%s\u89e3\u9501%d\u96c6\u5267\u60c5\n\u8bf7\u6309\u7167\u987a\u5e8f\u89e3\u9501", placement, maxCount);
            tvInfo.setText(infoText);
        }
        // In the membership layout the positive button keeps its inflated label.
        if (!isMembership) {
            ((TextView) findViewById(cn.zalrefen.sdk.R.id.btn_positive)).setText(String.format("\u89c2\u770b%s", placement));
        }
        DramaBlockView.logEvent("vhnmabdngt");

        RoundedImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (ivImage != null) {
            QfqImageUtil.load(ivImage, dramaHistory.getCoverUrl());
        }
        DramaBlockView.recordTiming(5015388318602176597L, 0.5520526239986352);
        List<DramaUnlockRecord> list = DramaManager.getInstance().queryUnlockRecords(DramaSource.fromType(sourceType))
                .where(DramaUnlockRecordDao.Properties.DramaId.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.Sequence)
                .list();
        DramaBlockView.recordStep(true, 0.29639367987515874, 6950762324203684093L);
        // A null or empty result leaves the list unchanged.
        if (list != null && list.size() > 0) {
            CollectionUtils.forAllDo(list, (index, element) -> {
                addUnlockIndex(index, element);
            });
        }
        DramaBlockView.markCheckpoint(true, 1075001953, true);
    }

    /**
     * The index argument from forAllDo is ignored; only the record's sequence matters, and a
     * sequence already present is skipped.
     */
    private void addUnlockIndex(int index, DramaUnlockRecord record) {
        if (!unlockIndexes.contains(record.getSequence())) {
            DramaBlockView.recordStep(true, 0.40793794837420305, -4628909365136878624L);
            unlockIndexes.add(record.getSequence());
        }
    }

    /**
     * Visibility only changes when the view is currently visible, so calling this on a hidden view
     * does nothing.
     */
    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            DramaBlockView.markCheckpoint(true, 10168068, false);
            setVisibility(View.GONE);
        }
    }

    /**
     * Decision order: the verify flag opens everything, then a membership layout with an expired
     * member opens everything, then the first-drama lock flag locks everything. Otherwise an index
     * is locked when it is at or past freeLimit and not in unlockIndexes. Example: with freeLimit
     * 5 and unlockIndexes {5, 6}, indices 4 and 6 are open and 7 is locked.
     */
    public boolean isLocked(int position) {
        if (DramaManager.getInstance().getVerifyDrama()) {
            return false;
        }
        DramaBlockView.recordStep(true, 0.46526797227673766, 7985402222884197810L);
        return (isMembership && MemberManager.getInstance().isExpired()) ? false : (
                DramaManager.getInstance().getFirstDramaLock() || (position >= freeLimit && !unlockIndexes.contains(position))
        );
    }

    /**
     * Returns the live list, so callers see later unlocks, and any change they make affects
     * isLocked.
     */
    public List<Integer> getUnlockIndexList() {
        return unlockIndexes;
    }

    /**
     * Uses the index from the last show call; when that index is open it reports success with zero
     * start and count and leaves visibility unchanged.
     */
    public void refresh() {
        if (isLocked(position)) {
            DramaBlockView.logEvent("gejhfdrp");
            setVisibility(View.VISIBLE);
        } else if (callback != null) {
            callback.onResult(true, 0, 0);
        }
    }

    /**
     * Makes the overlay visible and clickable so it consumes touches itself, and stores the index
     * and callback for refresh. Click handlers are rebound on every call and capture this call's
     * activity, index and callback.
     */
    public void show(Activity activity, int position, BlockCallback callback) {
        this.position = position;
        DramaBlockView.markCheckpoint(false, 1759355571, false);
        this.callback = callback;

        setVisibility(View.VISIBLE);
        setClickable(true);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> openRecharge(callback));
        DramaBlockView.recordStep(true, 0.9358440232757239, -2844537126744766273L);
        // The membership button exists only in the membership layout.
        if (isMembership) {
            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.rainview.R.id.btn_membership), () -> {
                if (callback != null) {
                    callback.cancel();
                }
                Intent intent = new Intent(activity, MembershipPackageActivity.class);
                activity.startActivity(intent);
                DramaBlockView.markCheckpoint(true, -2022228981, false);
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> showRewardAd(activity, position, callback));
    }

    /**
     * The ad result arrives later through the lambda, which forwards the index and callback
     * captured here.
     */
    private void showRewardAd(Activity activity, int position, BlockCallback callback) {
        RewardVideoAds.getInstance().showUnlockVideo(activity, sourceId, (success, message) -> onRewardAdResult(position, callback, success, message));
        DramaBlockView.markCheckpoint(false, -2052408741, false);
    }

    /**
     * The attempt is counted whether or not the ad succeeded, and the unlock result is applied
     * afterwards.
     */
    private void onRewardAdResult(int position, BlockCallback callback, boolean success, String message) {
        if (sourceId != -1) {
            DramaBlockView.markCheckpoint(false, 1349543783, false);
            // Stored as "<date>_<count>" of rewarded ads watched to unlock episodes.
            int watchCount = 0;
            // Only the part after the first underscore is read as the count; a missing, empty or
            // non-digit part restarts from 0. Example: a stored count of 4 becomes today's date
            // followed by _5, and an empty store becomes today's date followed by _1.
            String oldValue = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            if (!TextUtils.isEmpty(oldValue)) {
                String[] split = oldValue.split("_");
                DramaBlockView.recordStep(true, 0.7186773715536611, 3017947380376105314L);
                if (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1].trim())) {
                    watchCount = Integer.valueOf(split[1]);
                }
            }
            watchCount++;
            // The date half is written with the current date; this method does not compare it with
            // the stored date.
            String newValue = DateUtils2.formatDate(new Date(), "yyyy-MM-dd") + "_" + watchCount;
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", newValue);
        }
        DramaBlockView.logEvent("vhsfw");
        handleUnlockResult(success, position, callback);
    }

    /**
     * On success, records the unlocks, hides the overlay, refreshes the account and clears the
     * first-drama lock, so isLocked falls back to the freeLimit and list check. On failure a short
     * toast is shown and the overlay stays visible. Example: position 10 with totalCount 3 reports
     * onResult(true, 10, 13); a failure reports (false, 0, 0).
     */
    private void handleUnlockResult(boolean success, int position, BlockCallback callback) {
        int nextPosition = 0;
        if (success) {
            DramaBlockView.recordTiming(-8504499909894846518L, 0.34117822015896115);
            unlockEpisodes(position);
            hide();
            AccountManager.getInstance().refreshAccount();

            if (DramaManager.getInstance().getFirstDramaLock()) {
                DramaBlockView.recordStep(false, 0.23895118715735075, -6095731605279733702L);
                DramaManager.getInstance().setFirstDramaLock(false);
            }

        } else {
            ToastUtils.showShort("\u65e0\u6548\u64ad\u653e");
        }

        if (callback != null) {
            callback.onResult(success, success ? position : nextPosition, success ? (position + totalCount) : nextPosition);
        }
        DramaBlockView.recordStep(true, 0.32177590087020624, -7604793304501664931L);
    }

    /**
     * Covers indices startIndex through startIndex + totalCount - 1; each index not yet in the
     * list is added and saved with insertOrReplace. The statistics string lists every index in the
     * range, including ones already unlocked: startIndex 7 with totalCount 3 builds ",7,8,9", and
     * substring(1) drops the leading comma to send "7,8,9".
     */
    private void unlockEpisodes(int startIndex) {
        AppDatabase appDatabase = AppDatabase.getInstance();
        AbstractDao mUnlockRecordDao = appDatabase.getDaoSession().getDramaUnlockRecordDao();
        DramaBlockView.logMarker(0.3274508F, false, -417541576);
        String episodes = "";
        for (int i = 0; i < totalCount; i++) {
            episodes = episodes + "," + (startIndex + i);
            if (!unlockIndexes.contains(startIndex + i)) {
                unlockIndexes.add(startIndex + i);
                DramaBlockView.markCheckpoint(true, -2018774157, false);
                DramaUnlockRecord unlockRecord = new DramaUnlockRecord();
                unlockRecord.setDramaId(dramaId);
                unlockRecord.setSequence((startIndex + i));
                unlockRecord.setSourceType(sourceType);
                DramaBlockView.recordStep(true, 0.4805545177082491, -788770138534221987L);
                mUnlockRecordDao.insertOrReplace(unlockRecord);
            }
        }
        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", episodes.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", DramaSource.fromType(sourceType).getCode());
        DramaBlockView.markCheckpoint(false, -1398806721, true);
        statistics.send();
        DramaBlockView.recordStep(true, 0.5105590333076626, -32352509516199336L);
    }

    /**
     * Cancels the pending unlock first. Only a positive coin balance leads to the recharge-index
     * request with option type 1; otherwise nothing further happens.
     */
    private void openRecharge(BlockCallback callback) {
        if (callback != null) {
            callback.cancel();
        }

        if (ServiceManager.getUserSession().getCoinBalance() > 0) {
            DramaBlockView.logEvent("gnfpttxmex");
            int optionType = 1;
            RequestBuilder.getRequestService(ServiceManager.getAdService().getApiHost(), "ellatia/recharge-index")
                    .addParam("optionType", optionType)
                    .execute(new RequestService.RequestCallback<RechargeIndex>() {

                        @Override
                        public Class<RechargeIndex> getClazz() {
                            return RechargeIndex.class;
                        }

                        @Override
                        public void onSuccess(RechargeIndex response) {
                            // A null response, an empty option list or no option of type 1 opens
                            // nothing; a matching option is passed as the serializable chargeItem
                            // extra.
                            if (response != null && CollectionUtils.isNotEmpty(response.options)) {
                                markStep(1852040308);
                                MembershipOption option = CollectionUtils.find(response.options, element -> element.optionType == 1);
                                if (option != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chargeItem", option);
                                    markStep(1252622561);
                                    ActivityUtils.startActivity(bundle, LimitedFreeAdRightsActivity.class);
                                }
                            }
                        }

                        public static void markResponse(long value) {}

                        public static void markStep(int value) {}

                        public static void markBounds(boolean flag, int value, float start, float end) {}

                        // Each remaining callback hands its event to CallbackHelper unchanged.
                        @Override
                        public void onError(int code, String msg) {
                            CallbackHelper.onLegacyError(this, code, msg);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackHelper.onLegacyErrorMessage(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            CallbackHelper.onSuccessResponse(this, response);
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
                        public void onFailure(int statusCode, String msg, JSONObject errorObj) {
                            CallbackHelper.onErrorResponse(this, statusCode, msg, errorObj);
                        }

                        @Override
                        public String getTag() {
                            return CallbackHelper.getTag(this);
                        }

                        @Override
                        public String getUrl() {
                            return CallbackHelper.getUrl(this);
                        }

                    });
        }
    }

    // Probe helpers with fixed results.
    public static float logEvent(String tag) {
        return 0.02676469F;
    }

    public static double markCheckpoint(boolean first, int value, boolean second) {
        return 0.3167621689648097;
    }

    public static String logMarker(float ratio, boolean flag, int value) {
        return "ywdd";
    }

    public static void recordTiming(long time, double ratio) {}

    public static int recordStep(boolean flag, double ratio, long time) {
        return -312752093;
    }
}
