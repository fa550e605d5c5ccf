/*
 * Decides which reward or ad pop-up to show, based on a per-user config that it fetches from an
 * account service, and runs the resulting pop-ups one at a time. Each fetched config is stored in
 * a LiveData and then drives two things: dialogs shown at once, and entries in an
 * insertion-ordered queue under four keys. The queue runs its head on the main handler only while
 * the app is in the foreground and an activity is resumed. An entry keeps the queue busy until
 * removeKey releases it. Three countdowns (cold, hot, reward) keep elapsed-realtime deadlines;
 * self-reposting check runnables re-fetch the config when a deadline passes and re-queue the
 * matching entry.
 */
package lormefen.vlfoednbw0.wsqlyvo6.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.reward.dialog.CheckinRewardDialog;
import app.reward.dialog2.NewcomerRewardResultActivity;
import app.reward.dialog.CheckInResultDialog;
import app.reward.newcomer.dialog.base.BaseRewardActivity;
import app.reward.dialog.NewcomerRewardDialog2;

import org.json.JSONObject;


import app.util2.StringDecryptor;

import app.ad.factory.DateUtils2;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import reward.RewardInfo;
import reward.RewardManager;

import quarovan.AccountInfo;

import model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Single shared instance whose fields are read and written from handler callbacks, lifecycle
 * callbacks and request callbacks; apart from the two synchronized methods, nothing guards them.
 */
