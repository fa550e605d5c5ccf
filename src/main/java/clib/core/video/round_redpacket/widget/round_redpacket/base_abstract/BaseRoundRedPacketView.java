/*
 * The base floating widget for red-packet rounds. Its constructor inflates a layout, taken from an
 * attribute or the subclass default, and calls initViews, which binds the views, caps progress at
 * 100 and registers with RedPacketRewardManager as a listener. The manager then drives the view
 * through its progress, round, state, countdown and finish callbacks, which update the round text,
 * the tip and visibility. Two flags, lifecyclePaused from a bound LifecycleOwner and stopped from
 * onStart and onStop, decide together whether the manager's animation is paused or resumed. Hosts
 * call attachOwner to bind a lifecycle and request round info.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.lifecycle.LifecycleFrameLayout;
import app.redpacket.RedPacketRewardManager;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends LifecycleFrameLayout implements
        RedPacketRewardManager.ProgressListener {
    /**
     * Starts true, so nothing resumes until the bound lifecycle reports ON_RESUME.
     */
    private boolean lifecyclePaused = true;
    /**
     * The early returns in onStop and onStart make repeated calls no-ops.
     */
    private boolean stopped;
    /**
     * Sent to the manager by setRewardIds and startRewardDialog. setAnimAnchorLocation compares it
     * by reference.
     */
    private int[] anchorLocation;
    public TextView fullRoundTip;
    public CircleProgressView progressBar;
    private LifecycleObserver lifecycleObserver;
    /**
     * Kept so a later bindLifecycle can remove the old observer from the lifecycle it was added
     * to.
     */
    private Lifecycle boundLifecycle;
    private LottieAnimationView redPacketAnim;
    public TextView roundCountText;

    public boolean enabled = true;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // With attrs, a layout resource is read from an attribute, falling back to the subclass
        // default. The layout is inflated into this frame. initViews runs from the constructor,
        // before any subclass field initializers, so overrides must not depend on those.
        int layoutId = attrs == null ? getDefaultLayoutId() :
                attrs.getAttributeResourceValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDefaultLayoutId());
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        initViews();
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    private void pauseIfPaused() {
        // The manager is paused when either flag is set. On ON_PAUSE, lifecyclePaused is set
        // first, so that path always pauses.
        if (isPausedInternal()) {
            RedPacketRewardManager.getInstance().pauseAnimation();
        }
    }

    private void startRewardAnimation() {
        // Resumes only when both flags are clear. For example, if ON_RESUME arrives while stopped
        // is true, nothing resumes until onStart clears stopped. The anchor is pushed first so the
        // manager has the current one.
        if (isPausedInternal()) {
            return;
        }
        RedPacketRewardManager.getInstance().setRewardIds(anchorLocation);
        RedPacketRewardManager.getInstance().resumeAnimation();
    }

    @Override
    public boolean isPaused() {
        return isPausedInternal();
    }

    private void resetView() {
        // Hides the view and the tip and stops the red-packet animation, checking each one first.
        // It runs on detach and whenever rounds are missing or disabled.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setTipVisible(false);
        if (redPacketAnim.isAnimating()) {
            redPacketAnim.cancelAnimation();
        }
    }

    private void updateRoundText() {
        String roundText = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                RedPacketRewardManager.getInstance().getCurrentRound(),
                RedPacketRewardManager.getInstance().getTotalRounds());
        roundCountText.setText(roundText);
    }

    private void onRedPacketClick() {
        RedPacketRewardManager.getInstance().startRewardDialog(getContext(), false, null, anchorLocation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach removes the listener: a view attached again listens again.
        RedPacketRewardManager.getInstance().addProgressListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The view is reset before the listener is removed and super runs.
        resetView();
        RedPacketRewardManager.getInstance().removeProgressListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onProgress(int progress) {
        // Skips setProgress when the value has not changed.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    public void setAnimAnchorLocation(int[] anchorLocation) {
        // Passing the same array again is a no-op even if its contents changed. The anchor goes to
        // the manager at once only while the lifecycle is resumed; otherwise startRewardAnimation
        // sends it on the next resume.
        if (this.anchorLocation == anchorLocation) {
            return;
        }
        this.anchorLocation = anchorLocation;
        if (!lifecyclePaused) {
            RedPacketRewardManager.getInstance().setRewardIds(anchorLocation);
        }
    }

    @Override
    public void onRoundsUpdated(boolean hasRound, boolean roundEnabled, boolean forceUpdate) {
        // The round text is always shown and refreshed.
        if (roundCountText.getVisibility() != View.VISIBLE) {
            roundCountText.setVisibility(View.VISIBLE);
        }
        updateRoundText();
        // Equal to !hasRound || !roundEnabled, so the view stays visible only when both are true;
        // for example, hasRound true and roundEnabled false resets it. When visible, the tip shows
        // once every round is complete.
        if (hasRound && !roundEnabled || !hasRound) {
            resetView();
        } else {
            setTipVisible(RedPacketRewardManager.getInstance().hasCompletedAllRounds());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onFinished(boolean hasRound, boolean roundEnabled, String reason) {
        // With hasRound false this does nothing and leaves the view as it was. With rounds
        // enabled, only the tip is hidden.
        if (hasRound) {
            if (roundCountText.getVisibility() != View.VISIBLE) {
                roundCountText.setVisibility(View.VISIBLE);
            }
            updateRoundText();
            if (!roundEnabled) {
                resetView();
            } else {
                setTipVisible(false);
            }
        }
    }

    public void initViews() {
        // The view starts GONE until a round callback shows it.
        setVisibility(GONE);
        fullRoundTip = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        redPacketAnim = findViewById(R.id.lav_redpacket);
        redPacketAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns to frame 0 after each play, so the red packet rests on its first frame
                // between plays.
                redPacketAnim.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMaxProgress(100);
        RedPacketRewardManager.getInstance().addProgressListener(this);

        QfqFunctionUtil.setClickEvent(this, () -> {
            onRedPacketClick();
        });
    }

    @Override
    public void onCountdownStart(boolean isDrama) {
        // A drama countdown shows the tip and refreshes the text; any other countdown hides the
        // tip.
        setTipVisible(isDrama);
        if (isDrama) {
            updateRoundText();
        }
    }

    @Override
    public void onStateChanged(boolean hasRound, boolean roundEnabled, boolean isDrama) {
        updateRoundText();
        if (hasRound) {
            // The animation plays only while not paused and while the manager's drama style is
            // off, which RoundRedpacketView sets in its initViews.
            if (!isPausedInternal() && !RedPacketRewardManager.getInstance().isDramaStyleEnabled()) {
                redPacketAnim.playAnimation();
            }
            if (!roundEnabled) {
                resetView();
            }
        } else {
            resetView();
        }
    }

    public void setTipVisible(boolean show) {
        if (show) {
            if (fullRoundTip.getVisibility() != View.VISIBLE) {
                fullRoundTip.setVisibility(View.VISIBLE);
            }
        } else {
            if (fullRoundTip.getVisibility() == View.VISIBLE) {
                // INVISIBLE rather than GONE, so the tip keeps its layout space.
                fullRoundTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void onStop() {
        if (stopped) {
            return;
        }
        stopped = true;
        pauseIfPaused();
    }

    public void onStart() {
        if (!stopped) {
            return;
        }
        stopped = false;
        startRewardAnimation();
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner is ignored and the current observer stays. Because a lifecycle brings a
        // newly added observer up to its current state, binding to an owner that is already
        // resumed calls onResume at once.
        if (lifecycleOwner != null) {
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    lifecyclePaused = false;
                    startRewardAnimation();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    lifecyclePaused = true;
                    pauseIfPaused();
                }
            };
            boundLifecycle = lifecycleOwner.getLifecycle();
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public boolean isPausedInternal() {
        // True when either the lifecycle is paused or the view is stopped.
        return lifecyclePaused || stopped;
    }

    public void attachOwner(LifecycleOwner lifecycleOwner) {
        bindLifecycle(lifecycleOwner);
        // Binds first, then asks the manager for round info, which comes back through the listener
        // callbacks.
        RedPacketRewardManager.getInstance().fetchRoundInfo();
    }

    @Override
    public String getSceneName() {
        return null;
    }
}
