/*
 * u8f implementation with no members, shared through INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements u8f {
   public static final DefaultInstance INSTANCE = new DefaultInstance();

}
