package unnamed;

import javax.microedition.lcdui.Graphics;

/** The view of a BUTTON element: a push button, as an INPUT of type button draws it. */
final class ButtonView implements Renderable {
    private final ButtonWidget widget;

    /**
     * Every call is passed to a ButtonWidget built over the element, so a BUTTON measures, paints
     * and activates like an INPUT button.
     */
    ButtonView(ButtonElement element) {
        widget = new ButtonWidget(element);
    }

    public final String getSubmitValue() {
        return widget.getSubmitValue();
    }

    public final void paint(Graphics g) {
        widget.paint(g);
    }

    public final void measure() {
        widget.measure();
    }

    public final void reset() {
        widget.reset();
    }

    public final boolean click() {
        return widget.click();
    }

    public final boolean handleKey(int keyCode) {
        return widget.handleKey(keyCode);
    }

    public final StyleDeclaration getStyle() {
        return widget.getStyle();
    }
}
