package unnamed;

/** An argument list (the name CommandDispatcher, ActionDispatcher and ScoreFunctions use). */
final class ArgList extends ElementList {
    ArgList(ScriptContext context, int capacity) {
        super(context, capacity);
    }

    final ArgList add(Object element) {
        append(element);
        return this;
    }
}
