/*
 * Declares an annotation with no members that Kotlin allows only on type uses and Java allows on
 * no target. It is kept in class files but not at runtime.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

@Target({})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
    allowedTargets = AnnotationTarget.TYPE
)
public @interface TypeMarker2 {
}
