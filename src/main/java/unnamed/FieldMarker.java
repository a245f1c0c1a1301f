/*
 * Runtime-retained, documented annotation for fields only, with no members, and itself marked with
 * SerializableMarker and CompatibilityMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@SerializableMarker
@CompatibilityMarker
public @interface FieldMarker {
}
