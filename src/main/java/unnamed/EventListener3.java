/*
 * Extends ThreadEventBase with one onEvent callback that takes no arguments and returns nothing.
 */
package unnamed;

public interface EventListener3 extends ThreadEventBase {
    public void onEvent();
}
