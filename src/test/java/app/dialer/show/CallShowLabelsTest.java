/*
 * Drives the label-group module of the call-show screen from a plain host activity against
 * AppServer. It waits for the group list to fill, then checks the second group's label and its
 * cover count, and clicks one cover and then that label. Each click is read back as the next
 * intent the host started, through nextStarted. The order therefore matters: the cover's detail
 * intent must be taken before the label click queues the group page's intent. The label page is
 * then built from the captured intent and must load the label's shows by itself.
 */
package app.dialer.show;

import static app.dialer.CallShowTesting.await;
import static app.dialer.CallShowTesting.holderAt;
import static app.dialer.CallShowTesting.nextStarted;
import static app.dialer.CallShowTesting.showModule;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.callshow.ui.LabelGroupActivity;
import app.dialer.callshow.ui.show.ShowDetailActivity;
import app.ringtone.ShowItem;
import appserver.AppServer;
import cn.app_dialer.library.R;

/** The label groups ("verify_4_dialer_show_v5"): each label with its covers; a cover opens the detail, a label its own grid. */
@RunWith(RobolectricTestRunner.class)
public class CallShowLabelsTest {

    @Test
    public void labelGroupsOpenTheDetailAndTheLabelsGrid() throws Exception {
        // The server is started before the module is built, because the group list fills from its
        // answers.
        AppServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment groups = showModule(host, "verify_4_dialer_show_v5");
        RecyclerView list = groups.getView().findViewById(R.id.rv_content);
        // The five rows, the label text and the cover count below all come from the server's fixed
        // data, so changing that data changes these numbers.
        await("label groups", () -> list.getAdapter().getItemCount() == 5);
        RecyclerView.ViewHolder stars = holderAt(list, 1);
        assertEquals("网红小姐姐", ((TextView) stars.itemView.findViewById(R.id.tv_label)).getText().toString());

        RecyclerView covers = stars.itemView.findViewById(R.id.rv_content);
        assertEquals(6, covers.getAdapter().getItemCount());
        // The cover at position 2 is clicked, so the detail must open on index 2 of the same list
        // that goes into the bundle: BUNDLE_CURRENT_ITEM_POS is 2, and item 2 of
        // BUNDLE_ORIGINAL_DATA_LIST carries the expected title.
        holderAt(covers, 2).itemView.findViewById(R.id.iv_cover).performClick();
        Intent detail = nextStarted(host);
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle args = detail.getBundleExtra("argument_bundle");
        // Covers from a label group send DIALER_SHOW_TYPE 8, while the local video list sends 2.
        assertEquals(8, args.getInt("DIALER_SHOW_TYPE"));
        assertEquals(2, args.getInt("BUNDLE_CURRENT_ITEM_POS"));
        assertEquals("掌声来电秀3", ((List<ShowItem>) args.getSerializable("BUNDLE_ORIGINAL_DATA_LIST")).get(2).getTitle());

        stars.itemView.findViewById(R.id.tv_label).performClick();
        Intent label = nextStarted(host);
        assertEquals(LabelGroupActivity.class.getName(), label.getComponent().getClassName());
        // The captured intent is replayed into a real LabelGroupActivity, so the page's own
        // loading is tested and not only the extras.
        LabelGroupActivity group = Robolectric.buildActivity(LabelGroupActivity.class, label).setup().get();
        assertEquals("网红小姐姐", ((TextView) group.findViewById(R.id.tv_label)).getText().toString());
        RecyclerView grid = group.findViewById(R.id.rv_content);
        await("the label's shows", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6);
    }
}
