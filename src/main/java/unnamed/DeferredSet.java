/*
 * A script value tied to a named property of a host object; when it changes, it writes itself back
 * through the host's setProperty.
 */
package unnamed;

final class DeferredSet extends ScriptValue {
    private String name;
    private final HostObject store;

    DeferredSet(HostObject store, String name, ScriptValue value) {
        super(HostObject.contextOf(store), value);
        this.store = store;
        this.name = name;
    }

    final void onChanged() {
        store.host.setProperty(name, this);
    }
}
