/*
 * Checks that TaskRunner.execute runs every task even when more tasks are submitted than the pool
 * has threads. Every task blocks on one shared latch until all have been submitted, then counts
 * down a second latch. The test waits on that second latch for up to five seconds.
 */
package app.concurrent;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Work handed to the shared background pool. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void everyTaskRunsWhenMoreAreSubmittedThanThePoolHasThreads() throws Exception {
        // Twice the processor count plus two, for example 18 with eight processors. The count is
        // meant to exceed the pool's threads, so some tasks must wait in the queue.
        int tasks = Runtime.getRuntime().availableProcessors() * 2 + 2;
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(tasks);
        for (int i = 0; i < tasks; i++) {
            TaskRunner.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    return;
                }
                ran.countDown();
            });
        }
        // The latch opens only after every task is submitted, so a task that was never run leaves
        // ran above zero and the await returns false.
        release.countDown();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
