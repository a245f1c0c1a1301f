/*
 * Holds noop(), a static method whose empty body returns at once.
 */
package unnamed;

public final class NoOps {

    public static void noop() {
        return;
    }

}
