/*
 * A documented annotation for methods and constructors, kept at runtime, that carries an array of
 * strings. Its `v59` meta-annotation names `t27` as its qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD, ElementType.CONSTRUCTOR})
@v59(qualifier=t27.class)
public @interface MethodTags {
    // `value` has no default, so every use must supply the array, as in `@MethodTags({"a", "b"})`.
    public String[] value();
}
