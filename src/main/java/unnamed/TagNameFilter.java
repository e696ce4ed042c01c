/*
 * Matches nodes by tag name, ignoring case, by lowering both sides. The document argument is
 * accepted but not kept.
 */
package unnamed;

import com.rennedor.util.NodeFilter;

public final class TagNameFilter implements NodeFilter {
	private String	tagName	= null;

	public TagNameFilter(DocumentObject doc, String name) {
		tagName = name.toLowerCase();
	}
	
	public final boolean matches(Object candidate) {
		if (candidate == null || !(candidate instanceof Node))
			return false;
		String name;
		Node node = (Node) candidate;
		// Nodes without a tag name never match.
		if ((name = node.getTagName()) == null) return false;
		return name.toLowerCase().equals(tagName);
	}

}
