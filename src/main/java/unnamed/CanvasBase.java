/*
 * Holds screen-wide settings that all canvases share as static fields: key codes, bar height,
 * alpha, the last key value and the screen size, which a static block measures once from a
 * full-screen probe canvas.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class CanvasBase extends Canvas  {
	
	public static int alpha = 128;

	public static int keyUp = -1;
	public static int keyLeft = -3;
	public static int keyRight = -4;
	public static int keyDown = -2;
	public static int keyFire = -5;
	
	public static int leftSoftKey = -6; 
	public static int rightSoftKey = -7;
	public static int clearKey = -8;
	
	public static int barHeight = 24;
	public static int screenWidth;
	public static int screenHeight;

	public static boolean doubleBuffered = true;
	
	// alpha setting
	
	static {
		// Runs after the field initializer, so alpha is 96 once the class loads; each constructor
		// call then sets it back to 128.
		alpha = 96;
	}
	
	public static int lastKey = -1;
	
	static {
		Canvas ec = new EmptyCanvas();
		ec.setFullScreenMode(true);
		screenWidth = ec.getWidth();
		screenHeight = ec.getHeight();
		doubleBuffered = ec.isDoubleBuffered();
	}
	
	public CanvasBase() {
		alpha = 128;
	}
}
