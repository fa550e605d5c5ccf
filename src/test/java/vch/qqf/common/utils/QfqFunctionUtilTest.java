/*
 * Checks two time-based helpers of QfqFunctionUtil against the main looper's clock. setClickEvent
 * drops clicks within 800 ms of the last one answered. debounce runs only the latest action given
 * for an id once its delay has passed.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void clickEventAnswersOnceWithin800ms() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        QfqFunctionUtil.setClickEvent(view, clicks::incrementAndGet);

        view.performClick();
        // The second click comes at the same clock time, inside the window, and is dropped.
        view.performClick();
        assertEquals(1, clicks.get());

        // At 799 ms the window is still open. One more millisecond, at 800, lets the next click
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        view.performClick();
        assertEquals(1, clicks.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void debounceRunsOnlyTheLastCall() {
        Object id = new Object();
        AtomicInteger last = new AtomicInteger();
        QfqFunctionUtil.debounce(id, () -> last.set(1), 300);
        // The second call with the same id replaces the first, which never runs: last ends as 2,
        // not 1.
        QfqFunctionUtil.debounce(id, () -> last.set(2), 300);

        // Both calls are made at the same clock time, so nothing has run at 299 ms and the action
        // runs at exactly 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, last.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, last.get());
    }
}
