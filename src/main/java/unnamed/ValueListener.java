/*
 * Extends BaseListener with one callback that receives its value as a plain Object.
 */
package unnamed;

public interface ValueListener extends BaseListener {
  void accept(Object price);
}
