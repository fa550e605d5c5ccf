/*
 * Singleton that runs a repeating red-packet round cycle and shares it with every registered
 * ProgressListener. fetchRoundInfo loads the round count, and onRoundsLoaded sets currentRound and
 * starts one shared ValueAnimator. Each finished 0-to-100 pass advances the round: before the last
 * round fetchRewardData restarts the animation, and once currentRound reaches totalRounds a
 * countdown or status check leads to startRewardDialog. The listeners' isPaused flags decide
 * whether the animator pauses and whether a due dialog waits for resumeAnimation. The animator is
 * created by the first addProgressListener, which must happen before anything starts or cancels
 * it.
 */
package app.redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ad.factory.Lazy;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import app.util2.StringDecryptor;

import reward.RewardResponse;
import model.RoundResponse;

/**
 * 红包轮次奖励全局管理器
 * 向各监听器同步轮次与进度
 */
public class RedPacketRewardManager {

    /**
     * Lazy holder, so the manager is built on the first getInstance call rather than at class
     * load.
     */
    private static final Lazy<RedPacketRewardManager> instance = new Lazy<RedPacketRewardManager>() {
        @Override
        public RedPacketRewardManager create() {
            return new RedPacketRewardManager();
        }
    };

    /**
     * MMKV key that finishReward writes to mark the first-run flow as done.
     */
    private final String prefKey;
    private int currentRound;      // 当前轮次 -1=未启动
    public int totalRounds;        // 总轮次
    /**
     * Created by obtainHandler on first use; it carries round-info retries, the countdown and
     * resume retries, and all of them are dropped when the last listener is removed.
     */
    private Handler handler;
    private int progress;          // 当前进度值
    private ValueAnimator animator; // 共享动画器
    private Runnable countdownRunnable; // 倒计时任务
    private boolean pendingStart;  // 是否有待开始的启动任务(订阅者暂停时挂起)

    // 预奖励ID列表
    private int[] rewardIds;
    // 是否使用短剧样式
    private boolean useDramaStyle;

    public static RedPacketRewardManager getInstance() {
        return instance.get();
    }

    // 进度监听器列表
    private List<ProgressListener> listeners;
    /**
     * Consecutive round-info failures; it scales the retry delay and is reset to 0 by
     * onRoundsLoaded.
     */
    private int failureCount;

    /**
     * While true and the user has no available count, onRoundsLoaded starts at the last round so
     * the first cycle completes after one animation pass.
     */
    private boolean firstRun;

    /**
     * Consecutive reward-data failures; past 3 the round state is reset and round info is fetched
     * again.
     */
    private int retryCount;

