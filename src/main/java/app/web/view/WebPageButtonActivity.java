/*
 * Adds a fixed button under the inherited web page. The button opens PrivacyActivity for a result.
 * When that result comes back with request code 70 and RESULT_CANCELED, the agreement is reset,
 * BaseAd.show runs and this activity finishes.
 */
package app.web.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.StringDecryptor;

import util.BaseAd;

import privalix.ImageSizeHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.base.splash.PrivacyActivity;

public class WebPageButtonActivity extends WebPageActivity {
    private void onButtonClick() {
        PrivacyActivity.launchForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base handling. resultCode 0 is
        // Activity.RESULT_CANCELED, and any other result leaves this activity open.
        if (requestCode == 70) {
            defaultAlpha();
            if (resultCode == 0) {
                PrivacyActivity.resetAgreement(this);
                BaseAd.show(this);
                defaultAlpha();
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultAlpha();

        ViewGroup layout = getRefreshLayout();
        // Without a refresh layout there is nowhere to attach the button, so the page shows
        // without it.
        if (layout == null) return;
        // Assumes the refresh layout sits directly in a LinearLayout. Any other parent type throws
        // ClassCastException here.
        LinearLayout linearLayout = (LinearLayout) layout.getParent();
        defaultAlpha();

        linearLayout.setBackgroundColor(Color.WHITE);

        // 在页面底部追加一个居中的按钮
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ImageSizeHelper.toPx(this, 180.0F), ImageSizeHelper.toPx(this, 45.0F));
        // Sizes go through ImageSizeHelper.toPx: 180 by 45 for the button, with 15 above and 15
        // below.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        defaultAlpha();
        layoutParams.topMargin = ImageSizeHelper.toPx(this, 15.0F);
        layoutParams.bottomMargin = ImageSizeHelper.toPx(this, 15.0F);
        TextView btn = new TextView(this);
        defaultAlpha();

        btn.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        btn.setTextSize(18.0F);
        btn.setTextColor(Color.WHITE);
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // color.
        btn.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        defaultAlpha();
        btn.setGravity(Gravity.CENTER);
        linearLayout.addView(btn, layoutParams);
        defaultAlpha();

        QfqFunctionUtil.setClickEvent(btn, () -> onButtonClick());
        LinearLayout.LayoutParams refreshParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        defaultAlpha();
        // Weight 1 with height 0 lets the refresh layout take all the space left after the button
        // and its margins, so the button stays at the bottom.
        refreshParams.weight = 1f;
        refreshParams.height = 0;
    }

    public static float defaultAlpha() {
        return 0.42315394F;
    }
}
