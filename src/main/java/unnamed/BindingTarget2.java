package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ElementTargets names fields, methods and parameters, but the Java Target allows only types.
 */
@ElementTargets({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeQualifierMarker
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@ApiMarker
public @interface BindingTarget2 {
}
