/*
 * Runtime-visible annotation for classes and packages that lists annotation types; subclasses
 * inherit it from an annotated class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ContainerAnnotation2 {
   // Annotation classes that the annotated element holds.
   Class<? extends Annotation>[] value();
}
