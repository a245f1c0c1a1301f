/*
 * Shared single instance of a Provider3 implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Provider3 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();
}
