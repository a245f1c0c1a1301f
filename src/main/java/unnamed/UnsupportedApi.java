/*
 * Opt-in marker: using annotated API without opting in is a compile error; the marker is kept at
 * runtime.
 */
package unnamed;
import kotlin.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public @interface UnsupportedApi {}
