/*
 * Offers one static method that returns at once, with no effect.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed.
 */
public final class NoOps2 {
  public static void doNothing() { }
}
