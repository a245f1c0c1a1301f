package unnamed;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the kinds of elements an annotation class may be applied to.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@MustBeDocumented
@RetentionTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface RetentionTarget {
    /**
     * Element kinds the annotated annotation class may be applied to. This annotation also marks
     * itself.
     */
    AnnotationTarget[] allowedTargets();
}
