package app.dialer.callshow.ui.show;

import static app.dialer.CallShowTesting.await;
import static app.dialer.CallShowTesting.holderAt;
import static app.dialer.CallShowTesting.setNotificationListener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.feed.view.AdViewsTest;
import app.ad.config.ServiceManager;
import app.cache.Callback;
import app.cache.DialerCache;
import app.config3.WithdrawConfigManager;
import app.data2.PhoneStore;
import app.dialer.popup.VideoPlayerView;
import app.module.ringtone.TestMediaStore;
import app.ringtone.CallRecord;
import app.ringtone.ShowIndexData;
import app.ringtone.ShowItem;
import app.reward.CoinJobsTest;
import app.web.page.WebJobsTest;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** "Set as call show" in the detail: the video is downloaded, the call record saved and its sound set as the ringtone. */
@RunWith(RobolectricTestRunner.class)
public class SetCallShowTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @After
    public void putBack() throws Exception {
        setNotificationListener(RuntimeEnvironment.getApplication(), false);
        AdViewsTest.restoreAdConfig();
        CoinJobsTest.logOut();
        // the set button's 800 ms throttle ends on the main looper, which the next test starts anew
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void setAsCallShowSavesTheRecordAndSetsTheRingtone() throws Exception {
        // not signed in (a splash's visitor login or another test may have left a user)
        CoinJobsTest.logOut();
        WithdrawConfigManager.getInstance().load();
        await("switches", () -> WithdrawConfigManager.getInstance().isAdshowPopupEnabled());
        RecyclerView.ViewHolder first = openDetail();
        first.itemView.findViewById(R.id.setPRingBtn).performClick();
        assertRingtoneSetAndRecordSaved();
    }

    @Test
    public void signedInUserSetsTheCallShowAfterTheAd() throws Exception {
        AdViewsTest.adConfig("reward", "951000005");
        ServiceManager.getAccountService().login(null, "13900000071", null);
        await("signed in", () -> ServiceManager.getUserSession().isLoggedIn());
        // the switches the Application loaded before the server stood may be missing: load them as the start does
        WithdrawConfigManager.getInstance().load();
        await("ad tips on", () -> WithdrawConfigManager.getInstance().isAdshowPopupEnabled());
        RecyclerView.ViewHolder first = openDetail();
        // the detail first plays the reward ad of its play-video placement (the server's DialerPlayVideo ad type)
        closeAdPage();
        first.itemView.findViewById(R.id.setPRingBtn).performClick();
        await("ad tips", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_operation).performClick();
        closeAdPage();
        assertRingtoneSetAndRecordSaved();
    }

    /** Closes the ad stand-in's page once it shows (it loads after a short delay: the clock moves on). */
    private void closeAdPage() throws InterruptedException {
        WebJobsTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        WebJobsTest.button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").performClick();
    }

    private Application app;
    private String downloaded;

    /** The detail of the server's first show, playing, with the permissions the set flow asks for granted. */
    private RecyclerView.ViewHolder openDetail() throws Exception {
        AppServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        setNotificationListener(app, true);
        TestMediaStore.install();

        List<ShowItem>[] shows = new List[1];
        DialerCache.getInstance().fetchShowList(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                shows[0] = data.getShow();
            }

            @Override
            public void onFailure() {
            }
        });
        await("shows", () -> shows[0] != null);
        ShowItem show = shows[0].get(0);
        // The server's videos are placeholders: the media shadows give them (and the downloaded copy) a sound track.
        MediaFormat sound = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        downloaded = app.getExternalFilesDir(null).getAbsolutePath() + "/video/" + show.getTitle() + "-" + show.getId() + ".mp4";
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(show.getVideo()), sound, new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(downloaded), sound, new byte[64]);

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows[0]);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        ShowDetailActivity page = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", bundle)).setup().get();
        RecyclerView pager = page.findViewById(R.id.detail_recyclerview);
        await("detail pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 6);
        RecyclerView.ViewHolder first = holderAt(pager, 0);
        VideoPlayerView player = first.itemView.findViewById(R.id.video_view);
        await("video plays", player::isPlaying);
        return first;
    }

    private void assertRingtoneSetAndRecordSaved() throws InterruptedException {
        await("ringtone set", () -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
        CallRecord record = PhoneStore.getInstance().getUnknownPhone();
        assertNotNull(record);
        assertEquals(downloaded, record.getVideoLocalPath());
    }
}
