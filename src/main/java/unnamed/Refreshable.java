/*
 * Contract with a single no-argument method, refresh.
 */
package unnamed;

public interface Refreshable {
  void refresh();
}
