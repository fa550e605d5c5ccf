/*
 * Tests BellFragment's bell list. The first test taps the audition button on one row and checks
 * that a media player was created for that bell's raw resource and started. The second detaches
 * and reattaches the fragment, rebuilding its view, and checks that the list is not filled twice.
 */
package app.virtualcall.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import cn.app_dialer.library.R;
import melrerel.cxypx6.tvmliamw1.yiw1.drjbpn6.qkpul7.rnxexrhoc2.BellFragment;

@RunWith(RobolectricTestRunner.class)
public class BellPreviewTest {

    @Test
    public void auditionPlaysTheBellFromRaw() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An android.resource URI naming the raw resource by its id, the same data source the
        // player is expected to receive.
        Uri jazz = Uri.parse("android.resource://" + host.getPackageName() + "/" + R.raw.pub_call_show_jazz);
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; here that
        // is 100 ms of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, jazz), new ShadowMediaPlayer.MediaInfo(100, 0));
        ((AudioManager) host.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every player created, so the audition's player can be found
        // afterwards.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        BellFragment fragment = new BellFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        assertEquals(15, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Without measure and layout the RecyclerView has no view holders; a 10000 px height lays
        // out enough rows for position 8 to have one.
        list.layout(0, 0, 1000, 10000);
        // Position 8 is the jazz bell.
        list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.tv_audition).performClick();
        // Idling runs any playback work the click posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The last player created is taken as the one this click started.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(host, jazz), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void aRebuiltViewListsEachBellOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BellFragment fragment = new BellFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching and then attaching destroys the fragment's view and creates it again while the
        // fragment instance lives on.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        // Still 15 items means the rebuilt view did not add the bells to the list a second time.
        assertEquals(15, list.getAdapter().getItemCount());
    }
}
