/*
 * Opens as a transition-only activity that loads an interaction ad and closes itself on a click, a
 * dismissal, an error, or when no loader is returned. Its four request parameters come from the
 * intent on first launch and from the saved bundle after recreation. onSaveInstanceState writes
 * them back so that a recreated activity rebuilds the same request.
 */
package com.velnelin.sdk.core.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.sdk.core.bean.AdRequest;
import com.adsdk.core.R;

import ads.sdk.AdSdk;
import ads.sdk.InteractionAdLoader;

import app.util2.StringDecryptor;

public class AdRedirectActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // On first launch interactionType defaults to 1 if the extra is missing; from the bundle,
        // Bundle.getInt gives 0 for a missing key.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Runs on every creation, including recreation, so the ad is requested again each time.
        loadAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys have to match the ones read in onCreate, or a recreated activity loses its
        // parameters.
        outState.putInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().adCode(adCode).interactionType(interactionType)
                .actionId(actionId).taskId(taskId).build();
        InteractionAdLoader loader = AdSdk.getAdProvider().loadInteraction(adRequest, this);
        if (loader == null) {
            finish();
            return;
        }
        loader.setAdListener(new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int i, String s) {
                finish();

            }
        });
    }
}
