/*
 * Exercises the search module end to end. Typing a keyword in the module and clicking search
 * starts SearchActivity, which is built from that intent and must list two results from AppServer.
 * Clicking the first result starts ShowDetailActivity, also built from its intent, whose pager
 * must hold the results and play the first one. Finally a new keyword typed on the results page
 * must reload the same list to five rows. Each started intent is taken from the queue of the
 * activity that started it, so every step depends on the one before.
 */
package app.dialer.show;

import static app.dialer.CallShowTesting.await;
import static app.dialer.CallShowTesting.holderAt;
import static app.dialer.CallShowTesting.nextStarted;
import static app.dialer.CallShowTesting.showModule;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialer.callshow.ui.show.ShowDetailActivity;
import app.dialer.popup.VideoPlayerView;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** Search ("verify_4_dialer_show_v2"): a keyword finds the server's shows, and a result plays in the detail. */
@RunWith(RobolectricTestRunner.class)
public class CallShowSearchTest {

    /** The clicks' throttle (QfqFunctionUtil) lets go of the views it holds after 800 ms. */
    @After
    public void idleThrottle() {
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aKeywordFindsShowsAndAResultPlaysInTheDetail() throws Exception {
        AppServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment search = showModule(host, "verify_4_dialer_show_v2");
        ((EditText) search.getView().findViewById(R.id.et_search)).setText("晚霞");
        search.getView().findViewById(R.id.tv_search).performClick();
        Intent started = nextStarted(host);
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_search_result);
        // The list fills asynchronously, so the test polls until the count reaches the two shows
        // the server's data has for this keyword.
        await("results", () -> list.getAdapter().getItemCount() == 2);
        View first = holderAt(list, 0).itemView;

        first.performClick();
        // The result is clicked inside the results activity, so its intent is queued there and not
        // on the host.
        Intent detail = nextStarted(results);
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        ShowDetailActivity page = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        RecyclerView pager = page.findViewById(R.id.detail_recyclerview);
        // The pager's page count must equal the two results listed above.
        await("detail pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        View page1 = holderAt(pager, 0).itemView;
        VideoPlayerView player = page1.findViewById(R.id.video_view);
        await("video plays", player::isPlaying);

        // a second keyword on the results page reloads them: five titles hold "来电秀1"
        ((EditText) results.findViewById(R.id.et_search)).setText("来电秀1");
        results.findViewById(R.id.tv_search).performClick();
        // The same RecyclerView is polled again: the second search must refill this view in place,
        // and its adapter is read afresh on each check.
        await("second results", () -> list.getAdapter().getItemCount() == 5);
    }
}
