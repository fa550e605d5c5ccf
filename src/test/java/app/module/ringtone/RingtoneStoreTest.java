/*
 * Exercises the ringtone store screen: each test hosts a RingtoneListFragment in a bare
 * FragmentActivity and wraps it in a RingSettingBridge, the entry point that sets a ring. The
 * setRing test follows the whole path. The bridge starts RingtoneDownloadActivity, which fetches
 * the file from the local AppServer off the main thread. The file is then inserted into
 * TestMediaStore, RingtoneResultActivity is started, and the default ringtone points at the
 * inserted row. The tests share the running server and the app's cached config, so every switch
 * one of them turns off is turned back on in a finally block.
 */
package app.module.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.feed.view.AdViewsTest;
import app.ad.config.ServiceManager;
import app.dialer.CallShowTesting;
import app.module.ringtone.ui.ringtone.RingtoneDownloadActivity;
import app.module.ringtone.ui.ringtone.RingtoneListFragment;
import app.module.ringtone.ui.ringtone.RingtoneResultActivity;
import app.ringtone2.MediaPermissionCallback;
import app.ringtone2.RingSettingBridge;
import app.ringtone2.StorageGrantCallback;
import appserver.AppServer;
import ringtone.sdk.RingtoneSdkInitializer;
import vch.qqf.common.QfqBaseInitializer;

@RunWith(RobolectricTestRunner.class)
public class RingtoneStoreTest {

    /**
     * Owns the store fragment and serves as the context for AppInitializer and showModule.
     */
    private FragmentActivity host;
    /**
     * Built on the store fragment; the denial test also passes it into MediaPermissionCallback.
     */
    private RingSettingBridge bridge;

    @Before
    public void setUp() {
        // The server has to be up before the fragment is added, because the fragment talks to it
        // as soon as it is created.
        AppServer.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RingtoneListFragment store = RingtoneListFragment.newInstance();
        // commitNow runs the fragment to a created view before the bridge or any test touches it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, store).commitNow();
        bridge = new RingSettingBridge(store);
    }

    /** The store's config request, sent at its creation, answers in this test and not in the next. */
    @After
    public void awaitStoreConfig() throws InterruptedException {
        // Waiting for the requests alone is not enough: idling afterwards runs the callbacks their
        // answers posted to the main thread.
        AdViewsTest.awaitRequests();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until an activity is started (downloads run on their own thread). */
    private Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // At most 300 rounds of idling plus a 20 ms sleep, about 6 seconds, before it returns
        // null; the callers' assertNotNull turns that into a failure.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a second call after the
            // download finds the result activity rather than the download again.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void ringtoneTabOpensTheStorePage() throws Exception {
        // the privacy agreement registers the tab with the initializers that the start created
        AppInitializer.getInstance(host).initializeComponent(RingtoneSdkInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        // The tab fragment's WebView should have loaded the store path on the server's base URL.
        Fragment tab = CallShowTesting.showModule(host, "RINGTONE");
        WebView page = tab.getView().findViewById(R.id.webview);
        assertEquals(AppServer.start().getBaseUrl() + "ringtone/store", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void setRingDownloadsTheRingSetsItAndShowsTheResult() throws Exception {
        // Granted up front so setRing can start the download without waiting for a permission
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // The file's content follows the name parameter, which the first-line check on the saved
        // file relies on.
        String url = System.getProperty(AppServer.URL_PROPERTY) + "ringtone/file?name=sea";

        // Installed before setRing so the download's insert and the later lookup both reach this
        // in-memory provider.
        TestMediaStore media = TestMediaStore.install();
        // The store's ad before the write-settings step is off here: no ad loader is registered.
        JSONObject ad = AppServer.start().state.getJSONObject("config").getJSONObject("app")
                .getJSONObject("ad_config").getJSONObject("ringWriteSettingPermission");
        // Both the server's copy of the switch and the copy the app already cached are turned off,
        // since the store may read either one.
        ad.put("onoff", false);
        Intent download;
        JSONObject cached = null;
        try {
            JSONObject[] loaded = {null};
            // A null config becomes an empty object so the wait below still ends; optJSONObject
            // then returns null and the cached edit is skipped.
            ServiceManager.getConfigService().refreshConfig(config -> loaded[0] = config == null ? new JSONObject() : config);
            // Waits up to 300 × 10 ms, idling the main looper so a callback posted there can
            // deliver the config.
            for (int i = 0; i < 300 && loaded[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            cached = loaded[0].optJSONObject("ad_config");
            if (cached != null) {
                cached.getJSONObject("ringWriteSettingPermission").put("onoff", false);
            }
            // The name given here becomes the saved file's name, as the ".aac" path check below
            // shows.
            bridge.setRing("海边浪声", "1", url);
            download = nextStarted();
        } finally {
            // Turned back on even when setRing or the wait throws, so later tests in the same
            // process see the switch on.
            ad.put("onoff", true);
            if (cached != null) {
                cached.getJSONObject("ringWriteSettingPermission").put("onoff", true);
            }
        }
        assertNotNull(download);
        assertEquals(url, download.getStringExtra("url"));
        assertEquals("海边浪声", download.getStringExtra("name"));

        assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
        // The shadow application only records started intents, so building the download activity
        // from the captured intent is what actually runs the download.
        Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup();
        Intent result = nextStarted();
        assertNotNull(result);
        assertEquals(RingtoneResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        // The first inserted row; its id in TestMediaStore is 1, which is what the
        // default-ringtone check expects.
        String ringPath = media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA);
        assertTrue(ringPath.endsWith("/ring/海边浪声.aac"));
        assertEquals("ring:sea", new String(Files.readAllBytes(Paths.get(ringPath)), StandardCharsets.UTF_8).split("\n")[0]);
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1),
                RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void deniedStorageShowsThePermissionTip() {
        new StorageGrantCallback(new MediaPermissionCallback(bridge, "海边浪声", "unused")).onDenied();
        // No polling is needed here because the denial starts the tip activity directly on this
        // thread.
        Intent tip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RingtoneResultActivity.class.getName(), tip.getComponent().getClassName());
        // The default of true makes this pass only if the extra is present and set to false.
        assertFalse(tip.getBooleanExtra("success", true));
        assertEquals("请前往开启管理文件存储权限", tip.getStringExtra("reason"));
    }
}
