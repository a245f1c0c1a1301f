// Stand-in for androidx.databinding's runtime (not served by any registry): only the members the app calls.
package androidx.databinding;

/** A value that tells its callbacks when it is set to a different value. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
