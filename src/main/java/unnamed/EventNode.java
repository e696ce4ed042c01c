package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import com.rennedor.util.AdLoader;

public abstract class EventNode {

    protected BodyElement context = null;
    /** the pages' name for context */
    protected BodyElement body;
    protected Node owner = null;
    protected Hashtable listeners;
    protected StyleDeclaration[] children;
    protected StyleDeclaration[] hiddenChildren;
    private ScriptContext document = null;
    private SoftKeyBar manager;
    private String name = null;
    private String title = null;

    public EventNode() {
        listeners = null;
        manager = null;
        context = body = new BodyElement(null);
        listeners = new Hashtable();
    }

    public abstract ScriptContext createDocument();

    public abstract void setDocument(ScriptContext ds);

    public final void load(BrowserCanvas c) {
        if (c != null) {
            // clear the previous context and manager
            title = null;
            if (context != null) {
                context.clearChildren();
                context = null;
            }
            if (manager != null) {
                manager.clearChildren();
                manager = null;
            }
            context = new BodyElement(c);
            body = context;

            // create document
            document = createDocument();

            if (document != null) {
                c.setScript(document);
                setDocument(document);
            }

            // only the canvas's current page is reset
            if (c.getPage() == this) {
                c.reset();

                if (manager == null) {
                    setManager(new SoftKeyBar());
                }

                if (manager != null) {
                    AdLoader adLoader = AdLoader.getInstance();
                    adLoader.showAd(manager);
                }

                // reset the current owner
                owner = null;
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
        Vector v;

        if ((v = (Vector) listeners.get(type)) != null && v.size() > 0) {
            handler = (Node) v.firstElement();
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
        if (handler == null || type == null || type.length() == 0) {
            return;
        }

        Vector v;

        if ((v = (Vector) listeners.get(type)) == null) {
            v = new Vector();
            listeners.put(type, v);
        }

        if (!v.contains(handler)) {
            v.addElement(handler);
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

        Vector v;

        if ((v = (Vector) listeners.get(type)) != null) {

            v.removeElement(handler);

            if (v.size() == 0) {
                listeners.remove(type);
            }
        }
    }

    public final void setManager(SoftKeyBar m) {
        Node oldWrapper = manager;

        manager = m;

        if (m != null) {
            m.setBox((Box) context);
        }

        if (oldWrapper != null) {
            oldWrapper.setBox(null);
        }
    }

    public final SoftKeyBar getManager() {
        return manager;
    }
    
    public final void showError(int code, String message, Throwable e) {
        String errorMsg = message == null ? (e.toString() + "\r\n\r\nSelect Done to return to the application.") : ("Runtime error: " + message + "(" + code + ")");

        Navigator.getInstance().showAlert("Runtime error", errorMsg, AlertType.ERROR, Navigator.getInstance().getDisplayable());
    }

    public final ScriptContext getDocument() {
        return document;
    }

    public final void setSoftKeyBar(SoftKeyBar m) {
        setManager(m);
    }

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
