/*
 * Implements a drop-down list control with one selected option. It keeps an ordered vector of
 * OptionElement children, the selected index and, while open, a focused index plus a window of
 * visible rows given by firstVisible and visibleCount. A click opens the list; up and down keys
 * move the focus and scroll the window; a second click commits the focused option, fires onchange
 * if it differs, and closes. Painting shows the selected text beside a drop arrow, and when open
 * paints the visible options above the box if there is more room there, otherwise below. Script
 * methods reach invoke, which keeps each option's index and the selected index in step.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import com.rennedor.util.NodeFilter;

public final class SelectElement extends FormControl implements Box {
	/**
	 * OptionElement children in display order; each option's index is kept equal to its position
	 * here.
	 */
	private Vector options = new Vector();
	/**
	 * -1 means no option is selected.
	 */
	private int selectedIndex = -1;
	/**
	 * First row of the open list's window; close resets it to -1.
	 */
	private int firstVisible = -1;
	/**
	 * Number of rows that fit at the last open paint; together with firstVisible it bounds hit
	 * testing and scrolling.
	 */
	private int visibleCount = 0;
	/**
	 * Row highlighted while the list is open; a second click commits it.
	 */
	private int focusedIndex = -1;
	/**
	 * Value of the script size property; a negative value reads back as undefined.
	 */
	private int sizeAttr = 1;
	/**
	 * Pixel width of the open list, computed in layout.
	 */
	private int listWidth;
	protected boolean open = false;
	private boolean multiple = false;
	/**
	 * Pixel width of the drop-button column and of the scroll-arrow column in the open list.
	 */
	private int arrowWidth = 10;

	/**
	 * Areas recorded at the last open paint; close sets all three back to null.
	 */
	protected Rect outlineRect;
	protected Rect upArrowRect;
	protected Rect downArrowRect;

	public SelectElement() {
		this((StyleDeclaration) null);
	}
	
	private SelectElement(StyleDeclaration style) {
		tagName = "SELECT";
		setStyle(null);
		block = true;
	}

	/**
	 * Copies only the size and multiple settings; cloneNode adds copies of the options when deep
	 * is true.
	 */
	private SelectElement(SelectElement original) {
		super(original);
		sizeAttr = original.sizeAttr;
		multiple = original.multiple;
	}

	protected StyleDeclaration getDefaultStyle() {
		return Constants.selectStyle;
	}

	public int getHeightValue() {
		return computeHeightValue();
	}

	public CanvasBox getFormContext() {
		return getOwnerContext().getFormContext();
	}

	public int computeLayout(Layoutable child) {
		return getOwnerContext().computeLayout(this);
	}

	/**
	 * Rect takes two corners, so the second pair is the right and bottom edge, left + width and
	 * top + height.
	 */
	public Rect getBounds() {
		int x = getLeft();
		int y = getTop();
		return new Rect(x, y, x + getWidth(), y + getHeight());
	}

	public int getContentHeight() {
		return computeContentHeight();
	}

	public final String getType() {
		return "select";
	}

	/**
	 * Null both when nothing is selected and when the selected option has no value set.
	 */
	private String getSelectedValue() {
		if (selectedIndex >= 0)
			return getOptionAt(selectedIndex).getValueText();
		return null;
	}

	public String getSubmitValue() {
		return getSelectedValue();
	}

	/**
	 * Each default-selected option is selected in turn, so the last one wins; if none is marked,
	 * the selection is left as it was.
	 */
	public void resetToDefault() {
		for (int i = 0; i < options.size(); i++) {
			OptionElement option = getOptionAt(i);
			if (option.isDefaultSelected())
				setSelectedIndex(i);
		}
	}

	/**
	 * Clones are appended one by one, so insertOption selects the first copy and any copy that
	 * carries the selected flag.
	 */
	public Node cloneNode(boolean deep) {
		SelectElement clone = new SelectElement(this);
		if (deep) {
			for (int i = 0; i < options.size(); i++) {
				clone.insertOption((OptionElement) getOptionAt(i).cloneNode(deep), clone.options.size());
			}
		}
		return clone;
	}

	public LayoutBox getRenderer() {
		if (computedLayout == null) computedLayout = new LayoutBox(this);
		return (LayoutBox) computedLayout;
	}
	
	/**
	 * The box is sized from its widest option: width is the smaller of the parent's width and the
	 * widest option plus the arrow column, and height is one font line. For example a parent width
	 * of 100, a widest option of 120 and an arrow of 10 give 100. The open list's width is then
	 * capped at the screen width minus the arrow column; on a 176-pixel screen a 200-pixel option
	 * gives 166. Each option is then given that list width less its margins.
	 */
	public void layout(LineLayout lines, boolean constrained) {
		LayoutBox2 layout = getLayout();
		Font font = layout.font;
		int parentWidth = getOwnerContext().computeLayout(this);
		int count = options.size();
		listWidth = 0;
		for (int i = 0; i < count; i++) {
			OptionElement option = getOptionAt(i);
			option.layout(lines, constrained);
			LayoutBox2 optLayout = option.getLayout();
			optLayout.updateBounds();
			int optionWidth = optLayout.width;
			if (optionWidth > listWidth)
				listWidth = optionWidth;
		}
		width = Math.min(parentWidth, listWidth + arrowWidth);
		height = font.getHeight();
		
		// Adjust the list width as needed
		int minWidth = computeContentHeight();
		int maxWidth = getCanvas().getScreenWidth() - arrowWidth;
		
		listWidth = Math.max(minWidth, Math.min(maxWidth, listWidth));
		for (int i = 0; i < count; i++) {
			Node node = getOptionAt(i);
			node.width = listWidth - node.computedLayout.marginTop - node.computedLayout.marginBottom;
		}
		super.layout(lines, constrained);
	}

	/**
	 * Fills the arrow column at the box's right edge, draws a down arrow centred in it, and draws
	 * a separator line along the column's left edge.
	 */
	protected void paintDropButton(Graphics g) {
		super.paintDropButton(g);
		int y = metrics.y;
		int height = metrics.height;
		int x = metrics.x + metrics.width - arrowWidth;
		g.setColor(Color.controlBackground.getRGB());
		g.fillRect(x, y, arrowWidth, height);
		g.setColor(metrics.color);
		drawArrow(g, x + arrowWidth / 2, y + (height / 2) - 1, 3, false);
		g.drawLine(x, y, x, y + height);
	}

	public void paintContent(Graphics g, int flags) {
		// Closed view: the selected option's text is clipped to stop short of the arrow column.
		String text = (selectedIndex >= 0) ? getOptionAt(selectedIndex).getTextValue() : null;
		if (text != null) {
			int contentX = metrics.contentX;
			int contentY = metrics.contentY;
			int contentWidth = metrics.contentWidth;
			int contentHeight = metrics.contentHeight; 
			paint(g);
			Rect saved = NodeListFactory.saveClip(g);
			g.setClip(contentX, contentY, contentWidth - arrowWidth, contentHeight);
			drawText(g, text, contentX, contentY, contentWidth - arrowWidth);
			NodeListFactory.restoreClip(g, saved);
		}
		// Everything below paints the open list.
		if (!open) return;
		CanvasBox context = getCanvas();
		// Check space above and below
		int displayed = 0;
		int height = 0;
		// Room above and below the box is measured within the visible area, allowing for the
		// canvas scroll offset.
		int spaceAbove = metrics.contentY - context.getScrollOffset();
		int spaceBelow = context.getAvailableHeight() + context.getScrollOffset() - (metrics.y + metrics.height);
		// The list opens upward only when there is strictly more room above than below.
		boolean scrollUp = spaceAbove > spaceBelow;
		int step = 1;
		visibleCount = 0;
		// The walk adds rows from the window's first row until the next one would overflow the
		// chosen side. On reaching the last option it turns back and adds rows before
		// firstVisible, lowering it each time. For example, with five options, firstVisible 3 and
		// room for four rows, it adds 3 and 4, then 2 and 1, ending with firstVisible 1 and four
		// visible rows.
		int index = (firstVisible == -1) ? focusedIndex : firstVisible;
		while (index >= 0 && index < options.size()) {
			OptionElement element = getOptionAt(index);
			LayoutBox2 layout = element.getLayout();
			int itemHeight = element.computedLayout.height;
			if ((scrollUp && height + itemHeight > spaceAbove)
					|| ((!scrollUp) && (height + itemHeight > spaceBelow)
						&& ((visibleCount > 3) || (spaceAbove <= spaceBelow))))
				break;
			height += itemHeight;
			if (step < 0) firstVisible--;
			visibleCount++;
			if (index == options.size() - 1) {
				index = firstVisible;
				step = -1;
			}
			index += step;
		}
		int paintPortWidth = context.getScreenWidth();
		int x = metrics.x;
		// Upward, the list ends at the box's top less its bottom margin; downward, it starts right
		// under the box.
		int y = scrollUp ? (metrics.y - height - metrics.bottomMargin) : (metrics.y + metrics.height);
		// If the list would run past the screen's right edge, it is right-aligned with the box and
		// its right margin when the box's right edge lies beyond the list width. Otherwise it is
		// pinned to the screen's right edge.
		if (x + listWidth > paintPortWidth) {
			if (x + metrics.width > listWidth)
				x = x + metrics.width + metrics.rightMargin - listWidth;
			else
				x = paintPortWidth - listWidth;
		}
		int h = 0;
		for (int i = firstVisible; i < firstVisible + visibleCount; i++) {
			OptionElement element = getOptionAt(i);
			LayoutBox2 layout = element.getLayout();
			int optionHeight = layout.height;
			// Only the focused row is drawn focused; every other visible row has its focus flag
			// cleared.
			boolean isSelected = (focusedIndex == i);
			element.setFocused(isSelected);
			layout.setPosition(x, y + h);
			element.prepareLayout();
			element.paintItem(g, 15);
			// An up arrow marks the first row when earlier options are hidden, and its area is
			// kept in upArrowRect.
			if (i == firstVisible && i != 0) {
				upArrowRect = new Rect(x + listWidth - arrowWidth, y + h,
									   x + listWidth, y + h + layout.height);
				drawArrow(g, x + listWidth - arrowWidth / 2, y + h + (optionHeight / 2), 3, true);
			}
			// A down arrow marks the last row when later options are hidden, and its area is kept
			// in downArrowRect.
			if (i == firstVisible + visibleCount - 1 && i < options.size() - 1) {
				downArrowRect = new Rect(x + listWidth - arrowWidth, y + h,
										 x + listWidth, y + h + layout.height);
				drawArrow(g, x + listWidth - arrowWidth / 2, y + h + (optionHeight / 2), 3, false);
			}
			h += optionHeight;
		}
		paint(g);
		// The outline starts one pixel left of the rows and spans every painted row.
		outlineRect = new Rect(x - 1, y, x - 1 + listWidth, y + h);
		g.drawRect(x - 1, y, listWidth, h);
	}

	/**
	 * While the list is open, click and key events go to the focused option instead of the select.
	 */
	protected boolean handleEvent(Event event) {
		String type = event.getType();
		if (open && (type == "onclick" || type == "onkeydown"
						|| type == "onkeypress" || type == "onkeyup")) {
			return getOptionAt(focusedIndex).handleEvent(event);
		}
		return super.handleEvent(event);
	}

	/**
	 * After inserting, the options from the insertion point onward are renumbered. A selection at
	 * or after that point shifts up, so with option 2 selected, inserting at 1 makes it 3. The new
	 * option is selected if it is the only one or already carries the selected flag.
	 */
	private void insertOption(OptionElement option, int index) {
		options.insertElementAt(option, index);
		option.setOwner(this);
		for (int i = index; i < options.size(); i++)
			getOptionAt(i).setIndex(i);
		if (index <= selectedIndex)
			selectedIndex++;
		option.refresh();
		if ((options.size() == 1) || option.isSelected()) {
			setSelectedIndex(index);
		}
		getCanvas().markDirty();
	}

	/**
	 * Out-of-range indexes are ignored. A selection after the removed row shifts down, and one
	 * past the new end drops to the last option. For example, removing the selected option 2 of
	 * three leaves option 1 selected. The removed option is detached with index -1 and no selected
	 * flag.
	 */
	private void removeOptionAt(int index) {
		if (options.size() <= 0 || index < 0 || index >= options.size()) return;
		OptionElement option = getOptionAt(index);
		options.removeElementAt(index);
		for (int i = index; i < options.size(); i++)
			getOptionAt(i).setIndex(i);
		if (index < selectedIndex)
			selectedIndex--;
		if (selectedIndex >= options.size())
			selectedIndex = options.size() - 1;
		option.setIndex(-1);
		option.setSelectedFlag(false);
		// the option now at the selected index is the selected one
		if (selectedIndex >= 0)
			getOptionAt(selectedIndex).setSelectedFlag(true);
		option.setOwner(null);
		getCanvas().markDirty();
	}

	private void removeOptionNode(OptionElement option) {
		removeOptionAt(options.indexOf(option));
	}

	private OptionElement getOptionAt(int index) {
		return (OptionElement) options.elementAt(index);
	}

	/**
	 * -1 clears the selection, and other out-of-range values are ignored. Only the old and new
	 * options' flags change, and selecting the current index does nothing.
	 */
	protected void setSelectedIndex(int index) {
		if (index < -1 || index >= options.size()) return;
		if (selectedIndex >= 0 && index != selectedIndex)
			getOptionAt(selectedIndex).setSelectedFlag(false);
		if (index != selectedIndex) {
			selectedIndex = index;
			if (selectedIndex >= 0)
				getOptionAt(selectedIndex).setSelectedFlag(true);
		}
	}

	/**
	 * Focus returns to the selected option, or to 0 when there is none, and the window and
	 * recorded areas are cleared.
	 */
	private void close() {
		open = false;
		focusedIndex = (selectedIndex == -1) ? 0 : selectedIndex;
		firstVisible = -1;
		outlineRect = null;
		upArrowRect = null;
		downArrowRect = null;
	}

	/**
	 * Draws h horizontal lines whose half-widths form a triangle. With h = 3 a down arrow has
	 * half-widths 2, 1 and 0 from the top, and an up arrow has 0, 1 and 2.
	 */
	private static void drawArrow(Graphics g, int x, int y, int h, boolean up) {
		for (int i = 0; i < h; i++) {
			int d = up ? i : h - i - 1;
			g.drawLine(x - d, y + i, x + d, y + i);
		}
	}

	/**
	 * Searches only the rows visible at the last paint, whose positions were set while painting.
	 */
	public OptionElement findOptionAt(int absX, int absY) {
		int count = firstVisible + visibleCount;
		for (int i = firstVisible; i < count; i++) {
			OptionElement option = getOptionAt(i);
			if (option.contains(absX, absY)) return option;
		}
		return null;
	}

	public int indexOfOptionAt(int absX, int absY) {
		int count = firstVisible + visibleCount;
		for (int i = firstVisible; i < count; i++) {
			OptionElement option = getOptionAt(i);
			if (option.contains(absX, absY)) return i;
		}
		return -1;
	}

	/**
	 * While open, every key is consumed and returns false: down and up move the focus, the clear
	 * key closes without committing, and other keys do nothing.
	 */
	protected boolean handleKey(int keyCode) {
		if (open) {
			if (keyCode == CanvasBase.keyDown) {
				selectNext();
			} else if (keyCode == CanvasBase.keyUp) {
				selectPrevious();
			} else if (keyCode == CanvasBase.clearKey) {
				close();
			}
			return false;
		}
		return super.handleKey(keyCode);
	}

	/**
	 * Sends onblur to the old row and onfocus to the new one, and scrolls the window by one row
	 * when focus passes its bottom; it does nothing on the last option.
	 */
	protected void selectNext() {
		if (focusedIndex + 1 < options.size()) {
			OptionElement option = getOptionAt(focusedIndex);
			option.handleEvent(new Event("onblur", option));
			focusedIndex++;
			if (focusedIndex >= firstVisible + visibleCount)
				firstVisible++;
			option = getOptionAt(focusedIndex);
			option.handleEvent(new Event("onfocus", option));
		}
	}

	protected void selectPrevious() {
		if (focusedIndex > 0) {
			OptionElement option = getOptionAt(focusedIndex);
			option.handleEvent(new Event("onblur", option));
			focusedIndex--;
			if (focusedIndex < firstVisible)
				firstVisible--;
			option = getOptionAt(focusedIndex);
			option.handleEvent(new Event("onfocus", option));
		}
	}

	/**
	 * The first click opens a non-empty list with focus and window starting at the selected
	 * option, or at 0. A click while open commits the focused option, fires onchange only if the
	 * selection changed, and closes.
	 */
	protected boolean handleClick(int keyCode) {
		if (!open && (options.size() > 0)) {
			open = true;
			focusedIndex = (selectedIndex == -1) ? 0 : selectedIndex;
			firstVisible = focusedIndex;
		} else if (open) {
			OptionElement item = getOptionAt(focusedIndex);
			item.setFocused(false);
			boolean changed = (focusedIndex != selectedIndex);
			setSelectedIndex(focusedIndex);
			if (changed) handleEvent(new Event("onchange", this));
			close();
		}
		return false;
	}

	/**
	 * The six method names return function objects bound to this select; calling one runs invoke
	 * with that name.
	 */
	public ScriptValue getProperty(String name) {
		ScriptContext ctx = getScriptContext();
		if (ctx == null) return null;
		if (name.equals("length"))
			return new ScriptValue(ctx, options.size());
		if (name.equals("multiple"))
			return new ScriptValue(ctx, multiple);
		if (name.equals("size")) {
			return (sizeAttr < 0) ? ctx.UNDEFINED :
				new ScriptValue(ctx, sizeAttr);
		}
		if (name.equals("value")) {
			String value = getSelectedValue();
			return (value == null) ? ctx.UNDEFINED :
				new ScriptValue(ctx, value);
		}
		if (name.equals("selectedIndex"))
			return new ScriptValue(ctx, selectedIndex);
		if (name.equals("options") || name.equals("childNodes"))
			return NodeListFactory.createNodeList(ctx, options);
		if (name.equals("firstChild")) {
			if (options.size() == 0) return ctx.NULL;
			return ctx.wrap((Node) options.firstElement());
		}
		if (name.equals("lastChild")) {
			if (options.size() == 0) return ctx.NULL;
			return ctx.wrap((Node) options.lastElement());
		}
		if (name.equals("hasChildNodes")) {
			return (options.size() == 0) ? ctx.FALSE :
				ctx.TRUE;
		}
		if (name.equals("add") || name.equals("remove")
			|| name.equals("appendChild") || name.equals("insertBefore")
			|| name.equals("removeChild") || name.equals("replaceChild")) {
			return new ScriptValue(ctx, new ScopedFunction(ctx, this, name));
		}
		return super.getProperty(name);
	}

	/**
	 * appendChild takes exactly one option; add and insertBefore take two. The second argument of
	 * those two is either an option already in this list to insert before, or a value of type 1,
	 * which keeps the end position. An option that belongs to a list is detached before it is
	 * inserted.
	 */
	public ScriptValue invoke(String method, Vector arguments) {
		ScriptValue result = null;
		ScriptContext ctx = getScriptContext();
		if (ctx == null) return null;
		if (method == null || method.length() == 0)
			ctx.throwError("Error", "Invalid arguments.");
		ensureInitialized();
		if (method.equals("add") || method.equals("appendChild") || method.equals("insertBefore")) {
			int nargs = (arguments == null) ? 0 : arguments.size();
			boolean wrongInsertCount = (!method.equals("appendChild") && nargs != 2);
			boolean wrongAppendCount = (method.equals("appendChild") && nargs != 1);
			if (wrongInsertCount || wrongAppendCount)
				ctx.throwError("Error", "Invalid arguments.");
			ScriptValue arg = (ScriptValue) arguments.elementAt(0);
			OptionElement option = toOption(arg);
			if (option == null)
				ctx.throwError("Error", "Object expected.");
			int index = options.size();
			if (nargs != 1) {
				// The second argument names the option to insert before
				arg = (ScriptValue) arguments.elementAt(1);
				if (arg.getType() == ScriptValue.OBJECT) {
					OptionElement before = toOption(arg);
					index = (before == null) ? -1 : options.indexOf(before);
					if (index < 0)
						ctx.throwError("Error", "Object expected.");
				} else if (arg.getType() != 1) {
					ctx.throwError("Error", "Object expected.");
				}
			}
			// For example, with A, B, C, moving A before C gives index 2, which drops to 1;
			// removing A leaves B, C, and the insert gives B, A, C.
			SelectElement select = option.getOwnerSelect();
			// an option moved within this select: the places after it shift down by one
			if (select == this && options.indexOf(option) < index) index--;
			if (select != null) select.removeOptionNode(option);
			insertOption(option, index);
			// add returns undefined, while appendChild and insertBefore return the inserted
			// option.
			if (method.equals("add")) {
				result = ctx.UNDEFINED;
			} else {
				result = ctx.wrap(option);
			}
		} else if (method.equals("remove")) {
			if (arguments == null || arguments.size() != 1)
				ctx.throwError("Error", "Invalid arguments.");
			ScriptValue arg = (ScriptValue) arguments.elementAt(0);
			if (arg.getType() != ScriptValue.NUMBER)
				ctx.throwError("Error", "Invalid arguments.");
			// The number is truncated to an int, and removeOptionAt ignores indexes outside the
			// list.
			int index = (int) arg.getNumber();
			removeOptionAt(index);
			result = ctx.UNDEFINED;
		} else if (method.equals("removeChild")) {
			if (arguments == null || arguments.size() != 1)
				ctx.throwError("Error", "Invalid arguments.");
			ScriptValue arg = (ScriptValue) arguments.elementAt(0);
			OptionElement option = toOption(arg);
			int index = (option == null) ? -1 : options.indexOf(option);
			if (index < 0) ctx.throwError("Error", "Object expected.");
			removeOptionAt(index);
			result = ctx.wrap(option);
		} else if (method.equals("replaceChild")) {
			// Arguments are the new option, then the old one. The old one is removed first and the
			// new one is inserted at its place, moved back one if it came from earlier in this
			// list. For example, replacing C with A in A, B, C gives B, A, and the old option is
			// returned.
			if (arguments == null || arguments.size() != 2)
				ctx.throwError("Error", "Invalid arguments.");
			ScriptValue arg = (ScriptValue) arguments.elementAt(1);
			OptionElement option = toOption(arg);
			int index = (option == null) ? -1 : options.indexOf(option);
			if (index < 0) ctx.throwError("Error", "Object expected.");
			arg = (ScriptValue) arguments.elementAt(0);
			OptionElement newOption = toOption(arg);
			if (newOption == null)
				ctx.throwError("Error", "Object expected.");
			removeOptionAt(index);
			SelectElement select = newOption.getOwnerSelect();
			if (select == this && options.indexOf(newOption) < index) index--;
			if (select != null) select.removeOptionNode(newOption);
			insertOption(newOption, index);
			result = ctx.wrap(option);
		} else {
			result = super.invoke(method, arguments);
		}
		return result;
	}

	public void setFocusedIndex(int index) {
		this.focusedIndex = index;
	}

	/**
	 * Returns null unless the value is a script object wrapping an OptionElement host.
	 */
	private static OptionElement toOption(ScriptValue value) {
		if (value == null || value.getType() != ScriptValue.OBJECT)
			return null;
		ScriptElement object = value.toObject();
		if (!(object instanceof HostObject)) return null;
		PropertyHost host = ((HostObject) object).getHost();
		if (!(host instanceof OptionElement)) return null;
		return (OptionElement) host;
	}

	public void setProperty(String name, ScriptValue value) {
		if (name.equals("size")) {
			// Stored as a truncated int; only reads check the sign.
			sizeAttr = (int) value.toNumberValue().getNumber();
		} else if (name.equals("selectedIndex")) {
			// Truncated to an int; values outside -1 to length - 1 are ignored by
			// setSelectedIndex.
			setSelectedIndex((int) value.toNumberValue().getNumber());
		} else {
			super.setProperty(name, value);
		}
	}

	/**
	 * Options are collected only when limit is set or the multiple flag is on.
	 */
	public void collectNodes(Vector result, boolean limit, NodeFilter filter) {
		super.collectNodes(result, limit, filter);
		if (limit || isMultiple()) {
			Node node;
			for (int i = 0, j = options.size(); i < j; i++) {
				node = getOptionAt(i);
				if (null != node)
					node.collectNodes(result, limit, filter);
			}

		}
	}

	private void ensureInitialized() {
	}

	private boolean isMultiple() {
		return multiple;
	}

	/** the content height: one line of the selected option */
	private int computeContentHeight() {
		return height;
	}

	private int computeHeightValue() {
		return height;
	}
}
