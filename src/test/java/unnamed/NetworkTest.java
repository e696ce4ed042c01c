package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.rennedor.util.AdLoader;
import com.rennedor.util.TimerScheduler;

/** The shell's queues, HTTP client and loaders, and the parser host, under a headless emulator. */
public class NetworkTest {

    /** A post made after the queue's thread found the queue empty, but before it waits, is still run. */
    @Test
    public void aPostWhileTheQueueGoesToWaitIsRun() throws Exception {
        Emulator.start();
        TimerScheduler queue = TimerScheduler.getInstance();
        CountDownLatch running = new CountDownLatch(1), release = new CountDownLatch(1), second = new CountDownLatch(1);
        Thread[] worker = new Thread[1];
        queue.post((Runnable) () -> {
            worker[0] = Thread.currentThread();
            running.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(running.await(20, TimeUnit.SECONDS));
        synchronized (queue) {
            release.countDown();
            // the first task done and the queue found empty, the thread waits for the lock it waits on
            while (ManagementFactory.getThreadMXBean().getThreadInfo(worker[0].getId()).getLockOwnerId() != Thread.currentThread().getId()) {
                Thread.sleep(5);
            }
            queue.post((Runnable) second::countDown);
        }
        assertTrue("the second task was not run", second.await(5, TimeUnit.SECONDS));
    }

    /**
     * The banner-ad request's ends that bring no ads: cancelled by a page change (HttpClient reports it complete,
     * with no body), and failed while the app exits (Navigator.destroy has dropped the canvas).
     */
    @Test
    public void anAdRequestThatBringsNoAdsEndsQuietly() throws Exception {
        Emulator.start();
        AdLoader ads = new AdLoader();
        ads.onResponse(null, null, 200, null);
        Navigator.getInstance().destroy();
        try {
            ads.onFailure(null, null, new IOException("Connection refused"));
        } finally {
            Navigator.clearInstance();
        }
    }
}
