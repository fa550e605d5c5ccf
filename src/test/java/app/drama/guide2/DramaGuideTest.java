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

import java.util.Arrays;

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

    /**
     * adType -1 opens the chosen drama without the reward ad: the ad before it can't run yet, no AdLoader
     * being registered with the ServiceManager.
     */
    @Test
    public void guideShowsRecommendedDramasAndOpensTheChosenOne() throws Exception {
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DramaGuideActivity.start(home, -1, DramaSource.SourceTypeEnum.DRAMA_CDP);
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager2);
        // the server's two CDP dramas, the second one in the middle
        await(() -> pager.getAdapter().getItemCount() == 2);
        assertEquals(1, pager.getCurrentItem());

        guide.findViewById(R.id.ll_unlock).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdpDramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(Arrays.asList("1001", "1004").contains(detail.getStringExtra("drama_id")));
        assertEquals("recommenddrama", detail.getStringExtra("from"));
        assertTrue(guide.isFinishing());
    }
}
