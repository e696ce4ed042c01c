/*
 * Node filter that accepts only Node objects that are enabled and report themselves selectable;
 * the browser passed to the constructor is not kept.
 */
package unnamed;

import com.rennedor.util.NodeFilter;

final class ElementFilter implements NodeFilter {

    ElementFilter(final BrowserCanvas browser) {
    }

    /**
     * このフィルタが受け入れるかどうかを判断する.
     * @param target
     * @return 引数のオブジェクトを受け入れる場合は true、受け入れない場合は false.
     */
    public final boolean matches(final Object target) {
        if ( (target instanceof Node)==false ) {
            return false;
        }
        final Node node = (Node)target;
        if ( !node.enabled ) {
            return false;
        }
        if ( !node.isSelectable() ) {
            return false;
        }
        return node.enabled;
    }

}
