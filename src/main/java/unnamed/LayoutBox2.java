package unnamed;

import javax.microedition.lcdui.Font;

/**
 * layout values computed for a node
 */
public class LayoutBox2 {

    public Node node;
    public Font font;
    public String position;
    public String display;
    public String declaredDisplay;
    public String cssFloat;
    public String clear;
    public int lineHeight;
    private Dimension declaredWidth;
    public int paddingLeft;
    public int paddingBottom;
    public int paddingTop;
    public int paddingRight;
    public int marginLeft;
    public int marginRight;
    private int borderOffset;
    public int extraWidth;
    public int borderTop;
    public int borderLeft;
    public int borderBottom;
    public int borderRight;
    public int declaredLineHeight;
    public boolean isAbsolute;
    public boolean isFloat;
    public boolean isVisible;
    public boolean hasDeclaredLineHeight;
    public int boxX;
    public int boxY;
    public int boxWidth;
    public int boxHeight;
    public int outerHeight;
    public int outerWidth;
    public int totalHeight;
    public int totalWidth;
    public Rect bounds;
    public int marginTop, marginBottom, clientWidth, clientHeight, offsetX, offsetY, flowWidth, startOffset, endOffset, sortOrder, x, width, height;
    public boolean floating, outOfFlow, block, blockLayout, replaced, shrinkToFit, dirty;
    public String floatSide, textAlign;
    /** the margin box (the frame floats are placed by), and the box to paint when it has a background or a border */
    public Rect frame, visibleBox;
    private boolean painted;

    /**
     * constructor
     *
     * @param node the associated node
     */
    public LayoutBox2(Node node) {
        // Style values are read at once. A null node leaves every field at its default.
        this.node = node;
        update();
    }

    /**
     * updates the box
     */
    protected void update() {
        if (node == null) {
            return;
        }

        // get the font used to render the text
        font = node.getFont();

        //
        // set node property values
        //
        this.position = (String) node.getStyleValue(65589);
        this.display = this.node.getDisplay();
        this.declaredDisplay = (String) node.getStyleValue(65570);
        this.cssFloat = (String) node.getStyleValue(65571);
        this.clear = (String) node.getStyleValue(65569);
        this.lineHeight = node.getLineHeight();
        this.declaredLineHeight = 0;

        Dimension lineHeightValue = null;
        Object value;

        if ((value = node.getStyleObject(196619)) instanceof Dimension) {
            lineHeightValue = (Dimension) value;
        }

        this.hasDeclaredLineHeight = (lineHeightValue != null);

        // Other units resolve against the containing box. With unit 9, a font height of 12 and a
        // value of 2 give 24. A negative value leaves 0.
        if (this.hasDeclaredLineHeight) {
            if (lineHeightValue.unit != 9) {
                this.declaredLineHeight = lineHeightValue.resolve(node.getContainingBox());
            } else if (lineHeightValue.value >= 0) {
                // unit 9: a multiple of the font height
                this.declaredLineHeight = font.getHeight() * lineHeightValue.value;
            }
        }

        this.declaredWidth = (Dimension) this.node.getStyleValue(65577);

        //
        // update padding
        //
        updateInsets();

        //
        // resolve the margins and borders
        //
        this.marginLeft = getLength(65579, 0);
        this.marginRight = getLength(65580, 0);
        this.marginTop = getLength(65581, 0);
        this.marginBottom = getLength(65578, 0);
        this.borderTop = node.getTopBorder();
        this.borderLeft = node.getLeftBorder();
        this.borderBottom = node.getBottomBorder();
        this.borderRight = node.getRightBorder();
        // Position, float and display are compared by identity, so they must be the interned
        // literals.
        this.isAbsolute = (this.position == "absolute" || this.position == "fixed");
        this.isFloat = (this.cssFloat == "left" || this.cssFloat == "right");
        this.isVisible = this.node.isVisible();
        this.floating = isFloat;
        this.outOfFlow = isAbsolute;
        this.floatSide = cssFloat;
        this.block = display == "block";
        // Floats and absolute or fixed boxes are laid out as blocks whatever their display.
        this.blockLayout = block || isFloat || isAbsolute;
        this.replaced = !(node instanceof ParentElement);
        // Only floats and absolute boxes without a width of their own shrink to fit.
        this.shrinkToFit = (isFloat || isAbsolute) && !hasDeclaredWidth();
        this.textAlign = node.getHorizontalAlign();
        Object zIndex = node.getStyleValue(65592);
        // A z-index that is not an Integer sorts as 0.
        this.sortOrder = zIndex instanceof Integer ? ((Integer) zIndex).intValue() : 0;
        this.startOffset = marginLeft + node.insetWidth(true);
        this.endOffset = marginRight + node.insetWidth(false);
        Object img = node.getStyleValue(17);
        // A box counts as painted if it has a non-negative background color, a background image
        // other than "none", or any border width.
        this.painted = node.getBackgroundColor() >= 0 || (img != null && !"none".equals(img))
                || borderTop + borderLeft + borderBottom + borderRight > 0;
    }

