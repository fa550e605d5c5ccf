/*
 * Tests the flash-on-ring page. Phone-state and call-log permissions are granted, the camera-flash
 * feature is turned on and one camera with id "0" is registered before the fragment is added to a
 * host. The test then sets a flash count and switches the page on. Settings go through MMKV keys
 * that setUp clears before each test. A ring is produced either through the telephony shadow's
 * call state or through a phone-state broadcast that carries the caller's number. The torch mode
 * of camera "0" is polled to see whether blinking started.
 */
package app.dialer.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.callshow.ui.TestContacts;
import cn.app_dialer.library.R;

@RunWith(RobolectricTestRunner.class)
public class FlashRingFragmentTest {

    private Application app;
    private CameraManager cameras;
    private FlashRingFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        // The flash feature and camera "0" give the torch calls a camera to act on, and
        // torchTurnsOn reads the torch mode of that same id.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // the MMKV stand-in keeps one store for the whole run
        for (String key : new String[]{"flash_ring_data", "specify_contacts_data", "specify_contacts_flash_ring_data"}) {
            // Encoding null for each key drops what an earlier test saved, so each test starts
            // with no saved flash settings and no chosen contact.
            MMKV.defaultMMKV().encode(key, (String) null);
        }
    }

    /** The call ends: the page stops its blink timer, which would otherwise outlive the test. */
    @After
    public void hangUp() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the page, sets the flash count and turns flash-on-ring on: both permissions are held, so no tip. */
    private void openAndSwitchOn(boolean save) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = FlashRingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((SeekBar) fragment.getView().findViewById(R.id.seek_bar_flash_count)).setProgress(3);
        // Only when save is true does the page's confirm button store flash_ring_data; the contact
        // test skips it and writes per-contact settings itself.
        if (save) {
            fragment.getView().findViewById(R.id.tv_sure).performClick();
        }
        ((CheckBox) fragment.getView().findViewById(R.id.cb_flash_ring_status)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // A missing permissionTip child fragment shows that the switch found both permissions
        // granted and asked for nothing.
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("permissionTip"));
    }

    private void ring(String number) {
        // The broadcast carries the ringing state and the caller's number, which lets the contact
        // test tell callers apart; the call-state path in the first test passes an empty number.
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 50 times, 20 ms apart, idling the main looper each round, so it allows about one
     * second of wall time for the blink timer to switch the torch. It returns false if the torch
     * never came on in that window.
     */
    private boolean torchTurnsOn() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            try {
                if (shadowOf(cameras).getTorchMode("0")) {
                    return true;
                }
            } catch (NullPointerException neverSet) {
                // the torch has not been switched yet
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return false;
    }

    @Test
    public void savedSettingsBlinkTheFlashWhenThePhoneRings() throws Exception {
        openAndSwitchOn(true);
        JSONObject saved = new JSONObject(MMKV.defaultMMKV().decodeString("flash_ring_data"));
        assertEquals(3, saved.getInt("flashCount"));
        assertTrue(MMKV.defaultMMKV().decodeBool("flash_ring_is_on", false));
        // Saving and switching on without a ring must leave the torch off; the poll runs its full
        // second and returns false.
        assertFalse(torchTurnsOn());

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state to ringing, with an empty number, is what starts the blinking
        // under the saved settings.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(torchTurnsOn());
    }

    @Test
    public void withAChosenContactOnlyItsCallsBlink() throws Exception {
        // Contact 12, Bob, has the number 138 0000 0002; the second ring below uses the same
        // digits without spaces, and 13800000009 matches no contact.
        TestContacts.fill(new String[]{"12", "Bob", "138 0000 0002"});
        MMKV.defaultMMKV().encode("specify_contacts_data", "{\"rawContactId\":\"12\",\"displayName\":\"Bob\"}");
        openAndSwitchOn(false);
        // The chosen contact's flash settings are written straight to MMKV once the page is open
        // and switched on, not through the page's controls.
        MMKV.defaultMMKV().encode("specify_contacts_flash_ring_data", "{\"flashCount\":2,\"flashTime\":1,\"flashGapTime\":1}");

        ring("13800000009");
        // The unknown caller must not light the torch; this poll runs its full second before the
        // matching number rings.
        assertFalse(torchTurnsOn());
        ring("13800000002");
        assertTrue(torchTurnsOn());
    }
}
