/*
 * Runs the settings scripts' CMXMLHttpRequest against an in-process HttpServer on a free loopback
 * port and checks what onreadystatechange sees. The server answers 200 with a fixed body for paths
 * under /svc/auth/ and 404 for all others. It also records the last request's Accept-Encoding
 * header, so a test can see the header the script set. Each test builds a fresh runtime, sends one
 * GET and blocks on the handler's latch. The handler reads readyState, status, statusText and
 * responseText off the request object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/** CMXMLHttpRequest as the scripts use it (getAuthToken, authHandler), against a local HTTP server. */
public class ListenerTest {
    private static HttpServer server;
    private static String base;
    /**
     * volatile because the server's handler thread writes it and the test thread reads it.
     */
    private static volatile String acceptEncoding;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
            boolean known = exchange.getRequestURI().getPath().startsWith("/svc/auth/");
            byte[] body = (known ? "200,abc123" : "no such thing").getBytes("US-ASCII");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/svc/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** What onreadystatechange saw, on the script thread. */
    private static final class Handler extends FunctionObject {
        /**
         * Released when onreadystatechange fires, so request() can block on it for up to 20
         * seconds.
         */
        final CountDownLatch called = new CountDownLatch(1);
        ScriptValue request;
        String seen;

        Handler(ScriptContext rt) {
            super(rt, rt.GLOBAL_SCOPE, null);
        }

        public ScriptValue call(Scope scope, ScriptElement thisObj, Vector args) {
            ScriptElement x = request.toObject();
            seen = x.getObject("readyState") + " " + x.getObject("status") + " " + x.getObject("statusText") + " " + x.getObject("responseText");
            called.countDown();
            return context.UNDEFINED;
        }
    }

    /** xmlhttp = new CMXMLHttpRequest(); onreadystatechange; open; setRequestHeader; send(null); waits for the handler. */
    private static Handler request(String url, boolean abort) throws Exception {
        ScriptContext rt = ScriptPages.runtime("settings.html", new String[] {"CJsScript", "globals", "analytics", "settings", "utils"});
        Navigator.getInstance().getCanvas().setPage(rt.page);
        Handler handler = new Handler(rt);
        handler.request = rt.getGlobal("CMXMLHttpRequest").constructValue(null);
        ScriptElement x = handler.request.toObject();
        // The handler is assigned before send, so it is in place when the answer arrives.
        x.getValueOf("onreadystatechange").assign(new ScriptValue(rt, handler));
        x.getObject("open").call(new ElementList(rt, 2).append(new ScriptValue(rt, "GET")).append(new ScriptValue(rt, url)));
        x.getObject("setRequestHeader").call(new ElementList(rt, 2).append(new ScriptValue(rt, "Accept-Encoding")).append(new ScriptValue(rt, "plain")));
        x.getObject("send").call(new ElementList(rt, 1).append(rt.NULL));
        // abort comes right after send, so the handler should see the cancelled state instead of
        // the server's answer.
        if (abort) {
            x.getObject("abort").call(null);
        }
        assertTrue("onreadystatechange was not called", handler.called.await(20, TimeUnit.SECONDS));
        return handler;
    }

    @Test
    public void answerReachesOnReadyStateChange() throws Exception {
        assertEquals("4 200 OK 200,abc123", request(base + "auth/rinkreport/1/cascada_javame/generic/176/220/1/1/fan@example.com", false).seen);
        assertEquals("plain", acceptEncoding);
    }

    /** A 404 (MicroEmulator's connection fails to open its body, so HttpClient reports 500) and a refused connection. */
    @Test
    public void failedRequestGivesItsStatus() throws Exception {
        String seen = request(base + "nothing", false).seen;
        // The pattern accepts status 404 or 500, but statusText must be Not Found either way.
        assertTrue(seen, seen.matches("4 (404|500) Not Found .*"));
        seen = request("http://127.0.0.1:1/refused", false).seen;
        // Nothing listens on loopback port 1, so the connection is refused; the second check
        // requires a non-empty statusText after 500.
        assertTrue(seen, seen.startsWith("4 500 ") && !seen.startsWith("4 500  "));
    }

    @Test
    public void abortGivesCancelledStatus() throws Exception {
        assertEquals("4 204 Request cancelled null", request(base + "auth/x", true).seen);
    }
}
