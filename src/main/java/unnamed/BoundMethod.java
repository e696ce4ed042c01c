package unnamed;

/** A host method as a function value (the name PrimitiveWrapper and Button2 use). */
final class BoundMethod extends ScopedFunction {
    BoundMethod(ScriptContext context, PropertyHost target, String methodName) {
        super(context, target, methodName);
    }
}
