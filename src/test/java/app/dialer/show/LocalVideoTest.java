/*
 * Feeds the local-video module a MediaStore provider of the test's own. Videos extends
 * TestMediaStore and answers every query with its MatrixCursor, so each test adds rows and
 * registers the provider for the MediaStore authority before the module is built. The first test
 * writes real files under the app's Movies folder, expects only the non-empty ones in the grid,
 * and opens one of them in the detail. The second detaches and reattaches the fragment and expects
 * the rebuilt view to list the video again. The third follows the call-show tabs banner to the
 * custom dial page and checks which fragment it hosts.
 */
package app.dialer.show;

import static app.dialer.CallShowTesting.await;
import static app.dialer.CallShowTesting.holderAt;
import static app.dialer.CallShowTesting.nextStarted;
import static app.dialer.CallShowTesting.showModule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

import app.callshow.ui.CustomDialerActivity;
import app.dialer.callshow.ui.show.ShowDetailActivity;
import app.dialer.popup.VideoPlayerView;
import app.module.ringtone.TestMediaStore;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** Local videos ("verify_4_dialer_show_v1"): the phone's videos from MediaStore, one opened in the detail; the v3 banner opens them in the custom dial page. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    /** The phone's videos: two files, and an empty one that the list leaves out. */
    public static class Videos extends TestMediaStore {
        /**
         * Rows must follow the column order of this projection, since MatrixCursor.addRow fills
         * columns by position.
         */
        final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE});

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The same cursor comes back whatever the uri, projection, selection or sort order, so
            // the module sees every row in insertion order; any filtering, such as leaving out the
            // empty file, is done by the module.
            return rows;
        }
    }

    @Test
    public void thePhonesVideosAreListedAndOneOpensInTheDetail() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Movies");
        Videos videos = new Videos();
        // Writes two files of 256 bytes and one of zero bytes. Each row's id is the row count plus
        // one, so the ids are 1, 2 and 3, and its size is the file's real length: 256, 256 and 0.
        for (String name : new String[]{"海边.mp4", "生日.mp4", "空.mp4"}) {
            File file = new File(dir, name);
            Files.write(file.toPath(), name.startsWith("空") ? new byte[0] : new byte[256]);
            videos.rows.addRow(new Object[]{videos.rows.getCount() + 1, file.getPath(), name, 0, "video/mp4", file.length()});
        }
        // The provider is registered before the module is built, so the module's MediaStore
        // queries reach this cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, videos);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment local = showModule(host, "verify_4_dialer_show_v1");
        RecyclerView grid = local.getView().findViewById(R.id.recyclerView);
        // Two items are expected because the zero-byte file is left out of the three rows.
        await("the phone's videos", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);

        holderAt(grid, 1).itemView.performClick();
        Intent detail = nextStarted(host);
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        // DIALER_SHOW_TYPE 2 marks a detail opened from the local list, while label-group covers
        // send 8.
        assertEquals(2, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
        ShowDetailActivity page = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        RecyclerView pager = page.findViewById(R.id.detail_recyclerview);
        // The detail's pager holds the same two videos, and the clicked one at index 1 must play.
        await("detail pages", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        VideoPlayerView player = holderAt(pager, 1).itemView.findViewById(R.id.video_view);
        await("the video plays", player::isPlaying);
    }

    @Test
    public void aRebuiltViewListsThePhonesVideosAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Videos videos = new Videos();
        // This row's path names a file the test never writes, and only its size column says 256
        // bytes; the list still shows it.
        videos.rows.addRow(new Object[]{1, "/sdcard/Movies/海边.mp4", "海边.mp4", 0, "video/mp4", 256});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, videos);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment local = showModule(host, "verify_4_dialer_show_v1");
        RecyclerView first = local.getView().findViewById(R.id.recyclerView);
        await("the phone's video", () -> first.getAdapter() != null && first.getAdapter().getItemCount() == 1);

        // Detaching destroys the fragment's view and attaching creates a new one, so getView()
        // afterwards returns a different RecyclerView, which must fill again from scratch.
        host.getSupportFragmentManager().beginTransaction().detach(local).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(local).commitNow();
        RecyclerView grid = local.getView().findViewById(R.id.recyclerView);
        await("the video again", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theCallShowTabsBannerOpensTheCustomDialPageOfThePhonesVideos() throws Exception {
        AppServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // An empty Videos is registered because this test only checks which page opens, not what
        // it lists.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Videos());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = showModule(host, "verify_4_dialer_show_v3");
        tab.getView().findViewById(R.id.banner).performClick();
        Intent page = nextStarted(host);
        assertEquals(CustomDialerActivity.class.getName(), page.getComponent().getClassName());
        CustomDialerActivity dial = Robolectric.buildActivity(CustomDialerActivity.class, page).setup().get();
        // Idling the main looper runs the work the dial page has posted, such as a fragment
        // commit, before fl_container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dial.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LocalVideoFragment);
    }
}
