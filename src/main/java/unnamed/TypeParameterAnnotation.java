package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker for type parameters, kept in the class file only.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinRetention(RetentionLevel.BINARY)
@KotlinTarget(
        allowedTargets = {TypeTarget.TYPE_PARAMETER}
)
public @interface TypeParameterAnnotation {
}
