package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime; every use is flagged at error level.
 */
@Retention(RetentionPolicy.RUNTIME)
@ApiDeprecation(level = ApiDeprecation.Level.ERROR)
public @interface UnsupportedApi {}
