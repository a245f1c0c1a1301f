package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-retention annotation for type uses and type parameters, so it is absent from compiled
 * classes.
 */
@Documented
@Retention(value=RetentionPolicy.SOURCE)
@Target(value={ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@lr2
@q96
@rhb(value={})
public @interface jg9 {
}
