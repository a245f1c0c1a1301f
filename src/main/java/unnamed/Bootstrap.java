/*
 * Offers a static initialize entry point whose body does nothing.
 */
package unnamed;

public final class Bootstrap {
  public static void initialize() {
  }
}
