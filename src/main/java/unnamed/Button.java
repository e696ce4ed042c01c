/*
 * Implements the INPUT form control by handing its work to a view chosen from the lower-cased,
 * interned type. The view supplies the default style, the submitted value and the measuring,
 * painting, key and click handling. This class keeps the value, the checked state and their
 * defaults. Scripts read and write value and checked through getProperty and setProperty, and each
 * write invalidates the element. The static helpers let a view paint its owner's border and
 * background and set the text colour.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The INPUT element: a form control whose view (a Renderable chosen by the type) measures, paints and activates it.
 */
public class Button extends FormControl {
    /**
     * Lower-cased and interned in the constructor, so every type test in this class and its views
     * can compare it with == against string literals.
     */
    String type;
    String value;
    /**
     * Restored by resetToDefault; scripts can read it as defaultValue, but setProperty gives it no
     * setter here.
     */
    private String defaultValue;
    boolean checked, defaultChecked;
    /**
     * Created by createView from both constructors, so it exists from construction on;
     * getDefaultStyle and every delegating method rely on that.
     */
    Renderable view;

    public Button() {
        this("text", "", null);
    }

    public Button(String type, String value, StyleDeclaration style) {
        super(style);
        // A null type becomes "text" and any case is folded, so "Password" ends up as the interned
        // "password" and gets an Editor.
        this.type = type == null ? "text" : type.toLowerCase().intern();
        // A null value becomes "", so getValue and getDisplayText never see null from
        // construction.
        this.value = this.defaultValue = value == null ? "" : value;
        this.tagName = "INPUT";
        createView();
    }

    private Button(Button original) {
        super(original);
        this.type = original.type;
        this.value = original.value;
        this.defaultValue = original.defaultValue;
        this.checked = original.checked;
        this.defaultChecked = original.defaultChecked;
        this.tagName = original.tagName;
        // The copy gets a fresh view bound to itself instead of sharing the original's view.
        createView();
    }

    /**
     * The deep flag is ignored, because an INPUT copy carries only its own fields.
     */
    public Node cloneNode(boolean deep) {
        return new Button(this);
    }

    /** the view for the input type */
    protected void createView() {
        // Radio gets EllipseRenderer and checkbox CheckBoxControl; any type not named here, such
        // as submit, reset or button, falls through to ButtonWidget.
        if (type == "checkbox" || type == "radio") {
            view = type == "radio" ? new EllipseRenderer(this) : new CheckBoxControl(this);
        } else if (type == "hidden") {
            view = new EmptyItem(this);
        } else if (type == "text" || type == "password") {
            view = new Editor(this);
        } else {
            view = new ButtonWidget(this);
        }
    }

    protected StyleDeclaration getDefaultStyle() {
        return view.getStyle();
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    /** the submitted value: what the view says */
    public final String getSubmitValue() {
        return view.getSubmitValue();
    }

    /** a form reset */
    public final void resetToDefault() {
        value = defaultValue;
        view.reset();
    }

    final void setChecked(boolean checked) {
        this.checked = checked;
        // Only a radio that belongs to a form unchecks the others in its group; checking a radio
        // with no form leaves other radios as they are.
        if (checked && type == "radio" && form != null) {
            form.uncheckOtherRadios(this);
        }
        invalidate();
    }

    /** the text shown for a value: stars for a password */
    final String getDisplayText(String text) {
        if (text == null) {
            return "";
        }
        // Only the password type is masked; every other type shows the text as given.
        if (type != "password") {
            return text;
        }
        StringBuffer sb = new StringBuffer();
        // Prints one star per character, so "abc" is shown as "***".
        for (int i = 0; i < text.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    final void adjustTo(int offset) {
        offsetY = offset;
    }

    public void layout(LineLayout lines, boolean constrained) {
        getComputedLayout();
        // -1 marks that the view gave no box size. Width and height are taken from boxWidth and
        // boxHeight only when measure stored a non-negative width; otherwise they keep whatever
        // measure wrote directly, as Editor does.
        boxWidth = boxHeight = -1;
        view.measure();
        if (boxWidth >= 0) {
            width = boxWidth;
            height = boxHeight;
        }
        super.layout(lines, constrained);
    }

    protected void paintContent(Graphics g, int flags) {
        view.paint(g);
    }

    protected boolean handleKey(int keyCode) {
        return view.handleKey(keyCode);
    }

    protected boolean handleClick(int keyCode) {
        // When the view's click returns true, the click counts as not handled and the key is never
        // passed on. Only a false click lets the view's key handler decide.
        return !view.click() && view.handleKey(keyCode);
    }

    static void paintBorder(Button b, Graphics g) {
        b.paintBorder(g);
    }

    static void paintBackground(Button b, Graphics g) {
        // Paints the element's own background before setting the colour, so the view draws its
        // text over the background in the chosen colour.
        b.paintSelf(g);
        applyColor(b, g);
    }

    static void applyColor(Button b, Graphics g) {
        // A disabled control draws in the shared gray; any other control uses its own colour.
        g.setColor(b.isDisabled() ? Color.disabled.getRGB() : b.getColor());
    }

    public ScriptValue getProperty(String key) {
        ScriptContext ctx = getScriptContext();
        // These three properties are served only while the element has a script context; without
        // one, every key goes to the superclass.
        if (ctx != null) {
            if (key.equals("value")) {
                return new ScriptValue(ctx, value);
            } else if (key.equals("checked")) {
                return new ScriptValue(ctx, checked);
            } else if (key.equals("defaultValue")) {
                return new ScriptValue(ctx, defaultValue);
            }
        }
        return super.getProperty(key);
    }

    public void setProperty(String key, ScriptValue v) {
        if (key.equals("value")) {
            value = v.toStringValue().getString();
            invalidate();
        } else if (key.equals("checked")) {
            // Goes through setChecked, so a script that checks a radio also unchecks the others in
            // its form.
            setChecked(v.toBooleanValue().getBoolean());
        } else {
            super.setProperty(key, v);
        }
    }
}
