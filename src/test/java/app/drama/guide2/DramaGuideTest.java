package app.drama.guide2;

import static app.drama.mission.MissionJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.finedrama.rainview.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.module.core.ui.detail.CdpDramaDetailActivity;
import app.drama.source.DramaSource;
import appserver.AppServer;

/** The recommended-drama guide against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DramaGuideTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /** adType -1 opens the chosen drama without the reward ad. */
    @Test
    public void guideShowsRecommendedDramasAndOpensTheChosenOne() throws Exception {
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaGuideActivity.start(home, -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        // up to five of the server's CDP dramas, the second one in the middle
        await(() -> pager.getAdapter().getItemCount() > 1);
        assertTrue(pager.getAdapter().getItemCount() <= 5);
        assertEquals(1, pager.getCurrentItem());

        guide.findViewById(R.id.ll_unlock).performClick();
        assertTrue(guide.isFinishing());
        // started from the top activity (the guide), or from the application when none is on top
        Intent detail = shadowOf(guide).peekNextStartedActivity() != null ? shadowOf(guide).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(AppServer.start().state.getJSONArray("dramas").toString()
                .contains("\"compilationsId\":\"" + detail.getStringExtra("drama_id") + "\""));
        assertEquals("recommenddrama", detail.getStringExtra("from"));
    }
}
