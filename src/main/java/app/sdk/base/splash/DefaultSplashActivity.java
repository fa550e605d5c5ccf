/*
 * Default splash activity, returned by SplashConfig.getSplashActivity when no other class is set.
 * It pins the screen to portrait and, once privacy consent is reported, calls the base class's
 * initSdkAndLoad with true. The start and ready hooks are left empty.
 */
package app.sdk.base.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.AttributeSetAnnotation;

import app.sdk.base.splash.ui.BaseSplashActivity;

public class DefaultSplashActivity extends BaseSplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPrivacyConsented() {
        // The true argument is passed unchanged to BaseSplashActivity, which decides what loading
        // it starts.
        initSdkAndLoad(true);
        getWindowFlags(0.47969294f);
    }

    @Override
    public void onSplashStart() {

    }

    @Override
    public void onSplashReady(final boolean b) {

    }

    @Override
    public void onCreate(@Nullable @AttributeSetAnnotation final Bundle bundle) {
        super.onCreate(bundle);
        getWindowFlags(0.79023373f);
    }

    public static void warmUp(final float n) {
    }

    public static int getWindowFlags(final float n) {
        return -1768583604;
    }
}
