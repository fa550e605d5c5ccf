package app.drama.freeads;

import static app.drama.mission.MissionJobsTest.await;
import static app.drama.mission.MissionJobsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.finedrama.rainview.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;

import app.ad.factory.DateUtils2;
import app.drama.MemberManager;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import appserver.AppServer;
import database.AppDatabase;

/**
 * The limited free-ad offer of the detail screen: it shows once the block view has counted more than two unlock ads
 * today, and its 30 minutes run on the main looper's clock, which the test moves on instead of waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedFreeAdOfferTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    @After
    public void forgetToday() {
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", (String) null);
        MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", (String) null);
    }

    private static ActivityController<CdpDramaDetailActivity> openDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CdpDramaDetailActivity.class).putExtra("drama_id", "1001");
        return Robolectric.buildActivity(CdpDramaDetailActivity.class, intent).setup();
    }

    private static void minutesPass(int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
    }

    /** What the offer's page shows as left ("限时 mm:ss"), in seconds. */
    private static int secondsLeft(TextView shown) {
        String[] time = shown.getText().toString().substring(3).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @Test
    public void theOfferShowsAfterThreeUnlockAdsAndEndsThirtyMinutesLater() throws Exception {
        logIn("13900000081");
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        MemberManager.getInstance().setMemberInfo(new member.MemberInfo());
        // three unlock ads watched today, stored as the block view counts them
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", DateUtils2.formatDate(new Date(), "yyyy-MM-dd") + "_3");

        ActivityController<CdpDramaDetailActivity> detail = openDetail();
        View offer = detail.get().findViewById(R.id.view_limited_collection_free_ad_rights);
        await(() -> offer.getVisibility() == View.VISIBLE);
        assertEquals("30:00", ((TextView) offer.findViewById(R.id.tv_countdown)).getText().toString());
        offer.performClick();
        Intent next = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(LimitedFreeAdRightsActivity.class.getName(), next.getComponent().getClassName());
        detail.pause().stop().destroy();

        // the offer's page goes on from the time the banner stored, and a pause keeps the time left
        ActivityController<LimitedFreeAdRightsActivity> page = Robolectric.buildActivity(LimitedFreeAdRightsActivity.class, next).setup();
        TextView left = page.get().findViewById(R.id.tv_info);
        assertEquals("限时 30:00", left.getText().toString());
        // each tick comes a little after its second, behind the screen's drawing (as on a device)
        minutesPass(10);
        int stood = secondsLeft(left);
        assertTrue(stood >= 20 * 60 && stood < 20 * 60 + 30);
        page.pause();
        minutesPass(5);
        page.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stood, secondsLeft(left));
        minutesPass(25);
        assertEquals("限时 00:01", left.getText().toString());
        page.pause().stop().destroy();

        // the offer has ended for the day, so the detail banner no longer shows once its answers are in
        ActivityController<CdpDramaDetailActivity> again = openDetail();
        View banner = again.get().findViewById(R.id.view_limited_collection_free_ad_rights);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(10);
        }
        assertEquals(View.GONE, banner.getVisibility());
        again.pause().stop().destroy();
    }
}
