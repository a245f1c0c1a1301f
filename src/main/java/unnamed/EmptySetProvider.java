package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Implementation of {@link ItemProvider}, which provides no {@link Item}s.
 */
public final class EmptySetProvider implements ItemProvider {

  /**
   * Returns an empty set.
   *
   * @return an empty set
   */
  @NonNull
    @Override
    public Set<Item> getItems() {
        // The returned set is shared and immutable, so trying to add to it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }
}
