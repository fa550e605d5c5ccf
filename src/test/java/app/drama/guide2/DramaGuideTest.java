package app.drama.guide2;

import static app.drama.mission.MissionJobsTest.await;
import static app.drama.mission.MissionJobsTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.rainview.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.drama.MemberManager;
import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.source.DramaSource;
import appserver.AppServer;
import member.MemberInfo;

/** The recommended-drama guide against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DramaGuideTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /** For a logged-in non-member the chosen drama opens after the reward ad (the ad before a recommended drama). */
    @Test
    public void guideShowsRecommendedDramasAndOpensTheChosenOneAfterTheRewardAd() throws Exception {
        logIn("13900000071");
        MemberManager.getInstance().setMemberInfo(new MemberInfo());
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaGuideActivity.start(home, 1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        // up to five of the server's CDP dramas, the second one in the middle
        await(() -> pager.getAdapter().getItemCount() > 1);
        assertTrue(pager.getAdapter().getItemCount() <= 5);
        assertEquals(1, pager.getCurrentItem());

        guide.findViewById(R.id.ll_unlock).performClick();
        assertEquals("观看完广告解锁全部短剧", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // the ad stand-in answers after a delay on the main looper's clock
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(AppServer.start().state.getJSONArray("dramas").toString()
                .contains("\"compilationsId\":\"" + detail.getStringExtra("drama_id") + "\""));
        assertEquals("recommenddrama", detail.getStringExtra("from"));
        assertTrue(guide.isFinishing());
    }
}
