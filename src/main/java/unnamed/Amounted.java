/*
 * Contract for any object that reports its amount as a double.
 */
package unnamed;

public interface Amounted {
  double getAmount();
}
