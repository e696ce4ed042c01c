package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class FormControl extends Node implements Countable {
    private String accessKey = null;
    protected boolean disabled = false;
    private String alt = null;
    private int tabIndex = -1;
    /** the render box the views paint from (Node.metrics) */
    protected Metrics box = metrics;

    public FormControl() {
        this((StyleDeclaration)null);
    }

    public FormControl(StyleDeclaration style) {
        this.focusable = true;
        setStyle(style);
    }

    public FormControl(FormControl control) {
        super(control);
        if (control != null) {
            this.accessKey = control.accessKey;
            this.alt = control.alt;
            this.hidden = control.hidden;
        }
    }

    protected final StyleDeclaration getBase() {
        return Constants.controlStyle;
    }

    public final void accept(FormElement form) {
        super.accept(form);
        form.addControl(this);
    }

    public abstract void runAction();

    public final boolean isDisabled() {
        return this.disabled;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;

        if (disabled == true) {
            final BrowserCanvas canvas = Navigator.getInstance().getCanvas();
            canvas.setFocus(null);
        }

        this.focusable = disabled == false;
    }

    /** Returns the tab index. */
    public final int size() { return this.tabIndex; }
    public abstract String getType();

    public abstract String getTag();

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

        this.invalidate();
    }

    public final void paint(Graphics graph) {
        super.paint(graph);

        if (this.disabled == true) {
            graph.setColor(Color.disabled.getRgb());
        }
    }

    public ScriptValue invoke(String name, Vector args) {
        ScriptContext ctx = this.getScriptContext();

        if (ctx == null) {
            return null;
        }

        if (name.equals("blur")) {
            if (this.focusable == true && this.focused == true) {
                final BrowserCanvas canvas = Navigator.getInstance().getCanvas();
                canvas.setFocus(null);
            }

            return ctx.NULL;
        }
        else if (name.equals("focus")) {
            if (this.focusable == true) {
                final BrowserCanvas canvas = Navigator.getInstance().getCanvas();
                canvas.setFocus(this);
            }

            return ctx.NULL;
        }
        else if (name.equals("click")) {
            if (this.focusable == true) {
                final BrowserCanvas canvas = Navigator.getInstance().getCanvas();
                canvas.setFocus(this);
            }

            this.dispatch(CanvasBase.keyFire);
            return ctx.NULL;
        }

        return super.invoke(name, args);
    }

    protected void paintDropButton(Graphics g) {
    }
}
