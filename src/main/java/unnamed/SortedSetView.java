/*
 * Narrows the inherited g() so implementations return a SortedSet.
 */
package unnamed;

import java.util.SortedSet;

@oi3
@h45
public interface SortedSetView<E> extends ey7<E> {
    @Override
    SortedSet<E> g();
}
