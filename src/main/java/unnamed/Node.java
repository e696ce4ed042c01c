/*
 * Holds the state every DOM node shares, and the default behaviour subclasses override. A style
 * lookup falls through the focus style, the node's own declarations, the matched page rules, the
 * computed and default styles, and then the parent. Layout keeps a lazily built LayoutBox that is
 * refreshed only when needUpdate is set. Painting fills the Metrics record before it draws the
 * background, image and borders. Events find a handler by type and call it through the canvas's
 * ScriptContext. Changes to id, class, style or handlers set styleDirty and needUpdate, and an
 * attached node also marks its document dirty. Many public methods are aliases of one
 * implementation.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.rennedor.util.NodeFilter;
import com.rennedor.util.TimerScheduler;

/**
 * The root of the DOM: tree links, the element's style and its cascade, script properties, handlers by name,
 * events and focus, and the geometry the box layout (LayoutBox2, FlowContext, LineLayout) reads and writes.
 * Coordinates are document coordinates; x and y are the content box origin.
 */
public abstract class Node implements PropertyHost, Layoutable, Constants, Box {
    public String tagName;
    public String nodeName;
    public boolean block, inline, hitTestable = true;
    public boolean focusable, focused, enabled = true, visible = true, hidden, hasClickHandler, repaintOnFocus = true, pressable;
    /** the DOM parent, the containing box, the owning control or bar, the frame box */
    public Box parent, container, owner, box;
    public LayoutBox2 layout, layoutBox, layoutInfo, computedLayout;
    public StyleDeclaration computedStyle;
    public Font font;
    /**
     * imageWidth and imageHeight, when positive, give a leaf its intrinsic size in render. width
     * and height are the content size, to which getRenderWidth and getRenderHeight add border and
     * padding.
     */
    public int x, y, width, height, boxWidth, boxHeight, contentWidth, contentHeight, offsetY, imageWidth, imageHeight, screenOffset;
    /** the computed render box the views paint from */
    public Metrics metrics = new Metrics();
    /** handlers by event type: a function name (String) or a function value */
    public Hashtable listeners;
    public FormElement form;
    public Object callback;

    /**
     * declared is the node's own style, and the script 'style' property returns it. ruleStyle
     * caches the page rules matched for this node and is rebuilt after styleDirty is set.
     * focusValues are values kept for the focus. focusStyle is rebuilt on every focus from the
     * :focus rules plus focusValues.
     */
    private StyleDeclaration declared, ruleStyle, focusValues, focusStyle;
    private String id, className, name;
    private short flags;
    /**
     * styleDirty makes the next lookup match the page rules again. needUpdate makes the next
     * getComputedLayout call LayoutBox.update. laidOut answers needsLayout and getScrollTop.
     * active guards activate and deactivate.
     */
    private boolean styleDirty, needUpdate = true, active, laidOut;

    public Node() {
    }

    /**
     * Copies identity, flags, style and handlers, but not tree links, geometry or the layout
     * record. The declaration is copied and rebound to the copy so that its changes notify the
     * copy. The handler table is new but holds the same handler values, and focusValues is shared
     * by reference. styleDirty makes the copy match rules afresh.
     */
    public Node(Node original) {
        if (original != null) {
            tagName = original.tagName;
            nodeName = original.nodeName;
            block = original.block;
            inline = original.inline;
            focusable = original.focusable;
            hasClickHandler = original.hasClickHandler;
            id = original.id;
            className = original.className;
            name = original.name;
            if (original.declared != null) {
                declared = original.declared.copy();
                declared.setListener(this);
            }
            focusValues = original.focusValues;
            if (original.listeners != null) {
                listeners = new Hashtable();
                for (java.util.Enumeration e = original.listeners.keys(); e.hasMoreElements();) {
                    Object k = e.nextElement();
                    listeners.put(k, original.listeners.get(k));
                }
            }
            styleDirty = true;
        }
    }

    public abstract Node cloneNode(boolean deep);

    protected abstract StyleDeclaration getDefaultStyle();

    // ------------------------------------------------------------------ building (the pages' calls)

    public void setStyle(StyleDeclaration s) {
        // The node registers as listener of the declaration so that its changes reach
        // notifyChange. needUpdate makes the next getComputedLayout update the layout record.
        declared = s;
        if (s != null) {
            s.setListener(this);
        }
        needUpdate = true;
    }

    public final void addStyle(StyleDeclaration s) {
        setStyle(s);
    }

    public void applyStyle(StyleDeclaration s) {
        setStyle(s);
    }

    public StyleDeclaration getStyle() {
        return declared;
    }

    public final StyleDeclaration getDeclaredStyle() {
        return declared;
    }

    public final StyleDeclaration getStyleOrNull() {
        return declared;
    }

    /**
     * Creates an empty declaration on demand, so setValue, putValue and the script 'style'
     * property always have one to write into.
     */
    private StyleDeclaration own() {
        if (declared == null) {
            setStyle(new StyleDeclaration());
        }
        return declared;
    }

    /** Sets a value unless the node has one of higher priority (values pushed down by the parent use -32768). */
    public void setValue(short priority, int code, Object value) {
        own().setIfNotHigher(priority, code, value);
    }

    public void putValue(int code, Object value) {
        own().putValue(code, value);
    }

    /** "style computed" (0, the pages) or "style dirty" (other values: script-created nodes, layout passes) */
    public void propagateFlag(short flag) {
        // Every flag sets needUpdate, but only 32767 also makes the rules match again.
        flags = flag;
        needUpdate = true;
        if (flag == 32767) {
            styleDirty = true;
        }
    }

    public final void setFlags(short flag) {
        propagateFlag(flag);
    }

    public final void setFlag(short flag) {
        propagateFlag(flag);
    }

