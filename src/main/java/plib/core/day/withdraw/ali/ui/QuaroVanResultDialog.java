package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;
import app.util2.StringDecryptor;
import plib.core.day.withdraw.ali.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The outcome of a day's withdraw: success, or the server's message for a failure.
 */
public class QuaroVanResultDialog extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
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
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // The extras under the keys QuaroVanDialog puts them: the success flag, then the message.
        boolean success = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        String message = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_title, getString(success ? R.string.pub_day_withdraw_4_result_success
                : R.string.pub_day_withdraw_4_result_failure));
        if (!success && !TextUtils.isEmpty(message)) {
            setTextView(R.id.tv_desc, message);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finish);
    }
}
