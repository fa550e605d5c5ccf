/*
 * Drives PermissionActivity through its steps. Runtime requests are answered through
 * grantRequested and settings pages through returnFromSettings. After each answer, nextStep moves
 * the main looper's clock past the wizard's delay. state reads the status text of one row in the
 * permission list. Notification-listener access is switched off at the start and again in a
 * finally block, because that setting outlives the test.
 */
package app.ui.permission;

import static app.dialer.CallShowTesting.setNotificationListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;

import cn.app_dialer.library.R;

/** The call-show permission wizard: each missing permission in turn, then it closes with 1011. */
@RunWith(RobolectricTestRunner.class)
public class PermissionWizardTest {

    private static String state(Activity wizard, int row) {
        // Row 0 is the storage row, as the sequence of requests in the test shows.
        return ((TextView) ((LinearLayout) wizard.findViewById(R.id.ll_permission)).getChildAt(row)
                .findViewById(R.id.more_tv)).getText().toString();
    }

    /** Grants what the wizard asked for and answers its request. */
    private static void grantRequested(PermissionActivity wizard) {
        ShadowActivity.PermissionsRequest request = shadowOf(wizard).getLastRequestedPermission();
        // Granted in the shadow application as well, so the wizard's own permission checks after
        // the callback see the grant and not only the result array.
        shadowOf(wizard.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric never answers a permission request, so the callback is invoked here with
        // every requested permission granted.
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        nextStep();
    }

    /** Comes back from the settings page the wizard opened. */
    private static void returnFromSettings(PermissionActivity wizard) {
        ShadowActivity.IntentForResult settings = shadowOf(wizard).getNextStartedActivityForResult();
        // receiveResult hands the wizard the original intent and its request code, as returning
        // from the settings page would.
        shadowOf(wizard).receiveResult(settings.intent, Activity.RESULT_OK, null);
        nextStep();
    }

    /** The wizard asks for one permission after another, each 400 ms after the last answer. */
    private static void nextStep() {
        // 500 ms is past the wizard's 400 ms delay, so the next request or settings page is
        // already issued when this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void walksStorageThenPhoneThenOverlayThenNotificationsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // With listener access off, the notification step is still pending when the overlay step
        // ends.
        setNotificationListener(app, false);
        PermissionActivity wizard = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The first request also waits out the delay.
        nextStep();
        String manual = app.getString(R.string.pub_call_show_auth_manual_set);
        String done = app.getString(R.string.pub_call_show_auth_set_success);
        assertEquals(manual, state(wizard, 0));
        assertTrue(Arrays.asList(shadowOf(wizard).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));

        grantRequested(wizard);
        assertEquals(done, state(wizard, 0));
        assertTrue(Arrays.asList(shadowOf(wizard).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));

        grantRequested(wizard);
        // Overlay permission is set before returning, so the wizard sees it granted on its return
        // from the overlay settings page.
        ShadowSettings.setCanDrawOverlays(true);
        returnFromSettings(wizard);
        // The wizard stays open because notification access is still missing.
        assertFalse(wizard.isFinishing());

        setNotificationListener(app, true);
        try {
            returnFromSettings(wizard);
            assertTrue(wizard.isFinishing());
            // 1011 is the result code the wizard sets once every step has been granted.
            assertEquals(1011, shadowOf(wizard).getResultCode());
        } finally {
            setNotificationListener(app, false);
        }
    }
}
