/*
 * Placed on a type, it makes @Nonnull the default for that type's fields, methods and parameters
 * through JSR-305 TypeQualifierDefault; it is runtime-retained and GwtCompatible.
 */
package unnamed;

import javax.annotation.meta.TypeQualifierDefault;
import com.google.common.annotations.GwtCompatible;
import javax.annotation.Nonnull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull
@Target(ElementType.TYPE)
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@GwtCompatible
public @interface MemberTargetAnnotation {
}
