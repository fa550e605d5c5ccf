/*
 * Checks that QfqImageUtil forwards URL loads to the QfqImageLoader given to init, and drops them
 * while none is set. The recorder logs each URL load as the URL plus its rounding radius. Its
 * other overloads do nothing, so only URL loads can appear in the list.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqImageLoader;

@RunWith(RobolectricTestRunner.class)
public class QfqImageUtilTest {

    /**
     * An instance field, so each test starts with an empty record.
     */
    private final List<String> requests = new ArrayList<>();

    private final QfqImageLoader recorder = new QfqImageLoader() {
        @Override
        public void load(ImageView imageView, int resId) {
        }

        @Override
        public void load(ImageView imageView, Drawable drawable) {
        }

        @Override
        public void load(ImageView imageView, String url, int width, int height, int roundingRadius,
                         int placeholderId, int errId) {
            // Only this overload records, so the expected list shows that both the two-argument
            // load and the one with a radius end up here.
            requests.add(url + " r=" + roundingRadius);
        }

        @Override
        public void load(Context context, int notifyId, Notification notification, RemoteViews contentView,
                         int viewId, String url) {
        }

        @Override
        public void preload(Context context, String url, int size) {
        }
    };

    @After
    public void tearDown() {
        // QfqImageUtil keeps the loader across tests, so it is set back to null to stop later
        // tests from calling into this recorder.
        QfqImageUtil.init(null);
    }

    @Test
    public void imageRequestReachesTheLoaderOnceOneIsSet() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        QfqImageUtil.load(view, "http://img/a.png");
        // With no loader set, the load is dropped without an exception.
        assertEquals(0, requests.size());

        QfqImageUtil.init(recorder);
        QfqImageUtil.load(view, "http://img/a.png");
        // An empty URL is not forwarded: the expected list has no entry for it.
        QfqImageUtil.load(view, "");
        // The radius 8 comes through as "r=8", while the two-argument load gives "r=0".
        QfqImageUtil.load(view, "http://img/b.png", 0, 0, 8);
        assertEquals(List.of("http://img/a.png r=0", "http://img/b.png r=8"), requests);
    }
}
