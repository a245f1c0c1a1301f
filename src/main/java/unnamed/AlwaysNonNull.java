/*
 * Nickname for @Nonnull(when = ALWAYS): marking an element with it means it is never null, and
 * runtime retention keeps the marker readable by reflection.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.When;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnull(when = When.ALWAYS)
@TypeQualifierNickname
public @interface AlwaysNonNull {
}
