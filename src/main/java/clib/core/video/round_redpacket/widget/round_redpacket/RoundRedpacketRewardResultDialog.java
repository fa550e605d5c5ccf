/*
 * Shows the coin count from its start extras. The multiple and code decide whether the multiply
 * button appears, and the close icon always finishes the screen.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import app.redpacket.RedPacketRewardManager;
import clib.core.video.round_redpacket.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The coins a round red packet credited. When the server offers a multiple, its button opens the
 * reward dialog again for the multiple's code; else the dialog only closes.
 */
public class RoundRedpacketRewardResultDialog extends BaseToolbarActivity {
    private static final String EXTRA_COIN = "coin";
    private static final String EXTRA_MULTIPLE = "multiple";
    private static final String EXTRA_CODE = "code";

    public static void start(Activity activity, int coin, int multiple, String code) {
        // With a null activity, nothing starts.
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra(EXTRA_COIN, coin).putExtra(EXTRA_MULTIPLE, multiple).putExtra(EXTRA_CODE, code));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A missing multiple reads as 0, which hides the button below.
        int multiple = getIntent().getIntExtra(EXTRA_MULTIPLE, 0);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        setTextView(R.id.tv_coin, getString(R.string.round_redpacket_reward_coin, getIntent().getIntExtra(EXTRA_COIN, 0)));
        View multiply = findViewById(R.id.btn_positive);
        // Both conditions must hold. Multiple 3 with code "x" shows the button labelled with 3.
        // Multiple 1, or any multiple with a null or empty code, hides it.
        if (multiple > 1 && !TextUtils.isEmpty(code)) {
            setTextView(R.id.btn_positive, getString(R.string.round_redpacket_reward_multiple, multiple));
            QfqFunctionUtil.setClickEvent(multiply, () -> {
                // The reward dialog is opened from this activity first, and only then does this
                // screen finish.
                RedPacketRewardManager.getInstance().showDialog(this, true, code);
                finish();
            });
        } else {
            // GONE rather than INVISIBLE, so the button takes no space in the layout.
            multiply.setVisibility(View.GONE);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }
}
