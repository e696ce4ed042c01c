/*
 * Builds an inline, focusable anchor whose activation goes through Node.onClick: the page's
 * onclick handler runs first, then handleClick calls onKeyPressed, which passes href to the
 * Navigator singleton. Scripts read and write href through getProperty and setAttribute, and every
 * other key falls through to Node.
 */
package unnamed;

/** An anchor (A): focusable; pressing it runs its onclick handler, then follows its href. */
public class LinkElement extends ParentElement {
    protected String href;

    public LinkElement() {
        this(null, null);
    }

    public LinkElement(String href, StyleDeclaration style) {
        super(style);
        this.href = href;
        this.tagName = "A";
        this.block = false;
        this.focusable = true;
    }

    private LinkElement(LinkElement original) {
        super(original);
        this.href = original.href;
    }

    public Node cloneNode(boolean deep) {
        LinkElement copy = new LinkElement(this);
        if (deep) {
            copy.copyChildrenFrom(this);
        }
        return copy;
    }

    protected StyleDeclaration getDefaultStyle() {
        return Constants.UNDERLINE;
    }

    protected final boolean handleClick(int keyCode) {
        return onKeyPressed(keyCode);
    }

    /** follows the link */
    protected boolean onKeyPressed(int keyCode) {
        // With no href the press ends here and answers true, as an unhandled press would. After
        // navigating it answers false, so the click goes no further.
        if (href == null) {
            return true;
        }
        Navigator.getInstance().navigateTo(href);
        return false;
    }

    public ScriptValue getProperty(String key) {
        ScriptContext ctx = getScriptContext();
        if (ctx != null && key.equals("href")) {
            // A missing href reads as script null, not as an empty string.
            return href == null ? ctx.NULL : new ScriptValue(ctx, href);
        }
        return super.getProperty(key);
    }

    public void setAttribute(String key, ScriptValue value) {
        if (key.equals("href")) {
            href = value.toStringValue().getString();
        } else {
            super.setAttribute(key, value);
        }
    }
}
