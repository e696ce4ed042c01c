package unnamed;

/** A host with indexed elements (HostObject reads and writes them by index). */
interface ArrayLike extends PropertyHost {
    ScriptValue get(int index);

    int length();

    void update(int index, ScriptValue value);
}
