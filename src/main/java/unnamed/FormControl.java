/*
 * Base for form controls that live in the node tree and are exposed to scripts. A new control
 * starts focusable; disabling it clears the canvas focus through the Navigator singleton and makes
 * it unfocusable, and re-enabling restores focusability but not focus. When visited by a form, the
 * control is registered with that form after the superclass visit runs. Scripts read and write
 * accessKey, alt, disabled and tabIndex through getProperty and setProperty. The names blur, focus
 * and click come back as bound functions whose calls reach invoke. Subclasses supply the type
 * string, the submit value and the reset behaviour.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class FormControl extends Node implements Countable {
    private String accessKey = null;
    protected boolean disabled = false;
    private String alt = null;
    /**
     * Starts at -1 and changes only through the script property, and each change marks the whole
     * document dirty.
     */
    private int tabIndex = -1;

    /**
     * Delegates with a null style, so the control still becomes focusable and style setup runs.
     */
    public FormControl() {
        this((StyleDeclaration)null);
    }

    public FormControl(StyleDeclaration style) {
        this.focusable = true;
        setStyle(style);
    }

    /**
     * Copies accessKey, alt and hidden but not disabled or tabIndex, so a copy starts enabled with
     * tabIndex -1; a null original leaves only the superclass copy step.
     */
    public FormControl(FormControl original) {
        super(original);
        if (original != null) {
            this.accessKey = original.accessKey;
            this.alt = original.alt;
            this.hidden = original.hidden;
        }
    }

    protected final StyleDeclaration getBase() {
        return Constants.controlStyle;
    }

    /**
     * The superclass visit runs first, then the form records this control in its own list.
     */
    public final void accept(FormElement form) {
        super.accept(form);
        form.addControl(this);
    }

    public abstract void resetToDefault();

    public final boolean isDisabled() {
        return this.disabled;
    }

    /**
     * Passing true drops whatever node holds canvas focus, not only this one; passing false makes
     * the control focusable again without giving it focus.
     */
    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;

        if (disabled == true) {
            Navigator.getInstance().getCanvas().setFocus(null);
        }

        this.focusable = disabled == false;
    }

    /** Returns the tab index. */
    public final int getTabIndex() { return this.tabIndex; }
    public abstract String getType();

    public abstract String getSubmitValue();

    /**
     * Returns null when no script context is attached. Unset string properties and a missing form
     * map to the script NULL value, and the three action names yield function objects bound to
     * this control by name.
     */
    public ScriptValue getProperty(String name) {
        ScriptContext ctx = this.getScriptContext();

        if (ctx == null) {
            return null;
        }

        if (name.equals("accessKey")) {
            String value = this.accessKey;

            if (value == null) {
                return ctx.NULL;
            }

            return new ScriptValue(ctx, value);
        }
        else if (name.equals("alt")) {
            String value = this.alt;

            if (value == null) {
                return ctx.NULL;
            }

            return new ScriptValue(ctx, value);
        }
        else if (name.equals("disabled")) {
            return new ScriptValue(ctx, this.disabled);
        }
        else if (name.equals("form")) {
            if (this.form == null) {
                return ctx.NULL;
            }

            return ctx.wrap(this.form);
        }
        else if (name.equals("tabIndex")) {
            return new ScriptValue(ctx, this.tabIndex);
        }
        else if (name.equals("type")) {
            String value = this.getType();

            if (value == null) {
                return ctx.NULL;
            }

            return new ScriptValue(ctx, value);
        }
        else if (name.equals("blur") || name.equals("click") || name.equals("focus")) {
            return new ScriptValue(ctx, new ScopedFunction(ctx, this, name));
        }

        return super.getProperty(name);
    }

    /**
     * Each value is coerced to the property's type before it is stored. The tabIndex cast
     * truncates, so 2.7 becomes 2.
     */
    public void setProperty(String name, ScriptValue value) {
        if (name.equals("accessKey")) {
            this.accessKey = value.toStringValue().getString();
        }
        else if (name.equals("alt")) {
            this.alt = value.toStringValue().getString();
        }
        else if (name.equals("disabled")) {
            this.setDisabled(value.toBooleanValue().getBoolean());
        }
        else if (name.equals("tabIndex")) {
            this.tabIndex = (int)value.toNumberValue().getNumber();
            this.getDocument().markDirty();
        }
        else {
            super.setProperty(name, value);
        }

        // Runs after every branch, including names passed to the superclass, so any script write
        // triggers a redraw request.
        this.invalidate();
    }

    /**
     * The disabled colour is set only after the superclass has painted, so it stays on g for later
     * drawing with the same Graphics.
     */
    public final void paint(Graphics g) {
        super.paint(g);

        if (this.disabled == true) {
            g.setColor(Color.disabled.getRGB());
        }
    }

    /**
     * Returns null without a script context; each action returns the script NULL value, and
     * unknown names go to the superclass.
     */
    public ScriptValue invoke(String name, Vector args) {
        ScriptContext ctx = this.getScriptContext();

        if (ctx == null) {
            return null;
        }

        if (name.equals("blur")) {
            // Focus is cleared only if this control is both focusable and currently focused, so
            // blurring an unfocused control changes nothing.
            if (this.focusable == true && this.focused == true) {
                Navigator.getInstance().getCanvas().setFocus(null);
            }

            return ctx.NULL;
        }
        else if (name.equals("focus")) {
            if (this.focusable == true) {
                Navigator.getInstance().getCanvas().setFocus(this);
            }

            return ctx.NULL;
        }
        else if (name.equals("click")) {
            if (this.focusable == true) {
                Navigator.getInstance().getCanvas().setFocus(this);
            }

            // The fire key event is dispatched even when the control cannot take focus, such as
            // while disabled.
            this.dispatch(CanvasBase.keyFire);
            return ctx.NULL;
        }

        return super.invoke(name, args);
    }

    /**
     * Empty by default; subclasses that draw a drop button override it.
     */
    protected void paintDropButton(Graphics g) {
    }
}
