package unnamed;

import org.jetbrains.annotations.VisibleForTesting;

public class SingletonLazy<T> implements ValueProvider2<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile ValueProvider2<T> provider;
  public volatile Object value = UNINITIALIZED;

  @VisibleForTesting
  public boolean isInitialized() {
    return value != UNINITIALIZED;
  }

  public SingletonLazy(ValueProvider2<T> provider) {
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
          provider = null;
        }
      }
    }
    return (T) _v;
  }

}
