/*
 * Marker annotation with no elements, allowed on types, fields, methods and constructors,
 * documented and GwtCompatible; its default CLASS retention hides it from runtime reflection.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR })
@GwtCompatible
public @interface TargetAnnotation {
}
