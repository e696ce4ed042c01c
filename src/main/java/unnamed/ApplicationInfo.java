/*
 * Exposes application and version services to scripts as a host object registered under the script
 * names CMApplication and CMVersion. getChild hands scripts a ScopedFunction for each of six
 * method names, or a value for installedVersion, freeMemory and totalMemory. Calls on those
 * functions come back through callMethod. getHostedVersion starts an HTTP GET with this object as
 * listener and a PageLoader as user data. The result arrives in onResponse or onFailure, and
 * handleResponse loads it into the PageLoader and schedules it.
 */
package unnamed;

import java.util.Vector;

import com.rennedor.util.AppContext;
import com.rennedor.util.ArgumentUtil;
import com.rennedor.util.HttpClient;
import com.rennedor.util.PageLoader;
import com.rennedor.util.ResponseListener;
import com.rennedor.util.TimerScheduler;
import com.rennedor.util.TransferRequest;

/**
 * Implements interface to the system properties and other services provided by
 * the MIDlet suite.
 */
public final class ApplicationInfo implements ResponseListener, PropertyHost {
    /**
     * Set only by initialize, so initialize must run before getChild or callMethod is used.
     */
    private ScriptContext context;

    /**
     * Pre-incremented for each getHostedVersion call, so the first request id is 1. Ids are
     * counted per instance.
     */
    private int requestCount = 0;

    /**
     * Initialize the context.
     */
    public final void initialize(ScriptContext ctx, Vector args) {
        context = ctx;
    }

    public static void register(ScriptContext context) {
        // A throwaway instance is made only to obtain the Class, which serves as both registered
        // types under each name.
        Class me = (new ApplicationInfo()).getClass();
        context.registerClass("CMApplication", me, me);
        context.registerClass("CMVersion", me, me);
    }

    /**
     * No property names are listed.
     */
    public final Vector getPropertyNames() {
        return null;
    }

    /**
     * Return the ScopedFunction or property value for a key
     */
    public final ScriptValue getChild(String key) {
        // Any exception below is reported to the script as an "Error" and null is returned.
        try {
            if (key.equals("getHostedVersion")
                    || key.equals("compareVersions")
                    || key.equals("toConsole")
                    || key.equals("requestRepaint")
                    || key.equals("getSystemProperty")
                    || key.equals("garbageCollect")) {

                return new ScriptValue(context, new ScopedFunction(context, this, key));
            } else if (key.equals("installedVersion")) {
                // Only the last dot-separated component is returned, so "1.2.15" gives "15". A
                // value with no dot, or whose only dot is at index 0, is returned whole.
                String val = AppContext.getInstance().getAppProperty("MIDlet-Version");
                if (val == null) {
                    throw new RuntimeException("Could not get installed version.");
                }

                int index = val.lastIndexOf('.');
                if (index > 0) { // keep only the last version component
                    val = val.substring(index + 1);
                }

                return new ScriptValue(context, new ScriptValue(context, val));
            } else if (key.equals("freeMemory")) {
                // Collects garbage first, so the reading reflects memory after a collection.
                Runtime.getRuntime().gc();
                long free = Runtime.getRuntime().freeMemory(); // bytes
                return new ScriptValue(context, free);
            } else if (key.equals("totalMemory")) {
                Runtime.getRuntime().gc();
                long total = Runtime.getRuntime().totalMemory(); // bytes
                return new ScriptValue(context, total);
            } else {
                return null; // all other properties missing or invalid
            }
        } catch (Exception e) {
            context.throwError("Error", e.getMessage());
            return null;
        }
    }

    /**
     * Assignment properties are all read-only for this system object.
     */
    public final void setProperty(String key, ScriptValue value) {
    }

