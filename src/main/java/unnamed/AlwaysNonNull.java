package unnamed;

import javax.annotation.meta.When;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention, so reflection can read it on annotated elements.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@xlc(when = When.ALWAYS)
@bcc
public @interface AlwaysNonNull {
}
