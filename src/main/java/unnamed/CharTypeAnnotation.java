/*
 * Checker Framework signedness qualifier placed directly below UnknownSignedness. It is the
 * default qualifier and the upper bound for char and Character types, and it is kept at run time
 * on type uses and type parameters.
 */
package unnamed;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.UpperBoundFor;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signedness.qual.UnknownSignedness;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultFor(
   typeKinds = {TypeKind.CHAR},
   types = {Character.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@UpperBoundFor(
   typeKinds = {TypeKind.CHAR},
   types = {Character.class}
)
@SubtypeOf(UnknownSignedness.class)
public @interface CharTypeAnnotation {
}
