package unnamed;

import java.util.Arrays;

public final class AttributesKt {

  /**
   * Creates a new instance holding the given pairs.
   *
   * @param pairs The initial elements.
   * @return The created instance.
   */
  @ck6(name = "create")
  public static final a89 create(a89.b<?>... pairs) {

    // Copies the vararg array, so later changes to the caller's array are not seen.
    return createMutable(Arrays.copyOf(pairs, pairs.length));
  }

  /**
   * Creates a new empty instance.
   *
   * @return The created instance.
   */
  @ck6(name = "createEmpty")
  public static final a89 createEmpty() {
    // Unlike createMutable, the second argument here is true.
    return new wz7(null, true, 1, null);
  }

  /**
   * Creates a new mutable instance holding the given pairs.
   *
   * @param pairs The initial elements.
   * @return The created instance.
   */
  @ck6(name = "createMutable")
  public static final wz7 createMutable(a89.b<?>... pairs) {
    // The second argument is false here and true in createEmpty.
    wz7 result = new wz7(null, false, 1, null);
    result.m(Arrays.copyOf(pairs, pairs.length));
    return result;
  }
}
