/*
 * Declares a Box subtype that adds no members of its own.
 */
package unnamed;

public interface ExtendedNode extends Box {}
