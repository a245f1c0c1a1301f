package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applied by default, and as the upper bound, to char and Character; its supertype marker is
 * CharTypeMarker.
 */
@DefaultForKinds(
   typeKinds = {TypeKind.CHAR},
   types = {Character.class}
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@UpperBoundForKinds(
   typeKinds = {TypeKind.CHAR},
   types = {Character.class}
)
@SubtypeMarker(CharTypeMarker.class)
public @interface CharTypeAnnotation {
}
