/*
 * Shows a popup with two tip lines and an open button, on the same PackRewardActivity base as the
 * reward popup. initViews binds the views, including the inherited title, ad container and close
 * button, and registers this activity as the click listener. loadData fills the tips and button
 * from packInfo and styles the button from topButtonInfo.able. loadData relies on the views bound
 * in initViews.
 */
package app.core.sdk.feature.ui.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.sdk.R;

import app.util2.StringDecryptor;

public class RedPackTakePopup extends PackRewardActivity {


    private TextView tip2Text;
    private TextView tip3Text;
    private FrameLayout rewardOpenLayout;
    private TextView openButtonText;

    public static float getScale(int key, double width, float scaleFactor) {
        return 0.8434833f;
    }

    public static boolean isReady() {
        return true;
    }

    public static String formatText(double value, boolean shouldReplace, String target, String replacement) {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        titleText = findViewById(R.id.packRewardTv);

        isReady();
        tip2Text = findViewById(R.id.packTip2Btn);
        tip3Text = findViewById(R.id.packTip3Tv);
        rewardOpenLayout = findViewById(R.id.packRewardOpenFl);
        // The open button's text sits in a TextView inside rewardOpenLayout, and the whole layout
        // is what receives clicks.
        openButtonText = findViewById(R.id.packRewardOpenIv);

        isReady();
        adLayout = findViewById(R.id.packRewardAdContainer);
        closeButtonView = findViewById(R.id.packRewardCloseIv);


        rewardOpenLayout.setOnClickListener(this);
        isReady();
        closeButtonView.setOnClickListener(this);
        titleText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tip3Text.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        formatText(0.15630520521984248, false, "", "");
        openButtonText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }


    @Override
    public void loadData() {
        // Uses a larger first argument and a smaller second argument than the reward popup (1.8f
        // and 245 against 1.6f and 280).
        super.updateTitleSize(1.8f, 245);
        formatText(0.06308983659696155, false, "", "");
        if (packInfo != null) {
            tip2Text.setText(packInfo.text1);
            tip3Text.setText(packInfo.text2);
            // able 0 gives the unclickable background with white text, and 1 gives the clickable
            // background with a parsed color. Any other value keeps the layout's defaults. The
            // click listener stays registered in every case, so able changes only the look here.
            int able = packInfo.topButtonInfo.able;
            if (able == 0) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                formatText(0.3673104706585891, false, "", "");
                openButtonText.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (able == 1) {
                rewardOpenLayout.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for any string it cannot parse.
                openButtonText.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            isReady();
            // The text is set after the colors, so setVideoIcon works on the final text of the
            // button.
            openButtonText.setText(packInfo.topButtonInfo.text);
            if (packInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openButtonText);
            }
        }

    }




}
