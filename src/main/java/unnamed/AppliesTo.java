/*
 * Meta-annotation, readable at run time, that names the class an annotated annotation applies to;
 * left unset, it is Object.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies for which classes annotation is applicable
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AppliesTo {

    Class<?> applicableTo() default Object.class;
}
