/*
 * Shows a splash ad in a title-less, full-screen activity that opens and closes without transition
 * animations. start puts a splash id and two flags into the launching Intent, and onCreate reads
 * them back. onCreate then sets up the cover layout and adds a listener at index 0 of
 * SplashAdManager's list that closes the activity when the ad finishes. Last, it asks
 * SplashAdManager to show the ad in the layout's container. The back key is consumed, so the user
 * cannot leave the splash that way.
 */
package app.sdk.base.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import annotation.AttributeSetAnnotation;

import callback.ActivityCallback;

import app.util2.StringDecryptor;

import app.calendar.StatusBarHelper;

import app.sdk.base.R;

public class SplashActivity extends FragmentActivity {
    private boolean fromNotification;
    private boolean fullScreen;
    /**
     * Holds the decrypted default only until onCreate runs; when an intent is present it is
     * replaced by the intent's extra, which is null if that extra was never set.
     */
    private       String splashId = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public SplashActivity() {
        checkLicense(-7197031568992507564L, 7055869287349842509L, 467360541675536762L, -7514613525312461869L);
    }

    /**
     * The three extra keys come from the same StringDecryptor calls that onCreate uses to read
     * them, so both sides must keep matching keys and types (String, boolean, boolean).
     */
    public static void start(final Activity activity, final String splashId, final boolean fullScreen, final boolean fromNotification) {
        final Intent intent = new Intent(activity, SplashActivity.class);
        logEvent("", true, false);
        activity.startActivity(intent.putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), splashId)
                .putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), fullScreen)
                .putExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), fromNotification));
    }

    @Override
    public void onCreate(@Nullable @AttributeSetAnnotation final Bundle bundle) {
        // Passing 0 for both animations removes the enter transition; onFinish does the same after
        // finish so the exit has no animation either.
        this.overridePendingTransition(0, 0);
        getSplashFlags();
        StatusBarHelper.makeStatusBarTransparent(this);
        super.onCreate(bundle);
        // Android requires requestWindowFeature before any content is added, so this call must
        // stay ahead of setContentView or it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_qfq_splash_cover);
        logEvent("", true, true);
        // If there is no intent, splashId keeps its default and both flags stay false.
        if (this.getIntent() != null) {
            this.splashId = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            this.fullScreen = this.getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), false);
            this.fromNotification = this.getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), false);
        }
        final ViewGroup viewGroup = this.findViewById(R.id.splash_container);
        getPaddingScale(725615446, false, false, 0.1950689f);
        viewGroup.setTag(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        // In full-screen mode the container's layout padding is cleared so the ad fills it;
        // otherwise the padding from the layout file is kept.
        if (this.fullScreen) {
            viewGroup.setPadding(0, 0, 0, 0);
        }
        logEvent("", true, true);
        SplashAdManager.getInstance().addListenerAt(0, new ActivityCallback() {
            @Override
            public void onAdEvent(final String s, final String s2, final String s3) {
            }

            @Override
            public void onFinish(final int n) {
                // overridePendingTransition only affects the exit when it is called right after
                // finish, so these two steps must stay in this order.
                SplashActivity.this.finish();
                getAdDelayScale(-2003857559, 1767030473, true);
                SplashActivity.this.overridePendingTransition(0, 0);
            }
        });
        checkLicense(-3787055322319863342L, 8197233275500867099L, -7380766820157692490L, 3589052799793393029L);
        // The fourth argument is true when splashId differs from the decrypted string; equals is
        // called on the decrypted value, so a null splashId gives true instead of a
        // NullPointerException.
        SplashAdManager.getInstance().showSplashAdWithFlags(this, viewGroup, this.splashId, !StringDecryptor.decrypt(new byte[] {}, new byte[] {}).equals(this.splashId), this.fromNotification);
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; returning true consumes it, and the empty onBackPressed
        // below covers back presses that arrive by the other dispatch path.
        if (n == 4) {
            logEvent("", true, true);
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public void onBackPressed() {
    }

    public static int getSplashFlags() {
        return 476879497;
    }

    public static float getPaddingScale(final int n, final boolean b, final boolean b2, final float n2) {
        return 0.7649768f;
    }

    public static boolean checkLicense(final long n, final long n2, final long n3, final long n4) {
        return true;
    }

    public static double logEvent(final String s, final boolean b, final boolean b2) {
        return 0.4166695572311989;
    }

    public static float getCloseScale() {
        return 0.5979199f;
    }

    public static float getAdDelayScale(final int n, final int n2, final boolean b) {
        return 0.09955031f;
    }
}
