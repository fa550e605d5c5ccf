/*
 * Checks the DIALER call-show tab against AppServer: label tabs from the server, a grid of shows
 * per label, load-more paging and the like button. firstLabelPage opens the module in a
 * FragmentActivity through CallShowTesting and waits for five label tabs and a first page of six
 * shows. It then returns the first label's fragment. The like test edits the server's state object
 * directly and restores likes and liked in finally. The failure test makes show/index fail, then
 * resets the server once the failed call is over.
 */
package app.dialer.callshow.ui.show;

import static org.junit.Assert.assertEquals;
import static app.dialer.CallShowTesting.await;
import static app.dialer.CallShowTesting.holderAt;
import static app.dialer.CallShowTesting.showModule;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import cn.app_dialer.library.R;

/** The call-show tab ("DIALER"): label tabs over the server's shows, paging and likes. */
@RunWith(RobolectricTestRunner.class)
public class CallShowBrowseTest {

    @Test
    public void listsTheShowsOfEachLabelPagesOnAndTogglesALike() throws Exception {
        Fragment first = firstLabelPage();
        RecyclerView grid = first.getView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = holderAt(grid, 0);
        // The first show's title as AppServer's data holds it.
        assertEquals("晚霞来电秀1", ((TextView) holder.itemView.findViewById(R.id.tv_show_title)).getText().toString());

        ((SmartRefreshLayout) first.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Eight items after load-more means the server's second page for this label adds two shows
        // to the six already listed.
        await("second page", () -> grid.getAdapter().getItemCount() == 8);

        // The test holds the JSONObject that the server updates, so the like is observed by
        // watching show itself.
        JSONObject show = AppServer.start().state.getJSONObject("callshow").getJSONArray("shows").getJSONObject(0);
        int likes = show.getInt("likes");
        try {
            holder.itemView.findViewById(R.id.iv_show_like).performClick();
            // The like request answers on another thread, so the server-side flag is awaited
            // before the count is compared.
            await("liked on the server", () -> show.optBoolean("liked"));
            assertEquals(likes + 1, show.getInt("likes"));
            // Idling lets the UI update run. The holder is then fetched again after a fresh
            // layout, because the row may have been rebound.
            shadowOf(Looper.getMainLooper()).idle();
            TextView count = holderAt(grid, 0).itemView.findViewById(R.id.tv_like_count);
            assertEquals(String.valueOf(likes + 1), count.getText().toString());
        } finally {
            // Both fields the click changed are restored, so later tests see the original count.
            show.put("liked", false).put("likes", likes);
        }
    }

    @Test
    public void aFailedLoadMoreLoadsTheSamePageAgain() throws Exception {
        Fragment first = firstLabelPage();
        RecyclerView grid = first.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = first.getView().findViewById(R.id.refreshLayout);

        boolean[] asked = {false};
        // Every show/index call now fails with 500. asked records that the load-more request
        // really reached the server.
        AppServer.start().route("show/index", call -> {
            asked[0] = true;
            throw new AppServer.Failure(500, "down");
        });
        try {
            refresh.autoLoadMore();
            // Waiting for isLoading to turn false ensures the refresh layout has finished handling
            // the failure before the route is reset.
            await("the failed request", () -> asked[0] && !refresh.isLoading());
        } finally {
            AppServer.start().reset();
        }
        // the footer shows the failure a moment before it can load again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the reset, a second load-more must fetch the same page. Eight items means the
        // failed page was fetched again and not skipped.
        refresh.autoLoadMore();
        await("second page", () -> grid.getAdapter().getItemCount() == 8);
    }

    /** Opens the call-show tab and waits for its first label's first page of six shows. */
    private static Fragment firstLabelPage() throws Exception {
        // Makes sure AppServer is running before the tab asks for its labels.
        AppServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = showModule(host, "DIALER");
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // The pager's adapter is set once the labels arrive; five is the number of labels
        // AppServer serves.
        await("label tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // The first child fragment is taken as the first label's page, which relies on the pager
        // having created it by now.
        Fragment first = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = first.getView().findViewById(R.id.recyclerView);
        await("first page", () -> grid.getAdapter().getItemCount() == 6);
        return first;
    }
}
