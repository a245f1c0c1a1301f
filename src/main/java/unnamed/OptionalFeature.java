package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationTarget;

/**
 * A source-only meta-annotation that can mark only other annotation types. By default both flags
 * are false and value is empty.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinRetention(KotlinRetentionPolicy.SOURCE)
@KotlinTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface OptionalFeature {
   boolean flag() default false;

   boolean open() default false;

   long[] value() default {};
}
