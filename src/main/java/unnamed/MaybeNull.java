/*
 * Runtime-visible nullness annotation built on JSR-305 Nonnull with When.UNKNOWN, marking values
 * whose nullness is unspecified.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nonnull(when = When.UNKNOWN)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaAnnotation
public @interface MaybeNull {
}
