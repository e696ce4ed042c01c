package unnamed;

/** A compiled function by its id (the name ActionDispatcher uses). */
final class CompiledFunction extends ScriptFunction {
    CompiledFunction(ScriptContext context, String name, int id, Scope closure) {
        super(context, name, id, closure);
    }
}
