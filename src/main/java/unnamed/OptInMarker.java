/*
 * Deprecated annotation that carries an array of annotation classes in markerClass. Its Kotlin
 * deprecation metadata tells callers to replace it with androidx.annotation.OptIn.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.ReplaceWith;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.Deprecated;

/**
 * CLASS retention keeps it in class files but not at run time, matching the Kotlin BINARY
 * retention below, so reflection cannot see it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({
  ElementType.TYPE,
  ElementType.METHOD,
  ElementType.PARAMETER,
  ElementType.CONSTRUCTOR,
  ElementType.LOCAL_VARIABLE,
})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
  allowedTargets = {
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE,
    AnnotationTarget.TYPEALIAS,
  }
)
@Deprecated(
  message = "This annotation has been replaced by `@OptIn`",
  replaceWith = @ReplaceWith(expression = "OptIn", imports = "androidx.annotation.OptIn")
)
public @interface OptInMarker {
  // Required element with no default, so every use must list the marker classes.
  Class<? extends Annotation>[] markerClass();
}
