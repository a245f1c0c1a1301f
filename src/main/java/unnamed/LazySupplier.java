package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LazySupplier<T> implements ThrowingSupplier<T> {

    public final AtomicReference<T> value = new AtomicReference<>();

    // Creates the value once; a caller that loses the race uses the stored value
    @Override
    public T get() throws SupplierException {
        T res = value.get();
        if (res == null) {
            res = create();
            if (!value.compareAndSet(null, res)) {
                res = value.get();
            }
        }
        return res;
    }

    public abstract T create() throws SupplierException;
}
