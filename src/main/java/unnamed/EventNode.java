/*
 * A page object that holds the body element tree, the script document, the soft-key bar and a
 * table of event handlers keyed by type. load must be given a canvas. It empties the old body and
 * bar, builds a new BodyElement on the canvas, and gets the document from the subclass through
 * createDocument. That document is passed to both the canvas and setDocument. Only when this page
 * is the canvas's current page does load reset the canvas and install a soft-key bar. Element
 * lookup walks the body tree from context depth first.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import com.rennedor.util.AdLoader;

public abstract class EventNode {

    /**
     * After construction and after each load, context and body point at the same BodyElement.
     * getBody and getContext both return context.
     */
    protected BodyElement context = null;
    /** the pages' name for context */
    protected BodyElement body;
    protected Node savedFocus = null;
    /**
     * Maps a handler type string to a Vector of handlers in insertion order. addHandler creates an
     * entry only together with its first handler, and removeHandler drops the entry when its last
     * handler goes.
     */
    protected Hashtable listeners;
    protected StyleDeclaration[] children;
    protected StyleDeclaration[] hiddenChildren;
    private ScriptContext document = null;
    private SoftKeyBar softKeyBar;
    private String name = null;
    private String title = null;

    public EventNode() {
        listeners = null;
        softKeyBar = null;
        // Until load replaces it, the body has no canvas.
        context = body = new BodyElement(null);
        listeners = new Hashtable();
    }

    public abstract ScriptContext createDocument();

    public abstract void setDocument(ScriptContext document);

    public final void load(BrowserCanvas canvas) {
        if (canvas != null) {
            // clear the previous context and soft key bar
            title = null;
            // The old body and bar have their children cleared before their references are
            // dropped. Because softKeyBar is nulled directly, the old bar is not detached through
            // setManager.
            if (context != null) {
                context.clearChildren();
                context = null;
            }
            if (softKeyBar != null) {
                softKeyBar.clearChildren();
                softKeyBar = null;
            }
            context = new BodyElement(canvas);
            body = context;

            // create document
            document = createDocument();

            // If createDocument returns null, getDocument returns null afterwards and the canvas
            // keeps whatever script it had.
            if (document != null) {
                canvas.setScript(document);
                setDocument(document);
            }

            // only the canvas's current page is reset
            if (canvas.getPage() == this) {
                canvas.reset();

                // softKeyBar was nulled above, so a fresh SoftKeyBar is attached to the new body
                // here unless createDocument or setDocument installed one.
                if (softKeyBar == null) {
                    setManager(new SoftKeyBar());
                }

                if (softKeyBar != null) {
                    AdLoader.getInstance().showAd(softKeyBar);
                }

                // forget the saved focus
                savedFocus = null;
            }
        }
    }

    public final StyleDeclaration[] getChildren(boolean hidden) {
        return hidden ? hiddenChildren : children;
    }

    public final BodyElement getContext() {
        return context;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * gets the first handler registered for the type
     *
     * @param type the handler type
     * @return the first handler or null
     */
    public final Node getHandler(String type) {
        Node handler = null;
        Vector handlers;

        if ((handlers = (Vector) listeners.get(type)) != null && handlers.size() > 0) {
            handler = (Node) handlers.firstElement();
        }

        return handler;
    }

    /**
     * adds the specified handler
     *
     * @param type the handler type
     * @param handler the handler
     *
     */
    public final void addHandler(String type, Layoutable handler) {
        // A null handler, or a null or empty type, is ignored without error.
        if (handler == null || type == null || type.length() == 0) {
            return;
        }

        Vector handlers;

        if ((handlers = (Vector) listeners.get(type)) == null) {
            handlers = new Vector();
            listeners.put(type, handlers);
        }

        // Handlers equal to one already listed are not added again, so each handler appears at
        // most once per type and getHandler returns the earliest one added.
        if (!handlers.contains(handler)) {
            handlers.addElement(handler);
        }
    }

    /**
     * removes the specified handler
     *
     * @param type the handler type
     * @param handler the handler
     *
     */
    public final void removeHandler(String type, Layoutable handler) {
        if (handler == null || type == null || type.length() == 0) {
            return;
        }

        Vector handlers;

        if ((handlers = (Vector) listeners.get(type)) != null) {

            // removeElement drops only the first equal entry. This is enough because addHandler
            // keeps the entries unique.
            handlers.removeElement(handler);

            if (handlers.size() == 0) {
                listeners.remove(type);
            }
        }
    }

    /**
     * The new bar is attached to the current context before the old bar is detached. Passing null
     * only detaches the old bar.
     */
    public final void setManager(SoftKeyBar bar) {
        Node oldBar = softKeyBar;

        softKeyBar = bar;

        if (bar != null) {
            bar.setBox(context);
        }

        if (oldBar != null) {
            oldBar.setBox(null);
        }
    }

    public final SoftKeyBar getManager() {
        return softKeyBar;
    }
    
    public final void showError(int code, String message, Throwable e) {
        // Without a message, the text comes from the throwable and the code is not used. With a
        // message, the throwable is not used. For example, code 5 and message "x" give "Runtime
        // error: x(5)".
        String errorMsg = message == null ? (e.toString() + "\r\n\r\nSelect Done to return to the application.") : ("Runtime error: " + message + "(" + code + ")");

        Navigator.getInstance().showAlert("Runtime error", errorMsg, AlertType.ERROR, Navigator.getInstance().getDisplayable());
    }

    public final ScriptContext getDocument() {
        return document;
    }

    public final void setSoftKeyBar(SoftKeyBar bar) {
        setManager(bar);
    }

    /**
     * The page name serves as its URL.
     */
    public final String getUrl() {
        return getName();
    }

    public final BodyElement getBody() {
        return context;
    }

    public final ScriptContext getScriptContext() {
        return document;
    }

    public final void repaint() {
        Navigator.getInstance().getCanvas().repaint();
    }

    /** the first element of the page with the given id */
    public final Node getElementById(String id) {
        return find(context, id);
    }

    public final Node getChild(String id) {
        return getElementById(id);
    }

    /**
     * Preorder search: the node itself is tested first, then each child subtree of a ParentElement
     * in order, so the first match in document order is returned. A null node gives null.
     */
    private static Node find(Node node, String id) {
        if (node == null || id.equals(node.getElementId())) {
            return node;
        }
        if (node instanceof ParentElement) {
            Vector children = ((ParentElement) node).getChildren();
            for (int i = 0; i < children.size(); i++) {
                Node found = find((Node) children.elementAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
