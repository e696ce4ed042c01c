package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * implements a HTML image element
 */
public final class ImageNode extends Node implements PropertyHost {

    private Image image;
    private String alt = null;
    private String src;
    private boolean pendingEvent = true;
    private boolean noCache = false;
    private boolean autoLoad = false;

    /**
     * constructor
     */
    public ImageNode() {
        this("", null);
    }

    public ImageNode(String src, boolean autoLoad) {
        this(src, null);
        this.autoLoad = autoLoad;

        if (this.autoLoad) {
            this.pendingEvent = false;
        }
    }

    /**
     * constructor
     *
     * @param src the image source
     * @param style the style
     */
    public ImageNode(String src, StyleDeclaration style) {
        this.nodeName = "IMG";
        this.tagName = "IMG";
        this.src = src;

        applyStyle(style);
    }

    /**
     * copy constructor
     *
     * @param node the source node
     */
    private ImageNode(ImageNode node) {
        super(node);

        if (node != null) {
            alt = node.alt;
            src = node.src;
        }
    }

    public final Node cloneNode(boolean deep) {
        return new ImageNode(this);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.IMG_DEFAULT_STYLE;
    }

    protected final StyleDeclaration getInlineStyle() {
        return Constants.IMG_INLINE_STYLE;
    }

    public final void layout(LineLayout parent, boolean newline) {
        if (getContext() != null && box != null) {
            ImageLoader cs;
            Object d;
            int maxHeight;
            int w;

            this.imageHeight = 0;

            maxHeight = this.getBoxHeight();

            //
            // resolve the explicit width, if any
            //
            w = (d = getStyleValue(65577)) != null && d != Constants.NONE ? resolveWidth((Dimension) d) : 0;

            //
            // check for a cached image
            //
            if (!(cs = ImageLoader.create(this.src, w, maxHeight, noCache)).isLoaded()) {
                //
                // size the box for the alternate text and request the image
                //
                this.imageHeight = this.layoutInfo.font.getHeight();
                this.imageWidth = (this.alt == null ? 0 : this.layoutInfo.font.stringWidth(this.alt));

                requestImage(cs, this.autoLoad ? 2 : 1);
            } else {
                //
                // image obtained
                //
                this.image = cs.getImage();

                this.imageWidth = cs.getWidth();
                this.imageHeight = cs.getHeight();
            }
        }

        //
        // relayout the node
        //
        super.layout(parent, newline);
    }

    public final void paintContent(Graphics g, int offset) {
        String align;
        int x;
        int y;

        if (image != null) {
            x = metrics.left;
            y = metrics.top;

            //
            // draw the image at its alignment
            //
            if ((align = metrics.align) == "left") {
                g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
            } else if (align == "right") {
                g.drawImage(image, x + metrics.width, y, Graphics.TOP | Graphics.RIGHT);
            } else if (align == "center") {
                g.drawImage(image, x + metrics.width / 2, y, Graphics.HCENTER | Graphics.TOP);
            }

            //
            // publish pending "onload" event
            //
            if (pendingEvent) {
                pendingEvent = false;

                postEvent(new Event("onload", this));
            }

            return;
        }

        if (alt != null) {
            paintBackground(g);
            drawText(g, this.alt, this.metrics.left, this.metrics.top, this.metrics.width);
        }

        if (pendingEvent) {
            pendingEvent = false;

            postEvent(new Event("onerror", this));
        }
    }

    public final ScriptValue getAttribute(String name) {
        ScriptContext ds = getScriptContext();
        ScriptValue subj;

        if (ds == null) {
            return null;
        }

        if (name.equals("alt")) {
            subj = (this.alt == null ? ds.UNDEFINED : new ScriptValue(ds,
                    this.alt));
        } else if (name.equals("src")) {
            subj = (this.src == null ? ds.UNDEFINED : new ScriptValue(ds,
                    this.src));
        } else if (name.equals("noCache")) {
            subj = (new ScriptValue(ds, this.noCache));
        } else {
            subj = super.getAttribute(name);
        }

        return subj;
    }

    public final void setAttribute(String name, ScriptValue value) {
        ScriptContext ds = getScriptContext();

        if (ds == null) {
            return;
        }

        if (name.equals("alt")) {
            this.alt = value.toString();
            requestLayout();
        } else if (name.equals("src")) {
            this.src = value.toStringValue().toString();
            requestLayout();
        } else if (name.equals("src")) {
            this.src = value.toStringValue().toString();
            requestLayout();
        } else if (name.equals("noCache")) {
            this.noCache = value.toBooleanValue().getBoolean();
        } else // onclick handler assignment also requires check for pointer cursor
        {
            if (name.equals("onclick")) {
                super.setAttribute(name, value);

                this.hasClickHandler = (listeners != null && listeners.get("onclick") != null);

                //
                // remove the focus from the item
                //
                if (!hasClickHandler && isClickable()) {
                    Navigator.getInstance().getCanvas().setFocus(null);
                    requestLayout();
                }
            } else {
                super.setAttribute(name, value);
            }
        }
    }

    public final void initialize(ScriptContext ds, Vector args) {
        super.initialize(ds, args);
        if (args != null && args.size() != 0) {
            // check for arguments
            if (args.size() != 2) {
                ds.throwError("Error", "Invalid arguments.");
            }

            ScriptValue widthValue;
            int w = (int) ((widthValue = ((ScriptValue) args.elementAt(0)).toNumberValue()).getNumber());
            ScriptValue heightValue;
            int h = (int) ((heightValue = ((ScriptValue) args.elementAt(1)).toNumberValue()).getNumber());
        }
    }

    private int resolveWidth(Dimension d) {
        return d.resolve(getContainer());
    }

    /** waits for the image: mode 1 repaints, mode 2 also lays the soft-key frame out again */
    private void requestImage(ImageLoader loader, int mode) {
        CompletionHandler handler = new CompletionHandler(this, mode);
        callback = handler;
        loader.addListener(handler);
    }
}
