package com.app.sdk.core.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sdk.R;

/**
 * Base of the web container's screens (browser pages, external-link page, risk notice): an activity that leaves
 * with a fade.
 */
public class BaseActivity extends AppCompatActivity {

    public void playExitAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
