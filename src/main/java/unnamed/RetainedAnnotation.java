/*
 * A meta-annotation that can be placed only on annotation types. It holds an AnnotationRetention
 * value that defaults to RUNTIME. It is itself retained at runtime, so reflection can read it, and
 * its target is declared for both Java and Kotlin.
 */
package unnamed;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

/**
 * Retention of an annotation class, given as an {@link AnnotationRetention}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.ANNOTATION_CLASS })
public @interface RetainedAnnotation {

    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
