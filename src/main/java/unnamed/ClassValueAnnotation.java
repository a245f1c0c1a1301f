/*
 * Runtime-retained type-use qualifier that sits below UnknownInitialization in the Checker
 * Framework hierarchy; value names a class and defaults to Object.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.initialization.qual.UnknownInitialization;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(UnknownInitialization.class)
public @interface ClassValueAnnotation {
    Class<?> value() default Object.class;
}
