/*
 * Function value tied to a fixed owner: call passes the arguments to the underlying function with
 * that owner and no scope.
 */
package unnamed;

import java.util.Vector;

final class BoundFunction extends ScriptValue {

    private final ScriptObject owner;

    BoundFunction(ScriptObject owner) {
        super(ScriptObject.contextOf(owner));
        this.owner = owner;
    }

    public final ScriptValue call(final Vector args) {
        return this.getFunction().call(null, this.owner, args);
    }
}
