/*
 * Runtime-retained, documented annotation for type uses and type parameters, linked to
 * QualifierTarget through QualifierFor.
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
@QualifierFor(QualifierTarget.class)
public @interface TypeNullabilityQualifier {}
