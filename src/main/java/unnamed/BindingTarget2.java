/*
 * Type annotation, kept at runtime and marked with ApiMarker, that makes the fields, methods and
 * parameters of the annotated type default to Nonnull through TypeQualifierDefault.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Nonnull
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ApiMarker
public @interface BindingTarget2 {
}
