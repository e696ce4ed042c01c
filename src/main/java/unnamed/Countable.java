/*
 * Contract for elements that expose a tab index via getTabIndex.
 */
package unnamed;

public interface Countable
{
   int getTabIndex();
}
