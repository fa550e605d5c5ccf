/*
 * Renders the drama version of the round red packet view. When its views are built, it switches
 * the red packet manager to drama style. setTipVisible keeps exactly one of two tip views visible.
 * On round updates, each view instance may ask the manager to refresh the reward status once.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import app.redpacket.RedPacketRewardManager;

public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * This view is bound in initViews, so setTipVisible must not run before initViews or the field
     * is still null.
     */
    private TextView rewardTipView;

    // The reward status is checked once, on the first round update.
    private boolean pendingRewardCheck = true;

    /**
     * Each shorter constructor chains to the four-argument one, filling in null attributes and 0
     * style values.
     */
    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        // super.initViews() runs first, so views set up by the base class, such as fullRoundTip,
        // are ready when this one is bound.
        rewardTipView = findViewById(R.id.tv_full_round_tip2);
        // A drama page's red packet opens the drama reward dialog.
        RedPacketRewardManager.getInstance().setDramaStyle(true);
    }

    @Override
    public void setTipVisible(boolean isFinalReward) {
        super.setTipVisible(isFinalReward);

        // 两个提示只显示其中一个
        if (isFinalReward) {
            // For the final reward, the full-round tip is hidden and the reward tip is shown;
            // otherwise the reverse happens. INVISIBLE keeps the hidden tip's space in the layout.
            // Each visibility is checked before it is set, so a view that is already in the right
            // state is left alone.
            if (fullRoundTip.getVisibility() == VISIBLE) {
                fullRoundTip.setVisibility(INVISIBLE);
            }
            if (rewardTipView.getVisibility() != VISIBLE) {
                rewardTipView.setVisibility(VISIBLE);
            }
        } else {
            if (fullRoundTip.getVisibility() != VISIBLE) {
                fullRoundTip.setVisibility(VISIBLE);
            }
            if (rewardTipView.getVisibility() == VISIBLE) {
                rewardTipView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onRoundsUpdated(boolean startState, boolean isDemoteVer, boolean preTimeSyncState) {
        super.onRoundsUpdated(startState, isDemoteVer, preTimeSyncState);

        // 只检查一次
        if (startState && isDemoteVer && pendingRewardCheck) {
            // The flag is cleared before the manager is asked anything. Only the first update with
            // both startState and isDemoteVer true can trigger a refresh, and later updates skip
            // the check even if the rounds were not yet complete then.
            pendingRewardCheck = false;
            // The refresh happens only when the manager reports that every round is complete.
            if (RedPacketRewardManager.getInstance().hasCompletedAllRounds()) {
                RedPacketRewardManager.getInstance().refreshRewardStatus();
            }
        }
    }

}
