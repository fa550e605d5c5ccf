/*
 * The round red-packet widget for the short-video page: it gives the base view its layout and uses
 * a Lottie hand-click animation as its tip. The base constructor inflates the layout from
 * getDefaultLayoutId and then calls initViews, so handAnim is looked up there before any tip call
 * can reach it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.airbnb.lottie.LottieAnimationView;

import app.redpacket.RedPacketRewardManager;

import app.util2.StringDecryptor;

public class RoundRedpacketView extends BaseRoundRedPacketView {
    /**
     * Set in initViews and stays null if the layout has no such view, which setTipVisible checks
     * for.
     */
    private LottieAnimationView handAnim;

    public RoundRedpacketView(@NonNull Context context) {
        this(context,null);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context,attrs,defStyleAttr,0);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket;
    }

    /**
     * Fills a fixed guide state. It formats the two counts into the round text, shows the
     * full-round tip, hides the hand, sets progress to 30 of the 100 maximum set in the base
     * initViews, and then shows the view.
     */
    public void setData4Guide(int completeCount, int totalRound) {
        roundCountText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), completeCount, totalRound));
        fullRoundTip.setVisibility(View.VISIBLE);
        handAnim.setVisibility(View.INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Runs after super.initViews, so the base fields are already bound when the hand view is
        // looked up.
        handAnim = findViewById(R.id.lav_hand_click);
        // The short-video page's red packet opens the video reward dialog.
        RedPacketRewardManager.getInstance().setDramaStyle(false);
    }

    @Override
    public void setTipVisible(boolean show) {
        if (handAnim != null) {
            if (show) {
                if (handAnim.getVisibility() != View.VISIBLE) {
                    handAnim.setVisibility(View.VISIBLE);
                }

                if (!handAnim.isAnimating()) {
                    handAnim.playAnimation();
                }
            } else {
                if (handAnim.getVisibility() == View.VISIBLE) {
                    handAnim.setVisibility(View.INVISIBLE);
                }

                if (handAnim.isAnimating()) {
                    handAnim.cancelAnimation();
                }
            }
        }
    }
}
