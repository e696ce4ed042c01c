package unnamed;

/** A script object wrapping a host (WindowScriptHost reads the host back). */
public interface ScriptWrapper {
    PropertyHost getHost();
}
