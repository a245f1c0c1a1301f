/*
 * Adapts ValueProvider3 to ValueSupplier. Each getValue call reads the delegate, casts the result
 * to RawResult and wraps it in a new ResultWrapper.
 */
package unnamed;

public final class ProviderWrapper implements ValueSupplier {
  public final ValueProvider3 delegate;

  public ProviderWrapper(ValueProvider3 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object getValue() {
    Object value = delegate.getValue();
    return new ResultWrapper((RawResult) value);
  }
}
