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
	
	public final String getId() {
		return (owner.checked) ? owner.getValue() : null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final void begin() {
        owner.boxHeight = 9;
		owner.boxWidth = 9;
	}
    /**
	 * {@inheritDoc}
	 */
    public void paint(final Graphics d) {
        if(owner.checked) {
            int x = owner.metrics.x + owner.metrics.width/2 - 1;
            int y = owner.metrics.y + owner.metrics.height/2 + 3;
            Button.applyColor(owner, d);
            d.drawLine(x, y, x - 2, y - 2);
            d.drawLine(x, y-1, x - 1, y - 2);
            d.drawLine(x, y, x + 4, y - 4);
            d.drawLine(x, y-1, x + 4, y - 5);
        }
    }

	/**
	 * Toggles the control; a radio button is always checked.
	 */
	public final boolean isVisible() {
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
	public final void end() {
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
	public final boolean hitTest(final int direction) {
		if(direction != 0 && direction != CanvasBase.keyFire) {
			return true;
		}
		else {
			return false;
		}
	}

}
