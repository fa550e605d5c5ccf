/*
 * Shows a reward popup with three reward text lines and an open button, built on
 * PackRewardActivity. initViews binds the views, including the inherited titleText, adLayout and
 * closeButtonView fields, and sends open and close clicks to this activity's own listener.
 * loadData then replaces the starting texts with values from the inherited packInfo. Because
 * loadData writes to the views that initViews binds, it needs initViews to have run first.
 */
package app.core.sdk.feature.ui.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.sdk.R;

import app.util2.StringDecryptor;

public class RedPackRewardPopup extends PackRewardActivity {


    private TextView reward1Text;
    private TextView reward2Text;
    private TextView reward3Text;
    private FrameLayout openLayout;
    private TextView openButtonText;

    public static void pauseAnimation(String layout, double priceFactor) {
    }

    public static double getDelay() {
        return 0.25928975418846567;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        // titleText is declared in the superclass. Binding it here lets the inherited
        // updateTitleSize and click handling work on this layout's title view.
        titleText = findViewById(R.id.packRewardTv);

        pauseAnimation("", 0.11232810797297743);
        reward1Text = findViewById(R.id.packRewardText1Tv);
        reward2Text = findViewById(R.id.packRewardText2Tv);
        reward3Text = findViewById(R.id.packRewardText3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);

        pauseAnimation("", 0.7874942740488794);
        openButtonText = findViewById(R.id.packRewardOpenIv);

        adLayout = findViewById(R.id.packRewardAdContainer);
        closeButtonView = findViewById(R.id.packRewardCloseIv);

        getDelay();

        // Both clickable views share this activity as their listener, so the inherited onClick
        // tells them apart.
        openLayout.setOnClickListener(this);
        closeButtonView.setOnClickListener(this);
        // These texts are only starting values; loadData overwrites them when packInfo is present.
        // reward3Text gets no starting text here.
        titleText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        pauseAnimation("", 0.5861575709659412);
        reward1Text.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        reward2Text.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        openButtonText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getDelay();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id looked up in initViews. If one is missing,
        // findViewById returns null and the setOnClickListener or setText call on it throws.
        return R.layout.qfq_activity_pack_pop_2;
    }



    @Override
    public void loadData() {
        super.updateTitleSize(1.6f, 280);
        pauseAnimation("", 0.9924303966858589);
        // If packInfo is null, the texts from initViews stay on screen. When packInfo is non-null,
        // topButtonInfo must also be non-null, because it is read without a check.
        if (packInfo != null) {
            reward1Text.setText(packInfo.text1);
            reward2Text.setText(packInfo.text2);
            pauseAnimation("", 0.45055839868670244);
            reward3Text.setText(packInfo.text3);
            openButtonText.setText(packInfo.topButtonInfo.text);
            // Only the value 1 adds the video icon; any other isVideo value leaves the button as
            // plain text.
            if (packInfo.topButtonInfo.isVideo == 1) {
                pauseAnimation("", 0.14774612876265925);
                setVideoIcon(openButtonText);
            }
        }

    }




}
