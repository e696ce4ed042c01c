/*
 * Matches a node against a simple selector made of an optional id, class and upper-cased tag, plus
 * at most one parent (child combinator) and one ancestor (descendant combinator), each itself a
 * Selector. matches checks the node's own fields first, then walks up the tree. A BODY node never
 * matches a selector that has a combinator, and the ancestor search stops before reaching BODY.
 * The :focus flag is tested only when this selector is used as a parent or ancestor step, not by
 * matches itself.
 */
package unnamed;

/** 
 * A Selector is used to find matches between a node and a stylesheet rule. 
 */
public final class Selector {
    
	private int specificity;
	private String elementId = null;
	private String className = null;
	private String tagName = null;
	private boolean focused = false;
	private Selector parent = null;
	private Selector ancestor = null;

	public Selector(String id, String className, String tagName, boolean focused, Selector parent, Selector ancestor, int specificity) {
		this.elementId = id;
		this.className = className;
		if(tagName != null) {
			// Upper-casing lets the tag compare directly with node tag names such as BODY;
			// toString lower-cases it again.
			this.tagName = tagName.toUpperCase();
		}

		this.focused = focused;
		this.parent = parent;
		this.ancestor = ancestor;
		this.specificity = specificity;	
	}
	private boolean matchesParent(final Node node) {
		// A null node fails; with :focus set, the node must also hold focus.
		if (!(node == null ? false : (!focused || node.hasFocus()))) {
			return false;
		}
		return matches(node);
	}

	public final boolean matches(final Node node) {
		if(node == null) {
			return false;
		}
		if(elementId != null && !elementId.equals(node.getElementId())) {
			return false;
		}
		else if(className != null && !className.equals(node.getClassName())) {
			return false;
		}
		else if(tagName != null && !tagName.equals(node.getTagName())) {
			return false;
		}
		else if(parent != null && ("BODY".equals(node.getTagName()) || !parent.matchesParent(node.getParentNode()))) {
			return false;
		}
		else if(ancestor != null) { 
		if("BODY".equals(node.getTagName())) {
				  return false;
				  }
			
		return matchesAncestor(node.getParentNode());
			}
		else {
			return true;
		}
	}
	/* Moves recursively up the node tree until the ancestor selector matches. */
	private boolean matchesAncestor(final Node candidate) {
	
	if(candidate == null || "BODY".equals(candidate.getTagName())) {
			return false;
			}
		    
			final Node parentElement = candidate.getParentElement();
			// A node that is its own parent element ends the walk instead of recursing forever.
			if(parentElement == candidate){
				return false;
				}
			if (ancestor.matchesParent(candidate) || matchesAncestor(candidate.getParentElement())) {
			return true;		
			}
			
		    return false;
			
		}

	/**
	 * Returns the specificity of the selector in a bit string.
	 * <ul><li/>Bit 0: element specified;
	 * <li/>Bit 1: class name specified;
	 * <li/>Bit 2: id name specified;
	 * <li/>Bit 3: has ancestor or parent;
	 * <li/>Bits 4-15: the given specificity.</ul>
	 */
	public final short getSpecificity() {
		// + binds tighter than |, but the low four bits of specificity<<4 are zero, so the sum
		// equals an OR. For example, id and tag with no combinator and specificity 2 gives 4|1|32
		// = 37. The short cast keeps only the low 16 bits.
		return (short)((elementId != null ? 4 : 0) | (className != null ? 2 : 0) | (tagName != null ? 1 : 0) | ((parent != null || ancestor != null) ? 8 : 0) + (specificity << 4));
	}
	public final String toString() {
		final StringBuffer s = new StringBuffer();
		if(ancestor != null) {
			s.append(ancestor.toString());
			s.append(" ");
		}
		if(parent != null) {
			s.append(parent.toString());
			s.append(" > ");
		}
		// A missing tag prints *, and the class is written before the id, so a selector with
		// parent div, tag P and class note prints "div > p.note".
		s.append(tagName == null ? "*" : tagName.toLowerCase());
		if(className != null) {
			s.append(".");
			s.append(className);
		}
		if(elementId != null) {
			s.append("#");
			s.append(elementId);
		}
		if(focused) {
			s.append(":focus");
		}
		
		return s.toString();

	}
}
