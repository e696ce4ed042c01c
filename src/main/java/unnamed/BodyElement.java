package unnamed;

import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

/**
 * BodyElement is a container for the document body, and provides the root
 * of an HTML DOM tree.
 */
public final class BodyElement extends ParentElement implements PropertyHost {
    /** the expected number of nodes: the initial size of the canvas's focus list */
    private int nodeCount = 0;
    
    /** the canvas layout of this document */
    private CanvasBox document;
    
    /** the cached bounding box of the document */
    private Rect cachedBox;
 
    /** Creates a body for the given canvas. */
    public BodyElement(final BrowserCanvas context) {
        this(context, null);
    }
 
    /** Constructor taking a base style declaration. */
    private BodyElement(final BrowserCanvas context, final StyleDeclaration defaultStyle) {
        tagName = "BODY";
        container = (context != null) ? context.getLayout() : null;
		document = (context != null) ? context.getLayout() : null;
        cachedBox = null;
        setStyle(null);
    }
    
    /** Sets the expected number of nodes; at least 10. */
    public final void setNodeCount(final int count) {
        nodeCount = Math.max(count, 10);
    }

    /** Gets the expected number of nodes. */
    public final int getNodeCount() {
        return nodeCount;
    }
    
    /** This method is unsupported. */
    public final Node cloneNode(final boolean deep) {
        return null;
    }

    protected final StyleDeclaration getDefaultStyle() {
        return Constants.BODY_STYLE;
    }
    
    /** Turns caching of the document's bounding box on or off. */
    public final void setBoxCaching(final boolean active) {
		if (active) {
            cachedBox = getBounds();
		}
		else {
			cachedBox = null;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final CanvasBox getCanvasBox() {
		return document;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final Rect getBounds() {
        if (null != cachedBox) {
            return cachedBox;
        }
        final Rect rect = document.getContainingBounds();
        Dimension margin;
		final int left = (margin = (Dimension)getStyleValue(65579)) != null ? margin.resolve(rect) : 0;
        final int top = (margin = (Dimension)getStyleValue(65581)) != null ? margin.resolve(rect) : 0;
		return new Rect(left, top, getHeight(), getWidth());
    }

	/**
	 * {@inheritDoc}
	 */
	public final int getHeight() {
        CanvasBox box = document;
		final Rect rect = box.getContainingBounds();
        Dimension margin;
        final int right = (margin = (Dimension)getStyleValue(65580)) != null ? margin.resolve(rect) : 0;
        final int left = (margin = (Dimension)getStyleValue(65579)) != null ? margin.resolve(rect) : 0;
        return box.getScreenWidth() - (right + left);
    }

	/**
	 * {@inheritDoc}
	 */
	public final int getWidth() {
        CanvasBox box = document;
        final Rect rect = box.getContainingBounds();
        Dimension margin;
        final int top = (margin = (Dimension)getStyleValue(65581)) != null ? margin.resolve(rect) : 0;
        final int bottom = (margin = (Dimension)getStyleValue(65578)) != null ? margin.resolve(rect) : 0;
        return box.getAvailableHeight() - (top + bottom);
    }

	/**
	 * Returns the part of the document available to lay out content.
	 * Excludes side margins.
	 */
	public final int getAvailableWidth() {
		return getHeight();
	}
 
	public final CanvasBox getDocument() {
		return document;
	}
 
    /** This version also clears the container. */
    public final void clearChildren() {
		releaseChildren();
    	container = null;
    	super.clearChildren();
    }
 
    /** Paints the background with an optional background color. */
    protected final void paintBackground(final Graphics g) {
        int bg = Color.BACKGROUND.getRGB();
    	Rect clip = computeScrollBox();
        if(getBackgroundColor() != Color.NONE.getRGB()) {
            bg = getBackgroundColor();
        }
        g.setColor(bg);
        final int h = document.getAvailableHeight();
        clip.top = 0;
        clip.bottom = h;
        g.fillRect(clip.left, clip.top, clip.width(), clip.height());
        paintBorder(g);
    }

    /** This version lays out the entire document. */
    public final void render(LineLayout lines, boolean constrained) {
        LayoutBox layout = getLayout();
        LayoutBox2 binfo = layout;
        int rWidth = layout.contentWidth;
        FlowContext flow = document.getFlowContext();
        flow.reset();
        final Rect2 line = flow.layoutLines(this, children, binfo.borderLeft + binfo.paddingLeft, binfo.borderTop + binfo.paddingTop, rWidth, true);
        FlowContext.resolveRelative(children);
        /*
         * Walk the children and reflow the ones that are parent elements.
         */
		for (Enumeration e = children.elements(); e.hasMoreElements();) {
			Layoutable node = (Layoutable) e.nextElement();
			if (node instanceof ParentElement) {
				((ParentElement) node).getLayout().reflow();
			}
		}
        boxWidth = line.width();
        boxHeight = line.height() + binfo.borderBottom + binfo.paddingBottom;
        finishLayout();
    }

    /** Returns the lowest bottom edge of this box and its positioned children. */
    protected final int computeContentHeight() {
        LayoutBox2 metrics = getBoxMetrics();
        int contentHeight = metrics.bounds.bottom;
		positionedChildren.size();
		Enumeration e = positionedChildren.elements();
		while (e.hasMoreElements()) {
			Node currChild = (Node) e.nextElement();
			LayoutBox2 binfo = currChild.getBoxMetrics();
			if(binfo != null && binfo.bounds != null) {
				contentHeight = Math.max(contentHeight, binfo.bounds.bottom);
			}
		}
        return contentHeight;
    }

    /** This version paints the child nodes inside the padding edges. */
    public final void paintChildren(final Graphics g) {
        LayoutBox2 binfo = getBoxMetrics();
        
        final int leftEdge = binfo.borderLeft + binfo.paddingLeft;
        final int innerWidth = getOuterWidth() - binfo.paddingRight - binfo.paddingLeft;
        final int topEdge = binfo.borderTop + binfo.paddingTop;
        final int bottomEdge = topEdge + (getOuterHeight() - binfo.paddingBottom - binfo.paddingTop);
        
        paintChildArea(g, leftEdge, topEdge, leftEdge + innerWidth, bottomEdge);
    }
    
    /** This version sets scrollbox dimensions to be the largest of the document and the viewport. */
    protected final Rect computeScrollBox() {
        int scroll = document.getScrollOffset();
        return new Rect(0, -scroll,
                        Math.max(document.getScreenWidth(), boxWidth),
                        Math.max(document.getAvailableHeight(),
                        boxHeight-scroll));
    }

    /** the layout record of the last complete layout */
    LayoutBox2 rootBox;

    public final int getBoxWidth() {
        return boxWidth;
    }

    public final int getBoxHeight() {
        return boxHeight;
    }

    public final boolean isRootElement() {
        return true;
    }

    public final LayoutBox2 getRootLayout() {
        return rootBox = getLayout();
    }

    public final void layoutIfNeeded() {
        rootBox = getLayout();
        rootBox.layoutNode(null, true);
    }

    /** the page is shown: its onload handler runs next on the script thread */
    public final void flush() {
        postEvent(new Event("onload", this));
    }
}
