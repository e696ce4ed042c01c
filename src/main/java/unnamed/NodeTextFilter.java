/*
 * Accepts only Node candidates whose node name equals the target text regardless of case,
 * comparing lowercased copies of both.
 */
package unnamed;

import com.rennedor.util.NodeFilter;

final class NodeTextFilter implements NodeFilter {

	private String target = null;

	public NodeTextFilter(DocumentObject document, String target) {
		// The target is lowercased once here, so a null target throws NullPointerException at
		// construction.
		this.target = target.toLowerCase();
	}

	public boolean matches(Object candidate) {
		if (candidate == null || !(candidate instanceof Node)) return false;
		Node node = (Node) candidate;
		String name = node.getNodeName();
		if (name == null) return false;
		return name.toLowerCase().equals(target);
	}

}
