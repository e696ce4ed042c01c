package unnamed;

import java.util.Vector;

import com.rennedor.util.ResponseListener;

/** Tells an image loader's listeners, on the script thread, that the image could not be loaded. */
final class FailureNotifier implements Runnable {
    private final Vector listeners;
    private final Object source, context;
    private final Throwable error;

    FailureNotifier(ImageLoader loader, Vector listeners, Object source, Object context, Throwable error) {
        this.listeners = listeners;
        this.source = source;
        this.context = context;
        this.error = error;
    }

    public final void run() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ResponseListener) listeners.elementAt(i)).onFailure(source, context, error);
        }
    }
}
