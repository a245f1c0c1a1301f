/*
 * Merges five interfaces into one type and adds a getter for combined data of type oq1.
 */
package unnamed;

public interface CombinedDataProvider extends qu6, e80, hs0, s91, yea {
    oq1 getCombinedData();
}
