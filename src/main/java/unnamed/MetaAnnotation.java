package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Meta-annotation applicable to annotation types.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Documented
public @interface MetaAnnotation {}
