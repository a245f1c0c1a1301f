/*
 * Holder that keeps a value together with a transform handler, a final handler and an optional
 * error handler, and returns each through the TypedHolder getters. The main constructor stores the
 * wildcard-typed adapters under exact field types. A second constructor follows the Kotlin
 * default-argument pattern and can leave the error handler null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendableCallbacks <Q> implements TypedHolder<Q> {
  @NotNull
  public final Object value;
  @NotNull
  public final FunctionAdapter<Object, SelectTarget<?>, Object, Unit> transformHandler;
  @NotNull
  public final FunctionAdapter<Object, Object, Object, Object> finalHandler;
  /**
   * Null means there is no error handler, and getErrorHandler returns that null as it is.
   */
  @Nullable
  public final FunctionAdapter<SelectTarget<?>, Object, Object, Function1<Throwable, Unit>> errorHandler;

  /**
   * The raw FunctionAdapter casts drop the wildcard bounds so the adapters fit the exact field
   * types; nothing is checked at runtime.
   */
  public SuspendableCallbacks(@NotNull Object value, @NotNull FunctionAdapter<Object, ? super SelectTarget<?>, Object, Unit> transformHandler, @NotNull FunctionAdapter<Object, Object, Object, ? extends Object> finalHandler, @Nullable FunctionAdapter<? super SelectTarget<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> errorHandler) {
    this.value = value;
    this.transformHandler = (FunctionAdapter)transformHandler;
    this.finalHandler = (FunctionAdapter)finalHandler;
    this.errorHandler = (FunctionAdapter)errorHandler;
  }

  @Override
  @NotNull
  public FunctionAdapter<Object, SelectTarget<?>, Object, Unit> getTransform() {
    return this.transformHandler;
  }

  @Override
  @Nullable
  public FunctionAdapter<SelectTarget<?>, Object, Object, Function1<Throwable, Unit>> getErrorHandler() {
    return this.errorHandler;
  }

  @Override
  @NotNull
  public FunctionAdapter<Object, Object, Object, Object> getFinalHandler() {
    return this.finalHandler;
  }

  @Override
  @NotNull
  public Object getValue() {
    return this.value;
  }

  // Defaults errorHandler to null when its bit is set in mask.
  public SuspendableCallbacks(Object value, FunctionAdapter transformHandler, FunctionAdapter finalHandler, FunctionAdapter errorHandler, int mask, DefaultArgsMarker marker) {
    // For example, mask 8 gives 8 & 8 = 8, so null replaces the passed handler, while mask 0 keeps
    // it; marker is never read.
    this(value, transformHandler, finalHandler, (mask & 8) != 0 ? null : errorHandler);
  }

}
