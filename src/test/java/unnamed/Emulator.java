package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.midlet.MIDlet;

import org.microemu.app.util.DeviceEntry;

import com.rennedor.util.AppContext;
import com.rennedor.util.TimerScheduler;

/** Starts MicroEmulator's default device headless, with a 240x320 screen for the canvas, once per test run. */
final class Emulator {
    /**
     * Read and written only inside the synchronized start, so one device is set up per JVM.
     */
    private static boolean started;

    static synchronized BrowserCanvas start() throws Exception {
        if (!started) {
            // This is set before any AWT class is loaded by the emulator, so no window is opened.
            System.setProperty("java.awt.headless", "true");
            // Headless is built by reflection and its private emulator field read, to set up the
            // device without a window.
            Object headless = Class.forName("org.microemu.app.Headless").getConstructor().newInstance();
            Field f = headless.getClass().getDeclaredField("emulator");
            f.setAccessible(true);
            Object common = f.get(headless);
            // Record stores are kept in memory, so each run starts with them empty.
            List<String> args = new ArrayList<>(Arrays.asList("--rms", "memory"));
            common.getClass().getMethod("initParams", List.class, DeviceEntry.class, Class.class).invoke(common, args,
                    new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false),
                    Class.forName("org.microemu.device.j2se.J2SEDevice"));
            // AppContext needs a MIDlet. This one's lifecycle methods do nothing.
            AppContext.initialize(new MIDlet() {
                protected void startApp() {
                }

                protected void pauseApp() {
                }

                protected void destroyApp(boolean unconditional) {
                }
            });
            started = true;
        }
        // The size is set on every call, not only the first, so a test that changed it still gets
        // 240x320.
        CanvasBase.screenWidth = 240;
        CanvasBase.screenHeight = 320;
        return Navigator.getInstance().getCanvas();
    }

    /** Runs the task on the script thread (TimerScheduler), where the application loads pages and handles keys. */
    static void onScriptThread(Runnable task) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The task runs on another thread. Its error is kept here and thrown again on the test
        // thread, so a failure there fails the test.
        Throwable[] error = new Throwable[1];
        TimerScheduler.getInstance().post((Runnable) () -> {
            try {
                task.run();
            } catch (Throwable t) {
                error[0] = t;
            } finally {
                done.countDown();
            }
        });
        // The wait is bounded, so a stuck script thread fails the test instead of hanging the run.
        if (!done.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("the script thread did not finish the task");
        }
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        // the scheduler lays out again after each task
        onIdle();
    }

    private static void onIdle() throws Exception {
        CountDownLatch idle = new CountDownLatch(1);
        // A second, empty task runs only after the one before it and the layout that follows it.
        // Its timeout is not checked.
        TimerScheduler.getInstance().post((Runnable) idle::countDown);
        idle.await(20, TimeUnit.SECONDS);
    }

    /** Builds a page's document on the canvas, as Navigator.showPage does, and lays it out. */
    static EventNode show(EventNode page) throws Exception {
        BrowserCanvas canvas = start();
        onScriptThread(() -> {
            // The page is set on the canvas before load, as the load runs against this canvas.
            canvas.setPage(page);
            page.load(canvas);
        });
        return page;
    }

    /** A key pressed on the canvas, handled on the script thread as BrowserCanvas.keyPressed has it handled. */
    static void press(int keyCode) throws Exception {
        BrowserCanvas canvas = start();
        onScriptThread(() -> canvas.handleKey(keyCode));
    }
}