    /**
     * updates the block insets
     */
    public final void updateInsets() {
        // Call again after padding changes. update calls it before the margins are resolved.
        this.paddingTop = this.node.getPaddingTop();
        this.paddingLeft = this.node.getPaddingLeft();
        this.paddingRight = this.node.getPaddingRight();
        this.paddingBottom = this.node.getPaddingBottom();
    }

    /**
     * lays out the node
     *
     * @param parent the parent line box
     *
     * @param isConstrained passed on to the node layout
     */
    public final void layoutNode(LineLayout parent, boolean isConstrained) {
        if (this.node.layoutInfo == null) {
            this.node.toString();
        }

        this.node.layout(parent, isConstrained);
        this.updateBounds();
    }

    /**
     * updates the node bounds
     */
    public void updateBounds() {
        // With boxWidth 100, padding 5 on each side and margin 10 on each side: outerWidth is 110,
        // totalWidth is 130, bounds.left is boxX-15 and bounds.right is bounds.left+129.
        this.boxWidth = this.node.getBoxWidth();
        this.boxHeight = this.node.getBoxHeight();
        this.outerWidth = this.boxWidth + this.paddingLeft + this.paddingRight;
        this.outerHeight = this.boxHeight + this.paddingTop + this.paddingBottom;

        int left = this.marginLeft + this.paddingLeft;
        int right = this.marginRight + this.paddingRight;

        this.totalWidth = this.boxWidth + left + right;

        int top = this.marginTop + this.paddingTop;
        int bottom = this.marginBottom + this.paddingBottom;

        this.totalHeight = this.boxHeight + top + bottom;
        this.boxX = this.node.getBoxX();
        this.boxY = this.node.getBoxY();

        // The same Rect is reused on every update.
        if (null == this.bounds) {
            this.bounds = new Rect(0, 0, 0, 0);
        }

        this.bounds.left = this.boxX - left;
        this.bounds.top = this.boxY - top;
        // right and bottom are inclusive, hence the -1.
        this.bounds.right = this.bounds.left + this.totalWidth - 1;
        this.bounds.bottom = this.bounds.top + this.totalHeight - 1;
        this.clientWidth = boxWidth;
        this.clientHeight = boxHeight;
        this.flowWidth = totalWidth;
        // frame and visibleBox share the bounds object, so later updates show through both.
        this.frame = bounds;
        this.x = boxX;
        this.width = outerWidth;
        this.height = outerHeight;
        this.visibleBox = painted ? bounds : null;
    }

    /**
     * places the box in its line; an absolute or fixed box goes where its offsets say
     *
     * @param x the content x
     * @param y the content y
     */
    public final void setBlockPosition(int x, int y) {
        // For absolute and fixed boxes the node derives the position from its offsets, starting
        // from the flow position.
        if (isAbsolute) {
            x = node.positionX(x, this);
            y = node.positionY(y, this);
        }
        this.node.moveTo(x, y);
        updateBounds();
    }

    public final void setInlinePosition(int x, int y) {
        setBlockPosition(x, y);
    }

    /**
     * sets the position
     *
     * @param x the x position
     *
     * @param y the y position
     */
    public final void setPosition(int x, int y) {
        this.node.setPosition(x, y);
        updateBounds();
    }

    /**
     * sets the offset
     *
     * @param dx the horizontal offset
     * @param dy the vertical offset
     */
    public final void setOffset(int dx, int dy) {
        this.node.setOffset(dx, dy);
        updateBounds();
    }

    /**
     * returns whether the node's style gives it a width other than auto
     *
     * @return true if the node has a width of its own
     */
    public final boolean hasDeclaredWidth() {
        return (this.declaredWidth != null && this.declaredWidth != Constants.AUTO);
    }

    /**
     * gets the specified property value
     *
     * @param type the property
     *
     * @param def the default value
     *
     * @return the value or 0 if no value is associated with type
     */
    private int getLength(int type, int def) {
        // An unset property gives 0.
        Box context = node.getContainingBox();
        Dimension d;

        if ((d = (Dimension) this.node.getStyleValue(type)) != null) {
            return d.resolve(context);
        }

        return 0;
    }
}
