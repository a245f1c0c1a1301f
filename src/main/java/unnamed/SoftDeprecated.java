package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class retention: it is kept in class files but not visible to runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
@ky7
@n5a(zl.BINARY)
@e2a(level = e2a.a.WARNING)
@Documented
public @interface SoftDeprecated {
}