    public final ScriptValue callMethod(String key, Vector args) {
        try {
            if (key.equals("getHostedVersion")) {
                AppContext app = AppContext.getInstance();

                String contentId = app.getAppProperty("CM-Application-Content-ID");

                String publisher = app.getAppProperty("CM-Publisher-ID");

                String apUrl = app.getAppProperty("CM-AppSrvc-URL");


                // Argument 0 must be a function; otherwise the IllegalArgumentException surfaces
                // as a TypeError.
                ScriptValue callbackArg = ArgumentUtil.argument(args, 0);
                if (callbackArg.getType() != ScriptValue.FUNCTION) {
                    throw new IllegalArgumentException("Argument must be function.");
                }
                FunctionObject callback = callbackArg.getFunction();

                if (apUrl == null || publisher == null || contentId == null) {
                    throw new IllegalArgumentException("MIDlet entry missing.");
                }

                // With apUrl "base", publisher "7" and contentId "42", this gives
                // "base/ver/p_7/c_42/t".
                String apUrlComplete = apUrl + "/ver/p_" + publisher + "/c_" + contentId + "/t";

                // The id is returned to the script and also given to the PageLoader, so the script
                // can match the callback to this call.
                ScriptValue requestId = new ScriptValue(context, ++requestCount);
                PageLoader client = new PageLoader(context, requestId, callback);

                TransferRequest req = new TransferRequest(apUrlComplete, "GET", null, null, this, client);
                // The answer is not returned here; it arrives through onResponse or onFailure,
                // with the PageLoader as userData.
                HttpClient.getInstance().post(req);

                return requestId;
            } else if (key.equals("compareVersions")) {
                return compareVersions(args);
            } else if (key.equals("toConsole")) {
                System.out.println(ArgumentUtil.argString(args, 0, true));
                return context.NULL;
            } else if (key.equals("requestRepaint")) {
                Navigator.getInstance().getCanvas().getPage().repaint();
                return context.NULL;
            } else if (key.equals("getSystemProperty")) {
                String name = ArgumentUtil.argString(args, 0, false);
                // An absent property gives script NULL rather than an error.
                String value = AppContext.getMidlet().getAppProperty(name);

                if (value == null) {
                    return context.NULL;
                } else {
                    return new ScriptValue(context, value);
                }
            } else if (key.equals("garbageCollect")) {
                Runtime.getRuntime().gc();
                return context.UNDEFINED;
            } else {
                // Unknown names are reported to the script as TypeError by the catch below.
                throw new IllegalArgumentException("Unsupported method: " + key);
            }
        } catch (IllegalArgumentException e) {
            context.throwError("TypeError", e.getMessage());
        } catch (Exception e) {
            context.throwError("Error", e.getMessage());
        }
        // Reached only after throwError, so the script sees the thrown error rather than this
        // null.
        return null;
    }

    /**
     * Simplistic comparison of versions. True versions include character string
     * suffixes such as "beta". This comparison only uses integers.
     */
    private static final ScriptValue compareVersions(Vector args) {
        // Compares only the last dot-separated parts as integers, so "1.2.10" against "1.3.9"
        // compares 10 with 9 and yields true.
        String current = ArgumentUtil.argString(args, 0, true);

        String other = ArgumentUtil.argString(args, 1, true);

        int index;
        if ((index = other.lastIndexOf('.')) > 0) {
            other = other.substring(index + 1);
        }
        
        if ((index = current.lastIndexOf('.')) > 0) {
            current = current.substring(index + 1);
        }

        int currentV = 0;
        int otherV = 0;
        try {
            currentV = Integer.parseInt(current);
            otherV = Integer.parseInt(other);
        } catch (NumberFormatException e) {
            // A non-numeric last part fails here, and callMethod reports it as "Error".
            throw new RuntimeException("Versions do not contain parsable " +
                    "integers.");
        }

        // Being static, this method has no instance context and borrows the current page's context
        // for the result.
        ScriptContext ctx = Navigator.getInstance().getCanvas().getPage().getScriptContext();
        return new ScriptValue(ctx, otherV < currentV); // true only when the first version is newer
    }

    /**
     * Called when the request fails; the PageLoader is updated with the error.
     */
    public final void onFailure(Object context, Object userData, Throwable t) {
        // Routes to handleResponse, passing the failure so its message can serve as a last-resort
        // label.
        handleResponse(context, userData, t);
    }

    /**
     * Called when a response arrives; the PageLoader is updated with the result.
     */
    public final void onResponse(Object context, Object userData, int responseCode, byte[] response) {
        // Status and body are read from the TransferRequest passed as context, not from
        // responseCode or response.
        handleResponse(context, userData, null);
    }

    /**
     * Update the object referenced by userData with results. This method does
     * not throw exceptions, but rather fixes parameters.
     */
    private static void handleResponse(Object context, Object userData, Throwable t) {
        // These defaults stay when the body has no comma before its end, or when the status is an
        // error.
        String code = "0"; // unknown error
        String label = "";
        PageLoader client;
        // With no PageLoader there is nothing to update, so the response is dropped.
        if ((client = (PageLoader)userData) != null) {
            TransferRequest request = (TransferRequest)context;

            int statusCode = request.getStatusCode();
            client.setStatusCode(statusCode);

            // A body of "2,New version" sets the label to the whole body, code "2" and label "New
            // version". A leading comma or no comma keeps the defaults.
            if (statusCode < 300) { // parse the response
                String response = new String(request.getResponse());
                client.setLabel(response);

                String separator = ",";
                int index = response.indexOf(separator);
                if (index > 0) {
                    code = response.substring(0, index);
                    label = response.substring(index + separator.length());
                }
            } else {
                // Falls back from body to status message, then to the throwable's message or a
                // text naming the status code.
                String message = new String(request.getResponse());
                if (message.length() == 0) {
                    message = new String(request.getStatusMessage());
                }
                if (message.length() == 0) {
                    if (t == null) {
                        message = "Unknown error, code: " + statusCode;
                    } else {
                        message = t.getMessage();
                    }
                }

                client.setLabel(message);
            }
            // Code and label are always added in this order, so the PageLoader receives two extra
            // items either way.
            client.addExtraItem(code);
            client.addExtraItem(label);
            // Scheduled with zero delay.
            TimerScheduler.getInstance().schedule(client, 0);
        }
    }
}
