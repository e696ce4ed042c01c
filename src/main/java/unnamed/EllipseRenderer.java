/*
 * Paints a Button as an ellipse inside its metrics box, after the button's border, but only while
 * the button is visible.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class EllipseRenderer extends CheckBoxControl {

    private final Button element;

    protected EllipseRenderer(Button element) {
        super(element);
        this.element = element;
    }

    public final void paint(Graphics g) {
        if (element.visible) {
            final int x = element.metrics.left;
            final int y = element.metrics.top;
            final int width = element.metrics.width;
            final int height = element.metrics.height;

            Button.paintBorder(element, g);

            // The ellipse is moved in by one pixel and made three pixels smaller. For example,
            // left 10, top 20, width 30 and height 16 give an arc at (11, 21) of size 27 by 13.
            // The fill uses the same box and the current color.
            g.drawArc(x + 1, y + 1, width - 3, height - 3, 0, 360);
            g.fillArc(x + 1, y + 1, width - 3, height - 3, 0, 360);
        }
    }

    public final void paintEllipse(Graphics g, int left, int top, int width, int height) {
        g.setColor(element.metrics.foreground);
        g.drawArc(left - 1, top - 1, width - (left - 1), height - (top - 1), 0, 360);
    }

    public final void paintBackground(Graphics g) {
        // Nothing is filled when the background equals Color.NONE's RGB value.
        if (element.metrics.background != Color.NONE.getRGB()) {
            g.setColor(element.metrics.background);
            g.fillArc(element.metrics.fillX - 1, element.metrics.fillY - 1, element.metrics.fillWidth + 1, element.metrics.fillHeight + 1, 0, 360);
        }
    }
}
