/*
 * A Runnable that carries a finished image response and passes it to each listener in the shared
 * vector when it runs. The loader argument is not kept.
 */
package unnamed;

import java.util.Vector;

import com.rennedor.util.ResponseListener;

/** Tells an image loader's listeners, on the script thread, that the image arrived. */
final class ResponseNotifier implements Runnable {
    private final Vector listeners;
    private final Object source, context;
    private final int status;
    private final byte[] data;

    ResponseNotifier(ImageLoader loader, Vector listeners, Object source, Object context, int status, byte[] data) {
        // The vector is held, not copied, so listeners added before run executes are told as well.
        this.listeners = listeners;
        this.source = source;
        this.context = context;
        this.status = status;
        this.data = data;
    }

    public final void run() {
        // The size is read on every pass, so a listener appended during the loop is also notified.
        for (int i = 0; i < listeners.size(); i++) {
            ((ResponseListener) listeners.elementAt(i)).onResponse(source, context, status, data);
        }
    }
}
