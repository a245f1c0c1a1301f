/*
 * A Kotlin function type that takes two arguments and returns R.
 */
package unnamed;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    public abstract R invoke(P1 p1, P2 p2);
}
