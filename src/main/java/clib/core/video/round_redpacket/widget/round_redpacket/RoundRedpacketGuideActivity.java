/*
 * Shows guide text built from the rounds and draws passed to start, and its button closes the
 * screen. A static flag stays set from content setup until destroy, so other code can ask whether
 * the guide is on screen.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import clib.core.video.round_redpacket.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The round red packet's guide: how many rounds of watching earn a red packet, and after how many
 * red packets they can be withdrawn. While it shows, the short-video page refuses the back press.
 */
public class RoundRedpacketGuideActivity extends BaseToolbarActivity {
    private static final String EXTRA_ROUNDS = "rounds";
    private static final String EXTRA_DRAWS = "draws";
    /**
     * Shared by the whole process rather than held per instance: onContentReady sets it and
     * onDestroy clears it.
     */
    private static boolean showing;

    public static boolean isGuideShown() {
        return showing;
    }

    public static void start(Activity activity, int rounds, int draws) {
        // With a null activity, start does nothing.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketGuideActivity.class)
                .putExtra(EXTRA_ROUNDS, rounds).putExtra(EXTRA_DRAWS, draws));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_round_redpacket_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        // The back press is refused, so the screen's button is how the user leaves it.
        return false;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        showing = true;
        // Missing extras read as 0. The two numbers fill the string's placeholders in order:
        // rounds first, then draws.
        setTextView(R.id.tv_desc, getString(R.string.round_redpacket_guide_desc,
                getIntent().getIntExtra(EXTRA_ROUNDS, 0), getIntent().getIntExtra(EXTRA_DRAWS, 0)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finish);
    }

    @Override
    public void onDestroy() {
        showing = false;
        super.onDestroy();
    }
}
