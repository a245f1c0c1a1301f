package unnamed;

import javax.annotation.Nonnull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When placed on a type, fields, methods and parameters default to Nonnull.
 */
@Nonnull
@Target(ElementType.TYPE)
@QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@CompatibilityMarker
public @interface MemberTargetAnnotation {
}
