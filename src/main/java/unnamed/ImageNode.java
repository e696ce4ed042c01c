/*
 * An HTML image element that gets its size during layout. If the ImageLoader for its source,
 * resolved width and box height already holds the image, the node takes the image and its size.
 * Otherwise it sizes itself for the alt text and registers a CompletionHandler with the loader.
 * Painting draws the image at its alignment, or else the alt text, and posts a single onload or
 * onerror event. alt, src and noCache are exposed as script attributes, and changing alt or src
 * requests a new layout.
 */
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
    /**
     * Lets at most one onload or onerror be posted per node. The autoLoad constructor clears it
     * when autoLoad is true, so such images post neither event.
     */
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
     * @param original the source node
     */
    private ImageNode(ImageNode original) {
        // Only alt and src are copied. image, noCache, autoLoad and pendingEvent take their field
        // defaults, so a clone posts its own event.
        super(original);

        if (original != null) {
            alt = original.alt;
            src = original.src;
        }
    }

    public final Node cloneNode(boolean deep) {
        // deep is ignored; the copy constructor is used in both cases.
        return new ImageNode(this);
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.IMG_DEFAULT_STYLE;
    }

    protected final StyleDeclaration getInlineStyle() {
        return Constants.IMG_INLINE_STYLE;
    }

    public final void layout(LineLayout lines, boolean constrained) {
        // Without a context or a box, the image step is skipped, but the base layout still runs.
        if (getContext() != null && box != null) {
            ImageLoader loader;
            Object d;
            int maxHeight;
            int w;

            this.imageHeight = 0;

            // The box height is passed to ImageLoader.create together with the resolved width and
            // noCache, so the cached entry depends on all of them.
            maxHeight = this.getBoxHeight();

            //
            // resolve the explicit width, if any
            //
            w = (d = getStyleValue(65577)) != null && d != Constants.NONE ? resolveWidth((Dimension) d) : 0;

            //
            // check for a cached image
            //
            if (!(loader = ImageLoader.create(this.src, w, maxHeight, noCache)).isLoaded()) {
                //
                // size the box for the alternate text and request the image
                //
                this.imageHeight = this.layoutInfo.font.getHeight();
                // Until the image arrives, the box is one font line high and as wide as the alt
                // text, or zero wide when there is no alt.
                this.imageWidth = (this.alt == null ? 0 : this.layoutInfo.font.stringWidth(this.alt));

                // Mode 2 is used for autoLoad images and mode 1 otherwise. Each call replaces the
                // node's callback with a new handler.
                requestImage(loader, this.autoLoad ? 2 : 1);
            } else {
                //
                // image obtained
                //
                this.image = loader.getImage();

                this.imageWidth = loader.getWidth();
                this.imageHeight = loader.getHeight();
            }
        }

        //
        // relayout the node
        //
        super.layout(lines, constrained);
    }

    public final void paintContent(Graphics g, int flags) {
        String align;
        int x;
        int y;

        if (image != null) {
            // Alignment strings are compared with ==, so only the same string instances as the
            // literals match. Any other align value draws nothing but still posts onload.
            x = metrics.left;
            y = metrics.top;

            //
            // draw the image at its alignment
            //
            if ((align = metrics.align) == "left") {
                g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
            } else if (align == "right") {
                // Right alignment anchors the image's right side at x + width. Center alignment
                // anchors the middle at x + width / 2; for example, left 10 and width 100 give 60.
                g.drawImage(image, x + metrics.width, y, Graphics.TOP | Graphics.RIGHT);
            } else if (align == "center") {
                g.drawImage(image, x + metrics.width / 2, y, Graphics.HCENTER | Graphics.TOP);
            }

            //
            // publish pending "onload" event
            //
            if (pendingEvent) {
                // Cleared before posting, so later paints of this node post nothing more.
                pendingEvent = false;

                postEvent(new Event("onload", this));
            }

            return;
        }

        // Without an image, the alt text is painted over the background only when alt is set.
        // Either way, the first such paint posts onerror, including a paint that comes before
        // loading finishes.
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
        ScriptContext ctx = getScriptContext();
        ScriptValue value;

        // Without a script context, no values can be built, so null is returned.
        if (ctx == null) {
            return null;
        }

        if (name.equals("alt")) {
            // A null alt or src reads as undefined, while noCache always reads as a boolean.
            value = (this.alt == null ? ctx.UNDEFINED : new ScriptValue(ctx,
                    this.alt));
        } else if (name.equals("src")) {
            value = (this.src == null ? ctx.UNDEFINED : new ScriptValue(ctx,
                    this.src));
        } else if (name.equals("noCache")) {
            value = (new ScriptValue(ctx, this.noCache));
        } else {
            value = super.getAttribute(name);
        }

        return value;
    }

    public final void setAttribute(String name, ScriptValue value) {
        ScriptContext ctx = getScriptContext();

        if (ctx == null) {
            return;
        }

        if (name.equals("alt")) {
            // alt uses value.toString(), while src goes through the string conversion first. Both
            // request a layout, which asks ImageLoader for the current source.
            this.alt = value.toString();
            requestLayout();
        } else if (name.equals("src")) {
            this.src = value.toStringValue().toString();
            requestLayout();
        } else if (name.equals("src")) {
            this.src = value.toStringValue().toString();
            requestLayout();
        } else if (name.equals("noCache")) {
            // No layout is requested, so a change to noCache is used at the next layout.
            this.noCache = value.toBooleanValue().getBoolean();
        } else // onclick handler assignment also requires check for pointer cursor
        {
            if (name.equals("onclick")) {
                super.setAttribute(name, value);

                // Recomputed from the listener table after the base setAttribute call, so an
                // assignment that leaves no onclick entry clears the flag.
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

    public final void initialize(ScriptContext ctx, Vector args) {
        super.initialize(ctx, args);
        // A non-empty argument list of any length other than two is reported through
        // ctx.throwError, and then the first two values are converted to numbers.
        if (args != null && args.size() != 0) {
            // check for arguments
            if (args.size() != 2) {
                ctx.throwError("Error", "Invalid arguments.");
            }

            int w = (int) ((ScriptValue) args.elementAt(0)).toNumberValue().getNumber();
            int h = (int) ((ScriptValue) args.elementAt(1)).toNumberValue().getNumber();
        }
    }

    private int resolveWidth(Dimension d) {
        return d.resolve(getContainer());
    }

    /** waits for the image: mode 1 repaints, mode 2 also lays the soft-key frame out again */
    private void requestImage(ImageLoader loader, int mode) {
        // The node keeps only the latest handler in callback.
        CompletionHandler handler = new CompletionHandler(this, mode);
        callback = handler;
        loader.addListener(handler);
    }
}