    /** Registers a handler by the name of a page function, e.g. ("onclick", "u1_button1_onclick"). */
    public void setAttribute(String type, String function) {
        if (listeners == null) {
            listeners = new Hashtable();
        }
        // A later registration for the same type replaces the earlier one.
        listeners.put(type, function);
        // hasClickHandler makes the node clickable and selectable even when it is not focusable.
        // This path only sets it and never clears it.
        if (type.equals("onclick")) {
            hasClickHandler = true;
        }
    }

    public final void setHandler(String type, String function) {
        setAttribute(type, function);
    }

    public final void setProperty(String type, String function) {
        setAttribute(type, function);
    }

    /** Registers a script function value as handler; null, undefined or a non-function removes it. */
    public void setEventHandler(String type, ScriptValue fn) {
        if (listeners == null) {
            listeners = new Hashtable();
        }
        // Removing a handler here can bring hasClickHandler back to false, since the flag is
        // recomputed from whatever the table holds afterwards.
        if (fn == null || fn.getType() != ScriptValue.FUNCTION) {
            listeners.remove(type);
        } else {
            listeners.put(type, fn);
        }
        if (type.equals("onclick")) {
            hasClickHandler = listeners.get(type) != null;
        }
    }

    /** The precomputed value of one property while the node has the focus. */
    public final void setFocusValue(int code, Object value) {
        // The value takes effect on the next focus(), where focusValues are merged into
        // focusStyle.
        if (focusValues == null) {
            focusValues = new StyleDeclaration();
        }
        focusValues.putValue(code, value);
    }

    public final void setElementId(String id) {
        // A new id can change which page rules match, hence styleDirty.
        this.id = id;
        styleDirty = true;
    }

    public final void setId(String id) {
        setElementId(id);
    }

    public final void setClassName(String className) {
        this.className = className;
        styleDirty = true;
    }

    /** the name attribute of a control */
    public final void setFieldName(String name) {
        this.name = name;
    }

    public final void setTagName(String tagName) {
        // The name is stored upper case, as the subclasses set theirs ("A", "LI").
        this.tagName = tagName == null ? null : tagName.toUpperCase();
    }

    public final String getElementId() {
        return id;
    }

    public final String getClassName() {
        return className;
    }

    public String getTagName() {
        return tagName;
    }

    public String getNodeName() {
        // nodeName overrides the tag name when set, and the script properties tagName and nodeName
        // both answer this.
        return nodeName != null ? nodeName : tagName;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return "";
    }

    // ------------------------------------------------------------------ tree

    public void setParent(ParentElement p) {
        parent = p;
        container = p;
        box = p;
        styleDirty = true;
    }

    public final Node getParentNode() {
        // parent may be a Box that is not a Node, and then this answers null.
        return parent instanceof Node ? (Node) parent : null;
    }

    public final ParentElement getParentElement() {
        return parent instanceof ParentElement ? (ParentElement) parent : null;
    }

    /** the containing block: the parent, else the box given by the owner, else the viewport */
    public Box getContainer() {
        // The DOM parent comes first. A node outside the tree uses the container and then the box
        // its owner set, and with neither it falls back to the canvas layout (the viewport).
        if (parent != null) {
            return parent;
        }
        if (container != null) {
            return container;
        }
        return box != null ? box : Navigator.getInstance().getCanvas().getLayout();
    }

    public final Box getContainingBox() {
        return getContainer();
    }

    public final Box getParentBox() {
        return getContainer();
    }

    public final Box getOwnerContext() {
        return getContainer();
    }

    public Box getBox() {
        return box != null ? box : getContainer();
    }

    public final Box getLayoutFrame() {
        return getBox();
    }

    public void setBox(Box b) {
        box = b;
    }

    public void setOwner(Box o) {
        owner = o;
    }

    public boolean activate() {
        // Answers true only on an actual change of state, so a caller acts once per transition. A
        // second activate answers false.
        if (active) {
            return false;
        }
        active = true;
        return true;
    }

    public boolean deactivate() {
        if (!active) {
            return false;
        }
        active = false;
        return true;
    }

    public void clearChildren() {
    }

    public void release() {
    }

    public void reset() {
        laidOut = false;
    }

    public boolean isRootElement() {
        return false;
    }

    public void setForm(FormElement f) {
        // setForm goes through applyTo to accept, so a subclass can override either step. The base
        // class only records the form.
        applyTo(f);
    }

    protected void applyTo(FormElement f) {
        accept(f);
    }

    public void accept(FormElement f) {
        form = f;
    }

    /** the stacking list: the node itself */
    public void collect(Vector result) {
        result.addElement(this);
    }

    public void collect(Vector result, boolean limit, NodeFilter filter) {
        collectNodes(result, limit, filter);
    }

    public void collectNodes(Vector result, boolean limit, NodeFilter filter) {
        // A null filter collects every node. A leaf adds at most itself.
        if (filter == null || filter.matches(this)) {
            result.addElement(this);
        }
    }

    public final void collectChildren(Vector result) {
        collect(result == null ? new Vector() : result);
    }

    /** the body this node is attached to, or null */
    private BodyElement getRoot() {
        // Walks the Node parents to the top. A detached subtree, whose top is not a BodyElement,
        // answers null.
        Node n = this;
        while (n.parent instanceof Node) {
            n = (Node) n.parent;
        }
        return n instanceof BodyElement ? (BodyElement) n : null;
    }

    private EventNode getPage() {
        BodyElement root = getRoot();
        if (root == null || root.getDocument() == null) {
            return null;
        }
        EventNode page = Navigator.getInstance().getCanvas().getPage();
        // Rules apply only while the canvas's current page has this node's body as its context, so
        // a node of another page gets no rules.
        return page != null && page.getContext() == root ? page : null;
    }

    // ------------------------------------------------------------------ style

    /** The value of a property: focus values, own declarations, page rules, defaults, then the parent's for inherited ones. */
    public Object get(int code) {
        return getValueFor(code, false);
    }

    protected Object getValueFor(int code, boolean strict) {
        return getAttribute(code, strict);
    }

