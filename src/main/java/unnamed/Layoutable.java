/*
 * Gives access to a node's layout box, its computed layout and attribute lookup.
 */
package unnamed;

public interface Layoutable {
    LayoutBox2 getLayout();
    Object get(int constant);
    LayoutBox2 getComputedLayout();
}
