package unnamed;

/** A TEXTAREA: a text input edited in a TextBox. */
public final class TextAreaElement extends Button {
    public TextAreaElement() {
        super("text", "", null);
        this.tagName = "TEXTAREA";
    }
}
