package unnamed;

/**
 * ConstructorObject is a named script function whose prototype may extend
 * the prototype of a global object.
 */
public final class ConstructorObject extends FunctionObject implements Prototypable {
	/** name of the constructor */
	private final String name;
	
	/**
	 * Creates a constructor object.
     * @param context the javascript engine context.
     * @param name the name of the constructor. 
     * @param prototypeName the name of the global object whose prototype this
     * prototype extends, or <code>null</code>.
	 */
	public ConstructorObject(final ScriptContext context, final String name, final String prototypeName) {
		super(context, context.GLOBAL_SCOPE, null);
		if(prototypeName != null) {
			getPrototypeObject().setParent(context.getGlobal(prototypeName).toObject().getValueOf("prototype").toObject());
		}
		this.name = name;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final ScriptElement createObject() {
		return new HostObject(context, new ScriptError(name));
	}

}
