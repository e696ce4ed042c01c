/*
 * Keeps an ordered list of child nodes and carries them through the element's lifecycle. Appending
 * or inserting sets the child's parent and activates it, detaching deactivates it, and activate,
 * deactivate, offset, propagateFlag and putValue recurse into the children. Layout runs
 * beginLayout and then render, which either flows the before marker, the children and the after
 * marker inline through FlowContext, or lays the children out as a block through the flow host's
 * layoutLines. collect builds the paint list and can gather descendants into positionedChildren,
 * which paintPositioned, findChildAt and isPositioned read afterwards. Script access goes through
 * getChild, setProperty and invokeMethod, and every DOM child mutation funnels into applyChildOp.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import com.rennedor.util.NodeFilter;

public class ParentElement extends Node implements Selectable, Box {
  /**
   * Declared before children so its value is already set when the children vector is created;
   * clearChildren reuses it for the fresh vector.
   */
  private int initialCapacity = 10;
  /**
   * Child order is the flow order, the order used by sibling lookups, and the fallback paint
   * order.
   */
  protected Vector children = new Vector(initialCapacity);
  /**
   * Stays null until collect fills it for a positioned element. While it is non-null, isPositioned
   * reports true and paintChildren(g, flags) paints through it instead of children.
   */
  protected Vector positionedChildren = null;
  /**
   * The before and after markers are flowed around the children in inline layout and are reset
   * together with the element.
   */
  protected BeforeMarker beforeMarker = new BeforeMarker(this);
  protected AfterMarker afterMarker = new AfterMarker(this);

  /**
   * New elements start as non-hit-testable blocks with tag DIV.
   */
  public ParentElement() {
    this.block = true;
    hitTestable = false;
    this.tagName = "DIV";
  }

  public ParentElement(StyleDeclaration style) {
    this();
    this.setStyle(style);
  }

  /**
   * Replaces the children vector without deactivating or re-parenting the children, unlike
   * removeAllChildren.
   */
  public void clearChildren() {
    if (positionedChildren != null) {
      positionedChildren.removeAllElements();
      positionedChildren = null;
    }
    if (children != null) {
      children.removeAllElements();
      children = new Vector(initialCapacity);
    }
  }

  /**
   * The field becomes at least 10, but ensureCapacity receives the raw parameter. For example, 4
   * stores 10 and calls ensureCapacity(4), which leaves the vector unchanged.
   */
  public final void setInitialCapacity(int initialCapacity) {
    this.initialCapacity = Math.max(10, initialCapacity);
    children.ensureCapacity(initialCapacity);
  }

  /**
   * The field initializers run after super, so a copy starts with an empty children vector and
   * fresh markers; cloneNode adds children only when deep.
   */
  public ParentElement(ParentElement original) {
    super(original);
  }

  public Node cloneNode(boolean deep) {
    ParentElement copy = new ParentElement(this);
    if (deep) {
      copy.copyChildrenFrom(this);
    }

    return copy;
  }

  /**
   * Each Node child is deep-cloned and appended, so the clones get this element as parent and are
   * activated. A null source, or a source without children, leaves this element unchanged.
   */
  protected final void copyChildrenFrom(ParentElement source) {
    if (source == null || source.children == null)
      return;

    Enumeration e = source.children.elements();
    while (e.hasMoreElements()) {
      Object element;
      if ((element = e.nextElement()) instanceof Node) {
        appendChild(((Node) element).cloneNode(true));
      }
    }
  }

  protected StyleDeclaration getDefaultStyle() {
    return Constants.DEFAULT_BLOCK_STYLE;
  }

  /**
   * The parent is set before activation so that the activating child already sees its container.
   */
  public void appendChild(Node child) {
    child.setParent(this);
    children.addElement(child);
    child.activate();
  }

  /**
   * An index of -1 appends. Any other index goes to insertElementAt, which throws
   * ArrayIndexOutOfBoundsException when it is negative or past the size.
   */
  public void insertChild(Node child, int index) {
    child.setParent(this);
    if (index == -1) {
      children.addElement(child);
    } else {
      children.insertElementAt(child, index);
    }

    child.activate();
  }

  /**
   * Scans from the end and removes every occurrence, so duplicate entries disappear too. The child
   * is deactivated once even if it was never present, and its parent field is left as it was.
   */
  private void detachChild(Node child) {
    int index;
    while ((index = children.lastIndexOf(child)) != -1) {
      children.removeElementAt(index);
    }

    child.deactivate();
  }

  /**
   * An out-of-range index makes childAt return null, so the call does nothing. The child is
   * deactivated only after it has left the vector.
   */
  public void removeChildAt(int index) {
    Node child;
    if ((child = childAt(index)) == null)
      return;

    try {
      children.removeElementAt(index);
      child.deactivate();
    } catch (ArrayIndexOutOfBoundsException ignored) {
    }
  }

  /**
   * Always works on the first entry. Non-Node entries are simply dropped. Nested ParentElements
   * are emptied depth first, and because detachChild removes every occurrence of the child the
   * loop always advances.
   */
  public final void removeAllChildren() {
    while (children.size() > 0) {
      Object element;
      if (!((element = children.firstElement()) instanceof Node)) {
        children.removeElementAt(0);
      } else {
        Node child = (Node) element;
        if (child instanceof ParentElement) {
          ((ParentElement) child).removeAllChildren();
        }

        detachChild(child);
        child.clearChildren();
      }
    }

    children.removeAllElements();
  }

  /**
   * Returns null instead of throwing for any index outside 0..size-1.
   */
  public final Node childAt(int index) {
    Node child;
    try {
      child = (Node) children.elementAt(index);
    } catch (ArrayIndexOutOfBoundsException ignored) {
      child = null;
    }

    return child;
  }

  /**
   * When super reports no change, the children are left untouched; otherwise each Node child is
   * activated and super's result is returned.
   */
  public final boolean activate() {
    boolean activated;
    if (!(activated = super.activate()))
      return activated;

    Enumeration e = children.elements();
    while (e.hasMoreElements()) {
      Object element;
      if ((element = e.nextElement()) instanceof Node) {
        ((Node) element).activate();
      }
    }

    return activated;
  }

  /**
   * Mirrors activate: the children are deactivated only when super actually deactivated this
   * element.
   */
  public final boolean deactivate() {
    boolean deactivated;
    if (!(deactivated = super.deactivate()))
      return deactivated;

    Enumeration e = children.elements();
    while (e.hasMoreElements()) {
      Object element;
      if ((element = e.nextElement()) instanceof Node) {
        ((Node) element).deactivate();
      }
    }

    return deactivated;
  }

  /**
   * Creates the layout lazily on first use.
   */
  public final LayoutBox getLayout() {
    if (layout == null) {
      layout = createLayout();
    }

    if (!(layout instanceof LayoutBox)) {
      this.toString();
    }

    return (LayoutBox) layout;
  }

  protected final LayoutBox createLayout() {
    return new LayoutBox(this);
  }

  public void reset() {
    super.reset();
    beforeMarker.reset();
    afterMarker.reset();
  }

  /**
   * Marks the computed layout dirty and prepares each child before the flag is propagated and the
   * insets are recomputed.
   */
  public final void beginLayout() {
    if (computedLayout != null) {
      computedLayout.dirty = true;
    }
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Node child = (Node) children.elementAt(i);
      child.beginLayout();
    }
    propagateFlag((short) -32760);
    getComputedLayout().updateInsets();
  }

  /**
   * Block layouts, and also replaced or shrink-to-fit boxes, go through layoutBlock; only the
   * remaining boxes flow inline.
   */
  public void render(LineLayout lines, boolean constrained) {
    LayoutBox computed = getComputedLayout();
    if (computed.blockLayout) {
      layoutBlock(lines, constrained);
      return;
    }

    // Inline content width is whatever the container offers this element.
    contentWidth = getContainer().getChildAvailableWidth(this);
    getFlowHost();
    LayoutBox containerLayout = getContainer().getLayout();
    Enumeration e = children.elements();
    LayoutBox own = getComputedLayout();
    if (!own.replaced && !own.shrinkToFit) {
      // inline flow: the generated markers wrap the children
      FlowContext.layoutBox(containerLayout, lines, beforeMarker.getComputedLayout(), constrained);
      own.updateBounds();
      // Each child must be Layoutable here, because the cast is not checked.
      while (e.hasMoreElements()) {
        FlowContext.layoutBox(containerLayout, lines, ((Layoutable) e.nextElement()).getComputedLayout(), constrained);
      }
      FlowContext.layoutBox(containerLayout, lines, afterMarker.getComputedLayout(), constrained);
      return;
    }
    layoutBlock(lines, constrained);
  }

  /**
   * With a declared width, auto margins share the free space. Example: available 200 and width 120
   * give free 80. With both margins auto, end becomes 40 and start 40, and x shifts by end. With
   * free 81, end is 40 and start is 41, and x still shifts by 40.
   */
  private void layoutBlock(LineLayout lines, boolean constrained) {
    LayoutBox computed = getComputedLayout();
    int available = getContainer().getChildAvailableWidth(this);
    int start = computed.startOffset;
    int end = computed.endOffset;
    if (computed.hasDeclaredWidth()) {
      Dimension mleft = getLeftMargin();
      Dimension mright = getRightMargin();
      int free = available - getWidthValue();
      if (mright == Constants.AUTO && mleft == Constants.AUTO) {
        end = free / 2;
        start = free - end;
        setPosition(getX() + end, getY());
      } else if (mright == Constants.AUTO) {
        // Example: start 10 and free 80 give a right margin of 70.
        end = free - start;
      } else if (mleft == Constants.AUTO) {
        // The left margin takes whatever the right margin leaves, and x shifts by that amount.
        start = free - end;
        setPosition(getX() + start, getY());
      }
      computed.startOffset = start;
      computed.endOffset = end;
      computed.marginLeft = start;
      computed.marginRight = end;
    }

    // The inner width is the available width minus both margins, as adjusted above.
    int innerWidth = available - (start + end);
    if (computed.shrinkToFit) {
      fitContent();
    }
    contentWidth = innerWidth;
    int width = getWidthValue();
    contentHeight = getContainer().getHeight();
    computed.updateBounds();
    // The width is kept when it was declared, or for a constrained box in normal flow; otherwise
    // the width of the laid-out lines wins.
    boolean keepWidth = (!computed.shrinkToFit && !computed.replaced && constrained) || computed.hasDeclaredWidth();
    Rect2 extent = getFlowHost().getFlowContext().layoutLines(this, this.children, getLeft(), getTop(), width, keepWidth);
    contentWidth = keepWidth ? width : extent.getWidth();
    contentHeight = extent.getHeight();
    // Relative offsets are applied only after the lines are placed, and Node's own render runs
    // last.
    FlowContext.resolveRelative(this.children);
    super.render(lines, constrained);
  }

  /**
   * For a non-root element, the nested ParentElements reflow first so their sizes are current,
   * then the content size becomes the union of the children's boxes. Example: children
   * (10,5,30x10) and (0,20,20x5) span x 0..40 and y 5..25, and the element moves to (0,5). With no
   * children, the content size is zero.
   */
  public final void updateBounds() {
    if (!isRootElement()) {
      int size;
      if ((size = children.size()) == 0) {
        contentHeight = 0;
        contentWidth = 0;
        return;
      }

      int left = Integer.MAX_VALUE;
      int top = Integer.MAX_VALUE;
      int bottom = Integer.MIN_VALUE;
      int right = Integer.MIN_VALUE;

      for (int i = 0; i < size; i++) {
        Node child;
        if ((child = (Node) children.elementAt(i)) instanceof ParentElement) {
          ((ParentElement) child).getLayout().reflow();
        }

        int l = child.getLeft();
        int t = child.getTop();
        int w = child.getWidthValue();
        int h = child.getHeightValue();
        top = Math.min(top, t);
        bottom = Math.max(bottom, t + h);
        left = Math.min(left, l);
        right = Math.max(right, l + w);
        // Repositions the element on every pass; only the last call, with the final minimum left
        // and top, takes effect.
        setPosition(left, top);
      }

      Rect bounds = new Rect(left, top, right, bottom);
      contentHeight = bounds.getHeight();
      contentWidth = bounds.getWidth();
      getComputedLayout().updateBounds();
    } else {
      int size = children.size();
      for (int i = 0; i < size; i++) {
        Node child;
        if ((child = (Node) children.elementAt(i)) instanceof ParentElement) {
          ((ParentElement) child).getLayout().reflow();
        }
      }
    }
  }

  /**
   * The delta is read back after setPosition, so any adjustment setPosition makes is passed on.
   * Children whose value under key 65589 is "absolute" or "fixed" do not move.
   */
  public final void moveChildren(int x, int y) {
    int oldX = this.getX();
    int oldY = this.getY();
    super.setPosition(x, y);
    int dx = this.getX() - oldX;
    int dy = this.getY() - oldY;
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Node child = (Node) children.elementAt(i);
      String position;
      if ((position = (String) child.get(65589)) != "absolute" && position != "fixed") {
        child.offset(dx, dy);
      }
    }
  }

  public void paint(Graphics g) {
    paintLayer(g, 15);
  }

  /**
   * A non-root element paints itself only when a visible box was computed for it.
   */
  protected final void paintBody(Graphics g) {
    if (!this.isRootElement()) {
      if (computedLayout.visibleBox != null) {
        paintSelf(g);
      }
    } else {
      super.paintBody(g);
    }
  }

  /**
   * The root defers to Node. A bordered inline element draws one border rectangle per run of
   * visible children. Block layouts and borderless inline elements paint nothing here.
   */
  public void paintChildren(Graphics g) {
    if (this.isRootElement()) {
      super.paintChildren(g);
      return;
    }

    if (!getLayout().blockLayout && (computedLayout.borderTop != 0 || computedLayout.borderBottom != 0 || computedLayout.borderRight != 0 || computedLayout.borderLeft != 0)) {
      // one rectangle per run of visible children; a child left of the run's right edge starts a new run
      Rect run = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
      int size = children.size();
      for (int i = 0; i < size; i++) {
        Node child;
        if ((child = (Node) children.elementAt(i)).isVisible()) {
          int x = child.getX();
          int y = child.getY();
          // Example: a run ending at right 80 followed by a child at x 50, as on a wrapped line,
          // closes the run and starts a new one.
          if (run.right > x) {
            paintRect(g, run.left, run.top, run.right, run.bottom);
            run = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
          }
          run.left = Math.min(run.left, x);
          run.right = Math.max(run.right, x + child.getRenderWidth());
          run.top = Math.min(run.top, y);
          run.bottom = Math.max(run.bottom, y + child.getRenderHeight());
        }
      }

      // Nothing is painted when no child was visible.
      if (run.left != Integer.MAX_VALUE) {
        paintRect(g, run.left, run.top, run.right, run.bottom);
      }
    }
  }

  /**
   * Visible positioned children paint their own layers in sorted order; inline-block
   * SelectElements are skipped.
   */
  protected void paintPositioned(Graphics g, int flags) {
    if (positionedChildren != null) {
      Vector v = positionedChildren;
      int size = v.size();

      for (int i = 0; i < size; i++) {
        Node child;
        if ((child = (Node) v.elementAt(i)).isVisible()
            && (!child.isInlineBlock() || !(child instanceof SelectElement))) {
          child.paintLayer(g, flags);
        }
      }
    }
  }

  public boolean isPositioned() {
    return super.isPositioned() || positionedChildren != null;
  }

  /**
   * limit is ignored and true is always passed, so the whole subtree is searched even when layout
   * is disabled.
   */
  protected Vector collectMatching(boolean limit, NodeFilter filter) {
    Vector result = new Vector();
    this.collect(result, true, filter);
    return result;
  }

  /**
   * With display none, neither this element nor its descendants are collected. The element itself
   * always goes into result. When its value under key 65592 is not StyleDeclaration.ZERO_INT, or
   * its position is fixed or absolute, its descendants go into a new positionedChildren list
   * instead, which is then sorted by BoxOrderComparator.
   */
  public final void collect(Vector result) {
    if (layout.declaredDisplay == "none")
      return;

    Vector target = result;
    super.collect(result);
    if ((Integer) get(65592) != StyleDeclaration.ZERO_INT || layout.position == "fixed" || layout.position == "absolute") {
      target = positionedChildren = new Vector();
    }

    for (int i = 0; i < children.size(); i++) {
      Node child;
      if ((child = (Node) children.elementAt(i)) != null) {
        child.collect(target);
      }
    }

    if (positionedChildren != null) {
      new BoxOrderComparator(this).sort(positionedChildren);
    }
  }

  /**
   * Children are searched when limit is true or layout is enabled; otherwise only Node's own check
   * runs.
   */
  public final void collect(Vector result, boolean limit, NodeFilter filter) {
    super.collect(result, limit, filter);
    if (limit || isLayoutEnabled()) {
      for (int i = 0; i < children.size(); i++) {
        Node child;
        if ((child = (Node) children.elementAt(i)) != null) {
          child.collect(result, limit, filter);
        }
      }
    }
  }

  /**
   * Only positioned children are searched, from last to first, so the latest in paint order wins.
   * A fixed element compares against y minus scrollY, but nested searches receive the original y.
   * Returns null when nothing was collected, even if there are children.
   */
  public final Node findChildAt(int x, int y, int scrollY) {
    if (positionedChildren == null || positionedChildren.size() < 1)
      return null;

    int localY = y;
    LayoutBox computed;
    if ((computed = getComputedLayout()).position == "fixed") {
      localY = y - scrollY;
    }

    for (int i = positionedChildren.size() - 1; i >= 0; i--) {
      Node child;
      if ((child = (Node) positionedChildren.elementAt(i)).isVisible()) {
        if (child.hitTestable && child.containsPoint(x, localY)) {
          return child;
        }

        Node hit;
        if (child instanceof ParentElement && (hit = ((ParentElement) child).findChildAt(x, y, scrollY)) != null) {
          return hit;
        }
      }
    }

    return null;
  }

  /**
   * Returns the backing vector itself, so edits through it skip the parenting and activation done
   * by appendChild.
   */
  public final Vector getChildren() {
    return children;
  }

  /**
   * A parentless element asks the navigator's canvas; otherwise the request climbs the parent
   * chain.
   */
  public CanvasBox getCanvasBox() {
    if (this.parent == null) {
      return Navigator.getInstance().getCanvas().getCanvasBox();
    }
    return this.parent.getCanvasBox();
  }

  public Rect getBounds() {
    int left = getLeft();
    int top = getTop();
    return new Rect(left, top, left + getWidthValue(), top + getHeightValue());
  }

  /**
   * An empty element reports the container's available width instead of its render width.
   */
  public int getWidth() {
    if (children.size() == 0)
      return getContainer().getChildAvailableWidth(this);
    return getRenderWidth();
  }

  public int getHeight() {
    return getRenderHeight();
  }

  /**
   * Example: width 300, container space 240 and margins of 10 and 10 give min(300, 220) = 220.
   */
  public int getAvailableWidth() {
    Dimension margin;
    int right = 0;
    if ((margin = (Dimension) get(65580)) != null) {
      right = margin.resolve(getContainer());
    }
    int left = 0;
    if ((margin = (Dimension) get(65579)) != null) {
      left = margin.resolve(getContainer());
    }
    return Math.min(getWidthValue(), getContainer().getChildAvailableWidth(this) - (left + right));
  }

  /**
   * Example: 220 available, paddings of 4 and 4 and borders of 1 and 1 give 210 for the child.
   */
  public int getChildAvailableWidth(Layoutable child) {
    int avail = getAvailableWidth();
    Dimension padding;
    int right = 0;
    if ((padding = (Dimension) child.get(65584)) != null) {
      right = padding.resolve(getContainer());
    }
    int left = 0;
    if ((padding = (Dimension) child.get(65583)) != null) {
      left = padding.resolve(getContainer());
    }
    Node node = (Node) child;
    int offset = left + right + node.getLeftBorder() + node.getRightBorder();
    return avail - offset;
  }

  /**
   * Yields UNDEFINED when the child is absent or is the last entry.
   */
  public final ScriptValue getNextSibling(ScriptContext runtime, Node child) {
    int index = children.indexOf(child);
    if (index > -1 && index < children.size() - 1) {
      return runtime.wrap((Node) children.elementAt(index + 1));
    }

    return runtime.UNDEFINED;
  }

  /**
   * Yields UNDEFINED when the child is absent or is the first entry.
   */
  public final ScriptValue getPreviousSibling(ScriptContext runtime, Node child) {
    int index = children.indexOf(child);
    if (index > 0) {
      return runtime.wrap((Node) children.elementAt(index - 1));
    }

    return runtime.UNDEFINED;
  }

  /**
   * Returns null without a script context. The DOM method names get a ScopedFunction bound to this
   * element, which routes calls back through callMethod into invokeMethod. firstChild and
   * lastChild are UNDEFINED for an empty element.
   */
  public ScriptValue getChild(String name) {
    ScriptContext runtime;
    if ((runtime = getScriptContext()) == null)
      return null;

    if (name.equals("innerText") || name.equals("nodeValue") || name.equals("textContent")) {
      return new ScriptValue(runtime, this.getText());
    } else if (name.equals("childNodes")) {
      return NodeListFactory.create(runtime, children);
    } else {
      if (name.equals("firstChild")) {
        if (children.size() == 0)
          return runtime.UNDEFINED;
        return runtime.wrap((Node) children.firstElement());
      } else {
        if (name.equals("lastChild")) {
          if (children.size() == 0)
            return runtime.UNDEFINED;
          return runtime.wrap((Node) children.lastElement());
        } else if (!name.equals("appendChild") && !name.equals("insertBefore")
            && !name.equals("removeChild") && !name.equals("replaceChild")
            && !name.equals("cloneNode") && !name.equals("hasChildNodes")
            && !name.equals("getElementsByTagName")) {
          return super.getChild(name);
        }

        return new ScriptValue(runtime, new ScopedFunction(runtime, this, name));
      }
    }
  }

  /**
   * Writing any of the three text names replaces every child with a single TextNode.
   */
  public void setProperty(String name, ScriptValue value) {
    if (name.equals("innerText") || name.equals("nodeValue") || name.equals("textContent")) {
      this.setText(value.toStringValue().getString());
    } else {
      super.setProperty(name, value);
    }
  }

  public ScriptValue callMethod(String name, Vector args) {
    return this.invokeMethod(name, args);
  }

  // op bits: 0x02 second argument is a reference node, 0x04 reference may be null,
  // 0x08 index of the first argument, 0x10 index of the reference, 0x20 insert first argument,
  // 0x40 remove at index, 0x80 return the reference instead of the first argument
  private ScriptValue applyChildOp(ScriptContext runtime, Vector args, int op) {
    Node oldChild = null;
    int childIndex = -1;
    Node newChild;

    // The first argument must resolve to a Node through nodeOf.
    if ((newChild = nodeOf((ScriptValue) args.elementAt(0))) == null) {
      runtime.throwError("Error", "Object expected.");
    }

    // Inserted nodes must fit the parent: TABLE takes only TR, TR only TD or TH, UL and OL only
    // LI, and any other tag takes anything.
    if (0 != (op & 0x20)) {
      String childTag = newChild.tagName;
      boolean allowed;
      if (this.tagName.equals("TABLE")) {
        allowed = childTag.equals("TR");
      } else if (this.tagName.equals("TR")) {
        allowed = childTag.equals("TD") || childTag.equals("TH");
      } else if (!this.tagName.equals("UL") && !this.tagName.equals("OL")) {
        allowed = true;
      } else {
        allowed = childTag.equals("LI");
      }
      if (!allowed) {
        runtime.throwError("Error", "Invalid arguments.");
      }
    }

    if (0 != (op & 2)) {
      ScriptValue arg;
      // The second argument must be present and of type 1 or OBJECT; only insertBefore, which has
      // bit 0x04 set, may pass one that resolves to no node.
      if ((arg = (ScriptValue) args.elementAt(1)) == null || (arg.getType() != 1 && arg.getType() != ScriptValue.OBJECT)) {
        runtime.throwError("Error", "Object expected.");
      }

      oldChild = nodeOf(arg);
      if (0 == (op & 4) && oldChild == null) {
        runtime.throwError("Error", "Object expected.");
      }
    }

    // replaceChild with the same node as both arguments returns before anything moves.
    if (0x60 == (op & 0x60) && newChild == oldChild) {
      return runtime.wrap(oldChild);
    }

    // removeChild (72 = 0x40|0x08) needs the first argument to be a child. insertBefore (54) and
    // replaceChild (242) look up the reference; insertBefore with a null reference keeps index -1
    // and so appends.
    if (0 != (op & 8)) {
      if ((childIndex = children.indexOf(newChild)) < 0) {
        runtime.throwError("Error", "Object expected.");
      }
    } else if (0 != (op & 0x10) && oldChild != null && (childIndex = children.indexOf(oldChild)) < 0) {
      runtime.throwError("Error", "Object expected.");
    }

    // replaceChild removes the reference first, so the new node then takes its place.
    if (0 != (op & 0x40)) {
      this.removeChildAt(childIndex);
    }

    // appendChild (32) inserts at -1, which appends. If the walk up the parents reaches the new
    // node, insertion is refused.
    if (0 != (op & 0x20)) {
      int index = childIndex;
      Box ancestor = this;
      boolean valid;
      // refuse to insert a node into its own subtree
      while (true) {
        if (ancestor != null) {
          if (ancestor == newChild) {
            valid = false;
            break;
          }
          if (ancestor instanceof ParentElement) {
            ancestor = ((ParentElement) ancestor).parent;
            continue;
          }
        }

        Box current;
        if ((current = newChild.parent) != null && current instanceof ParentElement) {
          // moved within this element: the places after it shift down by one
          if (children.indexOf(newChild) > -1 && children.indexOf(newChild) < index) {
            index--;
          }
          ((ParentElement) current).detachChild(newChild);
        }

        this.insertChild(newChild, index);
        valid = true;
        break;
      }

      if (!valid) {
        runtime.throwError("Error", "Invalid arguments.");
      }
    }

    // Bit 0x80 returns the reference, so replaceChild returns the node it replaced.
    ScriptValue result = runtime.wrap(0 != (op & 0x80) ? oldChild : newChild);
    this.invalidate();
    return result;
  }

  /**
   * Each DOM name checks its argument count before acting; names outside this list fall through to
   * Node's callMethod.
   */
  public ScriptValue invokeMethod(String name, Vector args) {
    ScriptContext runtime;
    if ((runtime = getScriptContext()) == null)
      return null;

    if (name == null || name.length() == 0) {
      runtime.throwError("Error", "Invalid arguments.");
    }

    if (name.equals("appendChild")) {
      if (args == null || args.size() != 1) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      return applyChildOp(runtime, args, 32);
    }

    if (name.equals("insertBefore")) {
      if (args == null || args.size() != 2) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      return applyChildOp(runtime, args, 54);
    }

    if (name.equals("removeChild")) {
      if (args == null || args.size() != 1) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      return applyChildOp(runtime, args, 72);
    }

    if (name.equals("replaceChild")) {
      if (args == null || args.size() != 2) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      return applyChildOp(runtime, args, 242);
    }

    if (name.equals("cloneNode")) {
      if (args == null || args.size() != 1) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      boolean deep = ((ScriptValue) args.elementAt(0)).toBooleanValue().getBoolean();
      return runtime.wrap(this.cloneNode(deep));
    }

    if (name.equals("hasChildNodes")) {
      if (args != null && args.size() != 0) {
        runtime.throwError("Error", "Invalid arguments.");
      }

      return children.size() > 0 ? runtime.TRUE : runtime.FALSE;
    }

    if (!name.equals("getElementsByTagName"))
      return super.callMethod(name, args);

    if (args == null || args.size() != 1) {
      runtime.throwError("Error", "Invalid arguments.");
    }

    // With an empty tag or no canvas, the result is an empty script Array.
    BrowserCanvas browser = Navigator.getInstance().getCanvas();
    String tag;
    if ((tag = ((ScriptValue) args.elementAt(0)).toStringValue().getString()) != null && tag.length() != 0
        && browser != null) {
      DocumentObject doc = browser.documentNode;
      return NodeListFactory.create(runtime, this.collectMatching(true, new TagNameFilter(doc, tag)));
    }

    return runtime.getGlobal("Array").constructValue(new Vector());
  }

  /**
   * Resolves to a Node only for an OBJECT value that wraps a HostObject whose host is a Node;
   * anything else gives null.
   */
  private static Node nodeOf(ScriptValue val) {
    if (val == null || val.getType() != ScriptValue.OBJECT) {
      return null;
    }

    ScriptElement element;
    if (!((element = val.toObject()) instanceof HostObject)) {
      return null;
    }

    PropertyHost host = ((HostObject) element).getHost();
    if (!(host instanceof Node)) {
      return null;
    }

    return (Node) host;
  }

  /**
   * Joins the text of the Selectable children in order with no separators; other children add
   * nothing.
   */
  public String getText() {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < children.size(); i++) {
      Node child;
      if ((child = (Node) children.elementAt(i)) instanceof Selectable) {
        sb.append(((Selectable) child).getText());
      }
    }

    return sb.toString();
  }

  /**
   * Each child also applies itself to the form control, after this element does.
   */
  protected final void applyTo(FormElement control) {
    super.applyTo(control);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      childAt(i).applyTo(control);
    }
  }

  public void setText(String text) {
    this.removeAllChildren();
    this.appendChild(new TextNode(text));
    this.invalidate();
  }

  /**
   * Unlike moveChildren, this shifts every child, positioned ones included.
   */
  public final void offset(int x, int y) {
    super.offset(x, y);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Node child = (Node) children.elementAt(i);
      child.offset(x, y);
    }
  }

  /**
   * Each child receives the new value through setValue with the -32768 marker.
   */
  public void putValue(int key, Object value) {
    super.putValue(key, value);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Node child = (Node) children.elementAt(i);
      child.setValue((short) -32768, key, value);
    }
  }

  /**
   * Children always receive flag 8, whatever flag this element received.
   */
  public void propagateFlag(short flag) {
    super.propagateFlag(flag);
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Node child = (Node) children.elementAt(i);
      child.propagateFlag((short) 8);
    }
  }

  public final void addElement(Node child) {
    appendChild(child);
  }

  public final void addChild(Node child) {
    appendChild(child);
  }

  public int getBoxWidth() {
    return contentWidth;
  }

  public int getBoxHeight() {
    return contentHeight;
  }

  /** moves the box and the boxes laid out in it */
  public void moveTo(int x, int y) {
    moveChildren(x, y);
  }

  /** after the lines are placed: an inline element takes the bounds of its children; a block reflows its children */
  public void markLayoutDirty() {
    super.markLayoutDirty();
    if (!getLayout().blockLayout) {
      updateBounds();
      return;
    }
    for (int i = 0; i < children.size(); i++) {
      if (children.elementAt(i) instanceof ParentElement) {
        ((ParentElement) children.elementAt(i)).getLayout().reflow();
      }
    }
  }

  /** an inherited value of the declared style changed: the children inherit it */
  public void propagateChange(int index, Object value) {
    for (int i = 0; i < children.size(); i++) {
      ((Node) children.elementAt(i)).setValue((short) -32768, index, value);
    }
    // The children are updated before Node handles the change.
    super.propagateChange(index, value);
  }

  /**
   * The children are deactivated but stay in the list, still parented to this element.
   */
  public final void releaseChildren() {
    for (int i = 0; i < children.size(); i++) {
      ((Node) children.elementAt(i)).deactivate();
    }
  }

  public void release() {
    releaseChildren();
  }

  /** a box the canvas did not collect (in the soft-key bar) paints its children in order */
  protected void paintChildren(Graphics g, int flags) {
    // Once collect has gathered positioned descendants, they replace the plain child order.
    if (positionedChildren != null) {
      paintPositioned(g, flags);
      return;
    }
    for (int i = 0; i < children.size(); i++) {
      ((Node) children.elementAt(i)).paintLayer(g, flags);
    }
  }
}
