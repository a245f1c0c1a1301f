/*
 * Holds one value and calls notifyChange from ObservableBase whenever set stores a different
 * reference.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public class oc8<T> extends ObservableBase implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public oc8() {
    }

    public oc8(T value) {
        this.mValue = value;
    }

    /**
     * Passes the kc8 dependencies to ObservableBase; the value starts as null, as with the
     * no-argument constructor.
     */
    public oc8(kc8... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return this.mValue;
    }

    public void set(T value) {
        // The test is by reference, so an equal but distinct object still triggers a notification,
        // while setting the same object again does not.
        if (value != this.mValue) {
            this.mValue = value;
            notifyChange();
        }
    }
}
