/*
 * A meta-annotation that applies only to annotation types, is kept at runtime and is documented;
 * its unwrapValue flag defaults to true.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Unwrap {
    boolean unwrapValue() default true;
}
