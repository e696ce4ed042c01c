/*
 * Draws a form button and sizes it from its display text, and forwards clicks to the owning form.
 * The element's type decides whether a click submits or resets that form.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Represents a form button.
 */
public final class ButtonWidget implements Renderable {
    private final Button element;

    /**
     * Constructor.
     * @param element The button element.
     */
    protected ButtonWidget(final Button element) {
        this.element = element;
    }
    
    /**
     * Get the submitted value.
     * @return <code>null</code>, buttons submit no value.
     */
    public final String getSubmitValue() {
        return null;
    }
    
    /**
     * Submits or resets the button's form, depending on the button type.
     * @return always <code>false</code>.
     */
    public final boolean click() {
        // Buttons with no form, or of a type other than submit or reset, do nothing when clicked.
        if (element.getType().equals("submit") && element.form != null) element.form.submit();
        else if (element.getType().equals("reset") && element.form != null) {
        	element.form.reset();
        }
        return false;
    }

    public final void reset() {
    }
    
    public final StyleDeclaration getStyle() {
        return Constants.BUTTON_STYLE;
    }
    
    public final void measure() {
        Font f = element.getLayout().font;
        int available = element.getContainer().getAvailableWidth(element);
        // The 2 pixels leave a 1-pixel inset on each side, which paint uses when it positions
        // left- or right-aligned text. The width is capped at what the container offers, so long
        // labels get clipped.
        element.width = Math.min(available, f.stringWidth(element.getDisplayText(element.value)) + 2);
        element.height = f.getHeight() + 2;
    }

	/**
	 * Every key is reported as handled.
	 */
	public final boolean handleKey(int keyCode) {
		return true;
	}

    public final void paint(Graphics g) {      
    	Button.paintBackground(element, g);
    	
        Font f = g.getFont();
    	// The text is anchored at its top, so this centres the font's height vertically within the
    	// button's box.
    	int baseline = element.metrics.y + element.metrics.height / 2 - f.getHeight() / 2;

    	// Clipping to the button's box keeps long labels inside it; the previous clip is put back
    	// afterwards.
    	Rect r = NodeListFactory.saveClip(g);
    	g.setClip(element.metrics.x, element.metrics.y, element.metrics.width, element.metrics.height);

    	String align = element.metrics.align;
    	if (align == "left") {
        	g.drawString(element.getDisplayText(element.value), element.metrics.x + 1, baseline, Graphics.TOP | Graphics.LEFT);
    	}    	
    	else if (align == "right") {
    		g.drawString(element.getDisplayText(element.value), element.metrics.x + element.metrics.width - 1, baseline, Graphics.TOP | Graphics.RIGHT);
    	}
    	else if (align == "center") {
    		g.drawString(element.getDisplayText(element.value), element.metrics.x + element.metrics.width / 2, baseline, Graphics.TOP | Graphics.HCENTER);
    	}
    	NodeListFactory.restoreClip(g, r);
    }
}
