/*
 * Adapts a plain `Iterator` to `BaseIteratorView` by supplying the transformer from
 * `Transformers.identity()`, so callers pass only the iterator.
 */
package unnamed;

import java.util.Iterator;

public class IteratorView
extends BaseIteratorView {
    public IteratorView(Iterator iterator) {
        super(iterator, Transformers.identity());
    }
}
