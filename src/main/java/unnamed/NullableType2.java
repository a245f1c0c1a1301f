/*
 * Documented annotation kept at runtime that marks an element as possibly null through JSR-305's
 * Nonnull with when set to MAYBE.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nonnull(when = When.MAYBE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface NullableType2 {
}