    private RedPacketRewardManager() {
        // -1 marks "no active round", so no animation starts until valid round info arrives.
        currentRound = -1;
        this.prefKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        listeners = new ArrayList<>();
        firstRun = ServiceManager.getUserSession().getAvailableCount() <= 0 &&
                !MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * new Handler() binds to the Looper of whichever thread makes the first call here.
     */
    public Handler obtainHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public void fetchRoundInfo() {
        RequestBuilder requestBuilder = RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        RequestService.RequestCallback<RoundResponse> requestCallback = new RequestService.RequestCallback<RoundResponse>() {
            @Override
            public Class<RoundResponse> getClazz() {
                return RoundResponse.class;
            }

            @Override
            public void onSuccess(RoundResponse data) {
                // A round-info success also clears the reward-data failure count.
                if (retryCount > 0) {
                    retryCount = 0;
                }
                // A null response is treated like invalid data and resets the cycle.
                if (data == null) {
                    onRoundsLoaded(false, 0);
                } else {
                    onRoundsLoaded(data.isValid(), data.roundpercount);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject jObj) {
                // Trace from 0: the first four failures post retries after 0, 500, 1000 and 1500
                // ms; the fifth sees 4 > 3, stops retrying, resets state and notifies listeners
                // with finished false.
                if (failureCount > 3) {
                    resetState();
                    cancelAnimator();
                    for (ProgressListener l : listeners) {
                        l.onRoundsUpdated(false, false, false);
                    }
                } else {
                    obtainHandler().postDelayed(this::retryRoundInfo, 500 * failureCount);
                }
                failureCount++;
            }

            private void retryRoundInfo() {
                // A success in between sets failureCount to 0, so a retry still waiting on the
                // handler does nothing.
                if (failureCount == 0) return;
                fetchRoundInfo();
            }
        };
        requestBuilder.execute(requestCallback);
    }

    public void onRoundsLoaded(boolean fromNetwork, int roundpercount) {
        boolean dataChanged = false;
        failureCount = 0;
        // Invalid data or a non-positive count stops the cycle, but listeners are still notified
        // below with dataChanged false.
        if (!fromNetwork || roundpercount <= 0) {
            // 轮次无效 → 重置本地状态
            resetState();
            cancelAnimator();
        } else {
            // 轮次有变化则更新
            if (totalRounds != roundpercount || !hasActiveRound()) {
                totalRounds = roundpercount;
                // Example: totalRounds 5 on a first run gives currentRound 4, so one pass reaches
                // 5 and completes the cycle.
                if (ServiceManager.getUserSession().getAvailableCount() <= 0 && firstRun) {
                    // 首次使用时当前轮次为总轮次-1
                    currentRound = totalRounds - 1;
                } else {
                    // Once any non-first-run path is taken, firstRun stays false for this
                    // instance.
                    firstRun = false;
                    currentRound = 0;
                }
                // 重置进度动画
                startProgressAnimation();
                dataChanged = true;
            }
        }
        for (ProgressListener l : listeners) {
            l.onRoundsUpdated(true, fromNetwork, dataChanged);
        }
    }

    /**
     * 重置轮次状态
     */
    private void resetState() {
        currentRound = -1;
        totalRounds = 0;
    }

    private boolean hasActiveRound() {
        return currentRound != -1;
    }

    public boolean isDramaStyleEnabled() {
        return useDramaStyle;
    }

    public void setRewardIds(int[] rewardIds) {
        // Compares references only; the array is stored, not copied, and later passed to the
        // dialog by the countdown paths.
        if (this.rewardIds != rewardIds) {
            this.rewardIds = rewardIds;
        }
    }

    /**
     * Null and duplicates are ignored; the first listener creates the animator, and every new
     * listener immediately receives the current progress.
     */
    public void addProgressListener(ProgressListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        initAnimator();
        listener.onProgress(progress);
    }

    public void removeProgressListener(ProgressListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
        // 没有监听器时清空所有待执行任务
        if (listeners.size() == 0) {
            // Clears every pending post on the shared handler, including round-info retries and
            // the countdown.
            obtainHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Built only once: a linear 0-to-100 run lasting 5 s until the configured duration arrives;
     * its end listener advances the rounds.
     */
    private void initAnimator() {
        if (animator == null) {
            progress = 0;
            animator = ValueAnimator.ofInt(0, 100);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(5000);
            ServiceManager.getConfigService().fetchConfig(this::applyDurationConfig);
            animator.addUpdateListener(this::updateProgress);
            animator.addListener(new AnimatorListenerAdapter() {
                // onAnimationEnd also fires after cancel, so this flag keeps cancelAnimator and
                // startProgressAnimation from advancing the round.
                private boolean cancelled;
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;
                    // Example with totalRounds 3: passes ending at rounds 0, 1, 2 raise it to 1,
                    // 2, 3, and at 3 hasCompletedAllRounds becomes true.
                    currentRound++;
                    if (hasCompletedAllRounds()) {
                        for (ProgressListener l : listeners) {
                            l.onCountdownStart(true);
                        }
                        // Captured before the asynchronous config fetch so the dialog targets the
                        // activity on top when the cycle ended.
                        Activity activity = ActivityUtils.getTopActivity();
                        // Classic style opens the dialog after a fixed 10 s; drama style asks the
                        // server first and only schedules a 5 s countdown when the returned flag
                        // is true.
                        if (!useDramaStyle) {
                            scheduleCountdown(10000);
                        } else {
                            refreshRewardStatus();
                        }
                        ServiceManager.getConfigService().fetchConfig(config -> {
                            if (config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                ServiceManager.getVideoCacheService().showDramaRewardDialog(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                ServiceManager.getVideoCacheService().showRoundRewardDialog(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        fetchRewardData();
                    }
                }
            });
        }
    }

    private void applyDurationConfig(JSONObject config) {
        // Value is in seconds: a null config, an absent key (optInt gives 0) or a non-positive
        // value keeps 5; a configured 8 gives 8000 ms.
        int duration = 5;
        int configDuration = config != null ? config.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : duration;
        if (configDuration > 0) {
            duration = configDuration;
        }
        animator.setDuration(duration * 1000);
    }

    private void updateProgress(ValueAnimator animation) {
        // Stored so that listeners added later receive the latest value in addProgressListener.
        progress = (int) animation.getAnimatedValue();
        for (ProgressListener l : listeners) {
            l.onProgress(progress);
        }
    }

    private void scheduleCountdown(long delay) {
        // Reusing one Runnable lets removeCallbacks cancel the previous post, so rescheduling
        // replaces a countdown instead of stacking a second one.
        if (countdownRunnable == null) {
            countdownRunnable = this::onCountdownFinished;
        }
        obtainHandler().removeCallbacks(countdownRunnable);
        obtainHandler().postDelayed(countdownRunnable, delay);
    }

    private void onCountdownFinished() {
        // With every listener paused the dialog is not opened; pendingStart lets resumeAnimation
        // try again.
        if (areAllListenersPaused()) {
            // 全部paused, 挂起，等 resume 时再拉起
            pendingStart = true;
            return;
        }
        startRewardDialog(ActivityUtils.getTopActivity(), true, null, rewardIds);
    }

    private void onRewardStatusReceived(JSONObject response) {
        // A missing response or data object, or a false flag, schedules nothing, so the dialog is
        // not opened on this path.
        JSONObject data = response == null ? null : response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (data != null && data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == true) {
            scheduleCountdown(5000);
        }
    }

    public void refreshRewardStatus() {
        ServiceManager.getConfigService().fetchConfig(this::onRewardStatusReceived);
    }

    public void pauseAnimation() {
        // With no listeners the all-paused check is vacuously true, so a running animator is
        // paused.
        if (areAllListenersPaused() && animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void showDialog(Context context, boolean fromUser, String code) {
        // User-triggered path: it passes no reward ids, and a non-empty code skips the countdown
        // clearing and the rounds check.
        startRewardDialog(context, fromUser, code, null);
    }

    /**
     * Returns true for an empty list as well.
     */
    private boolean areAllListenersPaused() {
        for (ProgressListener l : listeners) {
            if (!l.isPaused()) return false;
        }
        return true;
    }

    public void fetchRewardData() {
        if (!useDramaStyle) {
            RequestBuilder requestBuilder = RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            RequestService.RequestCallback<RewardResponse> requestCallback = new RequestService.RequestCallback<RewardResponse>() {

                @Override
                public Class<RewardResponse> getClazz() {
                    return RewardResponse.class;
                }

                @Override
                public void onSuccess(RewardResponse data) {
                    retryCount = 0;
                    // A null response counts as valid; only a non-null response whose isValid is
                    // false clears the round state.
                    boolean fromNetwork = data == null || data.isValid();
                    if (!fromNetwork) {
                        resetState();
                    }
                    for (ProgressListener l : listeners) {
                        l.onStateChanged(true, fromNetwork, false);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, JSONObject jObj) {
                    if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        ToastHelper.showToast(errorMessage);
                    }
                    // The first three failures step currentRound back so the next pass repeats the
                    // same round; the fourth (count 4 > 3) resets state and refetches round info
                    // after 1 s.
                    boolean retry = (++retryCount > 3);
                    if (retry) {
                        resetState();
                        obtainHandler().postDelayed(() -> fetchRoundInfo(), 1000);
                    } else {
                        currentRound--;
                    }
                    for (ProgressListener l : listeners) {
                        l.onStateChanged(false, true, retry);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    // Restarts the animation for the current, possibly stepped-back, round; after
                    // resetState currentRound is -1 and nothing starts.
                    startProgressAnimation();
                }

            };
            requestBuilder.execute(requestCallback);
        } else {
            // Drama style makes no request and reports a successful load before the next pass.
            for (ProgressListener l : listeners) {
                l.onStateChanged(true, true, false);
            }
            startProgressAnimation();
        }
    }

    private void startProgressAnimation() {
        // Cancelling first drops a running pass without advancing the round and sets progress to
        // 0; the new pass starts only with an active round and a positive total, and is paused at
        // once when every listener is paused.
        cancelAnimator();
        if (hasActiveRound() && totalRounds > 0) {
            boolean allPaused = areAllListenersPaused();
            animator.start();
            if (allPaused) {
                animator.pause();
            }
        }
    }

    private void cancelAnimator() {
        // Cancelling only when running or paused avoids firing the cancel listener for an idle
        // animator.
        if (animator.isRunning() || animator.isPaused()) {
            animator.cancel();
        }
        progress = 0;
    }

    public void finishReward(boolean hasNetwork, boolean isLoginSuccess, String reason) {
        // Only with hasNetwork true is the countdown dropped and the cycle restarted from round 0;
        // listeners are notified either way.
        if (hasNetwork) {
            clearPendingCountdown();
            currentRound = 0;
            // Writes the first-run mark to MMKV once and clears firstRun, so the next
            // onRoundsLoaded starts at round 0.
            if (firstRun && !MMKV.defaultMMKV().decodeBool(prefKey)) {
                MMKV.defaultMMKV().encode(prefKey, true);
                firstRun = false;
            }
            // 全流程走完重新开始走进度
            startProgressAnimation();
        }
        for (ProgressListener l : listeners) {
            l.onFinished(hasNetwork, isLoginSuccess, reason);
        }
    }

    private void clearPendingCountdown() {
        // Dropping the deferred start keeps resumeAnimation from opening a dialog the caller has
        // already handled.
        if (pendingStart) {
            pendingStart = false;
        }
        // 清理倒计时任务
        if (countdownRunnable != null) {
            obtainHandler().removeCallbacks(countdownRunnable);
        }
    }

    public boolean hasCompletedAllRounds() {
        // After resetState this compares -1 with 0 and returns false, so a reset cycle never
        // counts as complete.
        return currentRound >= totalRounds;
    }

    public void resumeAnimation() {
        // Requires at least one unpaused listener and an active round with a positive total; a
        // deferred dialog is retried 200 ms later.
        if (!areAllListenersPaused() && hasActiveRound() && totalRounds > 0) {
            if (animator != null && animator.isPaused()) {
                animator.resume();
            }
            if (pendingStart) {
                clearPendingCountdown();
                // 延迟 200ms 后重新尝试弹出奖励弹窗
                obtainHandler().postDelayed(() -> onRetryCountdown(), 200);
            }
        }
    }

    private void onRetryCountdown() {
        // Same deferral as onCountdownFinished: if every listener paused again within the delay,
        // the start is held for the next resume.
        if (areAllListenersPaused()) {
            pendingStart = true;
            return;
        }
        startRewardDialog(ActivityUtils.getTopActivity(), true, null, rewardIds);
    }

    public void setDramaStyle(boolean useDramaStyle) {
        this.useDramaStyle = useDramaStyle;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    // 生成 5 位大写字母加 3 位数字的随机码
    public String generateRandomCode() {
        // 65 to 90 are ASCII A to Z and 48 to 57 are 0 to 9; for example Math.random() 0.5 gives
        // 65 + 13 = 78, which is 'N'.
        String str = "";
        for (int i = 0; i < 5; i++) {
            int code = (int) (Math.random() * 26) + 65;
            str += (char) code;
        }
        for (int i = 0; i < 3; i++) {
            int code = (int) (Math.random() * 10) + 48;
            str += (char) code;
        }
        return str;
    }

    public void startRewardDialog(Context context, boolean fromUser, String code, int[] rewardIds) {
        // An empty code marks a round-driven open, so any pending countdown or deferred start is
        // cleared first.
        if (TextUtils.isEmpty(code)) {
            clearPendingCountdown();
        }
        // A call that is not from the user, has no code and comes before all rounds are done only
        // shows a toast formatted with totalRounds.
        if (!hasCompletedAllRounds() && TextUtils.isEmpty(code) && !fromUser) {
            ToastHelper.showToast(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalRounds));
            return;
        }
        // The style flag picks which of the two dialog activity classes is started.
        final Intent intent = new Intent(context, useDramaStyle ? RoundRedPacketRewardDialog.class : RoundRedpacketRewardDialog.class);
        // Reward ids are attached only when provided; showDialog always passes null.
        if (rewardIds != null) {
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardIds);
        }
        context.startActivity(intent
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fromUser)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstRun)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code));
    }

    // 进度监听器接口
    public interface ProgressListener {
        void onRoundsUpdated(boolean finished, boolean fromNetwork, boolean dataChanged);
        void onProgress(int currentProgress);
        void onFinished(boolean hasNetwork, boolean result, String reason);
        void onCountdownStart(boolean show);
        void onStateChanged(boolean isLoading, boolean fromNetwork, boolean retry);
        /**
         * Read across all listeners at once: the animator pauses and a due dialog is deferred only
         * when every listener returns true.
         */
        boolean isPaused();
        String getSceneName();
    }

    // 始终返回 true
    public static boolean alwaysTrue() {
        return true;
    }

}
