package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.HttpConnection;

import com.rennedor.util.HttpClient;
import com.rennedor.util.ResponseListener;
import com.rennedor.util.TimerScheduler;
import com.rennedor.util.TransferRequest;

/**
 * CMXMLHttpRequest: open, setRequestHeader, send, abort, readyState, status, statusText, responseText, responseXML
 * (a string the scripts may rewrite), onreadystatechange, and the byte counters totalBytesReceived/totalBytesSent.
 * The request runs on the HttpClient thread, which reports the stages (notifyStage) and the end (onResponse,
 * onFailure); the end hops to the script thread (TimerScheduler) as a DispatchTask that calls onreadystatechange
 * there, once, with readyState 4. abort() ends the request the same way with status 204, which the scripts read as
 * "cancelled".
 */
public final class Listener implements PropertyHost, ResponseListener {
    /**
     * The names are padded with spaces so that only whole names match, e.g. "end" does not match
     * inside " send ".
     */
    private static final String METHODS = " open setRequestHeader send abort ";

    /** The page body this request belongs to (DispatchTask drops the answer when the page has changed). */
    BodyElement context;
    /** Counts the changes of state. */
    int version;
    ScriptContext runtime;

    private String method, url, statusText = "";
    private Hashtable headers;
    private TransferRequest request;
    private int readyState, status;
    private ScriptValue responseText, responseXML, onreadystatechange;

    public final void initialize(ScriptContext ctx, Vector args) {
        runtime = ctx;
        context = ctx.page.getContext();
        // These start as script null, so reading them gives null rather than an unknown property.
        responseText = responseXML = onreadystatechange = ctx.NULL;
    }

    public final ScriptValue getChild(String name) {
        if (METHODS.indexOf(" " + name + " ") >= 0) {
            // Each read returns a new function bound to this request.
            return new ScriptValue(runtime, new ScopedFunction(runtime, this, name));
        } else if (name.equals("readyState") || name.equals("status")) {
            return new ScriptValue(runtime, name.equals("status") ? status : readyState);
        } else if (name.equals("statusText")) {
            return new ScriptValue(runtime, statusText);
        } else if (name.equals("responseText")) {
            return responseText;
        } else if (name.equals("responseXML")) {
            return responseXML;
        } else if (name.equals("onreadystatechange")) {
            return onreadystatechange;
        } else if (name.equals("totalBytesReceived") || name.equals("totalBytesSent")) {
            HttpClient client = HttpClient.getInstance();
            return new ScriptValue(runtime, name.endsWith("Sent") ? client.getBytesSent() : client.getBytesReceived());
        }
        return null;
    }

    /**
     * responseText cannot be set from scripts. Other names are ignored.
     */
    public final void setProperty(String name, ScriptValue value) {
        if (name.equals("onreadystatechange")) {
            onreadystatechange = new ScriptValue(runtime, value);
        } else if (name.equals("responseXML")) {
            responseXML = new ScriptValue(runtime, value);
        }
    }

    public final Vector getPropertyNames() {
        return null;
    }

    public final ScriptValue callMethod(String name, Vector args) {
        if (name.equals("open")) {
            // This runs under the same lock as end and notifyStage on the HttpClient thread. The
            // old request is cancelled, so its late answer fails the check in end.
            synchronized (this) {
                if (request != null) {
                    request.cancel();
                }
                request = null;
                readyState = 1;
                status = 0;
                statusText = "";
                responseText = responseXML = runtime.NULL;
            }
            // open needs the method and the url. The method is upper-cased, so "get" is sent as
            // GET.
            method = ((ScriptValue) args.elementAt(0)).toStringValue().getString().toUpperCase();
            url = ((ScriptValue) args.elementAt(1)).toStringValue().getString();
            // Headers start empty on each open, so setRequestHeader works only after open.
            headers = new Hashtable();
        } else if (name.equals("setRequestHeader")) {
            // A second header with the same name replaces the first.
            headers.put(((ScriptValue) args.elementAt(0)).toString(), ((ScriptValue) args.elementAt(1)).toString());
        } else if (name.equals("send")) {
            // send() with no argument sends no body.
            ScriptValue data = args != null && args.size() > 0 ? (ScriptValue) args.elementAt(0) : runtime.UNDEFINED;
            // Values of type 2 or lower send no body. Others send the bytes of their string form
            // in the platform's default encoding.
            TransferRequest sent = new TransferRequest(url, method, headers, data.getType() <= 2 ? null : data.toString().getBytes(),
                this, null, this);
            // The request is stored before it is posted. Otherwise a fast answer could reach end
            // while the old request is still current, and be dropped.
            synchronized (this) {
                request = sent;
            }
            HttpClient.getInstance().post(sent);
        } else if (name.equals("abort")) {
            // When no request is pending, abort changes nothing and does not call
            // onreadystatechange.
            synchronized (this) {
                if (request != null) {
                    request.cancel();
                    request = null;
                    status = HttpConnection.HTTP_NO_CONTENT;
                    statusText = "Request cancelled";
                    finish();
                }
            }
        } else {
            return null;
        }
        return runtime.UNDEFINED;
    }

    /** A stage of the transfer: 1 sent, 2 and 3 headers, 4 body (HttpClient). */
    public synchronized void notifyStage(int stage, Object userObject) {
        // version counts every stage and the end.
        version++;
        readyState = stage;
    }

    public final void onResponse(Object src, Object userData, int code, byte[] data) {
        // The code and the body are read from the request itself.
        end((TransferRequest) src, null);
    }

    public final void onFailure(Object src, Object userData, Throwable err) {
        end((TransferRequest) src, err != null ? err.getMessage() : null);
    }

    /** The end of a request, reported when it is still the current one. */
    private synchronized void end(TransferRequest done, String error) {
        // An answer is dropped once open or abort has replaced or cancelled its request.
        if (done == request && !done.isCancelled()) {
            request = null;
            status = done.getStatusCode();
            // The server's message wins. When it is empty, the error is used: "" with "timeout"
            // gives "timeout"; "" with no error stays "".
            statusText = done.getStatusMessage().length() > 0 || error == null ? done.getStatusMessage() : error;
            byte[] data = done.getResponse();
            // Both properties get the same value, decoded with the platform's default encoding.
            // With no body, both are null.
            responseText = responseXML = data != null ? new ScriptValue(runtime, new String(data)) : runtime.NULL;
            finish();
        }
    }

    /** readyState 4, and onreadystatechange on the script thread. */
    private void finish() {
        // The handler is chosen now. A non-function sends no call, and a handler set later is not
        // called for this request.
        version++;
        readyState = 4;
        TimerScheduler.getInstance().post(new DispatchTask(this, this, runtime.UNDEFINED,
            onreadystatechange.getType() == ScriptValue.FUNCTION ? onreadystatechange : null));
    }
}
