package app.ellatia.update;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drama.source.DramaSource;
import app.web.page.WebJobsTest;
import appserver.AppServer;

/** The drama source updater's upload of a converted list, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EllatiaSourceUpdaterTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    @Test
    public void aLongConvertedListReachesTheServerWhole() throws Exception {
        String source = DramaSource.SourceTypeEnum.DRAMA_CSJ.getTypeStr();
        JSONArray dramas = new JSONArray();
        // 2000 entries, each with a sentence-long introduce, make the upload large, so a short or
        // partial upload shows as a count below 2000.
        for (int i = 0; i < 2000; i++) {
            dramas.put(new JSONObject().put("compilationsId", "upload" + i).put("title", "Drama " + i)
                    .put("introduce", "A drama of the converted list, with a description of a few sentences as the SDK gives it.")
                    .put("coverImgUrl", "https://example.com/covers/" + i + ".jpg").put("source", source));
        }
        try {
            EllatiaSourceUpdater.getInstance().uploadEllatiaStore(dramas, source);
            JSONObject updates = AppServer.start().state.getJSONObject("sourceUpdates");
            // The test takes the upload as done once the server state has an entry for this source
            // under sourceUpdates, and only then counts the stored dramas.
            WebJobsTest.await(() -> updates.has(source));

            int stored = 0;
            JSONArray all = AppServer.start().state.getJSONArray("dramas");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("compilationsId").startsWith("upload")) {
                    stored++;
                }
            }
            assertEquals(2000, stored);
        } finally {
            AppServer.start().reset();
        }
    }
}
