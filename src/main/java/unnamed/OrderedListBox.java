package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Formatting node for an ordered &lt;OL&gt; or unordered &lt;UL&gt; list.
 */
public final class OrderedListBox extends ParentElement {

    /**
     * Determines item bullets.
     */
	private boolean ordered = false;

	/**
	 * Creates a list formatting node.
	 *
	 * @param ordered If
	 * <code>true</code>, the list is ordered, otherwise <code>false</code>.
	 */
	
    public OrderedListBox(boolean ordered) {
    	// The style argument is not used by the private constructor.
    	this(ordered, null);
    }
    
    /**
     * Private constructor initializes the node.
     * 
     * @param ordered Flag to format list.
     * @param parentStyle Unused.
     */
	private OrderedListBox(boolean ordered, StyleDeclaration parentStyle) {
		this.ordered = ordered;
		this.tagName = (ordered ? "OL" : "UL");
		this.block = true;
		this.inline = false;
		setStyle(null);
	}

	/**
	 * Private constructor sets up the formatting context
	 * of another OrderedListBox.
	 * 
	 * @param original The source node.
	 */
	private OrderedListBox(OrderedListBox original) {
		super(original);
		if (original != null) {
			this.ordered = original.ordered;
		}
	}

	/**
	 * Creates a copy of this list frame.
	 * 
	 * @param deep If true, make a deep clone.
	 * @return The newly created OrderedListBox.
	 */
	public final Node cloneNode(boolean deep) {
		OrderedListBox n = new OrderedListBox(this);
		if (deep) {
			n.copyChildrenFrom(this);
		}
		return n;
	}

	/**
	 * Gets the default style for the list.
	 * 
	 * @return The default style. 
	 */
	protected final StyleDeclaration getDefaultStyle() {
		if (this.ordered) {
			return Constants.ORDERED_LIST_STYLE;
		}
		return Constants.UNORDERED_LIST_STYLE;
	}

	/**
	 * Renders the frame.
	 * 
	 * @param lines Layout context.
	 * @param constrained If <code>true</code>,
	 * the layout context needs computing.
	 */
	public final void render(LineLayout lines,
			boolean constrained) {
		super.render(lines, constrained);
	}
	
	/**
	 * Paints the visible child nodes and the markers of the list items.
	 *
	 * @param graphics The graphics context.
	 * @param flags Unused.
	 */
	protected final void paintChildren(Graphics graphics, int flags) {
		String variant = null;
		StringBuffer buf = null;
		int itemNumber = 0, n = 0;

		n = children.size();
		for (int i = 0; i < n; ++i) {
			Node child = (Node)children.elementAt(i);
			if (child.isVisible()) {
				if (child instanceof ListItemBox) {
					// Only visible ListItemBox children advance the count, so hidden items and
					// other children do not affect numbering.
					++itemNumber;

					// The marker position is read from the item's metrics after it has been
					// prepared and painted.
					child.prepare();
					child.paint(graphics);			
					int bx = child.metrics.x;
					int by = child.metrics.y;
					// Markers sit 4px left of the item, and bullets a further 4px left. A 16px
					// font moves a bullet down 6px, so the 4px bullet is centred on the first
					// line.
					bx -= 4;
					
					variant = (String)child.getStyleValue(196614);
					// Variants are compared by reference, so style values must be the same
					// interned literal strings. With no variant, UL draws a disc and OL draws
					// decimal numbers.
					if (variant == "square" || variant == "circle" || variant == "disc"
						|| (variant == null && !this.ordered)) {
						
						by += (this.getFont().getHeight() / 2) - 2;
						bx -= 4; 
						
						if (variant == "square") {
							graphics.fillRect(bx, by, 4, 4);
						} else if (variant == "circle") {
							graphics.drawArc(bx, by, 4, 4, 0, 360);
						} else {
							// A disc is drawn as an outlined circle and then filled.
							graphics.drawArc(bx, by, 4, 4, 0, 360);
							graphics.fillArc(bx, by, 4, 4, 0, 360);
						}
					} else if (variant != "none") {
						buf = new StringBuffer();
						
						if (variant == "decimal"
							|| (variant == null && this.ordered)) {
							buf.append(itemNumber);
							buf.append('.');
						} else if (variant == "decimal-leading-zero") {
							// Item 7 gives "07."; from 10 on no zero is added.
							if (itemNumber > 0 && itemNumber < 10) {
								buf.append('0');
							}
							buf.append(itemNumber);
							buf.append('.');
						} else if (variant == "lower-alpha") {
							buf.append(Numerals.toAlpha(itemNumber).toLowerCase());
							buf.append('.');
						} else if (variant == "upper-alpha") {
							buf.append(Numerals.toAlpha(itemNumber).toUpperCase());
							buf.append('.');
						} else if (variant == "lower-roman") {
							buf.append(Numerals.toRoman(itemNumber).toLowerCase());
							buf.append('.');
						} else if (variant == "upper-roman") {
							buf.append(Numerals.toRoman(itemNumber).toUpperCase());
							buf.append('.');
						}
						// An unrecognized variant draws an empty string. The text is
						// right-anchored, so it ends at the marker x.
						graphics.drawString(buf.toString(), bx, by, Graphics.TOP|Graphics.RIGHT);
					}
				}
				// Every visible child paints its positioned descendants, whether or not it is a
				// list item.
				child.paintPositioned(graphics, 7);
			}
		}
	}
}
