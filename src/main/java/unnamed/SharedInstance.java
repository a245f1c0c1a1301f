/*
 * Holds one SharedComponent, created when the class initializes, and returns it from getDefault.
 */
package unnamed;

public final class SharedInstance {
   public static final SharedComponent DEFAULT = new SharedComponent();

   public static SharedComponent getDefault() {
      return DEFAULT;
   }
}
