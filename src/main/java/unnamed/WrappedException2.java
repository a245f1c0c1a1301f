/*
 * Checked exception that only carries a cause; its message is the cause's toString.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable th) {
        super(th);
    }
}
