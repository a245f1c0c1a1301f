/*
 * Abstract base whose only job is to call Sized's constructor with 1.
 */
package unnamed;

public abstract class SizedBase extends Sized {
    public SizedBase() {
        super(1);
    }
}
