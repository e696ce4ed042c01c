package unnamed;

import javax.microedition.lcdui.Graphics;

/** The view of a BUTTON element: a push button, as an INPUT of type button draws it. */
final class ButtonView implements Renderable {
    private final ButtonWidget widget;

    ButtonView(ButtonElement element) {
        widget = new ButtonWidget(element);
    }

    public final String getId() {
        return widget.getId();
    }

    public final void paint(Graphics g) {
        widget.paint(g);
    }

    public final void begin() {
        widget.begin();
    }

    public final void end() {
        widget.end();
    }

    public final boolean isVisible() {
        return widget.isVisible();
    }

    public final boolean hitTest(int keyCode) {
        return widget.hitTest(keyCode);
    }

    public final StyleDeclaration getStyle() {
        return widget.getStyle();
    }
}
