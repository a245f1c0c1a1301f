/*
 * Runtime type-use qualifier below SubstringIndexUnknown in the Checker Framework index hierarchy;
 * offset and value hold Java expressions and have no defaults, so both must be given.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.JavaExpression;
import org.checkerframework.checker.index.qual.SubstringIndexUnknown;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(SubstringIndexUnknown.class)
public @interface RangeSpec {
    @JavaExpression
    String[] offset();

    @JavaExpression
    String[] value();
}
