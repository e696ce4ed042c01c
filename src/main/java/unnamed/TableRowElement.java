package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** TableRowElement is a node representing a row in a TableElement. */
public final class TableRowElement extends ParentElement {
	/** given row index within table */
	protected int rowIndex;
	private TableRowElement(final TableRowElement original) {
		super(original);
	}

	
	public final Node cloneNode(final boolean deep) {
		final TableRowElement copy = new TableRowElement(this);
		if(deep) {
			//deep copy cells.
			for(int t = 0, count = children.size(); t < count; t++) {
				copy.appendChild(getCell(t).cloneNode(deep));
			}
		}
		return copy;
	}
	public TableRowElement() {
		this((StyleDeclaration) null);
	}
	private TableRowElement(final StyleDeclaration style) {
		super((StyleDeclaration) null);
		tagName = "TR";
	}
	protected final StyleDeclaration getDefaultStyle() {
		return Constants.DEFAULT_STYLE;


	}
	/**
	 * Table rows do not draw directly. This method is a no-op.
	 */
	
	protected final void paintPositioned(final Graphics g, final int flags) {
	}
	 
	public final int getChildAvailableWidth(final Layoutable child) {
		return getParentElement().getChildAvailableWidth(child);
	}
	/** Gets the contents; should be only TableCells.*/
	public final Vector getCells() {
		return children;
	}
	/** Adds a node to the tail. Asserts it is a <tt/td> or <tt/th */
	 
	public final void appendChild(final Node newChild) {
		insertChild(newChild, children.size());
	}

	 
	public final void insertChild(final Node newChild, final int childPosition) {

		if(newChild instanceof TableCell) {
			TableCell cell = (TableCell)newChild;

			/*Add the cell. */
			super.insertChild(cell, childPosition);
		cell.cellIndex = childPosition;

			/* Increment the indexes of the following cells. */
			for (int t = childPosition + 1, count = children.size(); t < count; t++) {
				getCell(t).cellIndex++;
			}
		}
		else {
			throw new RuntimeException("Can only add <td> or <th> nodes to a table row");
		}
	}

	
	public final void removeChildAt(final int childPosition) {
		children.removeElementAt(childPosition);
		for(int t = childPosition; t < children.size(); t++) {
			getCell(t).cellIndex--;
		}
	}
	
	/** Returns the cell at the given index. */
	public final TableCell getCell(final int cellPosition) {
		return (TableCell)children.elementAt(cellPosition);
	}

	/** Returns the table this row belongs to. */
	public final TableElement getTable() {
		return (TableElement)container;
	}
	
 
	public final ScriptValue getChild(final String name) {
		ScriptContext context = getScriptContext();
		if(context == null) 
			return null;
		if(name.equals("cells")) 
			return NodeListFactory.create(context, children);
		else if(name.equals("rowIndex")) 
			return new ScriptValue(context, rowIndex);
		else if(name.equals("deleteCell") || name.equals("insertCell")) 
			return new ScriptValue(context, new ScopedFunction(context, this, name));
		else 
			return super.getChild(name);
	}
	
	/** This version defers to <tt/invokeMethod >for its implementation. */
	public final ScriptValue callMethod(final String methodName, final Vector parameters) {
		return invokeMethod(methodName, parameters);
	}
	
	public final ScriptValue invokeMethod(final String methodName, final Vector parameters) {
		ScriptContext context = getScriptContext(); 
		if(context == null) 
			return null;
		if(methodName == null || methodName.length() == 0) 
			context.throwError("Error", "Invalid arguments.");
		if(methodName.equals("insertCell")) {
			if(parameters == null || parameters.size() != 1) 
				context.throwError("Error", "Invalid arguments.");
			
			int newIndex = 0;
			/*
			 * Find the insertion index.
			 */
			ScriptValue index = (ScriptValue)parameters.elementAt(0);
			if(index.getType() == 1) 
				newIndex = children.size();
			else if(index.getType() == ScriptValue.NUMBER) 
				newIndex = (int)(index.toNumberValue().getNumber());
			else {
				context.throwError("Error", "Object expected.");
			}
			/* -1 appends, as a missing index does. */
			if(newIndex == -1)
				newIndex = children.size();
			
			/*Create the new cell object. */
			TableCell newCell = new TableCell();
			insertChild(newCell, newIndex);
			markDirty();
			return context.wrap(newCell);
		}
		else if(methodName.equals("deleteCell")) {
			if(parameters == null || parameters.size() != 1) 
				context.throwError("Error", "Invalid arguments.");
			
			int deleteIndex = 0;
			/*Find the index of the cell to delete.*/
			ScriptValue index = (ScriptValue)parameters.elementAt(0);
			if(index.getType() == ScriptValue.NUMBER) 
				deleteIndex = (int)(index.toNumberValue().getNumber());
			else {
				context.throwError("Error", "Object expected.");
			}
			
			/*delete cell at the index*/
			removeChildAt(deleteIndex);
			markDirty();
			
			return context.UNDEFINED;
		}
		else {
		return super.invokeMethod(methodName, parameters);
		}
	}

	public final boolean isFloating() {
		return false;
	}
	
	
	public final boolean isRendered() {
	String visibility;
		if ((visibility = getVisibility()) != "hidden" && visibility != "collapse") {
			if (getDisplay() == "none") {
				return false;
			}
			return true;
		}
		return false;
		
	}
	
	
	}