    protected Object getAttribute(int code, boolean strict) {
        // Only the low 16 bits of a code index the declarations, so 65562 & 0xFFFF is 26 and
        // 196608 gives 0. The high bits still reach parent.get, because the whole code is passed
        // up.
        int i = code & 0xFFFF;
        Object v;
        if (focused && focusStyle != null && (v = focusStyle.getValue(i)) != null) {
            return v;
        }
        StyleDeclaration d = declared;
        // An own value of non-negative priority beats the page rules. A value of negative
        // priority, such as one pushed down by the parent at -32768, counts only after the rules.
        if (d != null && d.priorities[i] >= 0 && (v = d.getValue(i)) != null) {
            return v;
        }
        // Rules are matched on the first lookup after styleDirty is set, and the result is cached
        // until the next change.
        if (styleDirty) {
            styleDirty = false;
            ruleStyle = matchRules(true);
        }
        if (ruleStyle != null && (v = ruleStyle.getValue(i)) != null) {
            return v;
        }
        // Here the own values of negative priority apply, when no rule gave one.
        if (d != null && (v = d.getValue(i)) != null) {
            return v;
        }
        if (computedStyle == null) {
            prepareStyle();
        }
        if (computedStyle != null && (v = computedStyle.getValue(i)) != null) {
            return v;
        }
        if ((d = getDefaultStyle()) != null && (v = d.getValue(i)) != null) {
            return v;
        }
        // Indices below 15, and index 62, inherit: with no value found anywhere on this node, the
        // parent's value is used. For any other index the answer is null.
        if ((i < 15 || i == 62) && parent != null) {
            return parent.get(code);
        }
        return null;
    }

    public final Object getStyleValue(int code) {
        return get(code);
    }

    public final Object getStyleObject(int code) {
        return get(code);
    }

    public final Object getAttribute(int code) {
        return get(code);
    }

    public final Object getProperty(int code) {
        return get(code);
    }

    /** the page's rules (or its :focus rules) that match this node, merged by specificity */
    private StyleDeclaration matchRules(boolean plain) {
        EventNode page = getPage();
        StyleDeclaration[] rules = page == null ? null : page.getChildren(plain);
        if (rules == null) {
            return null;
        }
        StyleDeclaration merged = null;
        // Every matching rule is passed to copyFrom with its selector's specificity as priority,
        // in the order the page lists them. A page without rules, or a node no rule matches, gives
        // null.
        for (int i = 0; i < rules.length; i++) {
            Selector s;
            if (rules[i] != null && (s = rules[i].getSelector()) != null && s.matches(this)) {
                if (merged == null) {
                    merged = new StyleDeclaration();
                }
                merged.copyFrom(rules[i], s.getSpecificity(), false, true);
            }
        }
        return merged;
    }

    protected void prepareStyle() {
    }

    /** a declared inherited value changed: the node lays out again */
    public void notifyChange(int index, Object value) {
        propagateChange(index, value);
    }

    public void propagateChange(int index, Object value) {
        invalidate();
    }

    public void invalidateStyle() {
        styleDirty = true;
        needUpdate = true;
    }

    public void invalidateBox() {
        invalidate();
    }

    private Dimension length(int code) {
        Object v = get(code);
        // AUTO and NONE are Dimension values too, but they count as no length here, so resolve
        // gives 0 for them and getWidthValue falls back to the box size.
        return v instanceof Dimension && v != AUTO && v != NONE ? (Dimension) v : null;
    }

    private int resolve(int code) {
        Dimension d = length(code);
        return d == null ? 0 : d.resolve(getContainer());
    }

    private int border(int widthCode, int styleCode) {
        Object s = get(styleCode);
        // A border width counts only when a border style is set and is neither none nor hidden. A
        // width with no style gives 0.
        return s == null || "none".equals(s) || "hidden".equals(s) ? 0 : resolve(widthCode);
    }

    public final int getLeftBorder() {
        return border(65562, 25);
    }

    public final int getRightBorder() {
        return border(65565, 28);
    }

    public final int getTopBorder() {
        return border(65568, 31);
    }

    public final int getBottomBorder() {
        return border(65559, 22);
    }

    /** border plus padding: the insets between the margin edge and the content of a box */
    public final int getPaddingTop() {
        // These getters answer border plus padding, not padding alone: a top border of 1 and a
        // padding of 4 give 5.
        return getTopBorder() + resolve(65585);
    }

    public final int getPaddingLeft() {
        return getLeftBorder() + resolve(65583);
    }

    public final int getPaddingRight() {
        return getRightBorder() + resolve(65584);
    }

    public final int getPaddingBottom() {
        return getBottomBorder() + resolve(65582);
    }

    public final Dimension getLeftMargin() {
        return (Dimension) get(65579);
    }

    public final Dimension getRightMargin() {
        return (Dimension) get(65580);
    }

    public final int getTopMargin() {
        return marginOf(65581);
    }

    public final int getBottomMargin() {
        return marginOf(65578);
    }

    public final Dimension getMarginLeft() {
        return getLeftMargin();
    }

    public final Dimension getMarginRight() {
        return getRightMargin();
    }

    /** the used margin, 0 for auto */
    final int marginOf(int code) {
        // A missing or auto margin resolves to 0 through length.
        return resolve(code);
    }

    public Font getFont() {
        StyleDeclaration s = new StyleDeclaration();
        // Only String values of these five codes are copied into a fresh declaration, which then
        // builds the font. Any other value type is left out, and the declaration's own default is
        // used for it.
        int[] codes = {196608, 196609, 196610, 196611, 62};
        for (int i = 0; i < codes.length; i++) {
            Object v = get(codes[i]);
            if (v instanceof String) {
                s.putValue(codes[i], v);
            }
        }
        return s.getFont();
    }

    public String getDisplay() {
        Object d = get(65570);
        // With no display value, a block node reads "block" and any other node "inline".
        return d != null ? (String) d : (block ? "block" : "inline");
    }

