/*
 * Lets a Set be held by SynchronizedCollection, either alone or with a given mutex object. wrap is
 * a static shorthand for the one-argument constructor, and unwrap returns the held collection c
 * typed as a Set.
 */
package unnamed;

import java.util.Set;

public class SetWrapper extends SynchronizedCollection implements Set {
  public static final long SERIAL_VERSION_ID = -8304417378626543635L;

  public SetWrapper(Set c) {
    super(c);
  }

  public SetWrapper(Set c, Object mutex) {
    super(c, mutex);
  }

  public static Set wrap(Set set) {
    return new SetWrapper(set);
  }

  public Set unwrap() {
    return (Set<?>) c;
  }

}
