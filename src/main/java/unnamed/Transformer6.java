/*
 * Maps one object to another; @CheckReturnValue flags calls that discard the result.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public interface Transformer6 {
	Object apply(Object o);
}
