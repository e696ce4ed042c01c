package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.util.JadProperties;

import com.rennedor.util.AdLoader;
import com.rennedor.util.HttpClient;
import com.rennedor.util.ResponseListener;
import com.rennedor.util.TimerScheduler;
import com.sun.net.httpserver.HttpServer;

/** The shell's queues, HTTP client and loaders, and the parser host, under a headless emulator. */
public class NetworkTest {

    /** A post made after the queue's thread found the queue empty, but before it waits, is still run. */
    @Test
    public void aPostWhileTheQueueGoesToWaitIsRun() throws Exception {
        Emulator.start();
        TimerScheduler queue = TimerScheduler.getInstance();
        CountDownLatch running = new CountDownLatch(1), release = new CountDownLatch(1), second = new CountDownLatch(1);
        // A one-element array lets the lambda hand back its thread; the running latch makes the
        // write visible before it is read.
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
        // The worker is now held inside the first task until release opens.
        assertTrue(running.await(20, TimeUnit.SECONDS));
        synchronized (queue) {
            // Released while this thread holds the queue's monitor, so once the worker finishes
            // the task and finds the queue empty it cannot go on to wait.
            release.countDown();
            // the first task done and the queue found empty, the thread waits for the lock it waits on
            while (ManagementFactory.getThreadMXBean().getThreadInfo(worker[0].getId()).getLockOwnerId() != Thread.currentThread().getId()) {
                Thread.sleep(5);
            }
            // Posted while the worker is blocked on this monitor; unless the worker checks the
            // queue again before waiting, it never runs this task and the 5 s await fails.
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
        // A 200 with no data stands for the cancelled request and must not throw.
        ads.onResponse(null, null, 200, null);
        // The canvas is dropped before onFailure, so the failure path must cope with having none.
        Navigator.getInstance().destroy();
        try {
            ads.onFailure(null, null, new IOException("Connection refused"));
        } finally {
            // In finally, so later tests get a new Navigator even if onFailure throws.
            Navigator.clearInstance();
        }
    }

    /** The three-argument factory scales an inline image to the width asked for, keeping its ratio. */
    @Test
    public void anImageIsLoadedAtTheSizeAskedFor() throws Exception {
        Emulator.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // A 4x2 image asked for at width 8 with height 0: the height follows the ratio, 2 * 8 / 4
        // = 4.
        ImageLoader loader = ImageLoader.create("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()), 8, 0);
        assertEquals(8, loader.getWidth());
        assertEquals(4, loader.getHeight());
    }

    /** The transcoder (the JAD's CM-Transcoder-URL) answers 202, with no image: the loader's listeners hear that it failed. */
    @Test
    public void aTranscoderAnswerWithoutAnImageIsReportedAsAFailure() throws Exception {
        Emulator.start();
        CountDownLatch listening = new CountDownLatch(1), failed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/transcode", exchange -> {
            try {
                // The answer is held until listening opens after addListener, so the failure
                // cannot arrive before a listener is there to hear it.
                listening.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interruption is wrapped.
                throw new IOException(e);
            }
            byte[] body = "queued".getBytes("US-ASCII");
            exchange.sendResponseHeaders(202, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Field jad = Common.class.getDeclaredField("jad");
            // jad is a private field of the emulator, reached by reflection to set the transcoder
            // address for this run.
            jad.setAccessible(true);
            ((JadProperties) jad.get(MIDletBridge.getMicroEmulator())).getMainAttributes()
                .putValue("CM-Transcoder-URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/transcode?");
            // An http address, so the image is fetched through the transcoder set above.
            ImageLoader loader = ImageLoader.create("http://127.0.0.1/img/logo.png", 0, 0, false);
            loader.addListener(new ResponseListener() {
                public void onResponse(Object source, Object context, int status, byte[] data) {
                }

                public void onFailure(Object source, Object context, Throwable error) {
                    failed.countDown();
                }
            });
            listening.countDown();
            assertTrue("no listener was told", failed.await(10, TimeUnit.SECONDS));
        } finally {
            // Stops at once, with no delay for open exchanges.
            server.stop(0);
        }
    }

    /** CMXMLPullParser.setInput(text, encoding): text other than ASCII reads back as it was. */
    @Test
    public void theParserReadsTextInTheEncodingItIsGiven() throws Exception {
        ScriptContext rt = ScriptPages.runtime("index.html", ScriptPages.INDEX_SCRIPTS);
        rt.registerClass("CMXMLPullParser", XmlPullAdapter.class, XmlPullAdapter.class);
        ScriptElement xpp = rt.getGlobal("CMXMLPullParser").constructValue(null).toObject();
        // Text containing é, given with ISO-8859-1, must read back with é as one character.
        xpp.getObject("setInput").call(new ElementList(rt, 2).append(new ScriptValue(rt, "<team>Montr\u00e9al</team>"))
            .append(new ScriptValue(rt, "ISO-8859-1")));
        xpp.getObject("next").call(null);
        assertEquals("Montr\u00e9al", xpp.getObject("nextText").call(null).toString());
    }

    /** URL-encoding (form fields, the transcoder's src): Latin-1 letters as one byte, letters above Latin-1 as UTF-8. */
    @Test
    public void lettersAboveLatin1AreEncodedWhole() {
        // Ł (U+0141) becomes C5 81 and ź (U+017A) becomes C5 BA in UTF-8; ó and é stay single
        // bytes F3 and E9, and the space becomes +.
        assertEquals("%C5%81%F3d%C5%BA+caf%E9", HttpClient.encode("\u0141\u00f3d\u017a caf\u00e9"));
    }
}
