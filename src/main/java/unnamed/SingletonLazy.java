/*
 * Computes a value from the wrapped provider on the first get and returns that same value
 * afterwards, using double-checked locking. A private sentinel, not null, marks the unset state,
 * so a null result is cached too.
 */
package unnamed;
import com.google.firebase.inject.Provider;

import org.jetbrains.annotations.VisibleForTesting;

public class SingletonLazy<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> provider;
  public volatile Object value = UNINITIALIZED;

  @VisibleForTesting
  public boolean isInitialized() {
    return value != UNINITIALIZED;
  }

  public SingletonLazy(Provider<T> provider) {
    this.provider = provider;
  }

  public SingletonLazy(T value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object _v = value;
    if (_v == UNINITIALIZED) {
      synchronized (this) {
        _v = value;
        if (_v == UNINITIALIZED) {
          value = _v = provider.get();
          // Releasing the provider lets it be collected once the value is held.
          provider = null;
        }
      }
    }
    return (T) _v;
  }

}
