/*
 * Declares that fields, methods and parameters within the annotated scope default to Nonnull, and
 * is readable at runtime.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierDefault;
import javax.annotation.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Nonnull
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingTarget {
}
