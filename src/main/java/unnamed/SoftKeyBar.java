/*
 * Draws a bar at the bottom of the screen with left and right soft-key labels, an optional
 * indicator image and any child nodes as a menu. render lays the children out from the top and
 * then offsets the box to the screen bottom, setting the height that paint fills. Scripts read and
 * assign the leftSoftKey and rightSoftKey properties; assignment builds a Button2 from an object's
 * label and onclick handler. handleKey passes each soft-key code to the matching button.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SoftKeyBar extends ParentElement {
	protected Button2 leftKey;
	protected Button2 rightKey;
	private Image indicatorImage = null;
	
	public SoftKeyBar ()
	{
		super();
		
		this.tagName = "SOFTKEYBAR";
		
		this.setStyle((StyleDeclaration) null);
		
		try
		{
		    // If the resource cannot be loaded, the image stays null and paint skips the
		    // indicator.
		    this.indicatorImage = Image.createImage ("/menu_indicator.png");
		}
		catch (Exception e)
		{
		    this.indicatorImage = null;
		}
	}
	
	private SoftKeyBar (SoftKeyBar other)
	{
		super(other);
	}
	
	public final Node cloneNode(boolean deep)
	{
		ParentElement ret =  new SoftKeyBar(this);
		
		// A shallow clone keeps the copied fields but gets no children.
		if (deep) ret.copyChildrenFrom(this);
		
		return ret;
	}

	protected final StyleDeclaration getDefaultStyle()
	{
		return Constants.softKeyBarStyle;
	}

	public final void paint(Graphics g) {	
		if(font == null)
		{
			font = getFont();
		}	
		
		// Clear..
		g.setColor(this.getBackgroundColor());
		// height comes from render, so the filled strip is the bar's bottom height rows across the
		// full screen width.
		g.fillRect(0, CanvasBase.screenHeight - height, CanvasBase.screenWidth, height);
				
		g.setFont(font);

		if(leftKey != null)
		{
			// Each label is drawn twice: a shadow one pixel right and down, then the label. A
			// disabled label uses the shadow colour, so it blends with its own shadow.
			g.setColor(Color.shadow.getRGB());
			g.drawString(leftKey.label, 2, CanvasBase.screenHeight + 1, Graphics.BOTTOM | Graphics.LEFT);
			g.setColor(leftKey.disabled? Color.shadow.getRGB() : getColor());
			g.drawString(leftKey.label, 1, CanvasBase.screenHeight, Graphics.BOTTOM | Graphics.LEFT);
		}
			
		if(rightKey != null)
		{
			g.setColor(Color.shadow.getRGB());
			// Right-aligned labels are anchored at the right screen edge for the shadow and one
			// pixel left of it for the text.
			g.drawString(rightKey.label, CanvasBase.screenWidth - 1 + 1, CanvasBase.screenHeight + 1, Graphics.BOTTOM | Graphics.RIGHT);
			g.setColor(rightKey.disabled? Color.shadow.getRGB() : getColor());
			g.drawString(rightKey.label, CanvasBase.screenWidth - 1, CanvasBase.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
		}

		// lastKey is used as an x coordinate; its default of -1, or any value beyond the screen
		// width, hides the indicator, as does having no soft key.
		if ((this.indicatorImage != null) && ((CanvasBase.lastKey >= 0) && (CanvasBase.lastKey <= CanvasBase.screenWidth))
			&& ((this.rightKey != null) || (this.leftKey != null)))
		{
			// For a font height of 16, cy is 1 + 8 = 9, so the image is centred 9 pixels above the
			// screen bottom.
			int cy = 1 + (this.getIndicatorHeight () / 2);
			g.drawImage (this.indicatorImage, CanvasBase.lastKey, CanvasBase.screenHeight - cy, Graphics.VCENTER | Graphics.LEFT);
		}

		// Paint the visible children..

		if (this.hasMenuItems())
		{
			Node child = null;
			
			for (int i = 0, len = this.children.size();i < len;i++)
			{
			        if ((child = (Node) this.children.elementAt(i)).isVisible())
			        	child.paintAnchored(g, Graphics.BOTTOM | Graphics.RIGHT | Graphics.LEFT | Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}
	
	protected final boolean handleKey(int key)
	{
		// Only the two soft-key codes with an assigned button are consumed; any other key returns
		// false so the caller can handle it.
		if(key == CanvasBase.leftSoftKey && leftKey != null)
		{
			return leftKey.handleKey(key);
		}
		else if(key == CanvasBase.rightSoftKey && rightKey != null)
		{
			return rightKey.handleKey(key);
		}
		else return false;
	}
	
	public final void clearChildren()
	{
		// Clears only the two buttons; child nodes stay in place.
		leftKey = rightKey = null;	
	}
	
	public final void render(LineLayout context, boolean reflow)
	{
		Font f = this.font = this.getFont();
		Box container = this.getLayoutFrame ();
		LayoutBox2 containerLayout = container.getContentBox();

		int availableWidth = width = contentWidth = container.getAvailableWidth();
		
		FlowContext flowContext = this.getOwnerDocument ().getFlowContext ();
		
		// getContentTop returns 0, so lines start 2 pixels from the top at the container's content
		// x.
		Rect2 area = flowContext.layoutLines (this, this.children, containerLayout.x, this.getContentTop() + 2, availableWidth, true);
		int menuHeight = this.hasMenuItems() ? (area.height () + 2) : 0;
		
		// For a font height of 14 and laid-out children 30 pixels tall, menuHeight is 32 and
		// height is 14 + 32 + 2 = 48; with no children it is 16.
		this.height = f.getHeight()+ menuHeight + 2;
		
		// Moves the laid-out box so its bottom edge meets the bottom of the screen.
		this.getLayoutBox().setOffset(0, CanvasBase.screenHeight - this.height);
	}
	
	/**
	 * Returns the script NULL for an unset key, and Java null for other names or when no script
	 * context exists.
	 */
	public final ScriptValue getChild (String name)
	{
		ScriptContext doc = this.getScriptContext();
		
		if (doc != null && name != null)
		{
			if (name.equals("leftSoftKey"))
			{
				if (this.leftKey != null)
					return doc.wrap(this.leftKey);
				else
					return doc.NULL;
			}
			else if (name.equals("rightSoftKey"))
			{
				if (this.rightKey != null)
					return doc.wrap(this.rightKey);
				else
					return doc.NULL;
			}
		}
		
		return null;
	}

	/**
	 * Returns null for a null or non-object value; setSoftKey then clears that key.
	 */
	private Button2 createSoftKey(ScriptContext doc, ScriptValue value)
	{
		Button2 newKey = null;

		if (value != null)
		{
			if (value.getType() == ScriptValue.OBJECT
				&& value.toObject() != null)
			{
				ScriptElement keyChild = value.toObject();
				String keyLabel = null;
							
				ScriptValue labelValue = keyChild.getObject("label");

				if (labelValue != null) keyLabel = labelValue.toStringValue().getString();
											
				// A missing label is reported to the script as a TypeError.
				if (keyLabel == null)
				doc.throwError("TypeError","label property expected");
																		
				newKey = new Button2(keyLabel);
				newKey.setOwner(this);
				
				ScriptValue handler = keyChild.getObject("onclick");
				
				// fall back to the "onClick" spelling
				if (handler.getType() == 1 || handler.getType() == 2)
					handler = keyChild.getObject("onClick");
				
				newKey.setProperty("onclick", handler);
			}
		}
		
		return newKey;
	}
	
	public final Vector getPropertyNames()
	{
		Vector v = new Vector ();
		
		v.addElement("leftSoftKey");
		v.addElement("rightSoftKey");
		
		return v;
	}
		
	/**
	 * Other names are ignored, and assigning a non-object value removes the key.
	 */
	public final void setProperty (String name, ScriptValue value)
	{
		ScriptContext doc = this.getScriptContext();
		
		if (doc != null && name != null)
		{
			if (name.equals("leftSoftKey"))
				setSoftKey (createSoftKey(doc, value), CanvasBase.leftSoftKey);
			else if (name.equals("rightSoftKey"))
				setSoftKey (createSoftKey(doc, value), CanvasBase.rightSoftKey);
		}
	}

        /**
         * Any code other than the two soft-key codes is ignored.
         */
        public final void setSoftKey(Button2 key, int keyCode)
        {
                if(keyCode == CanvasBase.leftSoftKey)
                {
                        this.leftKey = key;
                }
                else if(keyCode == CanvasBase.rightSoftKey)
                {
                        this.rightKey = key;
                }
        }
        
    /**
     * Reads the font cached by paint or render.
     */
    public final int getIndicatorHeight ()
    { 
        return this.font.getHeight (); 
    }

	public final boolean hasMenuItems()
	{
		// Any child, visible or not, counts as a menu item.
		if (this.children.size() > 0)
		return true;
		
		return false;
	}

	/** shows the given node (the banner ad) in the bar instead of its children */
	public final void setContent(Node content)
	{
		// Passing null leaves the bar with no children, so hasMenuItems becomes false.
		removeAllChildren();
		if (content != null) appendChild(content);
	}

	/** the bar is laid out from the top, then moved to the bottom of the screen */
	private int getContentTop()
	{
		// As a side effect, resets the element's position to the origin before each layout.
		setPosition(0, 0);
		return 0;
	}
}
