/*
 * Shows a floating red packet at most once per interval of 180 000 ms, then counts down 90 seconds
 * before hiding it again. One main-thread Handler runs two tasks. countdownTask checks whether the
 * interval has passed since lastShowTime and either shows the countdown or hides the view and
 * re-posts itself. tickTask updates the mm:ss text each second and, at zero, resets the timer and
 * queues the next check. lastShowTime is kept in MMKV so the interval outlives the view, and a
 * bound lifecycle stops all tasks on pause and picks them up again on resume. A tap opens
 * FloatingRedpacketRewardTipDialog, whose reward success posts the event that lowers the count.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.config.ServiceManager;
import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.lib.ui.view.wander.WanderingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util2.StringDecryptor;

import event.RedpacketRefreshEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketView extends LinearLayout {
    private LinearLayout redpacketLayout;
    private WanderingView floatView;

    /**
     * Starts true, so nothing shows until the bound lifecycle reports ON_RESUME; showCountdown
     * hides the view while this is set.
     */
    private boolean paused;

    private Handler handler;
    /**
     * Device uptime (elapsedRealtime) at the last countdown end or tap; 0 means it has not yet
     * been loaded from storage.
     */
    private long lastShowTime;
    /**
     * Remaining red packets, set by setData and lowered by one for each RedpacketRefreshEvent.
     */
    private int redpacketCount;

    private int secondsLeft;        // 红包倒计时秒数计数器
    /**
     * Minimum gap between showings: 180 000 ms, three minutes.
     */
    private long intervalMillis;
    private Runnable countdownTask;     // 开始准备显示红包的倒计时
    private Runnable tickTask;      // 展示倒计时页面的每秒倒计时过程

    private LifecycleObserver lifecycleObserver;
    /**
     * The lifecycle the current observer was added to, kept so a later bindLifecycle can remove
     * it.
     */
    private Lifecycle boundLifecycle;


    public FloatingRedpacketView(Context context) {
        this(context, null);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        intervalMillis = 180000L;
        paused = true;
        initViews(context);
    }

    // 隐藏红包并预约下一次检查
    private void hideAndReschedule() {
        // Clears both tasks before posting a single new check, so repeated calls never stack
        // duplicate checks.
        handler.removeCallbacksAndMessages(null);
        // 消失
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (floatView != null) floatView.setVisibility(GONE);
        }
        // The delay depends on uptime minus the interval. At 200 000 ms of uptime the difference
        // is 20 000 and the check runs after 10 000 ms. At 100 000 ms it is −80 000 and the delay
        // is 110 000 ms. Past 210 000 ms of uptime the delay is always 30 000 ms.
        long elapsed = SystemClock.elapsedRealtime() - intervalMillis;
        handler.postDelayed(countdownTask, elapsed <= 30000L ? 30000L - elapsed : 30000L);

    }

    private void onCountdownCheck(){
        long now = SystemClock.elapsedRealtime();
        // Due once intervalMillis has passed since lastShowTime: a showing at 1 000 000 ms of
        // uptime is next due at 1 180 000 ms.
        if (now - lastShowTime >= intervalMillis) {
            handler.removeCallbacks(countdownTask);
            showCountdown();
        } else {
            hideAndReschedule();
        }
    }
    private void showCountdown() {
        handler.removeCallbacksAndMessages(null);
        // Returns without posting anything, so after a pause or an empty count only onResume or
        // setData starts the cycle again.
        if (redpacketCount <= 0 || paused) {
            setVisibility(GONE);
            if (floatView != null) floatView.setVisibility(GONE);
            return;
        }
        TextView tipView = findViewById(R.id.tv_floating_redpacket_tip);
        tipView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), redpacketCount));

        // The first tick is posted without delay, so 1:30 appears at once.
        secondsLeft = 90;
        handler.post(tickTask);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (floatView != null) floatView.setVisibility(VISIBLE);
        }
    }

    private void onTick() {
        // While paused the tick is not re-posted; onResume restarts it from the current
        // secondsLeft.
        if (paused) return;
        if (secondsLeft > 0) {

            // 倒计时页执行
            TextView timeView = findViewById(R.id.tv_floating_redpacket_time);
            // Minutes and seconds from the counter: 90 gives 1 and 30, and 59 gives 0 and 59.
            timeView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondsLeft / 60, secondsLeft % 60));
            secondsLeft--;
            handler.postDelayed(tickTask, 1000);

        } else {
            // 简单重置
            resetTimer();

            // 校验30秒间隔
            long elapsed = SystemClock.elapsedRealtime() - intervalMillis;
            // resetTimer cleared the handler, so this is the only pending task until the check
            // runs.
            handler.postDelayed(countdownTask, elapsed <= 30 * 1000L ? 30 * 1000L - elapsed : 30 * 1000L);
        }
    }


    private void onRedpacketClick() {
        // A tap counts as a showing, so the next appearance waits a full interval from now.
        resetTimer();
        getContext().startActivity(new Intent(getContext(), FloatingRedpacketRewardTipDialog.class));
    }



    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_floating_redpacket, this);
        floatView = findViewById(R.id.float_view);
        redpacketLayout = findViewById(R.id.ll_floating_rp);
        setVisibility(GONE);
        if (floatView != null) floatView.setVisibility(GONE);
        // All tasks run on the main thread, where the view updates must happen.
        handler = new Handler(Looper.getMainLooper());

        // 1. 检查是否该显示红包
        countdownTask = this::onCountdownCheck;
        // 2. 红包展示倒计时
        tickTask = this::onTick;

        // 红包点击事件
        QfqFunctionUtil.setClickEvent(redpacketLayout, this::onRedpacketClick);


        // Registered once at construction and unregistered in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    public void setData(int totalCount) {
        // A total of zero or less cancels the tasks and hides the view without storing the value,
        // so redpacketCount keeps its previous value.
        if (totalCount <= 0) {
            handler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (floatView != null) floatView.setVisibility(GONE);
            return;
        }
        // The same total again returns early, so repeated calls do not restart a running
        // countdown.
        if (totalCount == redpacketCount) return;
        // The cast below needs an Activity context; any other context throws ClassCastException.
        redpacketCount = totalCount;
        // 预加载视频
        ServiceManager.getVideoCacheService().preload((Activity) getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 上次弹出红包的时间戳 用于重置计时
        if (lastShowTime == 0) {
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long savedShowTime = MMKV.defaultMMKV().decodeLong(key, 0);
            // A saved time ahead of the current uptime (uptime restarts from zero at reboot), or
            // no saved time, puts lastShowTime exactly one interval back, so the red packet is due
            // at once.
            if (SystemClock.elapsedRealtime() < savedShowTime || savedShowTime == 0) {
                lastShowTime = SystemClock.elapsedRealtime() - intervalMillis;
            } else {
                lastShowTime = savedShowTime;
            }
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastShowTime >= intervalMillis) {
            showCountdown(); // 直接激活展示
        } else {
            hideAndReschedule(); // 未到间隔，隐藏并预约下次检查
        }
    }

    /**
     * Hides the view, ends any countdown and records now as lastShowTime in memory and in MMKV,
     * which restarts the interval.
     */
    private void resetTimer() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
        if (floatView != null) floatView.setVisibility(GONE);
        secondsLeft = 0;
        lastShowTime = SystemClock.elapsedRealtime();
        MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), lastShowTime);
    }

    // 红包领取成功的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedpacketEvent(RedpacketRefreshEvent event) {
        // Only the count changes; the tip text keeps the old number until the next showCountdown.
        if (event != null) --redpacketCount;
    }

    // 绑定生命周期，暂停/恢复倒计时
    public void bindLifecycle(LifecycleOwner owner) {
        if (floatView != null && owner != null) {
            floatView.bindLifecycle(owner.getLifecycle());
        }
        if (owner != null) {
            // Removes the observer from the previously bound lifecycle before replacing it, so
            // only one observer is active.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    if (handler != null) handler.removeCallbacksAndMessages(null);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // ==================== 核心恢复逻辑 ====================
                    if (redpacketCount <= 0 || lastShowTime == 0) return;
                    handler.removeCallbacksAndMessages(null);
                    // A positive counter means a countdown was cut off by a pause; it resumes
                    // after one second from the same value instead of restarting at 90.
                    if (secondsLeft > 0) {
                        setVisibility(VISIBLE);
                        if (floatView != null) floatView.setVisibility(VISIBLE);
                        handler.postDelayed(tickTask, 1000);
                    } else {
                        long elapsed = SystemClock.elapsedRealtime() - lastShowTime;
                        if (elapsed >= intervalMillis) {
                            showCountdown(); // 已到间隔 → 显示
                        } else {
                            hideAndReschedule(); // 未到间隔 → 消失并预约
                        }
                    }
                }
            };
            boundLifecycle = owner.getLifecycle();
            // addObserver brings a new observer up to the owner's current state, so binding an
            // owner that is already resumed delivers onResume at once.
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override public void onDetachedFromWindow() {
        // Cancels pending tasks so none of them runs against a detached view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
