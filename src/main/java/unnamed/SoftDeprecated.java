/*
 * Opt-in marker: Kotlin code that uses an element marked with it gets a warning unless it opts in.
 * The marker is kept in class files but not at runtime.
 */
package unnamed;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Documented
public @interface SoftDeprecated {
}
