package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files, but it cannot be read through reflection at
 * runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@ky7
@n5a(zl.BINARY)
@e2a(level = e2a.a.WARNING)
public @interface ApiMarker {
}