    public final String getVisibility() {
        Object v = get(196622);
        return v == null ? "visible" : (String) v;
    }

    public int getLineHeight() {
        Font f = font != null ? font : getFont();
        Object v = get(196619);
        // A Dimension line height can only enlarge the line: with a 16 pixel font, 20 gives 20 and
        // 12 gives 16. Other values give the font height.
        if (v instanceof Dimension && ((Dimension) v).unit != 9) {
            return Math.max(f.getHeight(), ((Dimension) v).resolve(getContainer()));
        }
        return f.getHeight();
    }

    private static int rgb(Object c) {
        // A value that is not a Color gives -1. For the background this means no fill, and
        // getColor turns it into 0, black.
        return c instanceof Color ? ((Color) c).getRGB() : -1;
    }

    public final int getBackgroundColor() {
        return rgb(get(16));
    }

    public final int getColor() {
        int c = rgb(get(131082));
        return c < 0 ? 0 : c;
    }

    public final String getHorizontalAlign() {
        Object a = get(131084);
        return a == null ? "left" : (String) a;
    }

    // ------------------------------------------------------------------ layout

    public LayoutBox getLayout() {
        if (layout == null) {
            layout = new LayoutBox(this);
        }
        return (LayoutBox) layout;
    }

    /** the layout record, brought up to date with the style */
    public LayoutBox getComputedLayout() {
        LayoutBox l = getLayout();
        computedLayout = layoutInfo = l;
        // update runs once for each setting of needUpdate, so calls between style changes reuse
        // the record. font is copied from the record on every call.
        if (needUpdate) {
            needUpdate = false;
            l.update();
        }
        font = l.font;
        return l;
    }

    public LayoutBox getLayoutBox() {
        return getLayout();
    }

    public final LayoutBox2 getContentBox() {
        return getLayout();
    }

    public final LayoutBox2 getBoxMetrics() {
        return getLayout();
    }

    public LayoutBox2 getRootLayout() {
        return getLayout();
    }

    public void beginLayout() {
        needUpdate = true;
        getComputedLayout();
    }

    /** Lays the node out on the given lines (the entry point of LayoutBox2.layoutNode). */
    public void layout(LineLayout lines, boolean constrained) {
        // A node without a parent forces a fresh update of its record before it renders, so a root
        // always lays out from its current style.
        if (parent == null) {
            beginLayout();
        }
        getComputedLayout();
        render(lines, constrained);
        // Clearing the record's dirty flag and setting laidOut together make needsLayout false and
        // give getScrollTop a real position.
        getLayout().dirty = false;
        laidOut = true;
    }

    /** Sizes a leaf box: its intrinsic size, or the explicit width and height. */
    public void render(LineLayout lines, boolean constrained) {
        // The intrinsic image size comes first, and explicit lengths then override either side. A
        // 40x30 image with width 20 ends 20 wide and 30 high, and contentWidth is set only from
        // the explicit width.
        if (imageWidth > 0 || imageHeight > 0) {
            width = imageWidth;
            height = imageHeight;
        }
        Dimension d;
        if ((d = length(65577)) != null) {
            contentWidth = width = d.resolve(getContainer());
        }
        if ((d = length(65572)) != null) {
            contentHeight = height = d.resolve(getContainer());
        }
    }

    public void finishLayout() {
        laidOut = true;
        getLayout().dirty = false;
    }

    public final void fitContent() {
    }

    public boolean needsLayout() {
        return !laidOut;
    }

    public void invalidate() {
        styleDirty = true;
        needUpdate = true;
        // Only an attached node whose body has a document marks it dirty. A detached node keeps
        // its flags until it is laid out.
        BodyElement root = getRoot();
        if (root != null && root.getDocument() != null) {
            root.getDocument().markDirty();
        }
    }

    public void markDirty() {
        invalidate();
    }

    public final void requestLayout() {
        invalidate();
    }

    public final void markResized() {
        invalidate();
    }

    public void markLayoutDirty() {
        needUpdate = true;
    }

    public int getBoxWidth() {
        return width;
    }

    public int getBoxHeight() {
        return height;
    }

    public int getWidthValue() {
        Dimension d = length(65577);
        return d != null ? d.resolve(getContainer()) : getBoxWidth();
    }

    public int getHeightValue() {
        Dimension d = length(65572);
        return d != null ? d.resolve(getContainer()) : getBoxHeight();
    }

    /** the border box size */
    public final int getRenderWidth() {
        // The border box is the content width plus both insets: 100 wide with a 1 border and 4
        // padding each side gives 110.
        return getBoxWidth() + getPaddingLeft() + getPaddingRight();
    }

    public final int getRenderHeight() {
        return getBoxHeight() + getPaddingTop() + getPaddingBottom();
    }

    public final int getOuterWidth() {
        return getRenderWidth();
    }

    public final int getOuterHeight() {
        return getRenderHeight();
    }

    public int getWidth() {
        return getRenderWidth();
    }

