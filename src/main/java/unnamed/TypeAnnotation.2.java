/*
 * Type-use annotation kept at run time and declared, through SubtypeMarker, as a subtype of
 * ContainerAnnotation.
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
@SubtypeMarker(ContainerAnnotation.class)
public @interface TypeAnnotation {
}
