package unnamed;

/** A constructor that makes its own kind of object for new. */
interface Prototypable {
    ScriptElement createObject();
}
