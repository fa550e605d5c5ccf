package app.member.theater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.rainview.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;
import java.util.function.BooleanSupplier;

import app.ad.config.ServiceManager;
import appserver.AppServer;

/** The payment records screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChargeHistoryTest {

    @BeforeClass
    public static void startServer() {
        AppServer.start().reset();
    }

    /**
     * Polls up to 1000 times; each round advances the main looper by 50 ms and sleeps 10 ms of
     * real time, so queued replies get delivered. That allows about 10 s of real time and 50 s of
     * looper time before the final check fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void recordsScreenListsTheUsersPaymentsNewestFirst() throws Exception {
        ServiceManager.getAccountService().login(null, "13900000041", null);
        await(() -> ServiceManager.getUserSession().isLoggedIn());
        String uid = null;
        JSONObject users = AppServer.start().state.getJSONObject("users");
        // Matches the account field "phone:" plus the number. If no user matches, uid stays null;
        // if several match, the last one iterated wins.
        for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
            String id = ids.next();
            if ("phone:13900000041".equals(users.getJSONObject(id).optString("account"))) {
                uid = id;
            }
        }
        // two orders the user made earlier: the first paid, the second not
        JSONArray payments = new JSONArray()
                .put(new JSONObject().put("id", 501).put("info", "app").put("amount", 19.9).put("time", "2026-12-01 10:00:00").put("status", "paid"))
                .put(new JSONObject().put("id", 502).put("info", "app").put("amount", 29.9).put("time", "2026-12-02 11:00:00").put("status", "unpaid"));
        AppServer.start().state.getJSONObject("payments").put(uid, payments);

        MemberChargeHistoryActivity screen = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out at a fixed 1080 by 1920 makes the layout manager bind rows, so
        // findViewByPosition can return the views for positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View newest = list.getLayoutManager().findViewByPosition(0);
        View idRow = newest.findViewById(R.id.ll_id);
        // Order 502 was planted second with the later time, so newest first puts it at position 0,
        // with its id in tv_info and "unpaid" in tv_status.
        assertEquals("502", ((TextView) idRow.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, idRow.findViewById(R.id.tv_clip).getVisibility());
        assertEquals("unpaid", ((TextView) newest.findViewById(R.id.ll_name).findViewById(R.id.tv_status)).getText().toString());
        View older = list.getLayoutManager().findViewByPosition(1);
        assertEquals("501", ((TextView) older.findViewById(R.id.ll_id).findViewById(R.id.tv_info)).getText().toString());
    }
}
