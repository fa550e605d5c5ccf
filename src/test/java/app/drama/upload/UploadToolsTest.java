/*
 * Robolectric tests of the admin upload tools, which compare a content catalogue with the dramas
 * stored on AppServer and then delete and upload to match. Before each test the server's drama
 * list is copied, the static fields of ChannelUtils and KsAdSDK are saved, and the package's
 * UMENG_CHANNEL metadata is set to the admin channel; after each test all of these are put back.
 * compare() starts the KS SDK and runs the KS tool's compare-all, returning once its summary text
 * appears. The tests edit the server's drama list in place to create mismatches.
 */
package app.drama.upload;

import static app.drama.mission.MissionJobsTest.await;
import static app.drama.mission.MissionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import app.ad.factory.ChannelUtils;
import appserver.AppServer;

/**
 * The admin upload tools (the KS one: its content SDK stand-in's catalogue; the CDP one: the CDP content paths'
 * catalogue) against the server stand-in, on the admin channel "10000". The typed code's check is not passed: the
 * tests begin behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadToolsTest {
    /**
     * A copy of the server's dramas taken before the test, written back afterwards.
     */
    private JSONArray dramasBefore;
    /**
     * Holds ChannelUtils.channel, KsAdSDK.loadManager and KsAdSDK.config, in that order.
     */
    private final Object[] kept = new Object[3];

    @Before
    public void adminChannel() throws Exception {
        // The copy goes through a string because the tests remove from and add to the live array
        // itself.
        dramasBefore = new JSONArray(AppServer.start().state.getJSONArray("dramas").toString());
        kept[0] = field(ChannelUtils.class, "channel").get(null);
        kept[1] = field(KsAdSDK.class, "loadManager").get(null);
        kept[2] = field(KsAdSDK.class, "config").get(null);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info is edited so the app reads the channel from its
        // manifest metadata; the bundle is created when the package has none.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "10000");
    }

    @After
    public void restore() throws Exception {
        // Puts the copied list back in place of the one the test changed.
        AppServer.start().state.put("dramas", dramasBefore);
        // ChannelUtils keeps the channel it read once, the KS SDK its start: put back what was there before
        field(ChannelUtils.class, "channel").set(null, kept[0]);
        field(KsAdSDK.class, "loadManager").set(null, kept[1]);
        field(KsAdSDK.class, "config").set(null, kept[2]);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on that class itself; setAccessible lets
        // private static fields be read and written, with null as the instance.
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static JSONObject serverDrama(String id, int source) throws Exception {
        JSONArray all = AppServer.start().state.getJSONArray("dramas");
        for (int i = 0; i < all.length(); i++) {
            // Both the id and the source must match, since the same compilationsId can be stored
            // under different sources; null means no such drama.
            if (all.getJSONObject(i).getString("compilationsId").equals(id) && all.getJSONObject(i).getInt("source") == source) {
                return all.getJSONObject(i);
            }
        }
        return null;
    }

    /** Opens the KS tool (the SDK started as the ad init starts it) and compares the SDK's catalogue with the server's KS dramas. */
    private static DramaUploadActivity2 compare() throws Exception {
        // The SDK is started with the same appId that the tool receives as its extra.
        KsAdSDK.init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().appId("90010").build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaUploadActivity2.class).putExtra("appId", "90010");
        DramaUploadActivity2 tool = Robolectric.buildActivity(DramaUploadActivity2.class, intent).setup().get();
        TextView desc = tool.findViewById(R.id.tv_desc);
        tool.findViewById(R.id.btn_compare_all).performClick();
        // The tool writes a summary beginning with 共 once the comparison is done.
        await(() -> desc.getText().toString().startsWith("共"));
        return tool;
    }

    /** Removes the drama from the server's stored dramas; returns them. */
    private static JSONArray removeServerDrama(String id) throws Exception {
        JSONArray dramas = AppServer.start().state.getJSONArray("dramas");
        // Walks from the end so that removing an entry does not skip the one after it; every entry
        // with that id goes, whatever its source.
        for (int i = dramas.length() - 1; i >= 0; i--) {
            if (dramas.getJSONObject(i).getString("compilationsId").equals(id)) {
                dramas.remove(i);
            }
        }
        return dramas;
    }

    @Test
    public void compareListsWhatTheServerLacksAndDeleteThenUploadsIt() throws Exception {
        // Drama 1006 is taken off the server and drama 9999, which the catalogue lacks, is added
        // under source 3.
        JSONArray dramas = removeServerDrama("1006");
        dramas.put(new JSONObject().put("compilationsId", "9999").put("title", "Gone Drama").put("source", 3)
                .put("classifyId", "City").put("totalOfEpisodes", 3));
        DramaUploadActivity2 tool = compare();

        // Seven rows: the six catalogue dramas plus the one drama to delete.
        assertEquals("共7条数据, 总短剧数：6, 需被删除短剧数：1", ((TextView) tool.findViewById(R.id.tv_desc)).getText().toString());
        RecyclerView rows = tool.findViewById(R.id.recycleView);
        // The deletion row comes first and the catalogue drama the server lacks comes last, at
        // position 6.
        assertEquals("[刪除]Gone Drama", ((TextView) row(rows, 0).findViewById(R.id.tv_drama_title)).getText().toString());
        assertEquals("The Lantern Maker", ((TextView) row(rows, 6).findViewById(R.id.tv_drama_title)).getText().toString());
        // The ids to delete are collected with a "|" before each one.
        assertEquals("|9999", ((EditText) tool.findViewById(R.id.et_delete_ids)).getText().toString());

        // Deleting also uploads the catalogue, so the summary finally reports six rows reported
        // successfully.
        tool.findViewById(R.id.btn_delete).performClick();
        await(() -> ((TextView) tool.findViewById(R.id.tv_desc)).getText().toString().equals("共6条数据,上报成功6条"));
        assertNull(serverDrama("9999", 3));
        JSONObject uploaded = serverDrama("1006", 3);
        assertEquals("The Lantern Maker", uploaded.getString("title"));
        // The uploaded 1006 carries the catalogue's title and its 12 episodes.
        assertEquals(12, uploaded.getInt("totalOfEpisodes"));
    }

    /**
     * The CDP tool compares the CDP content API's catalogue with the server's CDP dramas and uploads what the server
     * lacks (from refreshAfterDelete, where the typed code's check hands on).
     */
    @Test
    public void cdpToolListsTheCatalogueDramaTheServerLacksAndUploadsIt() throws Exception {
        // With 1004 gone from the server, the CDP catalogue's drama is the only one the server
        // lacks.
        removeServerDrama("1004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDramaActivity.class).putExtra("appId", "90010");
        UploadDramaActivity tool = Robolectric.buildActivity(UploadDramaActivity.class, intent).setup().get();
        TextView desc = tool.findViewById(R.id.tv_desc);
        tool.findViewById(R.id.btn_compare_all).performClick();
        await(() -> desc.getText().toString().startsWith("共"));
        // One row, nothing to delete.
        assertEquals("共1条数据, 总短剧数：1, 需被删除短剧数：0", desc.getText().toString());
        RecyclerView rows = tool.findViewById(R.id.recycleView);
        assertEquals("Second Chance Bakery", ((TextView) row(rows, 0).findViewById(R.id.tv_drama_title)).getText().toString());

        tool.refreshAfterDelete();
        await(() -> desc.getText().toString().equals("共1条数据,上报成功1条"));
        // The upload stores the drama's 20 episodes and its episode list, keyed by drama id, under
        // "episodes".
        assertEquals(20, serverDrama("1004", 1).getInt("totalOfEpisodes"));
        JSONArray episodes = AppServer.start().state.getJSONObject("episodes").getJSONArray("1004");
        assertEquals(19, episodes.getJSONObject(episodes.length() - 1).get("sequence"));
    }

    @Test
    public void exportWritesTheCataloguesJsonToDownloads() throws Exception {
        DramaUploadActivity2 tool = compare();
        tool.findViewById(R.id.btn_save).performClick();
        // The export lands in the app's own external Downloads directory under this file name.
        File file = new File(tool.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "快手短剧.json");
        JSONArray saved = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Six entries, the catalogue size also shown as 总短剧数：6 in the compare test.
        assertEquals(6, saved.length());
    }

    @Test
    public void aWrongCodeOpensNoTool() {
        UploadMainActivity main = Robolectric.buildActivity(UploadMainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.et_validate)).setText("123456");
        // With a wrong code the click starts no tool, and the main page stays open.
        main.findViewById(R.id.btn_upload_csj).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
