/*
 * Each thread's value starts as a boxed 0L until that thread sets its own.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return 0L;
    }

}
