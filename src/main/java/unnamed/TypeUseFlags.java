/*
 * Runtime-visible annotation for type uses and type parameters holding a boolean array, placed
 * directly below UnknownVal in the Checker Framework's value-qualifier hierarchy through
 * SubtypeOf.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.value.qual.UnknownVal;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeOf(UnknownVal.class)
public @interface TypeUseFlags {
    boolean[] value();
}
