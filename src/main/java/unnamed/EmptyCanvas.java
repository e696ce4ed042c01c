/*
 * A Canvas subclass whose paint method draws nothing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class EmptyCanvas extends Canvas {

	public void paint(Graphics g) {
	}

}
