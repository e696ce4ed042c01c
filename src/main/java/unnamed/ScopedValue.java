package unnamed;

/** A scoped script value. */
final class ScopedValue extends ScriptValue {
    /** Owner of this scoped value. */
    private final HostObject owner;
    
    /** Array slot of this scoped value. */
    private int slot;

    /**
     * Constructor.
     * @param owner  The object that owns this scoped value.
     * @param slot  The array slot of this scoped value.
     * @param value  The script value.
     */
    ScopedValue(final HostObject owner, int slot, final ScriptValue value) {
        // The script context is taken from the owner.
        super(HostObject.contextOf(owner), value);
        this.owner = owner;
        this.slot = slot;
    }
   
    /**
     * Override callback from superclass.
     * <p>Passes a change of this value on to the owner's array slot.</p>
     */
    final void onChanged() {
        // Each change is written back to the owner's array at slot, so the array sees edits made
        // through this value.
        owner.array.setElement(slot, this);
    }
}
