/*
 * Folds one result into an accumulator, possibly returning null instead.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Combiner<TInput, TResult> {
    @Nullable
    TInput combine(TInput accumulator, TResult next);
}
