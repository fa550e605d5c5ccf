/*
 * Checks that a content page whose SDK start failed tries again when it is shown again. The page
 * is first shown with no SDK info, so it gets no widget fragment. The initializer is then given
 * SDK info and the config singleton is given an app id, and a hide followed by a show of the page
 * triggers a new start. Static SDK and config state is cleared before and after, and the
 * initializer is taken back out of QfqBaseInitializer's static list.
 */
package cn.braretro.content.ui.base_abstract;

import static app.drama.home.DramaHomesTest.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.drama.home.DramaHomesTest;
import app.qfq.params.SdkInitParams;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import config.AnalyticsConfigManager;
import drama.search.CsjSearchTest;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqStringUtil;

/** A content page whose SDK start failed starts it again when it is shown again. */
@RunWith(RobolectricTestRunner.class)
public class ContentSdkRetryTest {

    private final QfqCsjContentInitializer initializer = new QfqCsjContentInitializer();

    /**
     * The content SDK state, the config singleton and the static initializer list all live past a
     * test, so each is cleared here.
     */
    @After
    public void forgetSdkState() throws Exception {
        CsjSearchTest.forgetContentSdk();
        ReflectionHelpers.setStaticField(AnalyticsConfigManager.class, "instance", null);
        ((List<?>) ReflectionHelpers.getStaticField(QfqBaseInitializer.class, "sInitializers")).remove(initializer);
    }

    @Test
    public void aPageShownAgainAfterAFailedStartStartsTheSdkAndShowsItsContent() throws Exception {
        // The same clearing at the start keeps state from earlier test classes from making the
        // first start succeed.
        CsjSearchTest.forgetContentSdk();
        ReflectionHelpers.setStaticField(AnalyticsConfigManager.class, "instance", null);
        // before the app's SDK info has arrived, the start fails
        DrawVideoFullScreenQuizFragment page = DrawVideoFullScreenQuizFragment.newInstance();
        FragmentActivity activity = DramaHomesTest.show(page);
        shadowOf(Looper.getMainLooper()).idle();
        // No widget fragment means the first start did not succeed.
        assertNull(page.getWidgetFragment());

        // the SDK info arrives; the SDK settings are those of a config asset whose name is a hidden string
        initializer.create(RuntimeEnvironment.getApplication());
        // An empty QfqSdkInfo is enough to mark the SDK info as arrived.
        initializer.onQfqSdkInitSuccess(new QfqSdkInfo());
        // The config's private field is set by reflection, so no config load is needed.
        ReflectionHelpers.setField(AnalyticsConfigManager.getInstance(), "config",
                QfqStringUtil.fromJson("{\"init\":{\"app_id\":\"5100001\"}}", SdkInitParams.class));
        // Hiding and then showing the page is the path that retries the start; each commitNow
        // applies at once.
        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();

        await(() -> page.getWidgetFragment() != null && page.getWidgetFragment().getView() != null);
        TextView shown = (TextView) ((android.view.ViewGroup) page.getWidgetFragment().getView()).getChildAt(0);
        // The first page of content shows "(1 of " in its text.
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("(1 of "));
    }
}
