package unnamed;

/** A page of the application: another name for EventNode. */
public abstract class Page extends EventNode {
}
