package unnamed;

import javax.microedition.lcdui.Graphics;

/** View for Radio/Checkbox components in <input>. */
public class CheckBoxControl implements Renderable {
    /** The control being displayed. */
    private final Button owner;
	
	/** Constructs a view for the given control. */
	protected CheckBoxControl(final Button owner) {
		this.owner = owner;
	}
	
	public final String getSubmitValue() {
		return (owner.checked) ? owner.getValue() : null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final void measure() {
        owner.boxHeight = 9;
		owner.boxWidth = 9;
	}
    /**
	 * {@inheritDoc}
	 */
    public void paint(final Graphics g) {
        if(owner.checked) {
            int x = owner.metrics.x + owner.metrics.width/2 - 1;
            int y = owner.metrics.y + owner.metrics.height/2 + 3;
            Button.applyColor(owner, g);
            g.drawLine(x, y, x - 2, y - 2);
            g.drawLine(x, y-1, x - 1, y - 2);
            g.drawLine(x, y, x + 4, y - 4);
            g.drawLine(x, y-1, x + 4, y - 5);
        }
    }

	/**
	 * Toggles the control; a radio button is always checked.
	 */
	public final boolean click() {
		if(this.owner.type.equals("radio")) {
			this.owner.setChecked(true);
		}
		else {
			this.owner.setChecked(!this.owner.checked);
		}
		
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void reset() {
		owner.setChecked(owner.defaultChecked);
	}
	
	/**
	 * Returns the style for the component.
	 */
	public final StyleDeclaration getStyle() {
		return Constants.CHECKBOX_STYLE;
	}
 
	/**
	 * {@inheritDoc}
	 */
	public final boolean handleKey(final int keyCode) {
		if(keyCode != 0 && keyCode != CanvasBase.keyFire) {
			return true;
		}
		else {
			return false;
		}
	}

}
