/*
 * Type annotation kept at runtime that lists module classes through modules, which is empty by
 * default. It also holds two nested marker annotations with no members, Scopes and Subcomponents,
 * which are likewise kept at runtime on types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ComponentModules {

    Class<?>[] modules() default {};

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface Scopes {
    }

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface Subcomponents {
    }
}
