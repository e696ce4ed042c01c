/*
 * Turns a list element into its script wrapper, with the script context as the second operand;
 * elements that are not PropertyHost give null.
 */
package unnamed;

import com.rennedor.util.BinaryOperation;

final class NodeResolver implements BinaryOperation {
    public final Object apply(Object element, Object context) {
        if (element != null && element instanceof PropertyHost) {
            return ((ScriptContext)context).wrap((PropertyHost)element);
        }
        return null;
    }
}
