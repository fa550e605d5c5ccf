/*
 * A dialog-styled screen that refuses the back key, so it is left through one of its two buttons.
 * Each button sets a result code and then finishes, so the screen that started it for a result
 * learns the user's choice.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import plib.core.day.withdraw.ali.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The day's withdraw could not be checked: retrying answers RESULT_OK (QuaroVanDialog then
 * withdraws), closing answers RESULT_CANCELED.
 */
public class QuaroVanFailureDialog extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        // Back is refused so that closing goes through a button, which sets a result first.
        return false;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            // The result is set before finish(), because the answer delivered is the one held when
            // the screen closes.
            setResult(Activity.RESULT_OK);
            finish();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }
}
