/*
 * A documented annotation, visible at runtime, for type uses and type parameters. Its multiplicity
 * defaults to one when not given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifiedBy(BaseQualifier.class)
public @interface TypedAnnotation {
    Multiplicity value() default Multiplicity.one;
}
