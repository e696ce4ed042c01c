package unnamed;

import javax.microedition.lcdui.Graphics;

interface Renderable {

    String getId();

    void paint(Graphics g);

    void begin();

    void end();

    boolean isVisible();

    boolean hitTest(int y);

    StyleDeclaration getStyle();
}
