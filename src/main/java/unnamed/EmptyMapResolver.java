/*
 * Resolves a value to an already completed result holding null, and one shared instance is created
 * when the class loads.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapResolver implements ResultMapper {
  public static final EmptyMapResolver INSTANCE;

  @Override
  public final AsyncResult map(Object value) {
    // A non-null value that is not a Map fails here with ClassCastException before any result is
    // built.
    final Map map = (Map) value;
    final int flags = SharedConfig.flags;
    return AsyncResults.completed(null);
  }

  static {
    INSTANCE = new EmptyMapResolver();
  }
}