    public int getHeight() {
        return getRenderHeight();
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getLeft() {
        return x;
    }

    public final int getTop() {
        return y;
    }

    public final int getBoxX() {
        return x;
    }

    public final int getBoxY() {
        return y;
    }

    public final int getContentX() {
        return x;
    }

    public final int getContentY() {
        return y;
    }

    public final int getOffsetX() {
        return x;
    }

    public final int getOffsetY() {
        return y;
    }

    public final int getContentWidth() {
        return getBoxWidth();
    }

    public int getContentHeight() {
        return getBoxHeight();
    }

    /** borders and paddings, left and right */
    public final int getHorizontalInsets() {
        return getPaddingLeft() + getPaddingRight();
    }

    /** the document y of the border box; fixed boxes are laid out in screen coordinates */
    public final int getBoxTop() {
        // A fixed box's y is in screen coordinates, so the document scroll offset is added to give
        // a document position.
        int top = y - getPaddingTop();
        return isFixed() ? top + getScroll() : top;
    }

    /** the document y, or -1 before the node is laid out */
    public final int getScrollTop() {
        return laidOut ? getBoxTop() : -1;
    }

    private int getScroll() {
        BodyElement root = getRoot();
        return root == null || root.getDocument() == null ? 0 : root.getDocument().getScrollOffset();
    }

    final boolean isFixed() {
        // Any ancestor with position fixed also makes this node fixed.
        for (Node n = this; n != null; n = n.getParentNode()) {
            if (n.get(65589) == "fixed") {
                return true;
            }
        }
        return false;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void moveTo(int x, int y) {
        setPosition(x, y);
    }

    public final void placeAt(int x, int y) {
        moveTo(x, y);
    }

    public void offset(int dx, int dy) {
        x += dx;
        y += dy;
    }

    public final void setOffset(int dx, int dy) {
        offset(dx, dy);
    }

    public final void offsetChildren(int dx, int dy) {
        offset(dx, dy);
    }

    /** position: relative shifts the box by its left and top */
    public final void applyOffsets() {
        // left wins over right and top over bottom: right or bottom is subtracted only when left
        // or top has no length. left 5 with right 3 moves by 5, and right 3 alone moves by -3.
        offset(resolve(65588) - resolve(65590) * (length(65588) == null ? 1 : 0),
                resolve(65591) - resolve(65586) * (length(65591) == null ? 1 : 0));
    }

    /** the content x of an absolute or fixed box, from left or right, else its static x */
    final int positionX(int staticX, LayoutBox2 l) {
        if (length(65588) != null) {
            // The content x is the left offset plus the layout record's left margin and padding.
            return resolve(65588) + l.marginLeft + l.paddingLeft;
        }
        if (length(65590) != null) {
            // From the right edge: a containing block 200 wide, right 10, no margin, padding 2 and
            // a box 50 wide give 200-10-0-2-50 = 138.
            return getContainingBlock().getAvailableWidth() - resolve(65590) - l.marginRight - l.paddingRight - getBoxWidth();
        }
        return staticX;
    }

    final int positionY(int staticY, LayoutBox2 l) {
        if (length(65591) != null) {
            return resolve(65591) + l.marginTop + l.paddingTop;
        }
        if (length(65586) != null) {
            return getContainingBlock().getAvailableHeight() - resolve(65586) - l.marginBottom - l.paddingBottom - getBoxHeight();
        }
        return staticY;
    }

    /** left plus right offsets of an absolute box whose width comes from both */
    final int insetWidth(boolean left) {
        // Nonzero only when left and right are both set and width is not, so the width follows
        // from the two offsets. It answers the offset on the side asked for.
        return length(65588) != null && length(65590) != null && length(65577) == null ? resolve(left ? 65588 : 65590) : 0;
    }

    public boolean isPositioned() {
        Object p = get(65589);
        // Any position other than absolute, fixed or relative, including none set, counts as not
        // positioned.
        return p == "absolute" || p == "fixed" || p == "relative";
    }

    public boolean isInlineBlock() {
        return false;
    }

    public final boolean isLayoutEnabled() {
        return getDisplay() != "none";
    }

    public boolean isVisible() {
        Object v = get(196622);
        // A node counts as visible only if its visible flag is set, its visibility is neither
        // hidden nor collapse, and its display is not none.
        return visible && v != "hidden" && v != "collapse" && getDisplay() != "none";
    }

    public final boolean isDisplayed() {
        return isVisible();
    }

    /** displayed, with every ancestor displayed, and visible */
    public final boolean isAvailable() {
        // Only display is checked up the ancestors, so an ancestor's visibility does not hide this
        // node here. Visibility is checked on this node alone.
        for (Node n = this; n != null; n = n.getParentNode()) {
            if (n.getDisplay() == "none") {
                return false;
            }
        }
        return isVisible();
    }

    public final boolean isHidden() {
        return !isAvailable();
    }

    public boolean isSelectable() {
        // Only an enabled node that is focusable or has a click handler, and is shown with all its
        // ancestors, can be selected.
        return enabled && (focusable || hasClickHandler) && isAvailable();
    }

    public final boolean isClickable() {
        return focusable || hasClickHandler;
    }

    public final boolean contains(int px, int py) {
        // Tests the border box, with left and top inclusive and right and bottom exclusive. With x
        // 10, a left inset of 5 and a render width of 20, px runs from 5 through 24.
        int top = y - getPaddingTop(), left = x - getPaddingLeft();
        return px >= left && px < left + getRenderWidth() && py >= top && py < top + getRenderHeight();
    }

    public final boolean containsPoint(int px, int py) {
        return contains(px, py);
    }

    // ------------------------------------------------------------------ the node as a containing block (Box)

    public Rect getBounds() {
        // The bounds run from the content origin over the explicit or laid-out size, without the
        // insets.
        return new Rect(x, y, x + getWidthValue(), y + getHeightValue());
    }

    public int width() {
        return getAvailableWidth();
    }

    public int height() {
        return getAvailableHeight();
    }

    public int getAvailableWidth() {
        return getWidthValue();
    }

    public int getAvailableHeight() {
        return getHeightValue();
    }

    public final int getAvailableWidth(Node child) {
        return getChildAvailableWidth(child);
    }

    public int getChildAvailableWidth(Layoutable child) {
        return getAvailableWidth();
    }

    public final int getWidthOf(Node child) {
        return getChildAvailableWidth(child);
    }

    public final int resolve(Node child) {
        return getChildAvailableWidth(child);
    }

    public int computeLayout(Layoutable child) {
        return getChildAvailableWidth(child);
    }

    public CanvasBox getContainingBlock() {
        CanvasBox c = getCanvasBox();
        return c != null ? c : Navigator.getInstance().getCanvas().getLayout();
    }

    public CanvasBox getCanvasBox() {
        // The DOM parent first, then the container. A node with neither answers null, and
        // getContainingBlock then uses the canvas layout.
        Box b = parent != null ? parent : container;
        return b == null ? null : b.getCanvasBox();
    }

    public CanvasBox getFormContext() {
        return getCanvasBox();
    }

    public final CanvasBox getCanvas() {
        return getContainingBlock();
    }

    public final CanvasBox getFlowHost() {
        return getContainingBlock();
    }

    public final CanvasBox getOwnerDocument() {
        return getContainingBlock();
    }

    public final CanvasBox getContext() {
        return getCanvasBox();
    }

    public CanvasBox getDocument() {
        return getContainingBlock();
    }

    // ------------------------------------------------------------------ painting

    /** Fills the computed render box the views and the painting read. */
    final void updateMetrics() {
        LayoutBox2 l = getComputedLayout();
        Metrics m = metrics;
        m.contentX = m.left = x;
        m.contentY = m.top = y;
        m.contentWidth = m.width = getBoxWidth();
        m.contentHeight = m.height = getBoxHeight();
        int bl = getLeftBorder(), bt = getTopBorder();
        // The fill box is the padding box: x less the record's paddingLeft, plus the left border.
        // With x 20, paddingLeft 5 and a border of 1, fillX is 16.
        m.fillX = m.x = x - l.paddingLeft + bl;
        m.fillY = m.y = y - l.paddingTop + bt;
        m.fillWidth = getRenderWidth() - bl - getRightBorder();
        m.fillHeight = getRenderHeight() - bt - getBottomBorder();
        // Form controls report the fill size as their width and height, and other nodes the
        // content size, which the views paint from.
        if (!(this instanceof FormControl)) {
            m.width = m.contentWidth;
            m.height = m.contentHeight;
        } else {
            m.width = m.fillWidth;
            m.height = m.fillHeight;
        }
        m.align = getHorizontalAlign();
        m.color = m.foreground = getColor();
        m.background = getBackgroundColor();
        m.rightMargin = l.marginRight;
        m.bottomMargin = l.marginBottom;
    }

    /** Paints the node and the nodes stacked on it. */
    public void paintLayer(Graphics g, int flags) {
        // display none skips the node and every node stacked on it.
        if (getDisplay() == "none") {
            return;
        }
        // A fixed node is painted shifted by the scroll offset so that it stays in place on
        // screen, and the translation is undone at the end.
        boolean fixed = get(65589) == "fixed";
        int dy = fixed ? getScroll() : 0;
        g.translate(0, dy);
        // An invisible node still paints the nodes stacked on it below, but not its own box,
        // content or flow children.
        if (isVisible()) {
            updateMetrics();
            paintBody(g);
            g.setColor(metrics.color);
            g.setFont(font != null ? font : getFont());
            paintContent(g, flags);
            paintChildren(g);
        }
        paintChildren(g, flags);
        g.translate(0, -dy);
    }

    public void paint(Graphics g, int flags) {
        paintLayer(g, flags);
    }

    public final void paintAnchored(Graphics g, int anchor) {
        paintLayer(g, 15);
    }

    /** Paints the node's own box: background and borders. */
    public void paint(Graphics g) {
        paintSelf(g);
    }

    protected void paintBody(Graphics g) {
        paint(g);
    }

    protected void paintContent(Graphics g, int flags) {
    }

    public void paintChildren(Graphics g) {
    }

    protected void paintPositioned(Graphics g, int flags) {
    }

    /** the nodes stacked on this one */
    protected void paintChildren(Graphics g, int flags) {
        paintPositioned(g, flags);
    }

    public void paintForeground(Graphics g) {
    }

    public void paintChildArea(Graphics g, int left, int top, int right, int bottom) {
        paintPositioned(g, 15);
    }

    public final void paintSelf(Graphics g) {
        Metrics m = metrics;
        paintRect(g, m.fillX - getLeftBorder(), m.fillY - getTopBorder(), m.fillX + m.fillWidth + getRightBorder(),
                m.fillY + m.fillHeight + getBottomBorder());
    }

    protected void paintBackground(Graphics g) {
        paintSelf(g);
    }

    public final void paintBorder(Graphics g) {
        Metrics m = metrics;
        paintEdges(g, m.fillX - getLeftBorder(), m.fillY - getTopBorder(), m.fillX + m.fillWidth + getRightBorder(),
                m.fillY + m.fillHeight + getBottomBorder());
    }

    /** Paints the background and the borders of the border box (left, top)-(right, bottom). */
    protected final void paintRect(Graphics g, int left, int top, int right, int bottom) {
        int bl = getLeftBorder(), bt = getTopBorder(), br = getRightBorder(), bb = getBottomBorder();
        int bg = getBackgroundColor();
        int c = g.getColor();
        // A background of -1 means there is no colour, and the fill is skipped.
        if (bg >= 0) {
            g.setColor(bg);
            g.fillRect(left + bl, top + bt, right - left - bl - br, bottom - top - bt - bb);
        }
        // The image is drawn inside the borders, over the fill. The borders are painted last, over
        // both, and the caller's colour is restored afterwards.
        Object img = get(17);
        if (img instanceof String && !"none".equals(img)) {
            paintImage(g, (String) img, left + bl, top + bt, right - br, bottom - bb);
        }
        paintEdges(g, left, top, right, bottom);
        g.setColor(c);
    }

    private void paintEdges(Graphics g, int left, int top, int right, int bottom) {
        int bl = getLeftBorder(), bt = getTopBorder(), br = getRightBorder(), bb = getBottomBorder();
        // Each side is painted only when its width is positive. The top and bottom span the full
        // width, and the left and right the full height, so they overlap at the corners.
        if (bt > 0) {
            g.setColor(rgbOr(get(30)));
            g.fillRect(left, top, right - left, bt);
        }
        if (bb > 0) {
            g.setColor(rgbOr(get(21)));
            g.fillRect(left, bottom - bb, right - left, bb);
        }
        if (bl > 0) {
            g.setColor(rgbOr(get(24)));
            g.fillRect(left, top, bl, bottom - top);
        }
        if (br > 0) {
            g.setColor(rgbOr(get(27)));
            g.fillRect(right - br, top, br, bottom - top);
        }
    }

    private int rgbOr(Object c) {
        int v = rgb(c);
        // A border with no colour of its own uses the text colour.
        return v < 0 ? getColor() : v;
    }

    /** the background image, tiled as background-repeat says, from its background position */
    private void paintImage(Graphics g, String src, int left, int top, int right, int bottom) {
        ImageLoader loader = ImageLoader.create(src, 0, 0, false);
        Image img = loader.getImage();
        if (img == null) {
            return;
        }
        int w = img.getWidth(), h = img.getHeight();
        Rect area = new Rect(left, top, right, bottom);
        Object px = get(18), py = get(19);
        // The position is resolved against a Rect as wide, or as high, as the free space, the area
        // less the image size.
        int ix = left + (px instanceof Dimension ? ((Dimension) px).resolve(new Rect(0, 0, area.width() - w, 0)) : 0);
        int iy = top + (py instanceof Dimension ? ((Dimension) py).resolve(new Rect(0, 0, 0, area.height() - h)) : 0);
        Object rep = get(20);
        // With no repeat value set, the image tiles both ways.
        boolean rx = rep == null || "repeat".equals(rep) || "repeat-x".equals(rep);
        boolean ry = rep == null || "repeat".equals(rep) || "repeat-y".equals(rep);
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(left, top, right - left, bottom - top);
        // The double modulo finds the first tile at or before the left edge that lines up with ix,
        // even when the difference is negative. With left 10, ix 25 and w 8, ((10-25)%8+8)%8 = 1,
        // so tiles start at 9 and one lands on 25.
        int x0 = rx ? left - ((left - ix) % w + w) % w : ix;
        int y0 = ry ? top - ((top - iy) % h + h) % h : iy;
        // Without repeat on an axis, the loop bound is the start plus one, so the image is drawn
        // once at its position.
        for (int yy = y0; yy < (ry ? bottom : y0 + 1); yy += h) {
            for (int xx = x0; xx < (rx ? right : x0 + 1); xx += w) {
                g.drawImage(img, xx, yy, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The caller's clip is restored, because clipRect has narrowed it to the area.
        g.setClip(cx, cy, cw, ch);
    }

    /** Draws a line of text in the box's alignment within the given width. */
    protected final void drawText(Graphics g, String text, int left, int top, int w) {
        if (text == null) {
            return;
        }
        String align = getHorizontalAlign();
        // Alignment values are compared by reference, so the strings must be the same instances
        // the style stores.
        if (align == "center") {
            g.drawString(text, left + w / 2, top, Graphics.TOP | Graphics.HCENTER);
        } else if (align == "right") {
            g.drawString(text, left + w, top, Graphics.TOP | Graphics.RIGHT);
        } else {
            g.drawString(text, left, top, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** applies text-transform */
    public final String formatText(String text) {
        Object t = get(196621);
        if (text == null) {
            return "";
        }
        // A null text answers "" whatever the transform. Any value other than the three transforms
        // leaves the text unchanged.
        if (t == "uppercase") {
            return text.toUpperCase();
        } else if (t == "lowercase") {
            return text.toLowerCase();
        } else if (t == "capitalize") {
            char[] c = text.toCharArray();
            for (int i = 0; i < c.length; i++) {
                // Only a space starts a word, so letters after tabs or punctuation stay as they
                // are: "a-b c" becomes "A-b C".
                if (i == 0 || c[i - 1] == ' ') {
                    c[i] = Character.toUpperCase(c[i]);
                }
            }
            return new String(c);
        }
        return text;
    }

    public final String expandText(String text) {
        return formatText(text);
    }

    public void paintFocusRing(Graphics g, int flags) {
        g.setColor(getColor());
        // The ring is a one-pixel rectangle just outside the fill box, in the text colour.
        g.drawRect(metrics.fillX - 1, metrics.fillY - 1, metrics.fillWidth + 1, metrics.fillHeight + 1);
    }

    public final void prepare() {
        updateMetrics();
    }

    public final void prepareLayout() {
        getComputedLayout();
        updateMetrics();
    }

    public final void paintItem(Graphics g, int flags) {
        updateMetrics();
        paintLayer(g, flags);
    }

    /** CompletionHandler's calls around an image arrival; the canvas repaints after it */
    public final void suspendPainting() {
    }

    public final void resumePainting() {
    }

    // ------------------------------------------------------------------ events and focus

    /**
     * Runs the handler registered for the event type. The pages' handlers return true when they have handled the
     * event themselves (keyDivert after closing the message box or moving around the menu): then this answers false,
     * and the event goes no further (no default focus move, no handler of the body).
     */
    public boolean fireEvent(int keyCode, String type) {
        Object handler = listeners == null ? null : listeners.get(type);
        ScriptContext ctx;
        // With no handler, or no script context, the event counts as unhandled and goes on.
        if (handler == null || (ctx = getScriptContext()) == null) {
            return true;
        }
        // A handler stored by name is looked up among the page globals at each event, so
        // redefining the page function changes the behaviour.
        ScriptValue fn = handler instanceof ScriptValue ? (ScriptValue) handler : ctx.getGlobal((String) handler);
        if (fn == null || fn.getType() != ScriptValue.FUNCTION) {
            return true;
        }
        Vector args = new Vector();
        args.addElement(ctx.wrap(new Event(type, this, keyCode)));
        ScriptValue self = ctx.wrap(this);
        // The handler gets the wrapped node as this and a new Event as its only argument.
        ScriptValue r = fn.getFunction().call(null, self == null ? null : self.toObject(), args);
        // Only a boolean true result stops the event. Undefined, false or any other value lets it
        // go on.
        return r == null || r.getType() != ScriptValue.BOOLEAN || !r.getBoolean();
    }

    public boolean dispatchEvent(int keyCode, String type) {
        return fireEvent(keyCode, type);
    }

    public boolean dispatchEvent(Event e) {
        return fireEvent(e.keyCode, e.getType());
    }

    protected boolean handleEvent(Event e) {
        return dispatchEvent(e);
    }

    /** Runs the event's handler later, on the script thread (events raised while painting or loading). */
    public final void postEvent(final Event e) {
        TimerScheduler.getInstance().post(new Runnable() {
            public void run() {
                dispatchEvent(e);
            }
        });
    }

    public boolean onKeyPress(int keyCode) {
        // The && short-circuits: when the handler has taken the key, handleKey does not run.
        return fireEvent(keyCode, "onkeypress") && handleKey(keyCode);
    }

    public boolean onClick(int keyCode) {
        // Likewise a click taken by its handler skips defaultAction, and with it a link's
        // navigation.
        return fireEvent(keyCode, "onclick") && defaultAction(keyCode);
    }

    protected boolean defaultAction(int keyCode) {
        return handleClick(keyCode);
    }

    protected boolean handleKey(int keyCode) {
        return true;
    }

    protected boolean handleClick(int keyCode) {
        return true;
    }

    public final boolean dispatch(int keyCode) {
        return onClick(keyCode);
    }

    public void focus() {
        // The :focus rules are matched again on every focus, so they follow the current id and
        // class.
        focusStyle = matchRules(false);
        if (focusValues != null) {
            if (focusStyle == null) {
                focusStyle = new StyleDeclaration();
            }
            // focusValues are merged at priority 0x4000 into the rules' declaration, and lookups
            // read this one declaration first while focused.
            focusStyle.copyFrom(focusValues, (short) 0x4000, false, true);
        }
        focused = true;
        needUpdate = true;
        // The flags are set before onfocus runs, so the handler sees the node focused. Blur runs
        // its handler after clearing them, and focusStyle stays but is read only while focused.
        fireEvent(0, "onfocus");
    }

    public void blur() {
        focused = false;
        needUpdate = true;
        fireEvent(0, "onblur");
    }

    public final boolean hasFocus() {
        return focused;
    }

    public final boolean isFocused() {
        return focused;
    }

    // ------------------------------------------------------------------ script host

    public ScriptContext getScriptContext() {
        return Navigator.getInstance().getCanvas().getScript();
    }

    public void initialize(ScriptContext ctx, Vector args) {
    }

    public Vector getPropertyNames() {
        return null;
    }

    public ScriptValue getChild(String key) {
        return getAttribute(key);
    }

    public ScriptValue getAttribute(String key) {
        return getProperty(key);
    }

    public ScriptValue getProperty(String key) {
        ScriptContext ctx = getScriptContext();
        if (ctx == null) {
            return null;
        }
        if (key.equals("id")) {
            // A missing id or className reads as "", while a missing name reads as undefined.
            return new ScriptValue(ctx, id == null ? "" : id);
        } else if (key.equals("className")) {
            return new ScriptValue(ctx, className == null ? "" : className);
        } else if (key.equals("name")) {
            return name == null ? ctx.UNDEFINED : new ScriptValue(ctx, name);
        } else if (key.equals("tagName") || key.equals("nodeName")) {
            String n = getNodeName();
            return n == null ? ctx.NULL : new ScriptValue(ctx, n);
        } else if (key.equals("nodeType")) {
            // Every node answers nodeType 1, the element type.
            return new ScriptValue(ctx, 1L);
        } else if (key.equals("style")) {
            // Reading 'style' creates the declaration when there is none, so scripts can always
            // assign to it.
            return ctx.wrap(own());
        } else if (key.equals("parentNode")) {
            Node p = getParentNode();
            return p == null ? ctx.NULL : ctx.wrap(p);
        } else if (key.startsWith("on")) {
            // A handler stored by name is resolved to the current global. If that global is
            // missing, the answer is script null.
            Object h = listeners == null ? null : listeners.get(key);
            if (h instanceof String) {
                h = ctx.getGlobal((String) h);
            }
            return h == null ? ctx.NULL : (ScriptValue) h;
        } else if (key.equals("focus") || key.equals("blur") || key.equals("click")) {
            return new ScriptValue(ctx, new ScopedFunction(ctx, this, key));
        }
        return null;
    }

    public void setProperty(String key, ScriptValue value) {
        setAttribute(key, value);
    }

    public void setAttribute(String key, ScriptValue value) {
        if (key.equals("id")) {
            // id and className go through their setters for styleDirty, and invalidate also marks
            // the document for layout.
            setElementId(value.toStringValue().getString());
            invalidate();
        } else if (key.equals("className")) {
            setClassName(value.toStringValue().getString());
            invalidate();
        } else if (key.equals("name")) {
            name = value.toStringValue().getString();
        } else if (key.startsWith("on")) {
            setEventHandler(key, value);
            // A handler change can change which nodes are clickable, so the canvas layout has its
            // style marked dirty.
            Navigator.getInstance().getCanvas().getLayout().markStyleDirty();
        }
    }

    public ScriptValue callMethod(String key, Vector args) {
        return invoke(key, args);
    }

    public ScriptValue invoke(String key, Vector args) {
        ScriptContext ctx = getScriptContext();
        BrowserCanvas c = Navigator.getInstance().getCanvas();
        if (key.equals("focus") || key.equals("click")) {
            // click first moves the canvas focus here, then runs the click path with key code 0,
            // as a key press would.
            c.setFocus(this);
            if (key.equals("click")) {
                onClick(0);
            }
            return ctx.UNDEFINED;
        } else if (key.equals("blur")) {
            // blur drops the canvas focus only when this node holds it.
            if (c.focused == this) {
                c.setFocus(null);
            }
            return ctx.UNDEFINED;
        }
        // Any other key answers null, which tells the caller this is not a method of the node.
        return null;
    }
}
