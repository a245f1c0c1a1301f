/*
 * Marks a field, method or parameter whose nullness is unknown, acting as a nickname for Nonnull
 * with When.UNKNOWN; runtime retention keeps it readable through reflection.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierNickname;
import com.google.common.annotations.GwtCompatible;
import javax.annotation.meta.When;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierNickname
@GwtCompatible
@Nonnull(when = When.UNKNOWN)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface UnknownNullability {
}