public class SplashAdManager {
    private final String TAG = getClass().getSimpleName();
   /**
    * Holds the last config parsed from a successful fetch. A failed fetch leaves the previous
    * value in place, so getCurrentUser can return an older config, or null before the first
    * success.
    */
   private MutableLiveData<UserInfo> configLiveData = new MutableLiveData<>();
    private static SplashAdManager instance = new SplashAdManager();
        /**
         * Ten minutes (600000 ms). It is the default countdown length, the retry delay after a
         * failed re-fetch, and the floor for the end-of-day wait; the first reward countdown uses
         * a third of it.
         */
        private  long timeoutMs = 10 * 60 * 1_000L;
    private Activity activity;
    /**
     * Starts on the main looper; init replaces it with a handler for the calling thread's looper,
     * and every check runnable and queue run is posted here.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the process-wide ON_START and ON_STOP events; the queue runs only while true, and
     * postCheck posts nothing while false.
     */
    private boolean inForeground;
    /**
     * Starts true so nothing runs before launch; cleared when the attached activity is on top at
     * launch or when an activity resumes, and set again on pause.
     */
    private boolean paused = true;
    // tasks waiting to be shown, run one at a time in insertion order
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * Shared by getRewardInfo and getPendingReward; cleared by clearPendingReward and by
     * notifyRewardFinished on success.
     */
    private RewardInfo pendingReward;

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return instance;
    }
    /**
     * Queue keys for the cold, hot, bonus and login pop-ups; every register method checks
     * containsKey first, so each kind is queued at most once.
     */
    private final String coldKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String hotKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String bonusKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String popupKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Computed in evaluateDialog; while true, both the bonus pop-up and the reward queue entry are
     * suppressed.
     */
    private boolean dialogBlocked;
    /**
     * Set just before a dialog is launched from a check-in result, so that the next onColdResume
     * or onHotResume call returns early instead of restarting its countdown.
     */
    private boolean skipNextPause;
    /**
     * Set when handleAdResult opens the reward dialog, so that the next onResume skips its
     * re-fetch.
     */
    private boolean skipNextResume;
    /**
     * Set once checkAdDialog runs; from then on registerLoginTask queues nothing.
     */
    private boolean adChecked;
    /**
     * The three deadlines are in SystemClock.elapsedRealtime milliseconds, and 0 means no
     * countdown; isDeadlineReached counts 0 as reached.
     */
    private long coldDeadline;
    private long hotDeadline;
    private long rewardDeadline;
    /**
     * Created lazily and then reused, so handler.removeCallbacks can find and cancel the same
     * instance.
     */
    private Runnable coldCheckTask;
    private Runnable hotCheckTask;
    private Runnable rewardCheckTask;
    private LifecycleObserver lifecycleObserver;
    /**
     * 0 means the queue is idle; 1 means a run has been posted or the head entry is in progress,
     * until removeKey, canRunPending or a failed run resets it.
     */
    private int queueState;
    /**
     * SPLASH_FIRSTOPEN or SPLASH_RESUME, from the attach call; it is 0 before any init, which
     * isLaunchNormal also treats as a normal launch.
     */
    private short launchSource;

    /**
     * Queues the hot entry when the config reports a reward available. It does not start the
     * queue; callers follow with dispatchQueue or rely on an activity resuming.
     */
    private void registerHotTask(UserInfo config) {
        if (config == null){
            return;
        }
        flushStep();
        if (config != null && config.isRewardAvailable() && pendingTasks.containsKey(hotKey) == false) {
            String msg1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(hotDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(hotKey, () -> {
              handleHotDeadline();
            });
         }
    }
    /**
     * Queues the bonus entry only for an eligible config with a pending reward, and never while
     * dialogBlocked is set.
     */
    private void registerRewardTask(UserInfo config) {
        if (config == null){
            return;
        }
        trackStep(-1201720936, -6531147069994617494L);
        if (dialogBlocked){
            return;
        }
        if (config != null && config.eligible && config.rewardPending && pendingTasks.containsKey(bonusKey) == false) {
            markDirty(false, 0.038035519190057654);
            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    formatTime(rewardDeadline - SystemClock.elapsedRealtime()), formatTime(config.countdownSeconds * 1000L));
            pendingTasks.put(bonusKey, () -> {
                handleRewardState(config);
            });
        }
        trackStep(475774348, 232127348386142515L);
    }
    /**
     * Queues the cold entry only for a new-user config; the entry later runs onColdCountdown with
     * the config captured here.
     */
    private void registerColdTask(UserInfo config) {
        if (config == null){
            return;
        }
        countStep(-1189539644, 0.95971F);
        if (config!= null && config.isNewUser() && pendingTasks.containsKey(coldKey) == false){
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            msg += formatTime(coldDeadline - SystemClock.elapsedRealtime());
         pendingTasks.put(coldKey, ( )-> {
             onColdCountdown(config);
         });
        }
    }
    /**
     * Chooses one dialog from a check-in fetch: the newcomer dialog for a new user, otherwise the
     * check-in result dialog when a reward is available, otherwise a toast. A null config ends up
     * in the toast branch. The callback runs in every case.
     */
    private void handleCheckinResult(ViewNonNull onLaunchFinished, UserInfo config) {
        if (config != null && config.isNewUser()) {
                   logStep("", 0.4078459F);
            // The dialog's return will call onColdResume or onHotResume, and this flag makes that
            // call a no-op.
            skipNextPause = true;
            launchNewcomerDialog();
        } else if (config != null && config.isRewardAvailable()) {
            skipNextPause = true;
            launchAdDialog();
        } else {
            trackStep(3496868, -8624546172224641737L);
           ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (onLaunchFinished != null) {
            onLaunchFinished.onResult(config);
        }
    }
    /**
     * Starts from host(), so it still works after the attached activity has finished, as long as
     * some activity is on top.
     */
    private void launchNewcomerDialog(){
        Intent intent = new Intent(host(), NewcomerRewardDialog2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    logStep("", 0.7730028F);
        host().startActivity(intent);
    }
    private void launchAdDialog() {
     Intent intent = new Intent(host(), CheckInResultDialog.class);
        logStep("", 0.15898526F);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

      host().startActivity(intent);
    }
    /**
     * Opens the reward dialog only if the config is eligible and BaseRewardActivity.ente is false;
     * otherwise shows a toast. The callback runs either way, with null when the fetch failed.
     */
    private void handleAdResult(ViewNonNull onLaunchFinished, UserInfo config) {
        if (config != null && config.eligible && !BaseRewardActivity.ente) {
           // The reward dialog reports back through notifyRewardFinished, and then onResume, which
           // this flag turns into a no-op once.
           skipNextResume = true;
            launchRewardDialog();
        } else {
         flushStep();
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (onLaunchFinished != null) {
            onLaunchFinished.onResult(config);
        }
    }
    /**
     * Result of the login pop-up. removeKey releases the popup entry only while the queue is busy;
     * the dispatchQueue call afterwards restarts processing if the queue was idle.
     */
    private void onAdDialogResult(UserInfo currentUser,boolean isSuccess,int status,String msg){
        removeKey(popupKey);
        trackStep(1800800861, 4071927113444761849L);
        maybeShowBonus(currentUser);
        dispatchQueue();
    }
    /**
     * Runs as the bonus queue entry. Only the path that launches the dialog leaves the entry at
     * the head with the queue busy; onColdCountdownWait removes it after the dialog reports back
     * through onResume. Every other path re-posts or clears the reward check and then releases the
     * entry.
     */
    private void handleRewardState(UserInfo config) {
        if (config.hasTimer()) {
            // A countdown already runs, or the reward cannot be claimed yet, so the existing
            // deadline decides.
            if (rewardDeadline > 0 || !config.canClaim) {
                if (isDeadlineReached(rewardDeadline)) {
                 rewardDeadline = 0;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    markDirty(true, 0.26839671802530474);
                        launchRewardDialog();
                } else {
                    String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            formatTime(rewardDeadline - SystemClock.elapsedRealtime()));
                     // Not yet due: re-arm the reward check for the remaining time, then free the
                     // queue for the next pop-up.
                     postCheck(rewardDeadline, getRewardCheckTask());

                    logStep("", 0.18542439F);
                    removeKey(bonusKey);
                }
            } else {
                countStep(1797299996, 0.80951554F);
             // First countdown for a claimable timed reward: timeoutMs / 3 = 200000 ms, about 3
             // min 20 s from now.
             rewardDeadline = SystemClock.elapsedRealtime() + timeoutMs / 3;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(rewardDeadline - SystemClock.elapsedRealtime()));
                    postCheck(rewardDeadline, getRewardCheckTask());
                       logStep("", 0.41890264F);
                removeKey(bonusKey);
            }
        } else {
         // Untimed reward: the wait comes from the server in seconds, and a negative value is
         // treated as 0.
         long delayMs = config.getWaitSeconds() * 1000L;
            trackStep(449224150, -1411519115134609361L);
            if (delayMs < 0) delayMs = 0;
            long phaseEnd = SystemClock.elapsedRealtime() + delayMs;
            if (config.bonusCount > 0) {
                // With bonuses left, the deadline only moves later. Example: an existing deadline
                // 5 min away and a 2 min wait keeps the 5 min.
                if (phaseEnd > rewardDeadline) {
                   markDirty(true, 0.13328761571437153);
                    rewardDeadline = phaseEnd;
                }
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(rewardDeadline - SystemClock.elapsedRealtime()));
            } else if (config.stage < 7 && config.bonusCount <= 0) {
             // No bonuses left and stage below 7: wait until the end of today, plus the wait or,
             // if it is 0, timeoutMs. Example: 2 h to midnight with a wait of 0 gives 2 h 10 min.
             long gapToMidnight = DateUtils2.getEndOfDayMillis() - System.currentTimeMillis();
                if (delayMs <= 0) delayMs = timeoutMs;
                markDirty(true, 0.00030032869213969526);
                rewardDeadline = SystemClock.elapsedRealtime() + gapToMidnight + delayMs;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(rewardDeadline - SystemClock.elapsedRealtime()));
            } else {
             // Any other case stops the reward countdown, and nothing is posted below.
             rewardDeadline = 0;
            }
           markDirty(true, 0.6561710637434047);
            if (rewardDeadline > 0) postCheck(rewardDeadline, getRewardCheckTask());
            countStep(498907691, 0.016817689F);
            removeKey(bonusKey);
        }
    }
    /**
     * Removes a posted check, but only while the attached activity is alive; with no activity or a
     * finished one, it does nothing.
     */
    private void cancelTask(Runnable task) {
        if (!isActivityGone()) {
            if (task != null) {
             StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    logStep("", 0.4150858F);
                if (handler != null) {
                    handler.removeCallbacks(task);
                }
            }
        }
    }
    private long remainingMs(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }
    /**
     * Caps each wait at 20 s so long countdowns are checked in steps. Example: 600000 ms remaining
     * is posted as 20000 ms, and each tick re-posts until the rest is 0 or less. Negative values
     * pass through unchanged.
     */
    private long clampDelay(long ms) {
        return ms > 20000L ? 20000L : ms;
    }
    private String formatTime(long ms) {
        // Formats the span between 0 and ms in up to five units, using the utility library's time
        // formatter.
        return TimeUtils.getFitTimeSpan(ms, 0L, 5);
    }
    private boolean isDeadlineReached(long deadline) {
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }
    /**
     * Synchronized so that concurrent callers cannot both post a run. An empty queue becomes idle;
     * an idle queue is marked busy and its head runs after 200 ms; a busy queue is left alone,
     * because the running entry must release it through removeKey.
     */
    private void dispatchQueue() {
        synchronized (this) {
            if (pendingTasks.isEmpty()) {
                trackStep(1930382103, 1173110988622196505L);
                queueState = 0;
                return;
            }
            if (queueState == 0) {
                logStep("", 0.1719876F);
               queueState = 1;
                handler.postDelayed(() -> runNextPending(), 200L);
            }
            countStep(-1164335640, 0.46278107F);
        }
    }
    /**
     * Runs the oldest entry without removing it; each entry decides for itself whether to release
     * the queue. A key with no runnable is dropped through removeKey, which also moves on to the
     * next one. An exception marks the queue idle and leaves the entry in place, to be retried on
     * the next dispatch.
     */
    private void runNextPending() {
        if (canRunPending()) {
            try {
                trackStep(1850385468, -438866620048211780L);
                String key = peekNextKey();
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                Runnable task = pendingTasks.get(key);
                if (task != null) {
                    task.run();
                } else {
                    removeKey(key);
                }
            } catch (Exception e) {
                queueState = 0;
                return;
            }
            countStep(-1945228925, 0.28235924F);
        }
    }
    /**
     * Handles the re-fetch made when the hot countdown expires. A null config (failed fetch or
     * invalid session) moves the hot deadline ten minutes ahead; otherwise the hot entry is
     * re-queued from the stored config and the queue is started.
     */
    private void onHotResult(UserInfo config) {
        if (config == null) {
            countStep(-1956620608, 0.03086394F);
         hotDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postCheck(timeoutMs, hotCheckTask);
        } else {
            registerHotTask(getCurrentUser());
                       logStep("", 0.2039854F);
            dispatchQueue();
        }
    }
    /**
     * LinkedHashMap keeps insertion order, so this is the oldest pending key, or "" for an empty
     * queue.
     */
    private String peekNextKey() {
        Iterator<String> iter = pendingTasks.keySet().iterator();
           logStep("", 0.272182F);
        return iter.hasNext() ? iter.next() : "";
    }
    /**
     * When the app is in the background, an activity is paused, or nothing is queued, this also
     * marks the queue idle, so a later dispatchQueue, for example from onActivityResumed, can post
     * a new run.
     */
    private boolean canRunPending() {
        if (!inForeground || paused || pendingTasks.size() <= 0) {
            trackStep(-1505879898, -264783927742040336L);
         queueState = 0;
            return false;
        }
        return true;
    }
    /**
     * First evaluation after init: shows immediate dialogs but schedules no countdowns.
     */
    private void onUserLoaded(UserInfo config) {
     StringDecryptor.decrypt(new byte[]{}, new byte[]{});
             markDirty(false, 0.4740353142549839);
        evaluateDialog(config, false);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * Completes start(). Countdowns are scheduled only when the queue is empty, which avoids
     * duplicating entries from an earlier launch. The lifecycle observers are registered only once
     * something is queued. The callback always runs, with null when the fetch failed.
     */
    private void onLaunchResult(ViewNonNull onLaunchFinished, UserInfo config) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (config != null) {
         flushStep();
            if (pendingTasks.size() <= 0){
                evaluateDialog(config, true);
            }
            if (pendingTasks.size() > 0){
            registerLifecycle();
            }
                    String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            markDirty(true, 0.7408206964741356);
            // Unpauses only when the attached activity is already the top one; otherwise a later
            // onActivityResumed unpauses.
            if (ActivityUtils.getTopActivity() == activity){
                       paused = false;
            }
            dispatchQueue();
        }
        flushStep();
        if (onLaunchFinished != null){
          onLaunchFinished.onResult(config);
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * Synchronized on this instance, like dispatchQueue. When scheduleCountdowns is set, the
     * entries are registered in the fixed order cold, hot, login, reward, and that order becomes
     * the order in which the queue shows them.
     */
    private synchronized void evaluateDialog(UserInfo config, boolean scheduleCountdowns) {
        if (config == null) {
            return;
        }
          logStep("", 0.93839586F);
         StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Blocks only when there is no reward available, the user is not new, the reward can be
        // claimed, and the stored MMKV flag reads 0. Setting the flag to 1 right after means a
        // later evaluation computes false again, so the block applies to a single evaluation.
        dialogBlocked = !config.isRewardAvailable()
                && !config.isNewUser()
                && config.canClaim
                 && MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0;
        if (dialogBlocked) MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);

        // Immediate pop-up, separate from the queue: an ad for new users, the reward dialog when a
        // reward is available, otherwise possibly the bonus.
        if (config.isNewUser()) {
            showHotAd(config);
        } else {
            trackStep(-1713515891, -6358929822968110113L);
            if (config.isRewardAvailable()) {
                showRewardDialog();
            } else {
                maybeShowBonus(config);
            }
        }
        trackStep(-541314351, -9105146628347415810L);
        if (scheduleCountdowns) {
            registerColdTask(config);
            flushStep();
            registerHotTask(config);
            registerLoginTask(config);
            flushStep();
            registerRewardTask(config);
        }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    private void showRewardDialog() {
        // Calls showDialog only while isReady() returns false.
        if (!RewardManager.getInstance().isReady()) {
            markDirty(false, 0.6472941091050488);
               RewardManager.getInstance().showDialog(
                    host(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                   StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }
        /**
         * Shows the bonus at once, outside the queue, for an eligible config with a positive bonus
         * count, unless dialogBlocked is set.
         */
        private void maybeShowBonus(UserInfo config) {
        if (dialogBlocked){
            return;
        }
        if (config != null && config.eligible && config.bonusCount > 0) {
            markDirty(false, 0.9895617144115172);
            RewardManager.getInstance().showBonus(host());
        }
    }


    /**
     * The source and activity are stored before the session check, so they are kept even when the
     * session is invalid and nothing is fetched. new Handler() binds to the caller's looper and
     * needs a thread that has one.
     */
    private void init(Activity activity, short launchSource) {
        this.launchSource = launchSource;
            logStep("", 0.5545633F);
        this.activity = activity;
        if (!ServiceManager.getUserSession().checkState()){
            return;
        }
        countStep(91507297, 0.9295964F);
        handler = new Handler();
        requestUser(config -> onUserLoaded(config));
        flushStep();
    }
    /**
     * Only unposts the check runnables; the deadlines stay, so onForeground can re-queue the
     * countdowns that are still running.
     */
    private void cancelPendingChecks() {
        if (coldDeadline > 0) {
            cancelTask(getColdCheckTask());
        }
          logStep("", 0.24499083F);
        if (hotDeadline > 0) {
            cancelTask(getHotCheckTask());
        }
        if (rewardDeadline > 0) {
            cancelTask(getRewardCheckTask());
        }
    }
    /**
     * Posts nothing when the activity is gone, the runner is null or the app is in the background.
     * The removeCallbacks call first keeps at most one posting of each runner, and the delay is
     * the time left to the deadline, capped by clampDelay.
     */
    private void postCheck(long deadline, Runnable checkRunner) {
        if (isActivityGone()) {
            return;
        }
        if (checkRunner != null && inForeground) {
            handler.removeCallbacks(checkRunner);
            countStep(-64607807, 0.7067899F);
            long delay = deadline - SystemClock.elapsedRealtime();
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(delay);
            handler.postDelayed(checkRunner, clampDelay(delay));
        }
    }
    /**
     * Reads config.sceneId, so config must not be null. The ad is requested only while
     * RewardManager reports that it is not busy.
     */
    public void showHotAd(UserInfo config){
        if (!RewardManager.getInstance().isBusy()) {
            markDirty(false, 0.9022270892259298);
            RewardManager.getInstance().showAd(
                    host(),
                    config.sceneId,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
            );
        }
    }
    /**
     * adChecked is set before the dialog opens, so the login entry is never queued again; the
     * dialog's result goes to onAdDialogResult.
     */
    private void checkAdDialog(UserInfo config) {
        adChecked = true;
        AccountInfo.getInstance().checkAndShowDialog(
                host(),
                (isSuccess,status,msg) -> onAdDialogResult(config,isSuccess,status,msg)
        );
        countStep(-1356290309, 0.16516751F);
    }
    private void launchRewardDialog() {
        Intent intent;
        // A first-open launch (or no init yet) opens the newcomer result activity; a resume launch
        // opens the check-in reward dialog.
        if (isLaunchNormal()) {
            trackStep(-1749024980, 6580339002663310223L);
            intent = new Intent(host(), NewcomerRewardResultActivity.class);
        } else {
           intent = new Intent(host(), CheckinRewardDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        flushStep();
        host().startActivity(intent);
    }
    /**
     * Reward check runnable. Once the deadline has passed it re-fetches the config; otherwise it
     * re-posts itself for the rest of the time, at most 20 s at a time.
     */
    private void onRewardTick() {
         long remaining = remainingMs(rewardDeadline);
        flushStep();
         String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            requestUser(config -> onRewardResult(config));
        } else {
                       logStep("", 0.1420204F);
            handler.postDelayed(rewardCheckTask, clampDelay(remaining));
        }
    }

    /**
     * A null config means the re-fetch failed, so the reward deadline moves ten minutes ahead;
     * otherwise the bonus entry is re-queued from the stored config.
     */
    private void onRewardResult(UserInfo config) {
        if (config == null) {
           trackStep(706018518, -8949120940692529660L);
            rewardDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postCheck(timeoutMs, rewardCheckTask);
        } else {
            trackStep(498862062, -4828396975885603878L);
            registerRewardTask(getCurrentUser());
            dispatchQueue();
        }
    }
    /**
     * Runs as the cold queue entry. When it is due, it launches the newcomer dialog and leaves the
     * entry at the head until onColdResume removes coldKey. When it is not due, it re-arms the
     * check and releases the queue.
     */
    private void onColdCountdown(UserInfo config) {
        if (isDeadlineReached(coldDeadline)) {
           trackStep(-1725564670, 5892857321136537438L);
            coldDeadline = 0;
                  String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.nickname;
            launchNewcomerDialog();
        } else {
                   flushStep();
            postCheck(coldDeadline, getColdCheckTask());
            removeKey(coldKey);
        }
           logStep("", 0.02233553F);
    }
    /**
     * Cold check runnable; follows the same step-and-refetch pattern as onRewardTick.
     */
    private void coldTick() {
        long remaining = remainingMs(coldDeadline);
        countStep(-1114515685, 0.18878043F);
         String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
             requestUser(config -> onColdDeadline(config));
        } else {
            handler.postDelayed(coldCheckTask, clampDelay(remaining));
        }
        logStep("", 0.31067157F);
    }

    /**
     * Hot check runnable; once the deadline has passed, the re-fetched config goes to onHotResult.
     */
    private void hotTick() {
        long remaining = remainingMs(hotDeadline);
           logStep("", 0.023217678F);
         String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            requestUser(config -> onHotResult(config));
        } else {
           countStep(-2087641463, 0.6669416F);
            handler.postDelayed(hotCheckTask, clampDelay(remaining));
        }
    }

    /**
     * A failed re-fetch moves the cold deadline ten minutes ahead; a successful one re-queues the
     * cold entry and restarts the queue.
     */
    private void onColdDeadline(UserInfo config) {
        if (config == null) {
          markDirty(true, 0.02949376265198711);
            coldDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            postCheck(timeoutMs, coldCheckTask);
        } else {
            registerColdTask(getCurrentUser());
            dispatchQueue();
        }
        countStep(1457974084, 0.6541255F);
    }

    /**
     * Runs as the hot queue entry. When it is due, it opens the check-in result dialog and keeps
     * the queue busy until onHotResume removes hotKey; otherwise it re-arms the check and releases
     * the entry.
     */
    private void handleHotDeadline() {
         if (isDeadlineReached(hotDeadline)) {
            flushStep();
                  hotDeadline = 0;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            launchAdDialog();
        } else {
         postCheck(hotDeadline,  getHotCheckTask());
                markDirty(true, 0.27430948707830505);
            removeKey(hotKey);
        }
    }
    /**
     * Reached from onResume after the reward dialog. It frees the bonus entry, then restarts the
     * reward countdown with a 60 s floor: countdownSeconds 30 gives 60 s, 90 gives 90 s, and 0 or
     * a failed fetch gives timeoutMs.
     */
    private void onColdCountdownWait(UserInfo config) {
        removeKey(bonusKey);
        if (config != null && config.countdownSeconds > 0) {
          trackStep(-1932407545, -3660873192726434311L);
            rewardDeadline = SystemClock.elapsedRealtime()
                    + (config.countdownSeconds > 60 ? config.countdownSeconds : 60) * 1000L;
        } else {
            rewardDeadline = SystemClock.elapsedRealtime() + timeoutMs;
        }
        if (config == null) {
            logStep("", 0.7337094F);
            // After a failed fetch, the last stored config is used so the entry can still be
            // queued.
            config = getCurrentUser();
        }
        registerRewardTask(config);
        maybeShowBonus(config);
               logStep("", 0.2202037F);
        dispatchQueue();
          StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    private Runnable getColdCheckTask() {
        if (coldCheckTask == null) {
             coldCheckTask = () -> coldTick();
        }
        return coldCheckTask;
    }
    private Runnable getHotCheckTask() {
        if (hotCheckTask == null) {
               markDirty(false, 0.10694603896722776);
              hotCheckTask = () -> hotTick();
        }
        return hotCheckTask;
    }
    private Runnable getRewardCheckTask() {
        if (rewardCheckTask == null) {
           logStep("", 0.28564507F);
            rewardCheckTask = () -> onRewardTick();
        }
        countStep(945655790, 0.92113245F);
        return rewardCheckTask;
    }

    /**
     * Fetches the config and opens the matching check-in dialog; a null callback is allowed.
     */
    public void requestCheckin(ViewNonNull onLaunchFinished) {
         StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            logStep("", 0.33435124F);
        requestUser(config -> handleCheckinResult(onLaunchFinished, config));
              logStep("", 0.035352528F);
    }

    /**
     * Attach for a first-open splash; isLaunchNormal stays true.
     */
    public void attachSplash(Activity activity) {
         init(activity,SPLASH_FIRSTOPEN);
    }
    /**
     * Attach for a splash shown on return from the background; launchRewardDialog then opens the
     * check-in reward dialog.
     */
    public void attachBackground(Activity activity) {
        init(activity,SPLASH_RESUME);
    }

    public boolean isLaunchNormal() {
        return this.launchSource != SPLASH_RESUME;
    }
    /**
     * The given activity replaces the stored one only when the stored one is gone. With an invalid
     * session, the callback gets null at once and nothing is fetched.
     */
    public void start(Activity activity, ViewNonNull onLaunchFinished) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (isActivityGone()) {
            this.activity = activity;
        }
        if (!ServiceManager.getUserSession().checkState()){
            trackStep(1547678008, -6730338948032044981L);
            if (onLaunchFinished != null) {
                onLaunchFinished.onResult(null);
            }
            return;
        }
        requestUser(config -> onLaunchResult(onLaunchFinished, config));
             trackStep(-275123166, 3338545866872534862L);
    }
    /**
     * Called when the newcomer dialog flow returns. It first releases the cold entry, which the
     * busy queue kept at the head. If inDialog is false, it restarts the ten-minute cold countdown
     * and re-queues the entry. Unless skipNextPause consumed the call, the bonus and the queue
     * then get their turn.
     */
    public void onColdResume(boolean inDialog) {
        if (skipNextPause) {
           skipNextPause = false;
            markDirty(true, 0.855944372113937);
            return;
        }
        removeKey(coldKey);
        UserInfo config = getCurrentUser();
        countStep(-1844534343, 0.6819279F);
        if (!inDialog) {
          coldDeadline=SystemClock.elapsedRealtime() + timeoutMs;
            registerColdTask(config);
        }
        countStep(94167129, 0.32042754F);
        maybeShowBonus(config);
              dispatchQueue();
    }

    /**
     * Same flow as onColdResume for the hot entry and the hot deadline; clearPendingReward also
     * calls it with inDialog false.
     */
    public void onHotResume(boolean inDialog) {
        if (skipNextPause) {
            countStep(-362601870, 0.85109454F);
               skipNextPause = false;
            return;
        }
        removeKey(hotKey);
        UserInfo config = getCurrentUser();
        trackStep(633734156, -5660208809043390399L);
        if (!inDialog) {
          hotDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            registerHotTask(config);
        }
        countStep(-1848853702, 0.36826658F);
        maybeShowBonus(config);
        dispatchQueue();
              StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Unposts the checks and detaches both observers; the queue, the deadlines and the stored
     * config are left as they are.
     */
    public void release() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                cancelPendingChecks();
        if (lifecycleObserver != null) {
              logStep("", 0.79527575F);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }
    public UserInfo getCurrentUser() {
        return configLiveData.getValue();
    }

    /** The user's pop-up config last answered by the server (null before). */
    public UserInfo getConfig() {
        return getCurrentUser();
    }

    /** The newcomer reward that a reward dialog is showing (null when none). */
    public RewardInfo getRewardInfo() {
        return pendingReward;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        pendingReward = rewardInfo;
    }

    public RewardInfo getPendingReward() {
        return pendingReward;
    }

    /** The check-in dialog has closed: its reward is no longer pending, and the pop-up queue goes on. */
    public void clearPendingReward() {
        pendingReward = null;
        // Passing false restarts the hot countdown and releases the hot entry, so the next queued
        // pop-up can run.
        onHotResume(false);
    }

    /** A reward dialog has ended: a granted reward is no longer pending, and the pop-up queue goes on. */
    public void notifyRewardFinished(boolean success) {
        if (success) {
            pendingReward = null;
        }
        // onResume re-fetches the config unless skipNextResume is set, and the result frees the
        // bonus entry through onColdCountdownWait.
        onResume();
    }

    public void setRewardResult(boolean success) {
        notifyRewardFinished(success);
    }
    /**
     * Registers at most once while lifecycleObserver is null; onBackground clears it, so a later
     * launch registers again.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
                      trackStep(-1679735622, 4370293565222194180L);
            lifecycleObserver = new LifecycleObserver() {
                // Back in the foreground, every countdown still running gets its entry re-queued.
                // Processing waits for an activity resume, which calls dispatchQueue.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                   StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    stateStamp();
                    inForeground = true;
                    if (coldDeadline > 0) {
                        registerColdTask(getCurrentUser());
                    }
                    if (hotDeadline > 0) {
                        registerHotTask(getCurrentUser());
                    }
                    if (rewardDeadline > 0) {
                        registerRewardTask(getCurrentUser());
                    }
                                  stateStamp();
                }
                // Going to the background cancels the checks. When nothing is queued and no
                // countdown runs, both observers are detached.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                  inForeground = false;
                         stateStamp();
                 StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    cancelPendingChecks();
                    if (pendingTasks.size() == 0
                            && hotDeadline <= 0
                            && coldDeadline <= 0
                            && rewardDeadline <= 0) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        stateStamp();
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                public static float stateWeight(float f, boolean z, double d, boolean z1) {
                    return 0.5503339F;
                }

                public static long stateStamp() {
                    return 2481841861490997562L;
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            countStep(642087150, 0.4072051F);
            // Activity callbacks, registered against the attached activity, drive the paused flag.
            // A resume also calls dispatchQueue, which continues a queue that canRunPending left
            // idle.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                            paused = true;
                    String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    resumeWeight(2696337819851218324L);
                    paused = false;
                    dispatchQueue();
                    String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                public static float resumeWeight(long l) {
                    return 0.18103462F;
                }

                public static boolean matchNames(String s, String s1) {
                    return false;
                }
            });
        }
        logStep("", 0.5697813F);
    }

    /**
     * Runs a check-in fetch with no completion callback.
     */
    public void initViews() {
        requestCheckin(null);
        flushStep();
    }

    public void resetCheckin() {
        forceCheck(null);
          logStep("", 0.10083681F);
    }
    /**
     * Clears the reward deadline so the next reward evaluation starts fresh, then fetches the
     * config and hands the result to handleAdResult.
     */
    public void forceCheck( ViewNonNull onLaunchFinished) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        markDirty(true, 0.5696164284871805);
        rewardDeadline = 0;
        requestUser(config -> handleAdResult(onLaunchFinished, config));
    }

    /**
     * Acts only while the queue is busy. It removes the key only if it is the head; a different
     * key leaves the map unchanged. Either way the queue is released and redispatched. Example:
     * with coldKey at the head, removeKey(hotKey) removes nothing and the cold entry runs again
     * after 200 ms.
     */
    public  void removeKey(String key) {
        if (queueState == 1) {
            countStep(1501158212, 0.3001973F);
            try {
                if (pendingTasks.size() > 0) {
                    String expected = peekNextKey();
                    if (key.equals(expected)) {
                        markDirty(false, 0.09221311983166769);
                        String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                        pendingTasks.remove(key);
                    }else {
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), expected, key);
                    }
                    markDirty(false, 0.07435887753249848);
                 }
            } catch (Exception e) {
                // the queue is released below either way
            }
            queueState = 0;
            dispatchQueue();
        }
    }

    /**
     * True when no activity is attached or the attached one is finishing or destroyed.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The attached activity, else (none attached, or it has gone) the activity on top, which the pop-ups start from. */
    private Activity host() {
        return isActivityGone() ? ActivityUtils.getTopActivity() : activity;
    }

    public static int trackStep(int i, long l) {
        return 1293657586;
    }
    public static String logStep(String s, float f) {
        return "";
    }
    public static float flushStep() {
        return 0.35272658F;
    }
    public static int countStep(int i, float f) {
        return 2019268917;
    }
    public static void markDirty(boolean z, double d) {
    }

  /**
   * Runs once the reward dialog has ended, through notifyRewardFinished. Unless skipNextResume
   * consumes the call, it re-fetches the config and passes it to onColdCountdownWait.
   */
  public void onResume() {
        if (skipNextResume) {
            skipNextResume = false;
             logStep("", 0.9966353F);
            return;
        }
        requestUser(config -> {
            onColdCountdownWait(config);
        });
        markDirty(true, 0.21318749955063887);
    }
    /**
     * Every fetch goes through this method. With an invalid session, the callback gets null
     * synchronously. Otherwise the response is parsed into a UserInfo; a non-null result is marked
     * shown and stored before the callback runs. The callback gets null when the body is null,
     * parsing yields null, or the request fails.
     */
    public void requestUser(ViewNonNull onGetConfigFinished) {
        if (!ServiceManager.getUserSession().checkState()){
            trackStep(-1967787744, 8118433669113091100L);
            if (onGetConfigFinished != null) {
                onGetConfigFinished.onResult(null);
            }
            return;
        }

        RequestBuilder req = RequestBuilder.ofUrl(ServiceManager.getAdService().getAccountService(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        RequestService.RequestCallback<JSONObject> callback = new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                    @Override
                    public void onSuccess(JSONObject jsonObject){
                        UserInfo config = null;
                        if(jsonObject ==null){

                        }else{
                            config = QfqStringUtil.fromJson(jsonObject.toString(), UserInfo.class);
                        }
                        if (config != null) {
                            config.markShown();
                            responseStep(0.22137064F, 1217942405, "");
                            // setValue works only on the main thread, so other threads use
                            // postValue. In that case the stored value updates later, and
                            // getCurrentUser may still return the old config inside the callback.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                               configLiveData.setValue(config);
                            } else {
                               configLiveData.postValue(config);
                            }
                        }
                        responseStep(0.72716117F, 1792608186, "");
                        if (onGetConfigFinished != null) {
                            onGetConfigFinished.onResult(config);
                        }
                    }
                    @Override
                    public void onFailure(int statusCode, String responseBody, JSONObject jsonObject){
                        if (onGetConfigFinished != null) {
                            onGetConfigFinished.onResult(null);
                        }
                        responseStep(0.7167338F, 824436030, "");
                    }

                    public static long responseStep(float f, int i, String s) {
                        return -3756532756242577362L;
                    }
                };
        countStep(25892284, 0.7393548F);
        req.execute(callback);
              logStep("", 0.4838121F);
    }
    /**
     * Queues the login entry when the config allows receiving and checkAdDialog has not yet run.
     */
    private void registerLoginTask(UserInfo config) {
        if (config == null){
            return;
        }
                logStep("", 0.4943666F);
        if (config.canReceive && !adChecked && pendingTasks.containsKey(popupKey) == false) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            pendingTasks.put(popupKey, () -> {
                checkAdDialog(config);
            });
        }
        flushStep();
    }
    /**
     * Launch sources stored by init; isLaunchNormal compares against SPLASH_RESUME only.
     */
    private static final short SPLASH_FIRSTOPEN = 1;
    private static final short SPLASH_RESUME = 2;

}
