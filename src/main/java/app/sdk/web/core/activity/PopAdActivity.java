/*
 * Shows a pop-up ad in an activity whose close control is held back by countdowns. onCreate reads
 * the ad code and theme flag from the intent, sizes the container for the current orientation,
 * picks an ad and a style, binds the views, then attaches a channel handler to the container. The
 * close control starts hidden and disabled; each countdown enables it when it runs out, and every
 * onAdShow restarts a three-second countdown. For style 0, or after an ad click, a close tap
 * finishes at once; otherwise the first tap goes through tryFinish and a second tap finishes with
 * a fade.
 */
package app.sdk.web.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdRequest;
import com.adsdk.core.R;

import ads.sdk.ChannelHandler;

import privalix.ImageSizeHelper;
import privalix.AdSelector;
import privalix.ChannelHandlerFactory;
import privalix.AdSdkHelper;

import app.util2.StringDecryptor;

public class PopAdActivity extends AppCompatActivity {
    private boolean darkTheme;
    private String adCode;
    private int adType;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private int adWidth;
    /**
     * Starts as vertical and is always overwritten by computeAdSize before the request is built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private AdItem adInfo;
    private AdRequest adConfig;
    private ChannelHandler adView;
    private CountDownTimer countDownTimer;
    /**
     * Set only by onAdShow; tryFinish reads it to decide whether the first close tap may finish.
     */
    private boolean positionReady = false;
    private boolean adClicked = false;
    /**
     * Records the first close tap for non-zero styles, so the second tap takes the fading finish
     * branch.
     */
    private boolean closeRequested;

    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adType keeps its default of 0 when readIntent finds no channel, so such ads
                // close on the first tap.
                if (adType == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                        return;
                    }
                    // The first tap only finishes when no ad has shown yet; see tryFinish.
                    if (!closeRequested) {
                        closeRequested = true;
                        tryFinish();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTheme(darkTheme);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // Portrait width leaves 38dp on each side: a 1080px screen at density 3 gives 1080 -
            // 228 = 852px.
            adWidth = ImageSizeHelper.getScreenWidth(this) - ImageSizeHelper.dpToPx(this, 38 * 2);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen minus 47dp: 2340px at density 3 gives 1170 - 141 =
            // 1029px.
            adWidth = ImageSizeHelper.getScreenWidth(this) / 2 - ImageSizeHelper.dpToPx(this, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private CountDownTimer createCountDown(int countDown) {
        closeLayout.setEnabled(false);
        // One extra second makes the first tick show the full count: countDown 3 gives 4000 ms,
        // and ticks near 3999, 2999 and 1999 show 3, 2 and 1. Zero or negative input also gives
        // 4000 ms.
        long t = countDown > 0 ? (countDown + 1) * 1000L : 4 * 1000;
        countDownTimer = new CountDownTimer(t, 1000) {
            @Override
            public void onTick(long ms) {
                int sec = (int) ms / 1000;
                if (sec > 0) {
                    countText.setText("" + sec);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Also undoes the INVISIBLE state set by hideCloseAndCountDown.
                closeLayout.setVisibility(View.VISIBLE);

            }
        };
        return countDownTimer;
    }

    private void readIntent() {
        adCode = getIntent().getExtras().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        darkTheme = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        // finish only schedules closing; the return skips ad selection, but onCreate still goes on
        // to bind views and load.
        if (AdSdkHelper.isBlank(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        // Only the width is constrained; a height of 0 is passed.
        adConfig = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.getAd(adConfig.getAdCode(), 0);
        // Without an ad id the activity finishes; with an id but a blank channel, adType stays 0.
        if (adInfo != null && !AdSdkHelper.isBlank(adInfo.getAdId())) {
            if (!AdSdkHelper.isBlank(adInfo.getChannel())) {
                adType = AdSelector.pickOriginalityStyle(adCode, adInfo.getChannel());
            }
        } else {
            finish();
        }
    }

    private void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void showAd() {
        loadAd(adContainer);
        // The container width is set after the handler is attached, not before.
        applyWidth();
    }

    private void applyWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void hideCloseAndCountDown() {
        closeLayout.setVisibility(View.INVISIBLE);
        // The first countdown runs while the close layout is invisible; onAdShow replaces it with
        // a visible one.
        CountDownTimer ct = createCountDown(3);
        ct.start();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        readIntent();
        bindViews();
        showAd();
    }


    public void resetCloseCountDown() {
        // Cancelling the old timer keeps two timers from toggling the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        CountDownTimer ct = createCountDown(3);
        ct.start();
    }

    public void loadAd(RelativeLayout adContainer) {
        adView = ChannelHandlerFactory.createChannelHandler(adInfo, adConfig, this);
        if (adView == null) {
            finish();
            return;
        }


        adView.attachTo(adContainer, new ChannelHandler.ChannelListener() {
            @Override
            public void onAdShow() {
                positionReady = true;
                resetCloseCountDown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int i, String s) {
                // Makes the close layout visible; whether it is enabled is still left to the
                // running timer.
                closeLayout.setVisibility(View.VISIBLE);
            }

        });
        hideCloseAndCountDown();
    }

    private void tryFinish() {
        // Before any ad has shown, the first tap closes right away.
        if (!positionReady) {
            finish();
            return;
        }
        try {
            // With an ad shown, this branch only reads the container's screen position and does
            // not finish; closeRequested lets the next tap close.
            int[] loc = new int[2];
            adContainer.getLocationOnScreen(loc);

        } catch (Exception e) {
            // Failures while reading the location are ignored.
        }
    }
}
