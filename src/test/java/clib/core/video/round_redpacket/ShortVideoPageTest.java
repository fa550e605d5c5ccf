package clib.core.video.round_redpacket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;

/**
 * The short-video pages: each hosts the KS SDK's page under its round and floating red packets. Nothing in the program
 * creates them (no module id or caller names them), so the test creates them as a tab host would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPageTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @Test
    public void contentAndFeedPagesHostTheKsPageWithTheirRedPackets() {
        // as the KS mediation adapter does at start (QfqKsCustomerConfig)
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        for (Fragment page : new Fragment[]{KsContentPageShowFragment.newInstance(1L), KsFeedPageShowFragment.newInstance(1L)}) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity activity = controller.get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();

            Fragment ks = page.getChildFragmentManager().findFragmentById(R.id.draw_frame);
            assertNotNull(page.getClass().getSimpleName() + " hosts the KS page", ks);
            assertNotNull(ks.getView());
            assertTrue(page.getView().findViewById(R.id.view_round_redpacket) instanceof RoundRedpacketView);
            assertTrue(page.getView().findViewById(R.id.view_floating_redpacket) instanceof FloatingRedpacketView);
            // the red packets leave the round manager and the event bus as the page goes
            controller.pause().stop().destroy();
        }
    }
}
