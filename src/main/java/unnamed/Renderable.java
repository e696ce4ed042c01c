/*
 * Contract for a paintable control: measure, paint, reset, click, keys, style, submit value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

interface Renderable {

    String getSubmitValue();

    void paint(Graphics g);

    void measure();

    void reset();

    boolean click();

    boolean handleKey(int keyCode);

    StyleDeclaration getStyle();
}
