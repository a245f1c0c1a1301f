package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so it can be read by reflection. The when element defaults to t4d.ALWAYS.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@zbc
public @interface RequiresCondition {
    t4d when() default t4d.ALWAYS;
}
