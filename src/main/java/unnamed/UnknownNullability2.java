/*
 * Marks a field, method or parameter whose nullness is unknown by carrying JSR-305 @Nonnull(when =
 * UNKNOWN) as a meta-annotation; it is kept at runtime, so it can be read through reflection.
 */
package unnamed;

import javax.annotation.meta.When;
import com.google.common.annotations.GwtCompatible;
import javax.annotation.Nonnull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nonnull(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MetaAnnotation
@GwtCompatible
public @interface UnknownNullability2 {
}
