/*
 * Checks that each of the three KS tab fragments, once attached to an activity, places the page
 * from the KS content SDK as a child fragment with a view in its own container. Each test first
 * waits for the SDK's load manager, then hosts one fragment through host().
 */
package qlib.core.kssdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.tube.QfqTubePageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

/** The KS content tabs host the page that the KS content SDK hands out. */
@RunWith(RobolectricTestRunner.class)
public class KsPageFragmentsTest {

    /**
     * Polls up to 500 times at 10 ms, about 5 s, for a non-null load manager. It does not fail on
     * timeout, so an SDK that is not ready shows up as the null-page assertion in host().
     */
    @Before
    public void awaitKsSdk() throws InterruptedException {
        // the ad mediation's KS network starts the KS SDK at the app's SDK start, on its own thread
        for (int i = 0; i < 500 && KsAdSDK.getLoadManager() == null; i++) Thread.sleep(10);
    }

    /**
     * commitNow attaches the fragment at once, and idling the main looper runs what its creation
     * posted, so the child page can be looked up by containerId.
     */
    private static Fragment host(Fragment fragment, int containerId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = fragment.getChildFragmentManager().findFragmentById(containerId);
        assertNotNull("the KS page is hosted in " + fragment.getClass().getSimpleName(), page);
        assertNotNull(page.getView());
        return page;
    }

    @Test
    public void feedTabHostsKsFeedPage() {
        // The argument 1L is passed to newInstance as it stands, as in the other two tabs.
        host(QfqKsFeedPageFragment.newInstance(1L), R.id.ks_feed_page_container);
    }

    @Test
    public void contentTabHostsKsContentPage() {
        host(QfqKsContentPageFragment.newInstance(1L), R.id.ks_content_page_container);
    }

    @Test
    public void tubeTabHostsKsTubePage() {
        host(QfqTubePageFragment.newInstance(1L), R.id.ks_tube_page_container);
    }
}
