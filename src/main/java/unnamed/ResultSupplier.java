/*
 * Kotlin zero-argument function returning R, passed as a refresh callback to subscribeTo.
 */
package unnamed;

import kotlin.Function;

public interface ResultSupplier<R> extends kotlin.jvm.functions.Function0<R> {
   R invoke();
}
