/*
 * Declares a documented type qualifier annotation that is kept at runtime and can be placed on
 * type uses and type parameters. It is tagged for explicit lower and upper bound sites and has no
 * parent qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierTargets({TypeUseSite.EXPLICIT_LOWER_BOUND, TypeUseSite.EXPLICIT_UPPER_BOUND})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MetaQualifier
@QualifierMarker
@QualifierParents({})
public @interface NullabilityBounds {}
