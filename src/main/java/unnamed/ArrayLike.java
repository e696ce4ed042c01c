package unnamed;

/** A host with indexed elements (HostObject reads and writes them by index). */
interface ArrayLike extends PropertyHost {
    /**
     * May return null for an index with no value; JsonBridge writes such an element as null.
     */
    ScriptValue getElement(int index);

    int size();

    void setElement(int index, ScriptValue value);
}
