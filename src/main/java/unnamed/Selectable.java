package unnamed;

/**
 * Implemented by objects that have a name.
 */
public interface Selectable {
	public String getName();
	public String getText();
}
