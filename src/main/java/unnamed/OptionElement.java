/*
 * Models one option of a drop-down list: it holds display text, a submit value, selected and
 * default-selected flags, and its position in the owning list. The owning SelectElement sets the
 * index and selected flag as it inserts, removes and selects options. Script reads and writes go
 * through getProperty and setProperty, and setting selected is routed through the owner, so the
 * owner clears its previous choice. Layout sizes the option to one line of its text, and a click
 * moves the owner's focus to this option before passing the click on.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class OptionElement extends Node implements Selectable {

	private boolean selected;
	private boolean defaultSelected;
	private String value;
	private String text;
	private int index;

	public OptionElement() {
		this((StyleDeclaration) null);
	}

	private OptionElement(StyleDeclaration style) {
		this("", null);
	}

	/**
	 * Copies the text, a copy of the style if there is one, both flags and the value; index stays
	 * 0 until an owning list calls setIndex.
	 */
	private OptionElement(OptionElement original) {
		this(original.getTextValue(), original.getStyleOrNull() == null ? null : original.getStyleOrNull().copy());
		selected = original.selected;
		defaultSelected = original.defaultSelected;
		value = original.value;
	}

	private OptionElement(String text, StyleDeclaration style) {
		tagName = "OPTION";
		this.text = text;
		block = true;
		setStyle(style);
	}

	/**
	 * The deep flag makes no difference here, because an option copies its text and value rather
	 * than child nodes.
	 */
	public Node cloneNode(boolean deep) {
		return new OptionElement(this);
	}

	protected StyleDeclaration getDefaultStyle() {
		return Constants.optionStyle;
	}

	protected StyleDeclaration getDefaultLayout() {
		return Constants.optionLayout;
	}

	/**
	 * SelectElement calls this after each insert or remove, so the index matches the option's
	 * position in that list's options vector.
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	public SelectElement getOwnerSelect() {
		if (owner instanceof SelectElement)
			return (SelectElement) owner;
		return null;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isDefaultSelected() {
		return defaultSelected;
	}

	public String getLabel() {
		return null;
	}

	public void setPosition(int x, int y) {
		super.setPosition(x, y);
	}

	public int getWidth() {
		return width;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public void setSelectedFlag(boolean flag) {
		selected = flag;
	}

	public String getValueText() {
		return value;
	}

	/**
	 * Script constructor arguments, in order, are text, value and selected flag. With no arguments
	 * the defaults stay, and more than three asks the context to raise an error. For example
	 * ("Red", "r", true) sets text Red, value r and selected true.
	 */
	public void initialize(ScriptContext ctx, Vector args) {
		super.initialize(ctx, args);
		int size = (args == null) ? 0 : args.size();
		if (size == 0) return;
		if (size > 3)
			ctx.throwError("Error", "Invalid arguments.");
		ScriptValue arg = (ScriptValue) args.elementAt(0);
		text = arg.toStringValue().getString();
		if (size > 1) {
			arg = (ScriptValue) args.elementAt(1);
			this.value = arg.toStringValue().getString();
		}
		if (size > 2) {
			arg = (ScriptValue) args.elementAt(2);
			selected = arg.toBooleanValue().getBoolean();
		}
	}

	public ScriptValue getProperty(String name) {
		ScriptContext ctx = getScriptContext();
		if (ctx == null) return null;
		// The form property is read from the owning list; an option with no owner reports
		// undefined.
		if (name.equals("form")) {
			SelectElement select = getOwnerSelect();
			if (select == null)
				return ctx.UNDEFINED;
			return select.getProperty(name);
		}
		if (name.equals("defaultSelected"))
			return new ScriptValue(ctx, defaultSelected);
		if (name.equals("selected"))
			return new ScriptValue(ctx, selected);
		if (name.equals("value")) {
			String value = this.value;
			return (value == null) ? ctx.UNDEFINED :
				new ScriptValue(ctx, value);
		}
		if (name.equals("index"))
			return new ScriptValue(ctx, index);
		if (name.equals("text") || name.equals("innerText") || name.equals("textContent")) {
			String value = this.text;
			return (value == null) ? ctx.UNDEFINED :
				new ScriptValue(ctx, value);
		}
		return super.getProperty(name);
	}

	public void setProperty(String name, ScriptValue value) {
		// With an owner, true selects this option through setSelectedIndex, which unflags the old
		// choice. False clears the list's selection only when this option is the selected one.
		// Without an owner the flag is stored directly.
		if (name.equals("selected")) {
			SelectElement select = getOwnerSelect();
			boolean flag = value.toBooleanValue().getBoolean();
			if (select == null) {
				selected = flag;
				return;
			}
			if (flag)
				select.setSelectedIndex(index);
			else if (selected)
				select.setSelectedIndex(-1);
		} else if (name.equals("value")) {
			this.value = value.toStringValue().getString();
		} else if (name.equals("text") || name.equals("innerText") || name.equals("textContent")) {
			this.text = value.toStringValue().getString();
		} else {
			super.setProperty(name, value);
		}
	}

	public String getTextValue() {
		return text;
	}

	/**
	 * Width is the pixel width of the expanded text in the layout font, and height is one font
	 * line; both are set before the base layout runs.
	 */
	public void layout(LineLayout lines, boolean constrained) {
		LayoutBox2 l = getLayout();
		Font font = l.font;
		width = (text == null) ? 0 : font.stringWidth(expandText(text));
		height = font.getHeight();
		super.layout(lines, constrained);
	}

	public void paintContent(Graphics g, int flags) {
		paint(g);
		// The clip is narrowed to the content box so long text is cut at the option's edge, then
		// the caller's clip is restored.
		Rect clip = NodeListFactory.saveClip(g);
		g.setClip(metrics.contentX, metrics.contentY, metrics.contentWidth, metrics.contentHeight);
		drawText(g, text, metrics.contentX, metrics.contentY, metrics.contentWidth);
		NodeListFactory.restoreClip(g, clip);
	}

	public boolean isInteractive() {
		return false;
	}

	/**
	 * Setting the owner's focused index first means that, while the list is open, the owner's
	 * click handler commits this option; when closed, the same click opens the list.
	 */
	protected boolean handleClick(int keyCode) {
		SelectElement select = getOwnerSelect();
		if (select != null) {
			select.setFocusedIndex(index);
			select.handleClick(keyCode);
		}
		return false;
	}

	/**
	 * SelectElement calls this after inserting the option so it is invalidated for the next
	 * layout.
	 */
	final void refresh() {
		invalidate();
	}
}
