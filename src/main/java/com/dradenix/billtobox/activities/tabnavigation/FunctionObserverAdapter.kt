package com.dradenix.billtobox.activities.tabnavigation

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * An implementation of [Observer] which relies on its wrapped
 * [function], for the [onChanged] function.
 */
public class FunctionObserverAdapter(
  public val `function`: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> =
    function

  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality and hashing both follow the wrapped function, so two adapters around the same
   * function count as one observer.
   */
  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
      && functionDelegate == other.functionDelegate

  public override fun hashCode(): Int = functionDelegate.hashCode()
}
